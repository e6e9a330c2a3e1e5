package ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor

/**
 * Вью модель уведомления об одобренной заявке на торговой площадке.
 */
class TradingFloorRequestApprovedNotificationVM(uuid: String) : BaseTradingFloorRequestNotificationVM(uuid)
