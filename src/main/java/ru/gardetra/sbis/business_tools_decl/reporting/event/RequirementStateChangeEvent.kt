package ru.gardetra.sbis.business_tools_decl.reporting.event

import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Изменилось состояние требования.
 *
 * @property notificationUuid уведомление о требовании
 * @property state новое состояние
 * @property rejectionReasonCode код причины отказа (для [State.REJECTED])
 */
class RequirementStateChangeEvent(
    @JvmField val notificationUuid: NotificationUUID,
    @JvmField val state: State,
    @JvmField val rejectionReasonCode: String? = null
) {

    /** Состояние требования. */
    enum class State {
        CONFIRMED,
        REJECTED,
        FINISHED
    }
}
