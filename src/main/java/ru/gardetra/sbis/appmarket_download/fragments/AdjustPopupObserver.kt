package ru.gardetra.sbis.appmarket_download.fragments

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * Хранит [Disposable] подписки и завершает ее при уничтожении [LifecycleOwner]
 */
internal class AdjustPopupObserver : DefaultLifecycleObserver {
    var disposable: Disposable? = null


    override fun onDestroy(owner: LifecycleOwner) {
        // Only the last assigned subscription is disposed. When none is set, nothing happens.
        disposable?.dispose()
    }
}
