package ru.gardetra.sbis.login.common.data.controllers

import javax.inject.Inject
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Слушает событие ядра о восстановленной авторизации и сообщает о ней подписчикам сессии.
 */
class AuthenticationEventController @Inject constructor(
    private val sessionInteractor: SessionInteractor
) {
    private var subscription: Subscription? = null

    fun start() {
        subscription = subscribeCoreEvent(EVENT) { sessionInteractor.postAuthorizeEvent() }
    }

    companion object {
        const val EVENT = "Authorized"
    }
}
