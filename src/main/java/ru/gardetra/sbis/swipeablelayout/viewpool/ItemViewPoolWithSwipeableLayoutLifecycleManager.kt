/*
 * Ties a view pool to a lifecycle. On ON_CREATE it fills the pool to its required count on a
 * background thread. On ON_DESTROY it flushes the pool and cancels any fill still running.
 */
package ru.gardetra.sbis.swipeablelayout.viewpool

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Completable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Делегат жизненного цикла пулов [ItemViewPoolWithSwipeableLayout].
 * При создании в фоне догружает требуемое количество View в пул, при уничтожении очищает пул.
 */
internal class ItemViewPoolWithSwipeableLayoutLifecycleManager(
        internal val viewPool: ItemViewPoolWithSwipeableLayout) : LifecycleObserver {

    /**
     * Holds the current background fill subscription so onDestroy can cancel it. Setting a new one
     * disposes the previous one.
     */
    private val inflateDisposable = SerialDisposable()

    private fun inflateRequiredViews() = viewPool.ensureRequiredViewCountInflated()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The fill runs on the computation scheduler, so the thread delivering ON_CREATE is not
        // blocked while views are inflated.
        inflateDisposable.set(Completable
                .fromAction(::inflateRequiredViews)
                .subscribeOn(Schedulers.computation())
                .subscribe()
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewPool.flush()
        inflateDisposable.dispose()
    }
}
