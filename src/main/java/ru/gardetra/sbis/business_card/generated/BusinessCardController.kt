/*
 * Declares the business-card list API as an abstract class. CppProxy is the shown implementation:
 * it passes its stored handle and arguments to an external native function for each method. The
 * native companion function instance() supplies the controller. list and refresh take a Filter and
 * return the same result type, and dataRefreshed returns an event that callers subscribe to for
 * refresh notices. A proxy's methods are meant to be called only before destroy() releases its
 * handle.
 */
package ru.gardetra.sbis.business_card.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер списка визиток
 */
@Suppress("KotlinJniMissingFunction")
abstract class BusinessCardController {
    /**
     * Получить список визиток
     */
    abstract fun list(f: Filter): ListResultOfBusinessCardMapOfStringString

    /**
     * Обновить список визиток
     */
    abstract fun refresh(f: Filter): ListResultOfBusinessCardMapOfStringString

    /**
     * Событие при обновлении данных
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    class CppProxy(
        private var nativeRef: Long
    ) : BusinessCardController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy object that exists holds a
            // nonzero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the earlier value, so only the first call reaches nativeDestroy,
            // whether it comes directly or from finalize(); later calls do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun list(f: Filter): ListResultOfBusinessCardMapOfStringString {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(nativeRef: Long, filter: Filter): ListResultOfBusinessCardMapOfStringString

        override fun refresh(f: Filter): ListResultOfBusinessCardMapOfStringString {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(nativeRef: Long, filter: Filter): ListResultOfBusinessCardMapOfStringString

        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): BusinessCardController
    }
}
