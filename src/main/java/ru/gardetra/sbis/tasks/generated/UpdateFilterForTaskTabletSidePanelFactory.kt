/*
 * Declares a builder-style command whose setters and build each return a factory instance, and
 * backs it with CppProxy, which forwards every call to native code through a Long handle. The
 * companion's getObject obtains an instance from native code. A CppProxy owns its handle: destroy,
 * or finalization, releases it at most once, and each overridden method asserts that release has
 * not happened before passing the handle on. Callers set fields such as the folder uuid and then
 * call build, which is declared to throw SbisException.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException

abstract class UpdateFilterForTaskTabletSidePanelFactory {
    /**
     * Наложить фильтр на список задач сделав "быстрый фильтр" на основании вложенной папки
     *
     * @param folder uuid вложенной папки
     */
    abstract fun setFolderUuid(folder: UUID): UpdateFilterForTaskTabletSidePanelFactory

    /**
     * НЕ ИСПОЛЬЗОВАТЬ. Создать папку (ИСПОЛЬЗОВАТЬ CreateSubFolderFactory)
     *
     * @param parentFolder id родительской папки
     */
    abstract fun changeParentFolder(parentFolder: UUID): UpdateFilterForTaskTabletSidePanelFactory

    /**
     * НЕ ИСПОЛЬЗОВАТЬ. Изменить имя папки (ИСПОЛЬЗОВАТЬ BeginRenameFolderFactory)
     *
     * @param name новое имя папки
     */
    abstract fun changeName(name: String): UpdateFilterForTaskTabletSidePanelFactory

    /**
     * Создать команду
     */
    @Throws(SbisException::class)
    abstract fun build(): UpdateFilterForTaskTabletSidePanelFactory

    /**
     * Wraps a native object handle that this class never reassigns and passes as the first
     * argument to each native call.
     */
    class CppProxy(private var nativeRef: Long) : UpdateFilterForTaskTabletSidePanelFactory() {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is refused at construction, so every later native call receives a
            // non-zero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs once even when
            // destroy is called explicitly and again from finalize.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Lets garbage collection release the native object when destroy was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun setFolderUuid(folder: UUID): UpdateFilterForTaskTabletSidePanelFactory {
            // This check, like the ones in the other overrides, runs only when JVM assertions are
            // enabled.
            assert(!this.destroyed.get())
            return native_setFolderUuid(this.nativeRef, folder)
        }
        private external fun native_setFolderUuid(_nativeRef: Long, folder: UUID): UpdateFilterForTaskTabletSidePanelFactory;

        override fun changeParentFolder(parentFolder: UUID): UpdateFilterForTaskTabletSidePanelFactory {
            assert(!this.destroyed.get())
            return native_changeParentFolder(this.nativeRef, parentFolder)
        }
        private external fun native_changeParentFolder(_nativeRef: Long, parentFolder: UUID): UpdateFilterForTaskTabletSidePanelFactory;

        override fun changeName(name: String): UpdateFilterForTaskTabletSidePanelFactory {
            assert(!this.destroyed.get())
            return native_changeName(this.nativeRef, name)
        }
        private external fun native_changeName(_nativeRef: Long, name: String): UpdateFilterForTaskTabletSidePanelFactory;

        override fun build(): UpdateFilterForTaskTabletSidePanelFactory {
            assert(!this.destroyed.get())
            return native_build(this.nativeRef)
        }
        private external fun native_build(_nativeRef: Long): UpdateFilterForTaskTabletSidePanelFactory;
    }

    companion object {
        @JvmStatic
        external fun getObject(): UpdateFilterForTaskTabletSidePanelFactory;
    }
}
