/*
 * Abstract base for violation notifications that adds a text and an event UUID to the base
 * notification and folds both into equals.
 */
package ru.gardetra.sbis.notification.data.viewmodel.violation

import java.util.UUID

import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Базовая модель данных для уведомлений о правонарушениях.
 * Хранит id события и текст.
 */
abstract class BaseViolationNotificationVM constructor(
        uuid: String
) : BaseNotificationVM(uuid) {

    var text: String? = null

    /**
     * Идентификатор события о правонарушении.
     */
    var violationEventUuid: UUID? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class check: objects of different subclasses are never equal, even with
        // the same fields.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as BaseViolationNotificationVM

        if (text != other.text) return false
        if (violationEventUuid != other.violationEventUuid) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash covers the base hash and text, and objects equal under equals share both.
        var result = super.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }
}
