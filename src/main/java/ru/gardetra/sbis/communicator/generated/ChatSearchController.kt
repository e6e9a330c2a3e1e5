/*
 * Declares a chat search API whose implementation lives in native code. The static instance()
 * returns a native-backed object, and CppProxy forwards each call, with its stored native handle,
 * to a matching external function. Every proxy call first asserts that the object was not
 * destroyed. destroy frees the native side once, and finalize calls it so that an unreleased proxy
 * is freed when the collector finalizes it.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class ChatSearchController
{
    abstract fun cancelSearch()

    abstract fun dataRefreshed(): DataRefreshedChatSearchControllerEvent

    abstract fun list(f: ChatSearchFilter): ListResultOfConversationViewDataMapOfStringString

    abstract fun refresh(f: ChatSearchFilter): ListResultOfConversationViewDataMapOfStringString

    companion object {
        @JvmStatic
        external fun instance(): ChatSearchController
    }

    // Construction rejects a zero handle with a RuntimeException, so every live proxy holds a
    // nonzero nativeRef.
    class CppProxy(private var nativeRef: Long) : ChatSearchController()
    {
        private var destroyed = AtomicBoolean(false)

        init
        {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        override fun cancelSearch()
        {
            // Kotlin's assert runs its check only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cancelSearch(nativeRef)
        }

        override fun dataRefreshed(): DataRefreshedChatSearchControllerEvent
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: ChatSearchFilter): ListResultOfConversationViewDataMapOfStringString
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        override fun refresh(f: ChatSearchFilter): ListResultOfConversationViewDataMapOfStringString
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        private external fun native_cancelSearch(_nativeRef: Long)

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedChatSearchControllerEvent

        private external fun native_list(_nativeRef: Long, filter: ChatSearchFilter): ListResultOfConversationViewDataMapOfStringString

        private external fun native_refresh(_nativeRef: Long, filter: ChatSearchFilter): ListResultOfConversationViewDataMapOfStringString


        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller, whether an explicit
            // call or the finalizer, sees false and calls nativeDestroy; every later call does
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }
    }
}
