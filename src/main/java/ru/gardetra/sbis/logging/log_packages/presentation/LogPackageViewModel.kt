/*
 * Screen view-model that turns a send request, from a button or a device shake, into a
 * confirmation dialog. The dialog shows the total size of unsent packages, and after confirmation
 * it starts delivery. Size and send requests run on the interactors' IO scheduler and report back
 * on the main thread. Failures are logged and published through toastMsg.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import timber.log.Timber

/**
 * Вью-модель экрана пакетов журнала: отправка собранных пакетов по кнопке или встряхиванию
 * устройства.
 *
 * @param shakeDetectorObservable встряхивания устройства
 */
class LogPackageViewModel(
    shakeDetectorObservable: Observable<Unit>,
    private val logDeliveryInteractor: LogDeliveryInteractor,
    private val logPackageInteractor: LogPackageInteractor,
    private val router: LogPackageRouter,
    private val appFileBrowserFeature: AppFileBrowserFeature
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * The shake subscription starts as soon as the view-model is built, and each throttled shake
     * calls onSendLog. It is held apart from disposables so it can be stopped on its own without
     * cancelling pending requests.
     */
    private val shakeDisposable: Disposable = shakeDetectorObservable.subscribe({ onSendLog() }, Timber::e)

    private val toastMsgData = MutableLiveData<String?>()

    /** Сообщение об ошибке для показа. */
    val toastMsg: LiveData<String?> = toastMsgData

    /** Запросить подтверждение отправки, показав общий размер неотправленных пакетов. */
    fun onSendLog() {
        // The total size arrives on the main thread and goes straight to the router, which formats
        // it and shows the dialog.
        disposables.add(
            logPackageInteractor.getTotalSize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(router::showSendLogDialog, ::onError)
        )
    }

    /** Отправить пакеты (подтверждение получено). */
    fun sendLogWithoutConfirmation() {
        disposables.add(
            logDeliveryInteractor.sendLogs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, ::onError)
        )
    }

    /** Перестать слушать встряхивания. */
    fun clearShakeDetector() {
        shakeDisposable.dispose()
    }

    /**
     * If the error has no message, toastMsg is set to null.
     */
    private fun onError(error: Throwable) {
        Timber.e(error)
        toastMsgData.value = error.message
    }

    override fun onCleared() {
        // Disposing cancels any size or send request that is still running when the screen goes
        // away.
        disposables.dispose()
        super.onCleared()
    }
}
