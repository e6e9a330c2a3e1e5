/*
 * Maps a JSON notification payload onto an EarlySalaryAdvanceNotificationVM. createBlank supplies
 * an empty model for a uuid, and mapViewModel runs the shared base mapping before adding the main
 * text, the optional details and an icon.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.salaryadvance

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.salaryadvance.EarlySalaryAdvanceNotificationVM

/**
 * Трансформирует карточку уведомления о досрочной выплате аванса.
 *
 */
internal class EarlySalaryAdvanceNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isCardSyncEnabled: Boolean
) : BaseNotificationVMMapper<EarlySalaryAdvanceNotificationVM>(context, syncType, isCardSyncEnabled) {

    override fun createBlank(uuid: String) = EarlySalaryAdvanceNotificationVM(uuid)

    override fun mapViewModel(vm: EarlySalaryAdvanceNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping runs first, so the fields set below override anything it sets with the
        // same names.
        super.mapViewModel(vm, jsonViewModel)

        vm.mainText = jsonViewModel.getAsString("mainText")
        vm.details = jsonViewModel.getAsStringNonEmpty("details")
        // The icon is the same fixed glyph for every card and does not come from the payload.
        vm.icon = SbisMobileIcon.Icon.smi_MixPayment.character.toString()
    }
}
