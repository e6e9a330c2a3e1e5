package ru.gardetra.sbis.base_components.keyboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Синхронизировать состояние детектора с указанным жизненным циклом (включать по _resume_, выключать по _pause_).
 */
fun KeyboardDetector.manageBy(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Unsubscribing on destroy means the lifecycle stops holding this observer, and with
            // it the detector, once it ends.
            owner.lifecycle.removeObserver(this)
        }

        override fun onResume(owner: LifecycleOwner) {
            turnOn()
        }

        override fun onPause(owner: LifecycleOwner) {
            turnOff()
        }
    })
}
