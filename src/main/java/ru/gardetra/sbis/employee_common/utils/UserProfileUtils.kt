package ru.gardetra.sbis.employee_common.utils

import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.employee_common.EmployeeCommonFeatureFacade

/** Неопределенный идентификатор. */
val UNDEFINED_UUID: UUID = UUIDUtils.NIL_UUID

/**
 * Метод для определения текущего профиля сотрудника.
 *
 * @return Если аккаунт удалось определить -> [UUID] идентифицирующий пользователя,
 * иначе [null].
 */
fun getUserProfileUuid(): UUID? {
    // The account is read again on every call; nothing is cached.
    val account = EmployeeCommonFeatureFacade.employeeCommonDependency.loginInterface.getCurrentAccount()
    val profileUuid: UUID?
    val personId = account?.personId
    // A missing account or personId is passed to safeThrow rather than thrown here, and the
    // function then returns null.
    if (personId == null) {
        val errorMessage = "Аккаунт текущего пользователя не найден в кэше. " +
                "Для передачи логов разработчикам выполните: Настройки -> Логи -> Отправить все"
        safeThrow(IllegalStateException(errorMessage))
        profileUuid = null
    } else {
        // UUID.fromString throws IllegalArgumentException if personId is not in UUID form.
        profileUuid = UUID.fromString(personId)
    }
    return profileUuid
}

/**
 * Является ли переданный сотрудник текущим (авторизованным в приложении).
 *
 * @param personUuid идентификатор сотрудника, с которым сравниваем.
 */
fun isCurrentUser(personUuid: UUID): Boolean = personUuid == getUserProfileUuid()
