/*
 * Adds a Lifecycle extension that takes only the callbacks a caller needs as optional lambdas, and
 * registers one observer per call that runs the lambda matching each event.
 */
package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Every lambda defaults to null, so events without one are ignored; Lifecycle also delivers events
 * already passed, up to the current state, to a newly added observer.
 */
fun Lifecycle.subscribe(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null,
) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_CREATE -> {
                    onCreate?.invoke()
                }
                ON_START -> {
                    onStart?.invoke()
                }
                ON_RESUME -> {
                    onResume?.invoke()
                }
                ON_PAUSE -> {
                    onPause?.invoke()
                }
                ON_STOP -> {
                    onStop?.invoke()
                }
                ON_DESTROY -> {
                    onDestroy?.invoke()
                    // ON_DESTROY is the last event, so the observer removes itself here and can be
                    // released together with its lambdas.
                    source.lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    })
}
