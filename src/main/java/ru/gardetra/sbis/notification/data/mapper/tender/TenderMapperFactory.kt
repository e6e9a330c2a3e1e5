/*
 * Creates and caches notification view-model mappers for tender, trading-floor and
 * contractor-contract sync types. getMapper looks in a SparseArray keyed by the sync type code
 * and, on a miss, builds the mapper through createMapper and stores it; types that createMapper
 * does not know yield null and are not stored. withParticipants is fixed per factory and reaches
 * only the new, result and search tender mappers.
 */
package ru.gardetra.sbis.notification.data.mapper.tender

import android.content.Context
import android.util.SparseArray
import ru.gardetra.sbis.notification.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.NewContractContractorNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.tender.NewTenderNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.tender.TenderChangeNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.tender.TenderResultNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.tender.TenderSearchNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor.TradingFloorInvitationNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor.TradingFloorRequestApprovedNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor.TradingFloorRequestRejectedNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType

/**
 * Фабрика мапперов уведомлений о тендерах, торговых площадках и договорах контрагентов.
 *
 * @param withParticipants читать ли участников тендера (карточка тендера показывает их списком)
 */
class TenderMapperFactory @JvmOverloads constructor(
    private val context: Context,
    private val withParticipants: Boolean = false
) : NotificationMapperFactoryInterface {

    /**
     * Cache of built mappers keyed by NotificationSyncType.value, holding one mapper per code for
     * the factory's lifetime.
     */
    private val mappers = SparseArray<BaseNotificationVMMapper<*>>()

    /**
     * Synchronized so two threads cannot both miss and build separate mappers for one type. The
     * key ignores clearOnRead, so the first call for a type fixes the singleMode of the mapper
     * returned afterwards: getMapper(TENDER_NEW, true) followed by getMapper(TENDER_NEW, false)
     * returns the same mapper, built with singleMode true.
     */
    @Synchronized
    override fun getMapper(syncType: NotificationSyncType, clearOnRead: Boolean): BaseNotificationVMMapper<*>? =
        mappers.get(syncType.value) ?: createMapper(syncType, clearOnRead)?.also { mappers.put(syncType.value, it) }

    private fun createMapper(syncType: NotificationSyncType, singleMode: Boolean): BaseNotificationVMMapper<*>? =
        when (syncType) {
            // Own and contractor new-tender types share one mapper class, and each instance keeps
            // its own syncType.
            NotificationSyncType.TENDER_NEW,
            NotificationSyncType.CONTRACTOR_NEW_TENDER ->
                NewTenderNotificationVMMapper(context, syncType, singleMode, withParticipants)
            // Built without withParticipants; its parent passes false.
            NotificationSyncType.TENDER_CHANGED -> TenderChangeNotificationVMMapper(context, syncType, singleMode)
            NotificationSyncType.TENDER_RESULT,
            NotificationSyncType.CONTRACTOR_TENDER_RESULT ->
                TenderResultNotificationVMMapper(context, syncType, singleMode, withParticipants)
            NotificationSyncType.TENDER_SEARCH -> TenderSearchNotificationVMMapper(context, syncType, singleMode, withParticipants)
            NotificationSyncType.TRADING_FLOOR_INVITATION -> TradingFloorInvitationNotificationVMMapper(context, syncType, singleMode)
            NotificationSyncType.TRADING_FLOOR_REQUEST_REJECTED ->
                TradingFloorRequestRejectedNotificationVMMapper(context, syncType, singleMode)
            NotificationSyncType.TRADING_FLOOR_REQUEST_APPROVED ->
                TradingFloorRequestApprovedNotificationVMMapper(context, syncType, singleMode)
            // Contract notifications use a mapper from the contractor company package, not the
            // tender one.
            NotificationSyncType.CONTRACTOR_NEW_CONTRACT -> NewContractContractorNotificationVMMapper(context, syncType, singleMode)
            else -> null
        }
}
