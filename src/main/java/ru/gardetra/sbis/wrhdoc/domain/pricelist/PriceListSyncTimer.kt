/*
 * Schedules price-list synchronization every 20 minutes while the process is in the foreground,
 * the timer is enabled and the user is authorized. Login schedules a sync at once, and logout
 * cancels the pending one. OnSyncStart cancels the pending timer, and OnEndSync chains the next
 * one, but only while resumed. Going to the background cancels the timer. Coming back reschedules
 * it for the time left, counted from lastScheduledTime. Timer state changes go through methods
 * synchronized on this instance.
 */
package ru.gardetra.sbis.wrhdoc.domain.pricelist

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

@Singleton
internal class PriceListSyncTimer @Inject constructor(

        private val loginInterface: LoginInterface,
        private val priceListDataService: PriceListDataService
) : DefaultLifecycleObserver {

    /**
     * 1_200_000 ms = 20 × 60 × 1000 ms.
     */
    private val syncIntervalMs = 1_200_000L // 20min
    private var resumed = true
    /**
     * Uptime from which the pending sync target is counted: the target is this value plus
     * syncIntervalMs. Zero means none, so the
     * first remaining delay is usually zero or negative and the timer fires at once.
     */
    private var lastScheduledTime = 0L
    /**
     * Starts false, so no timer runs, even after login, until setEnabled(true).
     */
    private var enabled = false

    private var timerDisposable: Disposable? = null
    private var authSubscription: Disposable? = null
    private var refreshSubscription: Disposable? = null

    init {
        // A LOGIN event schedules with zero delay. scheduleSync still returns early while
        // disabled.
        authSubscription = loginInterface.eventsObservable.subscribe { authEvent ->
            when (authEvent.eventType) {
                AuthEvent.EventType.LOGIN -> scheduleSync(0)
                AuthEvent.EventType.LOGOUT -> cancelSync()
                else -> {}
            }
        }

        // The process lifecycle calls onPause and onResume on app-wide background and foreground
        // transitions.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        refreshSubscription = priceListDataService.dataRefreshEvents.subscribe { refreshEvent ->
            when (refreshEvent) {
                // While paused, no next sync is chained here. onResume later computes the
                // remaining delay instead.
                PriceListDataService.DataRefreshEvent.OnEndSync -> synchronized(this) {
                    if (resumed) {
                        scheduleSync(syncIntervalMs)
                    }
                }
                // Any sync start cancels the pending timer, and the following OnEndSync sets a new
                // one.
                PriceListDataService.DataRefreshEvent.OnSyncStart -> cancelSync()
                else -> {}
            }
        }
    }

    /**
     * Example: with lastScheduledTime = 100000, the target is 1300000. At uptime 700000 the method
     * returns 600000. A negative result means the target has already passed.
     */
    private fun getRemainingDelay(): Long {
        val targetTime = lastScheduledTime + syncIntervalMs
        val currentTime = SystemClock.uptimeMillis().coerceAtLeast(0)
        return targetTime - currentTime
    }

    @Synchronized
    private fun scheduleSync(delayMs: Long) {
        // The previous timer is disposed before the enabled check, so at most one timer is
        // pending, and a disabled timer leaves none.
        timerDisposable?.dispose()
        if (!enabled) {
            return
        }

        timerDisposable = Single.timer(delayMs, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe({
                    // Authorization is checked at fire time because the user may log out during
                    // the delay.
                    if (loginInterface.isAuthorized()) {
                        priceListDataService.synchronize()
                    }
                }, Timber::e)
        // Stores the fire time minus the interval, so getRemainingDelay's target equals the fire
        // time. Example: uptime 50000 with delay 0 gives −1150000, and the target is 50000.
        lastScheduledTime = SystemClock.uptimeMillis() + delayMs - syncIntervalMs
    }

    @Synchronized
    private fun cancelSync() {
        timerDisposable?.dispose()
    }

    @Synchronized
    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        cancelSync()
    }

    @Synchronized
    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        scheduleSync(getRemainingDelay())
    }

    /**
     * Repeated values are ignored. On the first enable, lastScheduledTime is 0, so the delay is
     * 1200000 minus the current uptime, which is zero or negative after 20 minutes of uptime.
     */
    fun setEnabled(value: Boolean) {
        if (enabled == value) {
            return
        }

        enabled = value
        if (value) {
            scheduleSync(getRemainingDelay())
        } else {
            cancelSync()
        }
    }
}
