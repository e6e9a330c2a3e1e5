/*
 * Turns the signing calls into Rx sources. Signing runs against the AttachmentSignature provider,
 * while cancellation and events use the CryptographyApi provider. Both providers come from the DI
 * module's scoped DependencyProvider bindings. Signing and cancellation are wrapped by
 * asyncAction, whereas the event stream is built directly with Observable.fromCallable.
 */
package ru.gardetra.sbis.attachments.signing.interactor

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.attachments.signature.generated.UiSignListener
import ru.gardetra.sbis.attachments.signing.utils.asyncAction
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * @see AttachmentsSigningInteractor
 */
internal class AttachmentsSigningInteractorImpl @Inject constructor(
    private val attachmentSignatureProvider: DependencyProvider<AttachmentSignature>,
    private val cryptographyApiProvider: DependencyProvider<CryptographyApi>
) : BaseInteractor(), AttachmentsSigningInteractor {

    override fun signAttachments(
        blObjectName: String,
        attachmentCloudRedactionIds: List<String>,
        certificate: Certificate?,
        controllerSignProcessListener: UiSignListener
    ): Single<Boolean> {
        // The block calls signFilesApi on the AttachmentSignature supplied through asyncAction,
        // and that call produces the Single's result.
        return attachmentSignatureProvider.asyncAction {
            // The native call takes the certificate before the ids, unlike this interface. A null
            // certificate is passed as is, and the id list is converted to an ArrayList.
            signFilesApi(
                blObjectName,
                certificate,
                ArrayListExt.asArrayList(attachmentCloudRedactionIds),
                controllerSignProcessListener
            )
        }
    }

    override fun cancelDssCertificateOperation(operation: CertificateOperation): Single<Boolean> {
        // Inside the block the call resolves to CryptographyApi's method through the lambda
        // receiver, not to this override, so it does not recurse.
        return cryptographyApiProvider.asyncAction { cancelDssCertificateOperation(operation) }
    }

    override fun onCryptographyEvent(): Observable<OnCryptographyApiEventEvent> {
        // Every subscription calls get() and onCryptographyApiEvent() once, emits that single
        // value and completes. Because no asyncAction is used here, the call runs on the
        // subscribing thread.
        return Observable.fromCallable { cryptographyApiProvider.get().onCryptographyApiEvent() }
    }
}
