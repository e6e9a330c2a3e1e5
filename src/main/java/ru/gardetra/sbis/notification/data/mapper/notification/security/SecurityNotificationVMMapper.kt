/*
 * Maps security notifications. After the common mapping, it copies the message, details and icon
 * from the JSON, and the header title comes from the sync type rather than the payload.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.security

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.security.SecurityNotificationVM
import ru.gardetra.sbis.notification.util.NotificationUtil

/**
 * Маппер уведомления безопасности.
 */
internal class SecurityNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<SecurityNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String) = SecurityNotificationVM(uuid)

    /**
     * The title depends only on mSyncType through NotificationUtil. All notifications mapped by
     * one instance share it, whatever the JSON says.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: SecurityNotificationVM): CharSequence? =
        NotificationUtil.getTitleBySyncType(mContext, mSyncType)

    override fun mapViewModel(vm: SecurityNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // message is read with the plain getter, while details and icon use getAsStringNonEmpty.
        vm.message = jsonViewModel.getAsString("message")
        vm.details = jsonViewModel.getAsStringNonEmpty("details")
        vm.icon = jsonViewModel.getAsStringNonEmpty("icon")
    }
}
