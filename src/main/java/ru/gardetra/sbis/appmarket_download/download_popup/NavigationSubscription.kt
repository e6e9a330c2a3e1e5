/*
 * Keeps at most one timed navigation alive: resume replaces any running NavigationByTime
 * subscription with a new one, and pause disposes it, because SerialDisposable.set disposes
 * whatever it held before.
 */
package ru.gardetra.sbis.appmarket_download.download_popup

import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.appmarket_download.contarct.AppMarketFeatureNavigator

/**
 * Управление подпиской
 * При resume запускает подписку
 * На pause просто завершает ее
 */
internal class NavigationSubscription(
    private val navigation: NavigationByTime
) {
    private val disposable = SerialDisposable()

    fun resume(appMarketDownloadPopupPopupNavigator: AppMarketFeatureNavigator) {
        this.disposable.set(navigation.subscribe(appMarketDownloadPopupPopupNavigator))
    }

    fun pause() {
        this.disposable.set(null)
    }
}
