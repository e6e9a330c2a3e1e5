/*
 * Fills an SMS-informing notification model from a JSON payload on top of the shared base mapping.
 * createBlank supplies the empty model for a uuid, and getHeaderTitle takes the header text from
 * the "title" field. mapViewModel then copies the main text, details and icon URL, and turns an
 * optional status title into a green status.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.sms

import android.content.Context

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.smsinforming.SmsInformingNotificationVM

/**
 * Маппер приходящей полезной нагрузки в модель не пейджированного сообщения смс-информирования.
 */
internal class SmsInformingNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<SmsInformingNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): SmsInformingNotificationVM {
        return SmsInformingNotificationVM(uuid)
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: SmsInformingNotificationVM): CharSequence? {
        return jsonViewModel.getAsString("title")
    }

    override fun mapViewModel(vm: SmsInformingNotificationVM, jsonViewModel: JsonViewModel) {
        // Base fields are mapped first, and the assignments below then fill only the SMS-specific
        // fields on the same model.
        super.mapViewModel(vm, jsonViewModel)

        vm.mainText = jsonViewModel.getAsString("mainText")
        vm.details = jsonViewModel.getAsStringNonEmpty("details")
        vm.iconUrl = getLogoImageUrl(mContext, jsonViewModel, "iconUrl")

        // When the status field yields null, vm.status is not assigned and keeps whatever value it
        // already had. Otherwise the title is paired with the green notification color, which
        // ContextCompat resolves from resources.
        val statusTitle: String?  = jsonViewModel.getAsStringNonEmpty("status")
        statusTitle?.let { title ->
            vm.status =
                NotificationStatus(title, ContextCompat.getColor(mContext, R.color.notification_green_color))
        }
    }

}
