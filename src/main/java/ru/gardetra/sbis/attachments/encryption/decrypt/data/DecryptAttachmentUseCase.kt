package ru.gardetra.sbis.attachments.encryption.decrypt.data

import io.reactivex.Completable
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Бизнес-логика расшифровки зашифрованных вложений.
 */
interface DecryptAttachmentUseCase {

    /**
     * Расшифровать вложение используя сертификат пользователя.
     *
     * @param blObjectName идентификатор владельца
     * @param attachmentId идентификатор вложения
     * @param certificate сертификат пользователя, которым зашифровано вложение
     * @return [Completable].
     */
    fun decryptByCertificate(
        blObjectName: String,
        attachmentId: AttachmentId,
        certificate: String?
    ): Completable

    /**
     * Расшифровать вложение используя пароль пользователя.
     *
     * @param blObjectName идентификатор владельца
     * @param attachmentId идентификатор вложения
     * @param password пароль пользователя, которым зашифровано вложение
     * @return [Completable].
     */
    fun decryptByPassword(
        blObjectName: String,
        attachmentId: AttachmentId,
        password: String
    ): Completable
}
