// Stand-in for androidx.lifecycle.LiveDataReactiveStreams of lifecycle-reactivestreams (the registry does
// not serve that artifact): toPublisher only, the member the settings screen calls.
package androidx.lifecycle

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/** LiveData as a Reactive Streams publisher, observed while [LifecycleOwner] is at least started. */
object LiveDataReactiveStreams {

    /**
     * Each subscriber gets the current value and every later one, as far as it has requested them
     * (values beyond the request are dropped, as the library's publisher keeps only the latest).
     * Observing starts and stops on the main thread; cancel removes the observer.
     */
    @JvmStatic
    fun <T> toPublisher(lifecycle: LifecycleOwner, liveData: LiveData<T>): Publisher<T> = Publisher { subscriber ->
        subscriber.onSubscribe(LiveDataSubscription(subscriber, lifecycle, liveData))
    }

    private class LiveDataSubscription<T>(
        private val subscriber: Subscriber<in T>,
        private val lifecycle: LifecycleOwner,
        private val liveData: LiveData<T>
    ) : Subscription, Observer<T> {
        private var requested = 0L
        private var observing = false
        private var canceled = false
        private var latest: T? = null
        private var hasLatest = false

        override fun onChanged(value: T) {
            if (canceled) return
            if (requested > 0) {
                latest = null
                hasLatest = false
                subscriber.onNext(value)
                if (requested != Long.MAX_VALUE) requested--
            } else {
                latest = value
                hasLatest = true
            }
        }

        override fun request(n: Long) {
            if (canceled) return
            if (n <= 0) {
                cancel()
                subscriber.onError(IllegalArgumentException("Non-positive request"))
                return
            }
            requested = if (requested + n < 0) Long.MAX_VALUE else requested + n
            if (hasLatest) {
                @Suppress("UNCHECKED_CAST")
                onChanged(latest as T)
            }
            if (!observing) {
                observing = true
                liveData.observe(lifecycle, this)
            }
        }

        override fun cancel() {
            if (canceled) return
            canceled = true
            if (observing) liveData.removeObserver(this)
            observing = false
        }
    }
}
