package ru.gardetra.sbis.attachments.access.control.data.change

import io.reactivex.Completable
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AccessSubject

/**
 * Интерфейс сценария бизнес-логики изменения прав доступа к файлу.
 */
internal interface ChangeAccessRightUseCase {

    /**
     * Асинхронно изменяет права доступа к файлу для пользователя.
     *
     * @param attachId разделяемый файл.
     * @param subject участник шеринга или группа участников.
     * @param accessRightType новый тип прав доступа.
     */
    fun changeAccessRight(attachId: Long, subject: AccessSubject, accessRightType: AccessRightType): Completable

}
