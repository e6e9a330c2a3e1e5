/*
 * Declares the barcode scanner service. scannerInput handles a scanned code described by
 * ScannerParams, and scannerUserAction handles a UI action described by ScannerUiParams together
 * with an earlier ScannerListResult, which may be null. Both return a ScannerListResult. The
 * nested CppProxy forwards each call with its native handle to private external functions after
 * the same destroyed check, and it frees the native object once, through destroy or finalize.
 */
package ru.gardetra.sbis.warehouse.scanner.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

abstract class ScannerFacade {

    @Throws(BaseException::class, SbisException::class)
    abstract fun scannerInput(params: ScannerParams): ScannerListResult

    @Throws(BaseException::class, SbisException::class)
    abstract fun scannerUserAction(params: ScannerUiParams, nlres: ScannerListResult?): ScannerListResult

    class CppProxy(private val nativeRef: Long) : ScannerFacade() {
        private val destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long)

        override fun scannerInput(params: ScannerParams): ScannerListResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_scannerInput(this.nativeRef, params)
        }
        private external fun native_scannerInput(_nativeRef: Long, params: ScannerParams): ScannerListResult

        override fun scannerUserAction(params: ScannerUiParams, nlres: ScannerListResult?): ScannerListResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_scannerUserAction(this.nativeRef, params, nlres)
        }
        private external fun native_scannerUserAction(_nativeRef: Long, params: ScannerUiParams, nlres: ScannerListResult?): ScannerListResult
        
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value, so even when destroy and finalize both run,
            // nativeDestroy is called at most once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }

    companion object {
        @JvmStatic
        @Throws(BaseException::class, SbisException::class)
        external fun instance(type: DocumentType): ScannerFacade
    }
}
