/*
 * Maps system notifications. The header title, message and details all come straight from the JSON
 * after the common base mapping.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.system

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.system.SystemNotificationVM

/**
 * Маппер системного уведомления.
 */
internal class SystemNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<SystemNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String) = SystemNotificationVM(uuid)

    /**
     * The header uses the JSON title field, unlike the OFD and security mappers, which take fixed
     * or sync-type titles.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: SystemNotificationVM): CharSequence? =
        jsonViewModel.getAsString("title")

    /**
     * super runs first; then message is read with the plain getter and details with the non-empty
     * one.
     */
    override fun mapViewModel(vm: SystemNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.message = jsonViewModel.getAsString("message")
        vm.details = jsonViewModel.getAsStringNonEmpty("details")
    }
}
