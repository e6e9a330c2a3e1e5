package ru.gardetra.sbis.notification.data.mapper.contractor

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.model.NotificationSyncType

/**
 * Значки событий контрагентов (символы шрифта [SbisMobileIcon]).
 */
internal object ContractorUtil {

    /** Значок события контрагента по подтипу уведомления [syncType]. */
    @JvmStatic
    fun getIconBySyncType(syncType: NotificationSyncType?): String = when (syncType) {
        NotificationSyncType.CONTRACTOR_CHECK -> SbisMobileIcon.Icon.smi_checked
        NotificationSyncType.CONTRACTOR_REPORT -> SbisMobileIcon.Icon.smi_ReportPublication
        NotificationSyncType.CONTRACTOR_LICENSE -> SbisMobileIcon.Icon.smi_medal
        NotificationSyncType.CONTRACTOR_NEW_CONTRACT -> SbisMobileIcon.Icon.smi_DocumentDisplay
        NotificationSyncType.CONTRACTOR_INVALID_DATA,
        NotificationSyncType.CONTRACTOR_BANKRUPTCY -> SbisMobileIcon.Icon.smi_alert
        else -> SbisMobileIcon.Icon.smi_information
    }.character.toString()

    /** Значок события реестра: включение в положительный реестр или в отрицательный. */
    @JvmStatic
    fun getIconByRegistryEventType(isPositive: Boolean): String =
        (if (isPositive) SbisMobileIcon.Icon.smi_Successful else SbisMobileIcon.Icon.smi_Negative).character.toString()
}
