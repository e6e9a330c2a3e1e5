/*
 * JVM handle for a native factory that builds a task-folder filter from a name and a parent folder
 * UUID. getObject supplies an instance; setName and setParentFolder forward to native code and
 * each return a factory for chaining; build produces the result or throws SbisException. The
 * nested CppProxy owns the native pointer, passes it with each call, and releases it once through
 * destroy or finalize.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws

import ru.gardetra.sbis.CXX.SbisException

abstract class CreateFilterForTaskFoldersFactory {
    @Throws(SbisException::class)
    abstract fun build(): CreateFilterForTaskFoldersFactory

    abstract fun setName(name: String): CreateFilterForTaskFoldersFactory

    abstract fun setParentFolder(parentFolder: UUID): CreateFilterForTaskFoldersFactory

    companion object {
        @JvmStatic external fun getObject(): CreateFilterForTaskFoldersFactory
    }

    /**
     * Construction fails with a RuntimeException when the pointer is zero.
     */
    class CppProxy(private val nativeRef: Long) : CreateFilterForTaskFoldersFactory() {
        private val destroyed = AtomicBoolean()

        init {
            if (nativeRef == 0L)  {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun build(): CreateFilterForTaskFoldersFactory {
            assert(!destroyed.get())
            return native_build(nativeRef)
        }
        external private fun native_build(nativeRef: Long): CreateFilterForTaskFoldersFactory

        external private fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // Atomic swap: the first caller sees false and frees the native object, and every
            // later caller, finalize included, sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)  {
                nativeDestroy(this.nativeRef)
            }
        }
        fun finalize() {
            destroy()
        }

        override fun setName(name: String): CreateFilterForTaskFoldersFactory {
            assert(!destroyed.get())
            return native_setName(nativeRef, name)
        }
        external private fun native_setName(nativeRef: Long, name: String): CreateFilterForTaskFoldersFactory

        override fun setParentFolder(parentFolder: UUID): CreateFilterForTaskFoldersFactory {
            assert(!destroyed.get())
            return native_setParentFolder(nativeRef, parentFolder)
        }
        external private fun native_setParentFolder(nativeRef: Long, parentFolder: UUID): CreateFilterForTaskFoldersFactory
    }
}
