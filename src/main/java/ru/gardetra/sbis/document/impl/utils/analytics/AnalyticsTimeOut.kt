/*
 * Runs a block once on the main thread after a delay given in milliseconds. Each instance holds at
 * most one pending timer, so start cancels any earlier one and stop cancels it.
 */
package ru.gardetra.sbis.document.impl.utils.analytics

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AnalyticsTimeOut(val eventName: String) {
    /**
     * Starts out disposed, so the first start or stop disposes nothing.
     */
    private var timerDisposable: Disposable = Disposables.disposed()

    fun start(timeOut: Long, block: () -> Unit) {
        timerDisposable.dispose()
        // The two-argument subscriber runs the block on timer success or error alike.
        timerDisposable = Single.timer(timeOut, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { _, _ ->
                block.invoke()
            }
    }

    fun stop() {
        timerDisposable.dispose()
    }
}
