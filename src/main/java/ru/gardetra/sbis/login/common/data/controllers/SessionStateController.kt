/*
 * On start, restores the previous session through SessionInteractor and posts the authorize event
 * if the restored session checks out. It then keeps one subscription to session events. A logout
 * switches HostInteractor to PROD, but only when the NeedProdHostOnLogout value is true and the
 * build is not debug.
 */
package ru.gardetra.sbis.login.common.data.controllers

import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.login.common.di.NeedProdHostOnLogout
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Состояние сессии при старте: восстанавливает сессию прошлого запуска и сообщает об авторизации;
 * после выхода в релизной сборке возвращает основной хост, если это требуется.
 */
internal class SessionStateController @Inject constructor(
    @Suppress("unused") private val authService: DependencyProvider<AuthService>,
    @Suppress("unused") private val interfaceAuthRouter: DependencyProvider<InterfaceAuthRouter>,
    private val sessionInteractor: SessionInteractor,
    private val hostInteractor: HostInteractor,
    @NeedProdHostOnLogout private val needProdOnLogout: Boolean
) {
    private var disposable: Disposable? = null

    fun start() {
        // The checks below run after restoring, so they read whatever state the restore left.
        sessionInteractor.tryRestoreSession()
        // Both checks must pass. An authenticated session with incorrect auth data posts no event.
        if (sessionInteractor.isAuthenticated() && sessionInteractor.isAuthDataCorrect()) {
            sessionInteractor.postAuthorizeEvent()
        }
        // Every logout that passes the filter triggers one setHost call. Both subscribe handlers
        // are empty, so results are dropped. An error from setHost ends the stream, after which
        // later logouts no longer switch the host.
        disposable = sessionInteractor.getSessionEventObservable()
            .filter { it.eventType == AuthEvent.EventType.LOGOUT && needProdOnLogout && !AppConfig.isDebug() }
            .flatMapSingle { hostInteractor.setHost(HostType.PROD) }
            .subscribe({}, {})
    }
}
