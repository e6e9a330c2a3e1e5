/*
 * Gives access to collected log packages. get builds a paged collection from a filter and a
 * first-page anchor, remove deletes one package by UUID, send sends unsent packages and
 * getTotalSize reports their byte size. instance() is native. The CppProxy forwards each call with
 * its stored handle after asserting that it is not destroyed, and frees the handle at most once.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Пакеты журнала, собранные контроллером: список, отправка, удаление.
 */
abstract class LogCollectionProvider {

    /** Коллекция пакетов по фильтру [f] с первой страницей [p]. */
    abstract fun `get`(f: LogFilter, p: PaginationOfLogPackageAnchor): CollectionOfLogPackageViewModel

    /** Удалить пакет [id]. */
    abstract fun remove(id: UUID)

    /** Отправить неотправленные пакеты. */
    abstract fun send()

    /** Общий размер неотправленных пакетов в байтах. */
    abstract fun getTotalSize(): Long

    internal class CppProxy(private val nativeRef: Long) : LogCollectionProvider() {

        /**
         * AtomicBoolean() starts as false.
         */
        private val destroyed = AtomicBoolean()

        init {
            // A zero handle is refused here, so the native methods never receive 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun `get`(f: LogFilter, p: PaginationOfLogPackageAnchor): CollectionOfLogPackageViewModel {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, f: LogFilter, p: PaginationOfLogPackageAnchor): CollectionOfLogPackageViewModel

        override fun remove(id: UUID) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_remove(this.nativeRef, id)
        }

        private external fun native_remove(_nativeRef: Long, id: UUID)

        override fun send() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_send(this.nativeRef)
        }

        private external fun native_send(_nativeRef: Long)

        override fun getTotalSize(): Long {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getTotalSize(this.nativeRef)
        }

        private external fun native_getTotalSize(_nativeRef: Long): Long

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and runs
            // nativeDestroy, and every later call sees true and skips it.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        /**
         * This frees the native object on garbage collection if destroy was never called.
         */
        fun finalize() {
            destroy()
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): LogCollectionProvider
    }
}
