/*
 * Builds each automate state on demand and installs it into the automate, passing every state the
 * same view, request delegate and disposable containers. switchToInitial must run first, because
 * it sets the lateinit automate and view that every other switch method reads. Each switch creates
 * a new DefaultActions, but always over the same three disposable containers, so subscriptions
 * started by one state survive into later ones. States call back into this switcher to move on.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.SecondsTimer

/**
 * Переключатель состояний разделённый по принципу [State].
 */
@FragmentScope
internal class StateSwitcher @Inject constructor(
    private val requestDelegate: RequestDelegate,
    private val timerFactory: SecondsTimer
) {

    /**
     * Calling any switch method other than switchToInitial before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var automate: Automate
    private lateinit var view: ViewDelegate
    /**
     * Handed only to RecipientSending and DefaultActions.
     */
    private var sendingDisposable = SerialDisposable()
    /**
     * Shared with RecipientWasSent for user-agreement requests and with DefaultActions.
     */
    private var userConfirmationDisposable = SerialDisposable()
    private var disposables = CompositeDisposable()

    /**
     * Создание действий для состояний.
     */
    private fun createActions() = DefaultActions(
        this,
        view,
        timerFactory,
        sendingDisposable,
        userConfirmationDisposable,
        disposables
    )

    /**
     * Начальное состояние.
     */
    fun switchToInitial(auto: Automate, viewDelegate: ViewDelegate) {
        // View and automate are assigned before the Initial state is built, because createActions
        // and the constructor arguments read them.
        this.view = viewDelegate
        this.automate = auto
        auto.state = Initial(
            createActions(),
            this,
            view,
            automate,
            requestDelegate,
            disposables,
        )
    }

    /**
     * Состояние "Отправляем запрос на отправку кода".
     */
    fun switchToRecipientSending() {
        automate.state = RecipientSending(
            createActions(),
            this,
            view,
            sendingDisposable,
        )
    }

    /**
     * Состояние "Ожидаем получения телефона/почты".
     */
    fun switchToRecipientWaiting() {
        automate.state = RecipientWaiting(
            createActions(),
            this,
            automate,
            view,
            requestDelegate,
            disposables,
        )
    }

    /**
     * Состояние "Код был отправлен".
     */
    fun switchToRecipientWasSent() {
        automate.state = RecipientWasSent(
            createActions(),
            this,
            automate,
            requestDelegate,
            view,
            userConfirmationDisposable,
            disposables,
        )
    }

    /**
     * Состояние "Автомат освобождён".
     */
    fun switchToReleased() {
        // Released receives no dependencies, so after this switch no state holds the view, the
        // request delegate or the disposables.
        automate.state = Released()
    }
}
