/*
 * Serves as a ViewModel shared between the host fragment and PinCodeFragment. show stores the use
 * case's configuration, resets the dialog's LiveData and opens the dialog in the host's child
 * fragment manager. The dialog reads the configuration and calls onCodeEntered, onRetry and
 * onCancel. Each check and retry runs the repository on the io scheduler and delivers its result
 * on the main thread. A success publishes the result and closes the dialog; a failure sets the
 * error and lets the repository decide about clearing and closing.
 */
package ru.gardetra.sbis.pin_code.feature

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.Anchor
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.pin_code.presentation.PinCodeFragment

/**
 * Ввод кода: окно [PinCodeFragment] поверх фрагмента, проверка кода репозиторием вне главного
 * потока, результат - в [onRequestCheckCodeResult].
 */
internal class PinCodeFeatureImpl<RESULT>(
    private val repositoryProvider: () -> PinCodeRepository<RESULT>
) : ViewModel(), PinCodeFeature<RESULT> {

    override val onRequestCheckCodeResult = MutableLiveData<PinCodeSuccessResult<RESULT>>()
    override val onCanceled = MutableLiveData<Unit>()
    override val onPeriodChanged = MutableLiveData<PinCodePeriod>()

    /** Настройки показанного ввода. */
    var configuration: PinCodeConfiguration? = null
        /**
         * Written only by show, so the dialog finds it null if show was never called on this
         * instance.
         */
        private set

    /** Ошибка проверки для окна ввода; null - ошибки нет. */
    val error = MutableLiveData<String?>()

    /** Очистить введённый код. */
    val clearCode = MutableLiveData<Unit?>()

    /** Закрыть окно ввода. */
    val close = MutableLiveData<Unit?>()

    private val disposables = CompositeDisposable()

    override fun show(fragment: Fragment, useCase: PinCodeUseCase, requestCode: Int, anchor: Anchor?) {
        configuration = useCase.configuration
        // Resetting to null stops values from an earlier show from reaching the new dialog's
        // observers, which ignore null.
        error.value = null
        clearCode.value = null
        close.value = null
        PinCodeFragment().show(fragment.childFragmentManager, PinCodeFragment.TAG)
    }

    /** Проверить введённый код. */
    fun onCodeEntered(digits: String) {
        // The supplier is called on every check, so each check can get a new repository instance.
        val repository = repositoryProvider()
        // Added to disposables, so a check that is still running is dropped when the ViewModel is
        // cleared.
        disposables.add(
            Single.fromCallable { repository.onCodeEntered(digits) as Any }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    @Suppress("UNCHECKED_CAST")
                    onRequestCheckCodeResult.value = PinCodeSuccessResult(result as RESULT)
                    // Set after the result, so observers of onRequestCheckCodeResult get it before
                    // the dialog closes; a null RESULT fails the cast to Any and arrives at the
                    // error branch instead.
                    close.value = Unit
                }, { throwable ->
                    error.value = throwable.message
                    // The two checks are independent, so one error can both clear the code and
                    // close the dialog; the message is shown in both cases, and a null message
                    // clears the error display.
                    if (repository.needCleanCode(throwable)) clearCode.value = Unit
                    if (repository.needCloseOnError(throwable)) close.value = Unit
                })
        )
    }

    /** Запросить код ещё раз. */
    fun onRetry() {
        // Fetched on each retry, just as onCodeEntered does.
        val repository = repositoryProvider()
        disposables.add(
            Single.fromCallable { repository.onRetry() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ error.value = null }, { error.value = it.message })
        )
    }

    /**
     * Only publishes the cancellation; a check that is still running is not stopped.
     */
    fun onCancel() {
        onCanceled.value = Unit
    }

    override fun onCleared() {
        // Disposes every pending check and retry, so none of them writes to LiveData after the
        // ViewModel is cleared.
        disposables.dispose()
    }
}
