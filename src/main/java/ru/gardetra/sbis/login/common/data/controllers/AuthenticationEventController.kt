package ru.gardetra.sbis.login.common.data.controllers

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Слушает событие ядра об авторизации: вход пользователя [EVENT_USER] завершает авторизацию сессии,
 * событие без пользователя сообщает подписчикам сессии о восстановленной авторизации.
 */
class AuthenticationEventController @Inject constructor(
    private val sessionInteractor: SessionInteractor
) {
    private var subscription: Subscription? = null

    fun start() {
        subscription = subscribeCoreEvent(EVENT) { params ->
            params[EVENT_USER]?.let { sessionInteractor.startAuthorizationCompletion(UUID.fromString(it)) }
                ?: sessionInteractor.postAuthorizeEvent()
        }
    }

    companion object {
        const val EVENT = "Authorized"
        const val EVENT_USER = "user_id"
    }
}
