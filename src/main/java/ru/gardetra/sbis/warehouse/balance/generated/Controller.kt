/*
 * Warehouse-balance operations: the refresh event, a filtered page fetch and starting a sync.
 * CppProxy forwards each call to a native function along with its stored native handle. The proxy
 * rejects a zero handle when it is built and asserts that it is not destroyed before each call. It
 * releases the native side through destroy, which finalize also calls. instance() is the native
 * entry point that returns a Controller.
 */
package ru.gardetra.sbis.warehouse.balance.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Остатки номенклатуры на складах.
 */
abstract class Controller {

    /** Событие обновления данных остатков. */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /** Остатки по фильтру [filter] из облака. */
    abstract fun refresh(filter: WhrbFilter): ListResultOfWhrbModelEventMetadataModel

    /** Запустить синхронизацию остатков. */
    abstract fun synchronize()

    internal class CppProxy(private val nativeRef: Long) : Controller() {

        // Goes from false to true once; getAndSet lets only the first caller of destroy or
        // finalize reach nativeDestroy.
        private val destroyed = AtomicBoolean()

        init {
            // A zero handle cannot point to a native object, so construction fails at once instead
            // of on the first call.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            // Kotlin assert is checked only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun refresh(filter: WhrbFilter): ListResultOfWhrbModelEventMetadataModel {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, filter)
        }

        private external fun native_refresh(_nativeRef: Long, filter: WhrbFilter): ListResultOfWhrbModelEventMetadataModel

        override fun synchronize() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_synchronize(this.nativeRef)
        }

        private external fun native_synchronize(_nativeRef: Long)

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        // Called by the garbage collector, so the native side is released even when destroy is
        // never called explicitly.
        fun finalize() {
            destroy()
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): Controller
    }
}
