/*
 * Configures the filter for a list of task folders, with the state held in native memory and
 * reached through JNI. It follows the same flow as the card filter: getObject supplies an
 * instance, setters are chained on each returned object, and build, declared to throw
 * SbisException, produces the result. CppProxy forwards each call with its native handle and frees
 * that handle once, through destroy or finalize.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Abstract surface for the folder filter, implemented by CppProxy. Every setter returns the object
 * produced by native code, so chaining must continue on the returned value.
 */
public abstract class ListFilterForTaskFoldersFactory {
    // ----------------------------------------------------------------------
    // Methods

    @Throws(SbisException::class)
    public abstract fun build(): ListFilterForTaskFoldersFactory

    /**
     * Value fetched from native code on each access, with nothing cached in Kotlin.
     */
    public abstract val hash: Long

    /**
     * Most setters here take a single Boolean flag. This one takes a Folder, setOwnerFace takes a
     * UUID, setRegistries takes a list of BranchType and setTab takes one BranchType.
     */
    public abstract fun setCurrentSelectedFolder(folder: Folder): ListFilterForTaskFoldersFactory

    public abstract fun setOnlyFirstLevelFilter(flag: Boolean): ListFilterForTaskFoldersFactory

    public abstract fun setOwnerFace(user: java.util.UUID): ListFilterForTaskFoldersFactory

    public abstract fun setRegistries(registries: ArrayList<BranchType>): ListFilterForTaskFoldersFactory

    public abstract fun setTab(tab: BranchType): ListFilterForTaskFoldersFactory

    public abstract fun setWithRootFolder(flag: Boolean): ListFilterForTaskFoldersFactory

    public abstract fun setWithinSameFolderOwner(flag: Boolean): ListFilterForTaskFoldersFactory

    public abstract fun setWithoutFakeFolders(flag: Boolean): ListFilterForTaskFoldersFactory

    public abstract fun setWithoutServiceFolders(flag: Boolean): ListFilterForTaskFoldersFactory

    /**
     * Wraps a nonzero native handle and holds no filter state of its own besides the destroyed
     * flag.
     */
    class CppProxy(private val nativeRef: Long) : ListFilterForTaskFoldersFactory() {
        /**
         * Set to true once in destroy. getAndSet there ensures nativeDestroy runs at most once.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle throws RuntimeException before any native call can receive it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Reads the destroyed flag, then passes nativeRef and the argument to the matching
         * external function and returns its result. Every override in this proxy follows this
         * pattern.
         */
        override fun setCurrentSelectedFolder(folder: Folder): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_setCurrentSelectedFolder(this.nativeRef, folder)
        }

        override fun setOnlyFirstLevelFilter(flag: Boolean): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_setOnlyFirstLevelFilter(this.nativeRef, flag)
        }

        override fun setOwnerFace(user: java.util.UUID): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_setOwnerFace(this.nativeRef, user)
        }

        override fun setRegistries(registries: ArrayList<BranchType>): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_setRegistries(this.nativeRef, registries)
        }

        override fun setTab(tab: BranchType): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_setTab(this.nativeRef, tab)
        }

        override fun setWithRootFolder(flag: Boolean): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_setWithRootFolder(this.nativeRef, flag)
        }

        override fun setWithinSameFolderOwner(flag: Boolean): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_setWithinSameFolderOwner(this.nativeRef, flag)
        }

        override fun setWithoutFakeFolders(flag: Boolean): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_setWithoutFakeFolders(this.nativeRef, flag)
        }

        override fun setWithoutServiceFolders(flag: Boolean): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_setWithoutServiceFolders(this.nativeRef, flag)
        }

        /**
         * Exceptions raised in native code, such as the SbisException declared on the abstract
         * build, propagate to the caller unchecked.
         */
        override fun build(): ListFilterForTaskFoldersFactory {
            destroyed.get()
            return this.native_build(this.nativeRef)
        }

        /**
         * Each read calls native_getHash with the stored handle.
         */
        override val hash: Long
            get() {
                destroyed.get()
                return this.native_getHash(this.nativeRef)
            }

        /**
         * The first call frees the native object and later calls are no-ops. Other members must
         * not be used after this, since the handle stays stored.
         */
        fun destroy() {
            var wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) this.nativeDestroy(this.nativeRef)
        }
        /**
         * Called by the garbage collector and suppressed as deprecated. It frees native memory the
         * caller never released, and destroy's flag prevents a second free.
         */
        @Suppress("DEPRECATION")
        fun finalize() {
            destroy()
        }
        /**
         * Releases the native object and is reached only through destroy.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_setCurrentSelectedFolder(_nativeRef: Long, folder: Folder): ListFilterForTaskFoldersFactory
        private external fun native_setOnlyFirstLevelFilter(_nativeRef: Long, flag: Boolean): ListFilterForTaskFoldersFactory
        private external fun native_setOwnerFace(_nativeRef: Long, user: java.util.UUID): ListFilterForTaskFoldersFactory
        private external fun native_setRegistries(_nativeRef: Long, registries: ArrayList<BranchType>): ListFilterForTaskFoldersFactory
        private external fun native_setTab(_nativeRef: Long, tab: BranchType): ListFilterForTaskFoldersFactory
        private external fun native_setWithRootFolder(_nativeRef: Long, flag: Boolean): ListFilterForTaskFoldersFactory
        private external fun native_setWithinSameFolderOwner(_nativeRef: Long, flag: Boolean): ListFilterForTaskFoldersFactory
        private external fun native_setWithoutFakeFolders(_nativeRef: Long, flag: Boolean): ListFilterForTaskFoldersFactory
        private external fun native_setWithoutServiceFolders(_nativeRef: Long, flag: Boolean): ListFilterForTaskFoldersFactory
        private external fun native_build(_nativeRef: Long): ListFilterForTaskFoldersFactory
        private external fun native_getHash(_nativeRef: Long): Long
    }

    companion object {
        /**
         * Static entry point that returns the starting instance supplied by native code.
         */
        @JvmStatic
        public external fun getObject(): ListFilterForTaskFoldersFactory
    }
}
