/*
 * Adds contractor event fields to the base notification model and extends its equality and hashing
 * with them.
 */
package ru.gardetra.sbis.notification.data.viewmodel.contractor

import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Базовая модель уведомлений о контрагентах: событие, его цвет и описание изменений.
 */
abstract class BaseContractorNotificationVM(uuid: String) : BaseNotificationVM(uuid) {

    /** Название события. */
    var eventName: String? = null

    /** Цвет названия события. */
    var eventNameColor: Int = 0

    /** Описание изменений (без разметки). */
    var changeDescription: String? = null

    /**
     * Equal only when the other item is also a contractor model, the base fields match and all
     * three event fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseContractorNotificationVM || !super.equals(other)) return false
        return eventName == other.eventName && eventNameColor == other.eventNameColor &&
            changeDescription == other.changeDescription
    }

    /**
     * Folds the three event fields into the base hash; a null text adds 0, and the colour int is
     * added as is.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + eventNameColor
        result = 31 * result + (changeDescription?.hashCode() ?: 0)
        return result
    }
}
