package ru.gardetra.sbis.login.contract

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult

/**
 * Реализация диспетчера приема решения по доступу к ресурсу. Позволяет работать с ресурсом
 * с точки зрения уровня доступа
 */
internal class AuthAccessDispatcherImpl : AuthAccessDispatcher {

    /**
     * This is a getter, not a stored field. The component is fetched from AuthPlugin on every
     * call, so creating the dispatcher does not touch it.
     */
    private val singletonComponent: LoginSingletonComponent
        get() = AuthPlugin.singletonComponent

    override fun confirmLogin(resourceId: String): AuthAccessResult {
        return singletonComponent.getSessionInteractor().confirmLogin(resourceId)
    }

    override fun rejectLogin(resourceId: String): AuthAccessResult {
        return singletonComponent.getSessionInteractor().rejectLogin(resourceId)
    }
}
