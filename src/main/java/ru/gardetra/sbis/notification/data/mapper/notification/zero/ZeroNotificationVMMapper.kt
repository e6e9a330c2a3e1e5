/*
 * Maps a zero-reporting notification into a ZeroNotificationVM: the base notification mapper fills
 * the common fields, then the organization name and text are read from the JSON, while the header
 * title comes from the sync type rather than from the payload.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.zero

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.zero.ZeroNotificationVM
import ru.gardetra.sbis.notification.util.NotificationUtil

/**
 * Маппер уведомления о нулевой отчётности.
 */
internal class ZeroNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<ZeroNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String) = ZeroNotificationVM(uuid)

    /**
     * The header title depends only on mContext and mSyncType, so every notification handled by
     * this mapper gets the same header.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: ZeroNotificationVM): CharSequence? =
        NotificationUtil.getTitleBySyncType(mContext, mSyncType)

    override fun mapViewModel(vm: ZeroNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.organizationName = jsonViewModel.getAsStringNonEmpty("organizationName")
        // text is read with getAsString, not the non-empty variant used for organizationName.
        vm.text = jsonViewModel.getAsString("text")
    }
}
