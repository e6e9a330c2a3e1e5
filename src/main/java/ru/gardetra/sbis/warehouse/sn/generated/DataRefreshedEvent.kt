/*
 * Subscription point for data-refresh notifications, returned by the serial-number Controller's
 * dataRefreshed. DataRefreshedCallback instances registered here receive an EventMetadataModel.
 * CppProxy forwards each call with its native handle to JNI functions. subscribe returns a
 * Subscription, while subscribeUnmanaged returns nothing. destroy releases the handle once, and
 * later calls fail an assertion only when JVM assertions are enabled.
 */
package ru.gardetra.sbis.warehouse.sn.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

public abstract class DataRefreshedEvent {
    public abstract fun hasSubscriptions(): Boolean
    public abstract fun subscribe(callback: DataRefreshedCallback?): Subscription
    public abstract fun subscribeUnmanaged(callback: DataRefreshedCallback?): Unit
    public class CppProxy(private val nativeRef: Long): DataRefreshedEvent() {
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public fun destroy() {
            // getAndSet(true) returns false only for the first caller, so an explicit destroy
            // followed by finalize frees the native object once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        public fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The answer comes from native state; the Kotlin side keeps no subscriber list.
            return native_hasSubscriptions(this.nativeRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        /**
         * A null callback is accepted by the signature and passed to native code unchanged.
         */
        override fun subscribe(callback: DataRefreshedCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }
        private external fun native_subscribe(nativeRef: Long, callback: DataRefreshedCallback?): Subscription

        /**
         * Returns nothing, so the caller gets no Subscription for this registration.
         */
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?): Unit {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: DataRefreshedCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long)
    }

    public companion object
}
