package ru.gardetra.sbis.attachments.attachment_link.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Интерфейс для взаимодействия с моделью данных
 */
internal interface AttachmentLinkInteractor {

    /**
     * Запрашивает информацию о вложении из модели данных
     *
     * @param blObjectName идентификатор внешней сущности, к которой относится вложение
     * @param attachmentId идентификатор вложения
     */
    fun fetchAttachmentLinkInfo(blObjectName: String, attachmentId: AttachmentId): Single<AttachmentLinkVM>

    /**
     * Изменяет состояние публичного доступа у ссылки
     *
     * @param blObjectName идентификатор внешней сущности, к которой относится вложение
     * @param attachmentId идентификатор вложения
     * @param publiclyAvailable публичный показ
     */
    fun changePubliclyAvailable(blObjectName: String, attachmentId: AttachmentId, publiclyAvailable: Boolean): Completable
}
