/*
 * Maps a request to export a signature into a view model whose single button opens the
 * certificate-request screen for the given imprint. The button is added only while
 * SignatureLoadingRequestState reads REQUESTED. A click runs a Runnable that starts the Intent
 * from CertificateRequestFeature.start through the shared actionHandler.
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
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureExtraditionNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureLoadingRequestState

/**
 * Маппер вью-модели нотификации-запроса на выгрузку ЭП.
 *
 * @property certificateRequestFeature Сервис для отображения экрана запроса сертификата ЭП.
 */
internal class SignatureExtraditionNotificationVMMapper
constructor(
    context: Context,
    syncType: NotificationSyncType,
    isNotificationSynced: Boolean,
    private val certificateRequestFeature: CertificateRequestFeature?
) : BaseSignatureRequestNotificationVMMapper<SignatureExtraditionNotificationVM>(context, syncType, isNotificationSynced) {

    override fun createBlank(uuid: String): SignatureExtraditionNotificationVM =
        SignatureExtraditionNotificationVM(uuid)

    override fun mapViewModel(vm: SignatureExtraditionNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // In any other state primaryButton is not assigned here, so this mapper gives the
        // notification no action button.
        if (SignatureLoadingRequestState.fromViewModel(jsonViewModel) == SignatureLoadingRequestState.REQUESTED) {
            vm.primaryButton = createPrimaryButton(jsonViewModel)
        }
    }

    private fun createPrimaryButton(jsonViewModel: JsonViewModel): NotificationButtonVM? {
        // With no imprint there is no button, since start cannot be called without it.
        val imprint = jsonViewModel.run { getImprint() ?: return null }
        // buttonTitle from the JSON takes priority, and when getAsStringNonEmpty gives null the
        // default resource string is used.
        val buttonTitle = jsonViewModel.run { getAsStringNonEmpty("buttonTitle") }
            ?: mContext.getString(R.string.notification_signature_extradition_btn_default)
        // With no feature the error is passed to safeThrow and the following code yields a null
        // action, but the titled button is still returned.
        val action = if (certificateRequestFeature == null) {
            val message = "The \"${CertificateRequestFeature::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            ExtraditionCertificateAction(imprint).invoke(certificateRequestFeature)
        }
        return NotificationButtonVM(buttonTitle, null, action)
    }

    private inner class ExtraditionCertificateAction constructor(
        private val imprint: String
    ) {
        /**
         * This returns null when start gives no Intent, which leaves the button without an action.
         */
        fun invoke(certificateRequestFeature: CertificateRequestFeature): Runnable? =
            certificateRequestFeature.start(mContext, imprint)?.let { intent ->
                Runnable {
                    launchIntent(intent)
                }
            }

        private fun launchIntent(intent: Intent) {
            actionHandler.handle(ExtraditionStartActivityAction(intent))
        }

        private inner class ExtraditionStartActivityAction constructor(private val intent: Intent) : () -> Unit {
            /**
             * The Intent gets FLAG_ACTIVITY_NEW_TASK because Android needs it to start an activity
             * from a Context that is not an Activity.
             */
            override fun invoke() = mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
