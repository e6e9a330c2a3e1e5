/*
 * Builds the view model for a signature loading request notification. The base company mapper
 * fills the common fields first, and a primary button is added only when the JSON state is
 * REQUESTED. The button's action opens the install intent that certificateProvider returns for the
 * petition uuid, and it runs inside actionHandler.handle.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureLoadingRequestNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureLoadingRequestState

/**
 * Маппер для уведомлений состояния [SignatureLoadingRequestState].
 *
 * @param certificateProvider источник интентов для загрузки сертификата
 */
internal class SignatureLoadingRequestNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isCompany: Boolean,
    private val certificateProvider: MasterCertificateProvider?
) : BaseCompanySignatureRequestNotificationVMMapper<SignatureLoadingRequestNotificationVM>(
    context, syncType, isCompany
) {

    private fun createPrimaryButton(model: JsonViewModel): NotificationButtonVM? {
        // Without a petition uuid no button is built, so primaryButton is set to null.
        val uuid = model.getPetitionUuid() ?: return null
        // A missing or blank title from the JSON falls back to the default load label.
        val title = model.getAsStringNonEmpty("acceptButtonTitle")
            ?: mContext.getString(R.string.notification_signature_request_load_btn_default)
        // With no provider the problem is passed to safeThrow; if that call returns, the button is
        // still shown but has a null action.
        val action = if (certificateProvider == null) {
            val message = "The \"${MasterCertificateProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(
                message,
                UnsupportedOperationException(message)
            )
            null
        } else {
            // A null intent from the provider also leaves the action null. Otherwise the Runnable
            // adds FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is started from a
            // non-Activity context.
            certificateProvider.getInstallIntent(mContext, uuid)
                ?.let { intent -> Runnable { actionHandler.handle { mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } } }
        }
        return NotificationButtonVM(title, null, action)
    }

    override fun createBlank(uuid: String) = SignatureLoadingRequestNotificationVM(uuid)

    override fun mapViewModel(vm: SignatureLoadingRequestNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // In any other state primaryButton is not assigned here, so it keeps the value the blank
        // or the base mapping gave it.
        if (SignatureLoadingRequestState.fromViewModel(jsonViewModel) == SignatureLoadingRequestState.REQUESTED) {
            vm.primaryButton = createPrimaryButton(jsonViewModel)
        }
    }
}
