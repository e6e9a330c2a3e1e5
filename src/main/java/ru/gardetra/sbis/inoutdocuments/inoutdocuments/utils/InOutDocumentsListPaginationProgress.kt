package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import timber.log.Timber

/**
 * Document list pagination progress indicator.
 */
class InOutDocumentsListPaginationProgress {

    /** Progress visibility. **/
    val progressVisibility = ObservableBoolean()

    /** Timer that used to auto-hide progress. */
    private var hideTimer: Disposable = Disposables.disposed()

    // Kept to remove the callback from progressVisibility on release
    private var visibilityCallback: ProgressVisibilityCallback?

    init {
        val callback = ProgressVisibilityCallback()
        // Registered once here, so every change of progressVisibility restarts the five-second
        // hide timer until release removes it.
        this.progressVisibility.addOnPropertyChangedCallback(callback)
        visibilityCallback = callback
    }

    /**
     * Clear and release all dependencies.
     */
    fun release() {
        // The callback is removed before the timer is disposed, so no later visibility change can
        // start a new timer after release.
        visibilityCallback?.let { progressVisibility.removeOnPropertyChangedCallback(it) }
        visibilityCallback = null
        hideTimer.dispose()
    }

    /**
     * Inner class that observes [progressVisibility] property.
     * It restarts the auto-hide timer whenever visibility changes.
     */
    private inner class ProgressVisibilityCallback : Observable.OnPropertyChangedCallback() {
        @Synchronized
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // Dropping the pending timer keeps at most one hide scheduled, and each change
            // restarts the full countdown.
            hideTimer.dispose()
            hideTimer = Completable.timer(5, TimeUnit.SECONDS)
                .subscribe({ hideProgress() }, Timber::e)
        }

        private fun hideProgress() {
            // Completable.timer emits on the computation scheduler, so this set runs off the main
            // thread. It notifies only if the value was true, and the next timer's set(false) does
            // not notify, so this never loops.
            progressVisibility.set(false)
        }
    }

    /** Item checker used to merge view models of this type. */
    companion object : ItemChecker.ForViewModelMerge<InOutDocumentsListPaginationProgress>()

}
