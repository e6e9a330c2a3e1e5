package ru.gardetra.sbis.appmarket_download.download_popup

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.appmarket_download.contarct.AppMarketFeatureNavigator

/**
 * Навигация после промежутка времени
 * Если время уже истекло, просто завершает подписку
 */
internal class NavigationByTime(
    private var storage: TimeToShowScreenStorage,
    private val scheduler: Scheduler = Schedulers.computation()
) {

    /**
     * подписать на время
     */
    fun subscribe(navigator: AppMarketFeatureNavigator): Disposable {
        // The remaining time is read before startTrigger moves the start point to now.
        val timeToTrigger: Long = storage.timeToTrigger
        storage.startTrigger()

        // Zero or a negative value means the time already ran out, so no timer starts and the
        // stored value is left as is.
        if (timeToTrigger <= 0L) {
            return Disposables.empty()
        }

        return Observable.just(navigator)
            .delay(timeToTrigger, TimeUnit.MILLISECONDS, scheduler)
            .doFinally {
                updateStorageTime()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showDownloadPopup(it)
            }
    }

    private fun updateStorageTime() {
        storage.updateTime()
    }

    private fun showDownloadPopup(it: AppMarketFeatureNavigator) {
        it.showAppMarketDownloadPopup()
    }
}
