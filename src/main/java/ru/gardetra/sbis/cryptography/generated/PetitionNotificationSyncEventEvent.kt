/*
 * Wraps a native event as an abstract contract whose implementation here, CppProxy, keeps a native
 * handle and forwards each call to a matching external function with that handle first. subscribe
 * returns a Subscription object, while subscribeUnmanaged returns nothing. The shared destroyed
 * flag sets the lifecycle: calls belong before destroy, and destroy releases the handle at most
 * once.
 */
package ru.gardetra.sbis.cryptography.generated

import ru.gardetra.sbis.platform.generated.Subscription

public abstract class PetitionNotificationSyncEventEvent {

    public abstract fun hasSubscriptions(): kotlin.Boolean

    public abstract fun subscribe(callback: PetitionNotificationSyncEventCallback?): Subscription

    public abstract fun subscribeUnmanaged(callback: PetitionNotificationSyncEventCallback?)

    public class CppProxy(
        private val nativeRef: kotlin.Long

    ) : PetitionNotificationSyncEventEvent() {

        // A zero handle is rejected at construction, so every later native call receives a
        // non-zero value.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        // getAndSet returns the previous flag, so only the first caller, whether an explicit call
        // or finalize, reaches nativeDestroy; later calls do nothing.
        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        public fun finalize() {
            destroy()
        }

        public override fun hasSubscriptions(): kotlin.Boolean {
            // The guard is a Kotlin assert, so it is evaluated only when JVM assertions are
            // enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)

        }

        public override fun subscribe(callback: PetitionNotificationSyncEventCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)

        }

        public override fun subscribeUnmanaged(callback: PetitionNotificationSyncEventCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun nativeDestroy(nativeRef: kotlin.Long)

        private external fun native_hasSubscriptions(nativeRef: kotlin.Long): kotlin.Boolean

        private external fun native_subscribe(nativeRef: kotlin.Long, callback: PetitionNotificationSyncEventCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: kotlin.Long, callback: PetitionNotificationSyncEventCallback?)
    }

    public companion object
}
