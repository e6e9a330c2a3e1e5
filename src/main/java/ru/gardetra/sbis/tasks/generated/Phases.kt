/*
 * Gives access to phases: all phases of a reglament, the starting phases of a reglament, and one
 * phase by its identifier. CppProxy answers each query by passing its native handle and the
 * identifier to an external method, then returns the record or recordset it gets back. instance()
 * in the companion is itself native and supplies the object to call.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

public abstract class Phases {

    public abstract fun getAllPhasesByReglament(reglamentId: Long): PhaseRecordset

    public abstract fun getListStartPhasesByReglament(reglamentId: Long): PhaseRecordset

    public abstract fun read(phaseId: Long): PhaseRecord

    /**
     * Refuses a 0 handle at construction, so every constructed proxy carries a nonzero one.
     */
    public class CppProxy
    public constructor(nativeRef: Long) : ru.gardetra.sbis.tasks.generated.Phases() {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        /**
         * Освобождает нативный объект, повторные вызовы ничего не делают.
         */
        public fun destroy() {
            // getAndSet makes the release atomic, so a second destroy() or a finalizer call sees
            // true and skips nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // The JVM may call this once the proxy is unreachable, so a handle that nobody destroyed
        // explicitly is still released.
        fun finalize() {
            destroy()
        }

        override fun getAllPhasesByReglament(reglamentId: Long): PhaseRecordset {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAllPhasesByReglament(nativeRef, reglamentId)
        }

        override fun getListStartPhasesByReglament(reglamentId: Long): PhaseRecordset {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getListStartPhasesByReglament(nativeRef, reglamentId)
        }

        override fun read(phaseId: Long): PhaseRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, phaseId)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_getAllPhasesByReglament(nativeRef: Long, reglamentId: Long): PhaseRecordset
        private external fun native_getListStartPhasesByReglament(nativeRef: Long, reglamentId: Long): PhaseRecordset
        private external fun native_read(nativeRef: Long, phaseId: Long): PhaseRecord

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
    }

    public companion object {
        @JvmStatic
        public external fun instance(): Phases
    }
}
