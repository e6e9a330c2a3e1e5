/*
 * Decrypts a stored attachment through AttachmentSignature, choosing certificate or password mode
 * by which credential argument is non-null. Both public methods build a receiver lambda and pass
 * it to performDecrypt, which wraps it in a Completable composed with
 * completableBackgroundSchedulers. Nothing runs until subscription.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.data

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация бизнес-логики расшифровки зашифрованных вложений.
 */
class DecryptAttachmentUseCaseImpl @Inject constructor(
    private val attachmentSignature: DependencyProvider<AttachmentSignature>
) : BaseInteractor(), DecryptAttachmentUseCase {

    /**
     * @inheritDoc
     */
    override fun decryptByCertificate(
        blObjectName: String,
        attachmentId: AttachmentId,
        certificate: String?
    ) = performDecrypt {
        // The password slot is null, so only the certificate is passed, and it may itself be null.
        // Only the localId of the AttachmentId is sent.
        decryptAttachment(
            blObjectName,
            attachmentId.localId,
            certificate,
            null
        )
    }

    /**
     * @inheritDoc
     */
    override fun decryptByPassword(
        blObjectName: String,
        attachmentId: AttachmentId,
        password: String
    ) = performDecrypt {
        // The mirror of the certificate call: the certificate slot is null and the password goes
        // fourth.
        decryptAttachment(
            blObjectName,
            attachmentId.localId,
            null,
            password
        )
    }

    /**
     * The Boolean from decryptAttachment is dropped by fromAction, so the Completable errors only
     * if the call throws. get() runs at subscription, not at construction.
     */
    private fun performDecrypt(function: AttachmentSignature.() -> Boolean): Completable =
        Completable.fromAction { attachmentSignature.get().function() }.compose(completableBackgroundSchedulers)
}
