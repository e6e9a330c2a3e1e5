/*
 * Has the same builder shape as the folder filter factory, here for the tablet side panel. An
 * instance comes from the static native getObject, name and parent folder setters each return a
 * factory for chaining, and build finishes the filter or raises SbisException. CppProxy forwards
 * each call to native code with its stored pointer and frees that pointer once, either through
 * destroy or through finalize during garbage collection.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws

import ru.gardetra.sbis.CXX.SbisException

abstract class CreateFilterForTaskTabletSidePanelFactory {
    @Throws(SbisException::class)
    abstract fun build(): CreateFilterForTaskTabletSidePanelFactory

    abstract fun setName(name: String): CreateFilterForTaskTabletSidePanelFactory

    abstract fun setParentFolder(parentFolder: UUID): CreateFilterForTaskTabletSidePanelFactory

    companion object {
        @JvmStatic external fun getObject(): CreateFilterForTaskTabletSidePanelFactory
    }

    /**
     * Holds a nonzero native pointer for its whole life, because init refuses a zero pointer.
     */
    class CppProxy(private val nativeRef: Long) : CreateFilterForTaskTabletSidePanelFactory() {
        private val destroyed = AtomicBoolean()

        init {
            if (nativeRef == 0L)  {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Asserts that the proxy is not yet destroyed, a check that is active only with JVM
         * assertions enabled, then passes the stored pointer to native_build.
         */
        override fun build(): CreateFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get())
            return native_build(nativeRef)
        }
        external private fun native_build(nativeRef: Long): CreateFilterForTaskTabletSidePanelFactory

        external private fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)  {
                nativeDestroy(this.nativeRef)
            }
        }
        fun finalize() {
            destroy()
        }

        override fun setName(name: String): CreateFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get())
            return native_setName(nativeRef, name)
        }
        external private fun native_setName(nativeRef: Long, name: String): CreateFilterForTaskTabletSidePanelFactory

        override fun setParentFolder(parentFolder: UUID): CreateFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get())
            return native_setParentFolder(nativeRef, parentFolder)
        }
        external private fun native_setParentFolder(nativeRef: Long, parentFolder: UUID): CreateFilterForTaskTabletSidePanelFactory
    }
}
