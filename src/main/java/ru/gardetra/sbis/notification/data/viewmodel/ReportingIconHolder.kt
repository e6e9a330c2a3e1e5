package ru.gardetra.sbis.notification.data.viewmodel

/**
 * Модель уведомления с иконкой отчётности: символ иконки с цветом или, если иконки нет, логотип отправителя.
 */
interface ReportingIconHolder {
    var icon: String?
    var iconColor: Int
    var senderIconUrl: String?
}
