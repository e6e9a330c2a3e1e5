package ru.gardetra.sbis.notification.data.model.contractor

import ru.gardetra.sbis.notification.data.model.NotificationSyncType

/**
 * Вид события контрагента. [value] - значение подтипа уведомления [syncType] этого события;
 * [hasCard] - есть ли у события своя карточка (подробности или тендер).
 */
enum class ContractorEventType(val syncType: NotificationSyncType, @get:JvmName("hasCard") val hasCard: Boolean) {
    REQUISITE(NotificationSyncType.CONTRACTOR_REQUISITE, true),
    ARBITRAGE(NotificationSyncType.CONTRACTOR_ARBITRAGE, true),
    UNRELIABLE_PARTNER(NotificationSyncType.CONTRACTOR_REGISTRY, true),
    LICENSE(NotificationSyncType.CONTRACTOR_LICENSE, true),
    BANKRUPTCY(NotificationSyncType.CONTRACTOR_BANKRUPTCY, true),
    ACCOUNTING_REPORT(NotificationSyncType.CONTRACTOR_REPORT, true),
    STAFF(NotificationSyncType.CONTRACTOR_STAFF, true),
    EXECUTION_WRIT(NotificationSyncType.CONTRACTOR_FSSP, true),
    UNRELIABLE_INFORMATION(NotificationSyncType.CONTRACTOR_INVALID_DATA, true),
    LEASING(NotificationSyncType.CONTRACTOR_LEASING, true),
    PATENT(NotificationSyncType.CONTRACTOR_PATENTS, true),
    DISQUALIFIED_FACE(NotificationSyncType.CONTRACTOR_DISQUALIFIED_FACE, true),
    MASS_LEADER(NotificationSyncType.CONTRACTOR_MASS_LEADER, true),
    ENCUMBRANCE(NotificationSyncType.CONTRACTOR_ENCUMBRANCE, true),
    VACANCY(NotificationSyncType.CONTRACTOR_VACANCY, true),
    CHECK(NotificationSyncType.CONTRACTOR_CHECK, true),
    FOUNDER(NotificationSyncType.CONTRACTOR_FOUNDER, false),
    EVENT(NotificationSyncType.CONTRACTOR_EVENT, false),
    GROUP(NotificationSyncType.CONTRACTOR_GROUP, false),
    NEW_TENDER(NotificationSyncType.CONTRACTOR_NEW_TENDER, true),
    NEW_CONTRACT(NotificationSyncType.CONTRACTOR_NEW_CONTRACT, true),
    TENDER_RESULT(NotificationSyncType.CONTRACTOR_TENDER_RESULT, true);

    val value: Int get() = syncType.value

    companion object {

        /** Вид события по подтипу уведомления; null - подтип не событие контрагента. */
        @JvmStatic
        fun fromSyncType(syncType: NotificationSyncType?): ContractorEventType? = values().firstOrNull { it.syncType == syncType }

        /** Есть ли карточка у события вида со значением [value]. */
        @JvmStatic
        fun hasCard(value: Int): Boolean = values().any { it.value == value && it.hasCard }

        /** Подтип уведомления о тендере для события [type]; null - событие не о тендере или контракте. */
        @JvmStatic
        fun toSyncTenderType(type: ContractorEventType?): NotificationSyncType? =
            type?.takeIf { it == NEW_TENDER || it == NEW_CONTRACT || it == TENDER_RESULT }?.syncType
    }
}
