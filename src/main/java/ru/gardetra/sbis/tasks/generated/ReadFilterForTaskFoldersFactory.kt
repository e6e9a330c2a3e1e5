/*
 * Assembles a read filter for task folders from a folder identifier, an owner face and a registry
 * type. Each value is set through a chainable call, followed by build(), which is declared to
 * throw SbisException. CppProxy forwards every call to a native object through a nonzero handle,
 * first asserting that the proxy has not been destroyed. getObject() returns the first factory
 * from native code, and the handle is released once, through destroy() or the finalizer.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

public abstract class ReadFilterForTaskFoldersFactory {

    /**
     * Создание результирующего фильтра.
     */
    @Throws(SbisException::class)
    public abstract fun build(): ReadFilterForTaskFoldersFactory

    /**
     * Установить идентификатор папки.
     */
    public abstract fun setFolderUuid(folderUuid: UUID): ReadFilterForTaskFoldersFactory

    /**
     * Установить идентификатор лица, являющегося владельцем.
     */
    public abstract fun setOwnerFace(face: UUID): ReadFilterForTaskFoldersFactory

    /**
     * Установить тип реестра.
     */
    public abstract fun setTab(tab: BranchType): ReadFilterForTaskFoldersFactory

    public class CppProxy
    /**
     * Construction throws RuntimeException for a 0 handle, so every live proxy has a handle to
     * pass.
     */
    public constructor(nativeRef: Long) : ru.gardetra.sbis.tasks.generated.ReadFilterForTaskFoldersFactory() {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        /**
         * Освобождает нативный объект, повторные вызовы ничего не делают.
         */
        public fun destroy() {
            // Whichever of destroy() or finalize() runs first flips the flag and releases the
            // native object. Every later call finds the flag already true and does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // The JVM may run this for an unreachable proxy, covering handles that were never
        // destroyed explicitly.
        fun finalize() {
            destroy()
        }

        override fun build(): ReadFilterForTaskFoldersFactory {
            // The flag is checked only when JVM assertions are enabled. The result of build() is
            // again typed as this factory.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_build(nativeRef)
        }

        override fun setFolderUuid(folderUuid: UUID): ReadFilterForTaskFoldersFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setFolderUuid(nativeRef, folderUuid)
        }

        override fun setOwnerFace(face: UUID): ReadFilterForTaskFoldersFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setOwnerFace(nativeRef, face)
        }

        // The registry type is passed to native code without conversion on this side.
        override fun setTab(tab: BranchType): ReadFilterForTaskFoldersFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setTab(nativeRef, tab)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_build(nativeRef: Long): ReadFilterForTaskFoldersFactory
        private external fun native_setFolderUuid(nativeRef: Long, folderUuid: UUID): ReadFilterForTaskFoldersFactory
        private external fun native_setOwnerFace(nativeRef: Long, face: UUID): ReadFilterForTaskFoldersFactory
        private external fun native_setTab(nativeRef: Long, tab: BranchType): ReadFilterForTaskFoldersFactory

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
    }

    public companion object {
        @JvmStatic
        public external fun getObject(): ReadFilterForTaskFoldersFactory
    }
}
