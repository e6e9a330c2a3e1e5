/*
 * Defines an abstract source of status-change events, backed by CppProxy, which holds a native
 * handle and forwards each call to a matching JNI external function. A caller can subscribe an
 * OnStatusChangedCallback and get back a Subscription, subscribe without one, or ask whether any
 * subscriptions exist. The proxy's atomic destroyed flag is checked by an assertion in every
 * forwarding method. The same flag lets destroy run the native release at most once, whether it is
 * called directly or from finalize.
 */
package ru.gardetra.sbis.renewal_request.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Источник событий.
 */
@Suppress("KDocUnresolvedReference", "KDocMissingDocumentation")
abstract class OnStatusChangedEvent internal constructor() {
    /**
     * Подписка на события.
     */
    abstract fun subscribe(callback: OnStatusChangedCallback?): Subscription

    /**
     * Подписка на события без возвращаемой подписки.
     */
    abstract fun subscribeUnmanaged(callback: OnStatusChangedCallback?)

    /**
     * Проверить, есть ли подписки на [OnStatusChangedCallback].
     */
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ) : OnStatusChangedEvent() {
        /**
         * Atomic so that an explicit destroy and the finalizer thread running at the same time
         * cannot both see false; nothing in this class ever resets the flag.
         */
        private var destroyed = AtomicBoolean(false)

        private external fun native_subscribe(nativeRef: Long, callback: OnStatusChangedCallback?): Subscription

        override fun subscribe(callback: OnStatusChangedCallback?): Subscription {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: OnStatusChangedCallback?)

        override fun subscribeUnmanaged(callback: OnStatusChangedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the native object. For example, destroy() followed by finalize() releases it once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Throws RuntimeException for a zero handle, so a proxy can never be constructed around
         * 0L.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    companion object
}
