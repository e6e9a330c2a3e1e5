/*
 * Watches auth events for the lifetime of a lifecycle owner and clears stored user settings after
 * a login into a new account. It subscribes in onCreate and disposes in onDestroy, and it handles
 * events on the io scheduler.
 */
package ru.gardetra.sbis.storekeeper.application

import android.app.Application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService

import timber.log.Timber

/**
 * Класс подписчика событий авторизации в приложении
 */
class AuthEventObserver (
    application: Application,
    private val loginInterface: LoginInterface,
    private val userSettingsDataService: UserSettingsDataService
) : DefaultLifecycleObserver {

    /**
     * Holds the single auth-event subscription, so onDestroy can cancel it.
     */
    private val subscriptions: SerialDisposable = SerialDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        val disposable = loginInterface
            .eventsObservable
            .observeOn(Schedulers.io())
            .subscribe(this::onAuthEvent,  Timber::e)
        disposable.set(subscriptions)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Once this is disposed, no further events reach onAuthEvent.
        subscriptions.dispose()
    }

    /** @SelfDocumented **/
    private fun onAuthEvent(event: AuthEvent) {
        if (event.eventType == AuthEvent.EventType.LOGIN) { // Если выполнена авторизация
            clearSettingsForNewAccount(event)
        }
    }

    /** @SelfDocumented **/
    fun clearSettingsForNewAccount(event: AuthEvent) {
        // A login into a known account keeps its settings; only a new account clears them.
        if (event.isNewAccount) { // Если вход был выполнен под новой учетной записью
            userSettingsDataService.clearUserSettings()
        }
    }
}
