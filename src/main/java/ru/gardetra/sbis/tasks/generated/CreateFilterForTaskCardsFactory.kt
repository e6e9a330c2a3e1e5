/*
 * Builder-style filter factory whose work runs in native code through JNI. Callers get an instance
 * from getObject, chain setters that each return a factory, then call build, which can throw
 * SbisException. CppProxy is the JVM side of the native object: it keeps the native handle, passes
 * it with every forwarded call, and frees the native side exactly once through destroy, called
 * directly or from finalize when the garbage collector reclaims the proxy.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws

import ru.gardetra.sbis.CXX.SbisException

abstract class CreateFilterForTaskCardsFactory {
    @Throws(SbisException::class)
    abstract fun build(): CreateFilterForTaskCardsFactory

    abstract fun setAuthorFace(face: UUID): CreateFilterForTaskCardsFactory

    abstract fun setDescription(description: String): CreateFilterForTaskCardsFactory

    abstract fun setExecutors(executors: ArrayList<UUID>): CreateFilterForTaskCardsFactory

    abstract fun setFace1(face1: UUID): CreateFilterForTaskCardsFactory

    abstract fun setFolder(folder: UUID): CreateFilterForTaskCardsFactory

    abstract fun setRegulation(regulation: UUID): CreateFilterForTaskCardsFactory

    companion object {
        @JvmStatic external fun getObject(): CreateFilterForTaskCardsFactory
    }

    /**
     * Wraps a native pointer; the constructor rejects 0 with a RuntimeException, so any proxy that
     * exists holds a nonzero handle.
     */
    class CppProxy(private val nativeRef: Long) : CreateFilterForTaskCardsFactory() {
        /**
         * Becomes true on the first destroy and is never reset; each forwarded method asserts it
         * is false, a check the JVM runs only when assertions are enabled.
         */
        private val destroyed = AtomicBoolean()

        init {
            if (nativeRef == 0L)  {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun build(): CreateFilterForTaskCardsFactory {
            assert(!destroyed.get())
            return native_build(nativeRef)
        }
        external private fun native_build(nativeRef: Long): CreateFilterForTaskCardsFactory

        external private fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet does the check and the marking in one atomic step, so across repeated or
            // concurrent calls, including the finalize path, nativeDestroy runs at most once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)  {
                nativeDestroy(this.nativeRef)
            }
        }
        /**
         * The garbage collector calls this before reclaiming the proxy, which releases the native
         * object if destroy was not called earlier.
         */
        fun finalize() {
            destroy()
        }

        override fun setAuthorFace(face: UUID): CreateFilterForTaskCardsFactory {
            assert(!destroyed.get())
            return native_setAuthorFace(nativeRef, face)
        }
        external private fun native_setAuthorFace(nativeRef: Long, face: UUID): CreateFilterForTaskCardsFactory

        override fun setDescription(description: String): CreateFilterForTaskCardsFactory {
            assert(!destroyed.get())
            return native_setDescription(nativeRef, description)
        }
        external private fun native_setDescription(nativeRef: Long, description: String): CreateFilterForTaskCardsFactory

        override fun setExecutors(executors: ArrayList<UUID>): CreateFilterForTaskCardsFactory {
            assert(!destroyed.get())
            return native_setExecutors(nativeRef, executors)
        }
        external private fun native_setExecutors(nativeRef: Long, executors: ArrayList<UUID>): CreateFilterForTaskCardsFactory

        override fun setFace1(face1: UUID): CreateFilterForTaskCardsFactory {
            assert(!destroyed.get())
            return native_setFace1(nativeRef, face1)
        }
        external private fun native_setFace1(nativeRef: Long, face1: UUID): CreateFilterForTaskCardsFactory

        override fun setFolder(folder: UUID): CreateFilterForTaskCardsFactory {
            assert(!destroyed.get())
            return native_setFolder(nativeRef, folder)
        }
        external private fun native_setFolder(nativeRef: Long, folder: UUID): CreateFilterForTaskCardsFactory

        override fun setRegulation(regulation: UUID): CreateFilterForTaskCardsFactory {
            assert(!destroyed.get())
            return native_setRegulation(nativeRef, regulation)
        }
        external private fun native_setRegulation(nativeRef: Long, regulation: UUID): CreateFilterForTaskCardsFactory
    }
}
