package ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor

/**
 * Вью модель уведомления об отклонённой заявке на торговой площадке.
 */
class TradingFloorRequestRejectedNotificationVM(uuid: String) : BaseTradingFloorRequestNotificationVM(uuid)
