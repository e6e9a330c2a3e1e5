// Stand-in for repeatOnLifecycle of lifecycle-runtime-ktx 2.4+ (the registry serves only 2.3.1, which lacks it):
// the two forms that the version checker calls.
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Runs [block] each time the lifecycle reaches [state], cancels it when the lifecycle drops below; returns on destroy. */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    if (currentState == Lifecycle.State.DESTROYED) return
    coroutineScope {
        withContext(Dispatchers.Main.immediate) {
            var job: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    observer = LifecycleEventObserver { _, _ ->
                        when {
                            currentState == Lifecycle.State.DESTROYED -> continuation.resume(Unit)
                            currentState.isAtLeast(state) -> if (job == null) job = launch { block() }
                            else -> job = job?.let { it.cancel(); null }
                        }
                    }.also(::addObserver)
                }
            } finally {
                job?.cancel()
                observer?.let(::removeObserver)
            }
        }
    }
}

/** [Lifecycle.repeatOnLifecycle] of this owner's lifecycle. */
suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    lifecycle.repeatOnLifecycle(state, block)
