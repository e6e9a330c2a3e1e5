package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.profile_service.models.employee.Employee
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFolderItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData

/**
 * Маперы методы для преобразования моделей в модель презентационного слоя.
 */
internal object EmployeeDataMapper {

    /**
     * Преобразование [Employee] в [EmployeeData]
     */
    fun toEmployeeData(employee: Employee) = EmployeeData(
            id = employee.id!!,
            profileUUID = employee.profileUUID,
            fullName = formatFullName(employee),
            isParent = employee.isParent,
            parent = employee.parent,
            positionName = employee.positionName,
            photoId = employee.photoId,
            faceId = employee.faceId
    )

    /**
     * Joins name, patronymic and surname in that order with the separator, skipping blank parts.
     * For example, name "A", a blank patronymic and surname "C" give "A C". If all three are blank
     * the result is an empty string.
     */
    private fun formatFullName(employee: Employee, separator: String = " ") =
        listOfNotNull(employee.name.takeUnless { it.isBlank() },
                      employee.patronymic.takeUnless { it.isBlank() },
                      employee.surname.takeUnless { it.isBlank() })
            .joinToString(separator)


    /**
     * Преобразование [EmployeeItem] в [EmployeeData]
     */
    fun toEmployeeData(employeeItem: EmployeeItem) = EmployeeData(
            id = employeeItem.uuid,
            profileUUID = employeeItem.profileUuid,
            fullName = employeeItem.name,
            isParent = false,
            parent = null,
            positionName = employeeItem.position,
            photoId = employeeItem.photoUrl,
            faceId = employeeItem.faceId
    )

    /**
     * Преобразование [EmployeeFolderItem] в [EmployeeData]
     */
    fun toEmployeeData(employeeItem: EmployeeFolderItem) = EmployeeData(
            id = employeeItem.uuid,
            profileUUID = null,
            fullName = employeeItem.name,
            isParent = true,
            parent = employeeItem.parentUuid,
            positionName = null,
            photoId = null,
            faceId = employeeItem.faceId
    )
}
