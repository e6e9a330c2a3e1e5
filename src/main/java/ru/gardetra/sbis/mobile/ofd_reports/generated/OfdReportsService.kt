/*
 * Entry point to native report code: instance returns the service, and the nested proxy forwards
 * warehouseReportFacade to the native object behind nativeRef. The proxy frees that native object
 * once, on destroy or on finalize.
 */
package ru.gardetra.sbis.mobile.ofd_reports.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Сервис отчётов: даёт фасады отчётов.
 */
abstract class OfdReportsService {

    /** Фасад отчёта о движении товара по складу. */
    abstract fun warehouseReportFacade(): WarehouseReportFacade

    internal class CppProxy(private val nativeRef: Long) : OfdReportsService() {

        private val destroyed = AtomicBoolean()

        init {
            // A zero handle would point at no native object, so construction fails.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun warehouseReportFacade(): WarehouseReportFacade {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_warehouseReportFacade(this.nativeRef)
        }

        private external fun native_warehouseReportFacade(_nativeRef: Long): WarehouseReportFacade

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet makes the release happen only once, even if destroy and finalize both run.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): OfdReportsService
    }
}
