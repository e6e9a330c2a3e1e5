package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher
import ru.gardetra.sbis.login.common.utils.SecondsTimer
import ru.gardetra.sbis.login.common.utils.extentions.connect

/**
 * Набор действий автомата, реализация которых общая для всех состояний.
 */
internal class DefaultActions(

    val stateSwitcher: StateSwitcher,

    val view: ViewDelegate,

    val timerFactory: SecondsTimer,

    var progressDelayDisposable: SerialDisposable,

    var userConfirmationDisposable: SerialDisposable,

    var disposables: CompositeDisposable

) : ReleaseAction,
    ResetToInitialStateAction,
    ShowProgressWithDelayAction {

    /**
     * Освободить все ресурсы для обеспечения отсутствия утечек памяти.
     * После освобождения флоу окажется в невосстановимом состоянии.
     */
    override fun release() {
        stateSwitcher.switchToReleased()
        // SerialDisposable.set(null) disposes the held subscription. clear() disposes everything
        // in the composite but, unlike dispose(), leaves it usable for later requests.
        userConfirmationDisposable.set(null)
        progressDelayDisposable.set(null)
        disposables.clear()
    }

    /**
     * Вернуться к начальному состоянию и освободить все ресурсы, кроме automate.
     */
    override fun resetToInitialState() {
        // Restores the same layout Initial applies for recipient input, without labels but with
        // showGetTheCode. Pending progress timers and requests are cancelled after the view is
        // reset.
        stateSwitcher.switchToRecipientWaiting()
        view.apply {
            recipientInputEnabled(true)
            recipientInputPhoneVisibility(true)
            recipientInputVisibility(false)
            showGetTheCode()
            sendRecipientEnability(true)
            sendRecipientVisibility(true)
            showRecipientSendingProgress(false)
            socialButtonsEnability(true)
        }
        progressDelayDisposable.set(null)
        userConfirmationDisposable.set(null)
        disposables.clear()
    }

    /**
     * Показать индикацию ожидания если прошло определенное время ожидания действия.
     */
    override fun showProgressWithDelay(showProgressAction: () -> Unit) {
        // Only the first tick is used. With delay and period both 1, the action runs once, one
        // second after the call. Because the subscription is held in progressDelayDisposable,
        // release and resetToInitialState cancel a pending indicator.
        timerFactory
            .create(PROGRESS_TIMER_SECONDS, PROGRESS_DELAY_SECONDS)
            .firstOrError()
            .ignoreElement()
            .subscribe { runAction(showProgressAction) }
            .connect(progressDelayDisposable)
    }

    private fun runAction(action: () -> Unit) = action()

    companion object {

        /**
         * Временной интервал, по истечении которого включается индикация ожидания.
         */
        private const val PROGRESS_DELAY_SECONDS: Long = 1

        /**
         * Период таймера индикации ожидания.
         */
        private const val PROGRESS_TIMER_SECONDS: Long = PROGRESS_DELAY_SECONDS
    }
}
