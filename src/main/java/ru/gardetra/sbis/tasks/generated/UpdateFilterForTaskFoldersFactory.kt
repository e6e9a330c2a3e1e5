/*
 * Builds a request that renames a task folder or moves it under another parent folder. An instance
 * comes from getObject, setter calls are chained on it, and build finishes the request and may
 * throw SbisException. CppProxy forwards each call to native code with its handle and returns the
 * factory that the native side gives back.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/** Фабрика для изменения названия и родительской папки. */
abstract class UpdateFilterForTaskFoldersFactory
{
    companion object
    {
        /** Метод, возвращающий экземпляр данного интерфейса.
        Метод вызывается с помощью статического метода getObject() данного интерфейса. */
        @JvmStatic
        external fun getObject(): UpdateFilterForTaskFoldersFactory
    }

    /** Построитель запроса. */
    @Throws(SbisException::class)
    abstract fun build(): UpdateFilterForTaskFoldersFactory
    /** Задать новое имя папки. */
    abstract fun changeName(name: String): UpdateFilterForTaskFoldersFactory

    /** Задать uuid папки, в которую происходит перемещение папки. */
    abstract fun changeParentFolder(parentFolder: java.util.UUID): UpdateFilterForTaskFoldersFactory

    /** Задать папку. */
    abstract fun setFolderUuid(folder: java.util.UUID): UpdateFilterForTaskFoldersFactory

    // Wraps one native handle. nativeRef is fixed at construction and is released at most once,
    // through destroy.
    class CppProxy : UpdateFilterForTaskFoldersFactory {        private val nativeRef: Long;
        /**
         * Becomes true after the first destroy. Each forwarding method asserts that it is still
         * false, but the check runs only when JVM assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle throws RuntimeException, so the constructor never returns a proxy without
         * a native object.
         */
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef;
            if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero"); }
        }
        private external fun nativeDestroy(nativeRef: Long);

        /**
         * getAndSet lets only the first caller see false, so repeated or concurrent calls run
         * nativeDestroy once.
         */
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object if the proxy is finalized before destroy was called.
         */
        fun finalize() {
            if(!destroyed.get()) destroy();
            
        }

        override fun build(): UpdateFilterForTaskFoldersFactory {
            assert(!destroyed.get());

            return native_build(this.nativeRef);
        }
        private external fun native_build(_nativeRef: Long): UpdateFilterForTaskFoldersFactory

        override fun changeName(name: String): UpdateFilterForTaskFoldersFactory {
            assert(!destroyed.get());

            return native_changeName(this.nativeRef,name);
        }
        private external fun native_changeName(_nativeRef: Long, name: String): UpdateFilterForTaskFoldersFactory

        override fun changeParentFolder(parentFolder: java.util.UUID): UpdateFilterForTaskFoldersFactory {
            assert(!destroyed.get());

            return native_changeParentFolder(this.nativeRef,parentFolder);
        }
        private external fun native_changeParentFolder(_nativeRef: Long, parentFolder: java.util.UUID): UpdateFilterForTaskFoldersFactory

        override fun setFolderUuid(folder: java.util.UUID): UpdateFilterForTaskFoldersFactory {
            assert(!destroyed.get());

            return native_setFolderUuid(this.nativeRef,folder);
        }
        private external fun native_setFolderUuid(_nativeRef: Long, folder: java.util.UUID): UpdateFilterForTaskFoldersFactory

    }
}
