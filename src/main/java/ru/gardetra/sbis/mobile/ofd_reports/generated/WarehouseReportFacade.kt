/*
 * Warehouse report backed by native code: list reads rows from local data, refresh fetches them
 * from the cloud, and dataRefreshed returns the event to subscribe to for updates. The nested
 * proxy forwards each call along with its native handle and frees the native object only once.
 */
package ru.gardetra.sbis.mobile.ofd_reports.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Отчёт о движении товара по складу: документы прихода и расхода номенклатуры за период.
 */
abstract class WarehouseReportFacade {

    /** Событие обновления данных отчёта. */
    abstract fun dataRefreshed(): DataRefreshedWarehouseReportFacadeEvent

    /** Строки отчёта по фильтру [filter] из локальных данных. */
    abstract fun list(filter: WarehouseReportFilter): ListResultOfWarehouseReportInfoMapOfStringString

    /** Строки отчёта по фильтру [filter] из облака. */
    abstract fun refresh(filter: WarehouseReportFilter): ListResultOfWarehouseReportInfoMapOfStringString

    /**
     * Wraps a native handle, and each call checks that the proxy has not been destroyed before it
     * forwards.
     */
    internal class CppProxy(private val nativeRef: Long) : WarehouseReportFacade() {

        private val destroyed = AtomicBoolean()

        init {
            // A zero handle would point at no native object, so construction fails.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun dataRefreshed(): DataRefreshedWarehouseReportFacadeEvent {
            // Kotlin assert checks only when JVM assertions are enabled; a failed check throws
            // AssertionError with this message.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedWarehouseReportFacadeEvent

        override fun list(filter: WarehouseReportFilter): ListResultOfWarehouseReportInfoMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The filter goes to native code unchanged, and the returned page carries the rows
            // plus the flag telling whether more follow.
            return native_list(this.nativeRef, filter)
        }

        private external fun native_list(_nativeRef: Long, filter: WarehouseReportFilter): ListResultOfWarehouseReportInfoMapOfStringString

        override fun refresh(filter: WarehouseReportFilter): ListResultOfWarehouseReportInfoMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, filter)
        }

        private external fun native_refresh(_nativeRef: Long, filter: WarehouseReportFilter): ListResultOfWarehouseReportInfoMapOfStringString

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet flips the flag atomically, so the native object is released once, even
            // when destroy and finalize both run or repeat.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }
    }
}
