/*
 * Declares an event that ListUserChangedCallback listeners can join, either through a returned
 * Subscription or unmanaged, and that reports whether it has subscribers. CppProxy sends each call
 * to native code along with the handle it was built with. The handle is released exactly once, by
 * destroy() or by finalize(). After that, calls trip their assertion when JVM assertions are
 * enabled.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class ListUserChangedEvent {

    abstract fun subscribe(listener: ListUserChangedCallback?): Subscription
    abstract fun subscribeUnmanaged(listener: ListUserChangedCallback?)
    abstract fun hasSubscriptions(): Boolean

    companion object {
    }

    /**
     * Прокси к нативной реализации события.
     */
    class CppProxy(nativeRef: Long): ListUserChangedEvent()
    {
        private val nativeRef : Long
        private val destroyed = AtomicBoolean(false)

        init
        {
            this.nativeRef = nativeRef
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        external private fun nativeDestroy(nativeRef: Long)
        fun destroy()
        {
            // getAndSet means only the first of any destroy or finalize calls reaches
            // nativeDestroy, even if they race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize()
        {
            destroy()
        }

        override fun subscribe(listener: ListUserChangedCallback?): Subscription {
            // This checks for use after release only when assertions are on; otherwise the
            // released handle still goes to native code.
            assert((!this.destroyed.get()))
            return native_subscribe(this.nativeRef, listener)
        }
        private external fun native_subscribe(_nativeRef: Long, listener: ListUserChangedCallback?): Subscription

        /**
         * Unlike subscribe, this returns nothing, so the caller gets no object through which to
         * end the subscription.
         */
        override fun subscribeUnmanaged(listener: ListUserChangedCallback?) {
            assert((!this.destroyed.get()))
            native_subscribeUnmanaged(this.nativeRef, listener)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, listener: ListUserChangedCallback?)

        override fun hasSubscriptions(): Boolean {
            assert((!this.destroyed.get()))
            return native_hasSubscriptions(this.nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}
