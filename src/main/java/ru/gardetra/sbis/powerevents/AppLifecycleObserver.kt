package ru.gardetra.sbis.powerevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/**
 * Наблюдатель за жизненным циклом процесса приложения: отмечает переходы на передний план и обратно.
 */
class AppLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.d("App lifecycle: $event")
    }
}
