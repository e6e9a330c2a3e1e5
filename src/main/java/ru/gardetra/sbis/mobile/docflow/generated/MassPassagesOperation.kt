/*
 * Exposes batch actions on regulation passages through an abstract class whose instances come from
 * the native factory create, which takes a config and an optional UI listener. The nested CppProxy
 * holds a native handle and forwards each call to a matching external function along with that
 * handle, so the actual work and any thrown exceptions come from native code. Its destroyed flag
 * is shared by every method: after destroy runs, no further calls are allowed, and the native
 * object is released at most once, whether destroy or finalize triggers it.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Интерфейс выполнения массовых действий по этапам.
 *
 */
abstract class MassPassagesOperation {

    abstract fun cancelOperation()
    @Throws(MassPassagesException::class, SbisException::class)
    abstract fun executePassage(passage: Passage, comment: String?)
    abstract fun interruptOperation()
    @Throws(MassPassagesException::class, SbisException::class)
    abstract fun prepareStatistics(filter: StatisticsFilter)
    @Throws(MassPassagesException::class, SbisException::class)
    abstract fun processSelectedStatistics(groups: ArrayList<Long>)
    @Throws(MassPassagesException::class, SbisException::class)
    abstract fun showFailedDocuments()
    @Throws(MassPassagesException::class, SbisException::class)
    abstract fun skipFailedDocuments()

    companion object {
        @Throws(MassPassagesException::class, SbisException::class)
        @JvmStatic
        external fun create(baseConfig: MassPassagesConfig, listener: UiMassPassagesListener?): MassPassagesOperation
    }

    /**
     * Wraps a native handle that is fixed for the proxy's whole life; the object must not be used
     * after destroy.
     */
    class CppProxy(private var nativeRef: Long) : MassPassagesOperation() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so every forwarded call receives a
            // non-zero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun cancelOperation() {
            // This check runs only when JVM assertions are enabled, and the same guard comes
            // before every forwarded call.
            assert(!destroyed.get())
            native_cancelOperation(nativeRef)
        }
        private external fun native_cancelOperation(__nativeRef: Long)

        override fun executePassage(passage: Passage, comment: String?) {
            assert(!destroyed.get())
            native_executePassage(nativeRef, passage, comment)
        }
        private external fun native_executePassage(__nativeRef: Long, passage: Passage, comment: String?)

        override fun interruptOperation() {
            assert(!destroyed.get())
            native_interruptOperation(nativeRef)
        }
        private external fun native_interruptOperation(__nativeRef: Long)

        override fun prepareStatistics(filter: StatisticsFilter) {
            assert(!destroyed.get())
            native_prepareStatistics(nativeRef, filter)
        }
        private external fun native_prepareStatistics(__nativeRef: Long, filter: StatisticsFilter)

        override fun processSelectedStatistics(groups: ArrayList<Long>) {
            assert(!destroyed.get())
            native_processSelectedStatistics(nativeRef, groups)
        }
        private external fun native_processSelectedStatistics(__nativeRef: Long, groups: ArrayList<Long>)

        override fun showFailedDocuments() {
            assert(!destroyed.get())
            native_showFailedDocuments(nativeRef)
        }
        private external fun native_showFailedDocuments(__nativeRef: Long)

        override fun skipFailedDocuments() {
            assert(!destroyed.get())
            native_skipFailedDocuments(nativeRef)
        }
        private external fun native_skipFailedDocuments(__nativeRef: Long)

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet reads the old value and sets the new one in a single atomic step, so if
            // destroy and finalize race or destroy is called twice, only the first caller sees
            // false and releases the native object.
            val isDestroyed = destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
    }
}
