/*
 * Maps a request to create a signature certificate into a view model with accept and reject
 * buttons. Only a notification in the REQUESTED state gets buttons. The accept button wraps an
 * Intent, obtained from certificateProvider for the petition UUID, into a Runnable that starts the
 * activity when clicked. The reject button has no runnable and instead carries params that set the
 * state to REJECTED.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureCreationRequestNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureCreationRequestState

/**
 * Маппер вью-модели нотификации-запроса на создание сертификата ЭП.
 *
 * @property certificateProvider Сервис для отображения экрана создания сертификата ЭП.
 */
internal class SignatureCreationRequestNotificationVMMapper
constructor(
    context: Context,
    syncType: NotificationSyncType,
    isNotificationSynced: Boolean,
    private val certificateProvider: MasterCertificateProvider?
) : BaseCompanySignatureRequestNotificationVMMapper<SignatureCreationRequestNotificationVM>(context, syncType, isNotificationSynced) {

    override fun createBlank(uuid: String): SignatureCreationRequestNotificationVM {
        return SignatureCreationRequestNotificationVM(uuid)
    }

    override fun mapViewModel(vm: SignatureCreationRequestNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // For any other state this method assigns neither button field.
        if (SignatureCreationRequestState.fromViewModel(jsonViewModel) == SignatureCreationRequestState.REQUESTED) {
            vm.primaryButton = createPrimaryButton(jsonViewModel)
            vm.button = createRejectButton(jsonViewModel)
        }
    }

    private fun createPrimaryButton(jsonViewModel: JsonViewModel): NotificationButtonVM? {
        // Without a petition UUID no accept button is built at all, and primaryButton becomes
        // null.
        val petitionUuid = jsonViewModel.run { getPetitionUuid() ?: return null }
        val buttonTitle = jsonViewModel.run { getAsStringNonEmpty("acceptButtonTitle") }
            ?: mContext.getString(R.string.notification_signature_request_create_btn_default)
        // With no provider the error goes to safeThrow and the code after it gives a null action,
        // so the button keeps its title but does nothing on click.
        val action = if (certificateProvider == null) {
            val message = "The \"${MasterCertificateProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            CreationCertificateAction(petitionUuid).invoke(certificateProvider)
        }
        // The action is also null when geGenerateIntent returns no intent.
        return NotificationButtonVM(buttonTitle, null, action)
    }

    private fun createRejectButton(jsonViewModel: JsonViewModel): NotificationButtonVM {
        val buttonTitle = jsonViewModel.run { getAsStringNonEmpty("rejectButtonTitle") }
            ?: mContext.getString(R.string.notification_signature_request_reject_btn_default)
        // If rejectButtonTitle is missing, the title is the default string resource. The params
        // hold the single entry "state" mapped to REJECTED.value.
        return NotificationButtonVM(
            buttonTitle,
            NotificationButtonParams.from(
                hashMapOf("state" to SignatureCreationRequestState.REJECTED.value)
            )
        )
    }

    private inner class CreationCertificateAction constructor(
        private val petitionUuid: UUID
    ) {
        /**
         * The Intent is created once at mapping time, and each click reuses it through the same
         * Runnable.
         */
        fun invoke(safeCertificateProvider: MasterCertificateProvider): Runnable? =
            safeCertificateProvider.geGenerateIntent(mContext, petitionUuid)?.let { intent ->
                Runnable {
                    launchIntent(intent)
                }
            }

        private fun launchIntent(intent: Intent) {
            actionHandler.handle(CreationStartActivityAction(intent))
        }

        private inner class CreationStartActivityAction constructor(private val intent: Intent) : () -> Unit {
            /**
             * Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context
             * that is not an Activity. addFlags changes the shared Intent, so repeat clicks just
             * set the same bit again.
             */
            override fun invoke() = mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
