/*
 * Maps license accrual notifications. All field, title and color mapping is inherited from
 * BaseLicenseNotificationVMMapper, so this class only chooses the view model type.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.license

import android.content.Context
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.license.LicenseAccrualNotificationVM

/**
 * Маппер для [LicenseAccrualNotificationVM].
 *
 * @param context  контекст
 * @param syncType текущий тип синхронизации
 */
internal class LicenseAccrualNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean
) : BaseLicenseNotificationVMMapper<LicenseAccrualNotificationVM>(context, syncType, isSyncEnabled) {

    /**
     * Hands the base mapper an empty accrual model for this uuid, which mapViewModel then fills.
     */
    override fun createBlank(uuid: String): LicenseAccrualNotificationVM {
        return LicenseAccrualNotificationVM(uuid)
    }
}
