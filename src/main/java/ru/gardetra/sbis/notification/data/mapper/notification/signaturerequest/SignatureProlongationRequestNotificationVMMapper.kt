/*
 * Builds the view model for a certificate prolongation request notification. After the base mapper
 * fills the common fields, a REQUESTED state gets two buttons. The accept button launches the
 * intent that feature.start returns for the certificate imprint. The reject button asks
 * updateHelper to delete this notification. Both actions run inside actionHandler.handle, and a
 * missing feature is reported through safeThrow instead of stopping the mapping.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureProlongationRequestNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureProlongationRequestState

/**
 * Маппер для уведомлений состояния [SignatureProlongationRequestState].
 *
 * @param feature источник интента для продления сертификата
 */
internal class SignatureProlongationRequestNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isCompany: Boolean,
    private val updateHelper: NotificationAsyncUpdateHelper,
    private val feature: CertificateRequestFeature?
) : BaseSignatureRequestNotificationVMMapper<SignatureProlongationRequestNotificationVM>(
    context, syncType, isCompany
) {

    private fun deleteNotification(vm: SignatureProlongationRequestNotificationVM) {
        // The lambda captures vm, so notificationUuid is read when the button is tapped, not when
        // it is mapped.
        actionHandler.handle {
            updateHelper.delete(vm.notificationUuid)
        }
    }

    private fun createAcceptButton(model: JsonViewModel): NotificationButtonVM? {
        // Without an imprint no accept button is built, and primaryButton becomes null.
        val imprint = model.getImprint() ?: return null
        val title = model.getAsStringNonEmpty("acceptButtonTitle")
            ?: mContext.getString(R.string.notification_signature_prolongation_send_request_btn_default)
        // If safeThrow returns, the accept button is still shown, with a null action.
        val action = if (feature == null) {
            val message = "The \"${CertificateRequestFeature::class.java.name}\" is null, action unavailable!"
            safeThrow(
                message,
                UnsupportedOperationException(message)
            )
            null
        } else {
            // A null intent also leaves the action null. A non-null intent gets
            // FLAG_ACTIVITY_NEW_TASK because it is started from mContext, which may not be an
            // Activity.
            feature.start(mContext, imprint)
                ?.let { intent -> Runnable { actionHandler.handle { mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } } }
        }
        return NotificationButtonVM(title, null, action)
    }

    private fun createRejectButton(model: JsonViewModel, vm: SignatureProlongationRequestNotificationVM): NotificationButtonVM {
        val title = model.getAsStringNonEmpty("rejectButtonTitle")
            ?: mContext.getString(R.string.notification_signature_prolongation_reject_request_btn_default)
        // Unlike accept, reject needs neither an imprint nor the feature, so it is built whenever
        // the state is REQUESTED.
        return NotificationButtonVM(title, Runnable { deleteNotification(vm) })
    }

    override fun createBlank(uuid: String) = SignatureProlongationRequestNotificationVM(uuid)

    override fun mapViewModel(vm: SignatureProlongationRequestNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Any other state leaves primaryButton and button unassigned here, so they keep the values
        // from the blank or the base mapping.
        if (SignatureProlongationRequestState.fromViewModel(jsonViewModel) == SignatureProlongationRequestState.REQUESTED) {
            vm.primaryButton = createAcceptButton(jsonViewModel)
            vm.button = createRejectButton(jsonViewModel, vm)
        }
    }
}
