/*
 * A paged collection of log packages whose CppProxy wraps a native handle. Each call asserts that
 * the proxy is not destroyed, then passes the handle to a matching native method. next and prev
 * page with a limit, refresh reloads, and changes go to the observer set with setObserver. destroy
 * frees the native object at most once, either when called explicitly or from finalize.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Постраничная коллекция пакетов журнала. CppProxy передаёт вызовы нативному объекту.
 */
abstract class CollectionOfLogPackageViewModel {

    abstract fun dispose()

    abstract fun refresh()

    abstract fun next(limit: Long)

    abstract fun prev(limit: Long)

    abstract fun setObserver(listener: CollectionObserverOfLogPackageViewModel?)

    companion object

    class CppProxy(private val nativeRef: Long) : CollectionOfLogPackageViewModel() {

        /**
         * This flag guards destroy, so nativeDestroy runs at most once even if destroy is called
         * repeatedly or from finalize.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // non-zero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // compareAndSet flips the flag from false to true only for the first caller; later
            // calls see true and do nothing.
            if (this.destroyed.compareAndSet(false, true)) nativeDestroy(nativeRef)
        }

        /**
         * This releases the native object when the proxy is garbage collected without an explicit
         * destroy.
         */
        fun finalize() {
            destroy()
        }

        override fun dispose() {
            // Kotlin assert evaluates this check only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        private external fun native_dispose(_nativeRef: Long)

        override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef)
        }

        private external fun native_refresh(_nativeRef: Long)

        override fun next(limit: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, limit)
        }

        private external fun native_next(_nativeRef: Long, limit: Long)

        override fun prev(limit: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, limit)
        }

        private external fun native_prev(_nativeRef: Long, limit: Long)

        override fun setObserver(listener: CollectionObserverOfLogPackageViewModel?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null listener is forwarded to native code unchanged.
            native_setObserver(nativeRef, listener)
        }

        private external fun native_setObserver(_nativeRef: Long, listener: CollectionObserverOfLogPackageViewModel?)
    }
}
