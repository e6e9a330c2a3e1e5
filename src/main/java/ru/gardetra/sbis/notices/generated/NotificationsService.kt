/*
 * Declares the notification service API and a proxy that forwards each call to native code through
 * a handle. The static instance() gets the service from native code, and CppProxy passes nativeRef
 * to a matching external function for each controller getter and for initService, sync and
 * clearCache. The proxy frees its native object once, through destroy() or finalize, and after
 * that every call fails its assert when assertions are enabled.
 */
package ru.gardetra.sbis.notices.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class NotificationsService {

    abstract fun getNotificationsController(): NotificationsController

    abstract fun getNotificationsCounterController(): NotificationsCounterController

    abstract fun getNotificationsFilterController(): NotificationsFilterController

    /**
     * Метод инициализации сервиса
     * @param useInMemoryDb нужно ли использовать БД в памяти
     */
    abstract fun initService(useInMemoryDb: Boolean): Boolean

    /**
     * Метод возвращает результат синхронизации
     * @return [SyncResult] результат синхронизации
     */
    abstract fun sync(): SyncResult

    /**
     * Метод отчищает кеш сервиса
     */
    abstract fun clearCache()

    class CppProxy(private var nativeRef: Long) : NotificationsService() {

        // Set by the first destroy() call and read by every assert, so the native object is
        // released at most once even if destroy and finalize race.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every later native call gets a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Lets garbage collection free the native object when destroy() was never called
        // explicitly.
        fun finalize() {
            destroy()
        }

		fun destroy() {
            // getAndSet swaps atomically and returns the old value: the first caller sees false
            // and calls nativeDestroy, and any later caller sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        override fun getNotificationsController(): NotificationsController {
            // Kotlin assert runs only when JVM assertions are enabled; otherwise the check is
            // skipped and the call goes straight to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getNotificationsController(this.nativeRef)
        }

        override fun getNotificationsCounterController(): NotificationsCounterController {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getNotificationsCounterController(this.nativeRef)
        }

        override fun getNotificationsFilterController(): NotificationsFilterController {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getNotificationsFilterController(this.nativeRef)
        }

        override fun initService(useInMemoryDb: Boolean): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_initService(this.nativeRef, useInMemoryDb)
        }

        override fun sync(): SyncResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_sync(this.nativeRef)
        }

        override fun clearCache() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_clearCache(this.nativeRef)
        }

        private external fun native_getNotificationsController(nativeRef: Long): NotificationsController
        private external fun native_getNotificationsCounterController(nativeRef: Long): NotificationsCounterController
        private external fun native_getNotificationsFilterController(nativeRef: Long): NotificationsFilterController
        private external fun native_initService(nativeRef: Long, useInMemoryDb: Boolean): Boolean
        private external fun native_sync(nativeRef: Long): SyncResult
        private external fun native_clearCache(nativeRef: Long)
        private external fun nativeDestroy(nativeRef: Long)
    }

    /**
     * Suppresses the IDE warning about a JNI function it cannot find; JvmStatic makes instance() a
     * static method for Java callers.
     */
    @Suppress("KotlinJniMissingFunction")
    companion object {

        /**
         * Метод провайдер основного сервиса уведомлений.
         *
         * @return [NotificationsService] инстанс сервиса
         */
        @JvmStatic
        external fun instance(): NotificationsService
    }
}
