package ru.gardetra.sbis.mvi_extension.router.navigator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.mvi_extension.router.buffer.Buffer
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferFactory
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy

/**
 * Navigator that is aware of view lifecycle. Navigator drops its reference to the view when the view is destroyed,
 * so it can be released by the garbage collector.
 *
 * By [bufferStatePolicy] you can declare a navigator buffer lifecycle according to your navigation events.
 *
 * Navigator uses [navigatorPolicy] to provide a way of executing end-user actions.
 * For example, if you want a dialog to appear in [LifecycleOwner.onStop] call,
 * or if you use your custom view and navigation depend on attaching lifecycle.
 *
 * @constructor Creates the navigator instance for the specified [entity]
 * @param entity active view lifecycle to navigate through it
 * @param navigatorPolicy delegation strategy policy
 */
public class WeakLifecycleNavigator<ENTITY : LifecycleOwner>(
    entity: ENTITY,
    private val bufferStatePolicy: BufferStatePolicy = BufferStatePolicy.Lifecycle,
    private val navigatorPolicy: NavigatorLifecyclePolicy = NavigatorLifecyclePolicy.RESUME_PAUSE
) : Navigator<ENTITY> {

    /**
     * With the ViewModel policy, commands queued here outlive this navigator and are drained by
     * the next navigator built over the same store and key.
     */
    private val buffer: Buffer<ENTITY.() -> Unit> = BufferFactory.create(bufferStatePolicy)

    private var currentOwner: ENTITY? = entity

    init {
        entity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Flushes on every lifecycle event, before handling destroy, so queued commands
                // run as soon as the entity's state allows.
                flushBuffer()
                if (event == Lifecycle.Event.ON_DESTROY) {
                    currentOwner = null
                    // A ViewModel-backed buffer is kept on destroy so that a later navigator can
                    // run its pending commands.
                    if (bufferStatePolicy == BufferStatePolicy.Lifecycle) buffer.clear()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * After destroy currentOwner is null, and commands are dropped: neither run nor queued.
     */
    override fun execute(command: ENTITY.() -> Unit) {
        currentOwner?.let { entity ->
            if (entity.isReadyToExecute()) {
                entity.command()
            } else {
                buffer.add(command)
            }
        }
    }

    private fun ENTITY.isReadyToExecute(): Boolean {
        val currentState = lifecycle.currentState
        // RESUMED always suffices. STARTED suffices for START_STOP or an earlier-declared policy,
        // and CREATED for CREATE_DESTROY or earlier. The comparison relies on the enum's
        // declaration order.
        return currentState.isAtLeast(Lifecycle.State.RESUMED) ||
                currentState.isAtLeast(Lifecycle.State.STARTED) && navigatorPolicy <= NavigatorLifecyclePolicy.START_STOP ||
                currentState.isAtLeast(Lifecycle.State.CREATED) && navigatorPolicy <= NavigatorLifecyclePolicy.CREATE_DESTROY
    }

    private fun flushBuffer() {
        currentOwner?.takeIf { it.isReadyToExecute() }?.let { entity ->
            while (!buffer.isEmpty()) {
                // Drains in insertion order, running each command against the current entity.
                buffer.poll()?.invoke(entity)
            }
        }
    }

}
