/*
 * Maps an integration-errors notification's JSON view model into an
 * IntegrationErrorsNotificationVM. createBlank supplies an empty model, mapViewModel fills it
 * after the base mapping, and getHeaderTitle gives a fixed header.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.integration

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.integration.IntegrationErrorsNotificationVM

class IntegrationErrorsNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean
) : BaseNotificationVMMapper<IntegrationErrorsNotificationVM>(context, syncType, isSyncEnabled) {
    override fun createBlank(uuid: String): IntegrationErrorsNotificationVM {
        return IntegrationErrorsNotificationVM(uuid)
    }

    override fun mapViewModel(vm: IntegrationErrorsNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping runs first, so the fields set below overwrite anything it wrote to
        // them.
        super.mapViewModel(vm, jsonViewModel)
        vm.mainText = jsonViewModel.getAsString("mainText")
        vm.details = jsonViewModel.getAsString("details")
        // The icon is not read from the JSON. It is always the alert glyph, stored as a
        // one-character string.
        vm.icon = SbisMobileIcon.Icon.smi_alert.character.toString()
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: IntegrationErrorsNotificationVM): CharSequence {
        // Ignores both arguments, so every notification of this kind gets the same title.
        return mContext.getString(R.string.notification_status_title_integration_errors)
    }
}
