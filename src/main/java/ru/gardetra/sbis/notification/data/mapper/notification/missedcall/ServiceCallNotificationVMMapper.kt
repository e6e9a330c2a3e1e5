/*
 * Maps a service missed-call notification's JSON into its view model. After the base mapping it
 * copies the header, text and details strings and sets a fixed headphone icon.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.missedcall

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.missedcall.ServiceCallNotificationVM

/**
 * Маппер для верстки уведомления "Пропущенный звонок в сервисе"
 */
internal class ServiceCallNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<ServiceCallNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String) = ServiceCallNotificationVM(uuid)

    override fun mapViewModel(vm: ServiceCallNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.header = jsonViewModel.getAsString("header")
        // Unlike header, text and details are read with getAsStringNonEmpty.
        vm.text = jsonViewModel.getAsStringNonEmpty("text")
        vm.details = jsonViewModel.getAsStringNonEmpty("details")
        // The icon is the same for every notification and is not read from the JSON.
        vm.icon = SbisMobileIcon.Icon.smi_Headphone.character.toString()
    }

}
