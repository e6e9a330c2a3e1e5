/*
 * On start, registers the EVENT name with subscribeCoreEvent. Every delivery calls
 * sessionInteractor.needReloginUser, with no foreground check.
 */
package ru.gardetra.sbis.login.common.data.controllers

import javax.inject.Inject
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Слушает событие ядра о потере авторизации и просит пользователя войти заново.
 */
class UnauthorizedEventController @Inject constructor(
    private val sessionInteractor: SessionInteractor
) {
    private var subscription: Subscription? = null

    fun start() {
        // A repeated start calls subscribeCoreEvent again and overwrites the stored subscription.
        subscription = subscribeCoreEvent(EVENT) { sessionInteractor.needReloginUser() }
    }

    companion object {
        const val EVENT = "Unauthorized"
    }
}
