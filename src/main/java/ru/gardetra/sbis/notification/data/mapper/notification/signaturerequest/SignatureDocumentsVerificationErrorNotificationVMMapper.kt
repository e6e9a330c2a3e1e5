/*
 * Maps a notification that documents sent for verification were rejected, giving it a button that
 * reopens the certificate-request flow. Unlike the other signature mappers here, it builds the
 * button without checking any state field. CertificateRequestFeature.start turns the imprint into
 * an Intent, which is wrapped into a Runnable and started through the shared actionHandler.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureDocumentsVerificationErrorNotificationVM

/**
 * Маппер вью-модели нотификации-запроса на проверку документов с отклонением.
 *
 * @property certificateRequestFeature Сервис для отображения экрана отправки документов на проверку после отклонения.
 */
internal class SignatureDocumentsVerificationErrorNotificationVMMapper
constructor(
    context: Context,
    syncType: NotificationSyncType,
    isNotificationSynced: Boolean,
    private val certificateRequestFeature: CertificateRequestFeature?
) : BaseSignatureRequestNotificationVMMapper<SignatureDocumentsVerificationErrorNotificationVM>(context, syncType, isNotificationSynced) {

    override fun createBlank(uuid: String): SignatureDocumentsVerificationErrorNotificationVM =
        SignatureDocumentsVerificationErrorNotificationVM(uuid)

    override fun mapViewModel(vm: SignatureDocumentsVerificationErrorNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // This runs on every mapping, so primaryButton becomes null when the imprint is missing.
        vm.primaryButton = createPrimaryButton(jsonViewModel)
    }

    private fun createPrimaryButton(jsonViewModel: JsonViewModel): NotificationButtonVM? {
        // start needs the imprint, so without it no button is produced.
        val imprint = jsonViewModel.run { getImprint() ?: return null }
        val buttonTitle = jsonViewModel.run { getAsStringNonEmpty("buttonTitle") }
            ?: mContext.getString(R.string.notification_signature_documents_verification_error_btn_default)
        // A missing feature is reported via safeThrow, and the button is then built with its title
        // and a null action. start returning null has the same result.
        val action = if (certificateRequestFeature == null) {
            val message = "The \"${CertificateRequestFeature::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            VerificationCertificateAction(imprint).invoke(certificateRequestFeature)
        }
        return NotificationButtonVM(buttonTitle, null, action)
    }

    private inner class VerificationCertificateAction constructor(
        private val imprint: String
    ) {
        /**
         * It is an inner class so the Runnable can reach the mapper's mContext and actionHandler.
         */
        fun invoke(certificateRequestFeatureSaf: CertificateRequestFeature): Runnable? =
            certificateRequestFeatureSaf.start(mContext, imprint)?.let { intent ->
                Runnable {
                    launchIntent(intent)
                }
            }

        private fun launchIntent(intent: Intent) {
            actionHandler.handle(VerificationStartActivityAction(intent))
        }

        private inner class VerificationStartActivityAction constructor(private val intent: Intent) : () -> Unit {
            /**
             * NEW_TASK is required for starting an activity from a non-Activity Context, and
             * addFlags mutates the Intent held by the Runnable.
             */
            override fun invoke() = mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
