/*
 * Maps notifications from the fiscal data operator. After the common mapping it adds an icon and a
 * description from the JSON, and the header always uses one fixed resource title.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.ofd

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.ofd.OfdNotificationVM

/**
 * Маппер уведомления от оператора фискальных данных.
 */
internal class OfdNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<OfdNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String) = OfdNotificationVM(uuid)

    /**
     * The header is the fixed operator title from resources. Neither the JSON nor vm is consulted.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: OfdNotificationVM): CharSequence? =
        mContext.getString(R.string.notification_status_title_ofd)

    override fun mapViewModel(vm: OfdNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // icon is read with the non-empty getter, while description uses the plain getAsString, so
        // the two fields come through different accessors.
        vm.icon = jsonViewModel.getAsStringNonEmpty("icon")
        vm.description = jsonViewModel.getAsString("description")
    }
}
