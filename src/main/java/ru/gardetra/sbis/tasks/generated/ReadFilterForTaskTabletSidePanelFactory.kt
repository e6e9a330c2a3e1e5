/*
 * Assembles a read filter for the tablet side panel of tasks from a folder identifier, an owner
 * face and a registry type, then finishes with build(), which is declared to throw SbisException.
 * Each setter returns the factory type, so calls chain. CppProxy holds a nonzero native handle and
 * hands it, with the argument, to a matching external method. getObject() in the companion
 * provides the starting object natively. destroy() or finalization frees the native object once.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

public abstract class ReadFilterForTaskTabletSidePanelFactory {

    /**
     * Создание результирующего фильтра.
     */
    @Throws(SbisException::class)
    public abstract fun build(): ReadFilterForTaskTabletSidePanelFactory

    /**
     * Установить идентификатор папки.
     */
    public abstract fun setFolderUuid(folderUuid: UUID): ReadFilterForTaskTabletSidePanelFactory

    /**
     * Установить идентификатор лица, являющегося владельцем.
     */
    public abstract fun setOwnerFace(face: UUID): ReadFilterForTaskTabletSidePanelFactory

    /**
     * Установить тип реестра.
     */
    public abstract fun setTab(tab: BranchType): ReadFilterForTaskTabletSidePanelFactory

    public class CppProxy
    /**
     * A 0 handle makes the constructor throw, so the handle field is never 0 on a usable proxy.
     */
    public constructor(nativeRef: Long) : ru.gardetra.sbis.tasks.generated.ReadFilterForTaskTabletSidePanelFactory() {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        /**
         * Освобождает нативный объект, повторные вызовы ничего не делают.
         */
        public fun destroy() {
            // The atomic getAndSet lets only the first caller reach nativeDestroy, even if the
            // finalizer runs at the same moment; later calls skip it.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // This runs when the JVM finalizes the proxy and only releases the handle if destroy() has
        // not done so already.
        fun finalize() {
            destroy()
        }

        override fun build(): ReadFilterForTaskTabletSidePanelFactory {
            // This guard is active only with JVM assertions enabled; otherwise the call goes
            // straight to native_build.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_build(nativeRef)
        }

        override fun setFolderUuid(folderUuid: UUID): ReadFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setFolderUuid(nativeRef, folderUuid)
        }

        override fun setOwnerFace(face: UUID): ReadFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setOwnerFace(nativeRef, face)
        }

        override fun setTab(tab: BranchType): ReadFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setTab(nativeRef, tab)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_build(nativeRef: Long): ReadFilterForTaskTabletSidePanelFactory
        private external fun native_setFolderUuid(nativeRef: Long, folderUuid: UUID): ReadFilterForTaskTabletSidePanelFactory
        private external fun native_setOwnerFace(nativeRef: Long, face: UUID): ReadFilterForTaskTabletSidePanelFactory
        private external fun native_setTab(nativeRef: Long, tab: BranchType): ReadFilterForTaskTabletSidePanelFactory

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
    }

    public companion object {
        @JvmStatic
        public external fun getObject(): ReadFilterForTaskTabletSidePanelFactory
    }
}
