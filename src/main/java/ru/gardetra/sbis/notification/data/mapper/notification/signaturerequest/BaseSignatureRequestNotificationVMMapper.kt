/*
 * Common base for signature-request notification mappers: it sets the header title, message,
 * details and the sign icon, and offers JSON helpers for the imprint and petition UUID. Subclasses
 * call super.mapViewModel before adding buttons and route button clicks through the shared
 * actionHandler.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.BaseSignatureRequestNotificationVM

/**
 * Базовый маппер вью-модели уведомления-запроса на действие с электронной подписью.
 */
abstract class BaseSignatureRequestNotificationVMMapper<T : BaseSignatureRequestNotificationVM>
constructor(
    context: Context,
    syncType: NotificationSyncType,
    isNotificationSynced: Boolean
) : BaseNotificationVMMapper<T>(context, syncType, isNotificationSynced) {

    /**
     * There is one handler per mapper instance, and the inner action classes of subclasses pass
     * every start-activity action through it.
     */
    val actionHandler: DebounceActionHandler = DebounceActionHandler()

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        return mContext.getString(R.string.notification_status_title_signature_request)
    }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        with(vm) {
            message = jsonViewModel.getAsStringNonEmpty("message")
            details = jsonViewModel.getAsStringNonEmpty("details")
            // The icon is stored as the single character of the smi_sign icon, converted to a
            // String.
            icon = SbisMobileIcon.Icon.smi_sign.character.toString()
        }
    }

    /** @SelfDocumented */
    fun JsonViewModel.getImprint(): String? = getAsStringNonEmpty("imprint")

    /** @SelfDocumented */
    fun JsonViewModel.getPetitionUuid(): UUID? = getAsStringNonEmpty("petitionUuid")?.let { UUID.fromString(it) }
}
