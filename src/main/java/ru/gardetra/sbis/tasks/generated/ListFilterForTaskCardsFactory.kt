/*
 * Configures the filter for a list of task cards, with all filter state held in native memory and
 * reached through JNI. A caller gets a starting instance from getObject and chains setter calls,
 * each taking the object returned by the previous one. It then calls build, which is declared to
 * throw SbisException. CppProxy wraps one native handle, passes it as the first argument of a
 * matching external function for every member, and frees the native object once, either through
 * destroy or from finalize. getMinSearchTextSize returns a native value and needs no instance.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Abstract surface shared by every implementation, and CppProxy is the only one shown. Every
 * setter and build returns a ListFilterForTaskCardsFactory that the native side produces; the
 * shown Kotlin never returns this itself, so callers should keep chaining on the returned
 * reference rather than on the original.
 */
public abstract class ListFilterForTaskCardsFactory {
    /**
     * Собрать фильтр для списка и вернуть его
     * результат: объект созданный фабрикой
     * @throws SbisException
     */
    @Throws(SbisException::class)
    public abstract fun build(): ListFilterForTaskCardsFactory

    // ----------------------------------------------------------------------
    // Methods

    public abstract fun setFilter(filters: ArrayList<Group>): ListFilterForTaskCardsFactory

    /**
     * Overload of setFilter that takes a single Folder instead of a list of Group, and Kotlin
     * picks between the two by the argument's static type. Each overload forwards to its own
     * external function of the same name.
     */
    public abstract fun setFilter(folder: Folder): ListFilterForTaskCardsFactory

    public abstract fun setFilterByDeadline(deadline: java.util.Date): ListFilterForTaskCardsFactory

    /**
     * The document filter comes in two forms with the same shape, Long cloud ids here and UUIDs in
     * the next setter. Both carry a userSelection flag that is passed to native code unchanged.
     */
    public abstract fun setFilterByDocumentCloudIds(documents: ArrayList<Long>, userSelection: Boolean): ListFilterForTaskCardsFactory

    public abstract fun setFilterByDocumentUuids(documents: ArrayList<java.util.UUID>, userSelection: Boolean): ListFilterForTaskCardsFactory

    public abstract fun setFilterByFaces(faces: ArrayList<java.util.UUID>): ListFilterForTaskCardsFactory

    /**
     * MarksOff and MarksOn both take a MarksOnTask, so the same value type describes excluded
     * marks here and included marks in the next setter.
     */
    public abstract fun setFilterByMarksOff(byExcludedMarks: MarksOnTask): ListFilterForTaskCardsFactory

    public abstract fun setFilterByMarksOn(byIncludedMarks: MarksOnTask): ListFilterForTaskCardsFactory

    public abstract fun setFilterByMilestones(milestones: ArrayList<java.util.UUID>): ListFilterForTaskCardsFactory

    /**
     * Overdue filtering has a Boolean switch here and an OverdueType period in the next setter,
     * each forwarded separately. Any interaction between the two is decided by native code.
     */
    public abstract fun setFilterByOverdueAll(overdueAll: Boolean): ListFilterForTaskCardsFactory

    public abstract fun setFilterByOverduePeriod(overdueType: OverdueType): ListFilterForTaskCardsFactory

    public abstract fun setFilterByPhases(phases: ArrayList<PhaseId>): ListFilterForTaskCardsFactory

    /**
     * Same pair of forms as the document filter, Long cloud ids or UUIDs, each with a
     * userSelection flag passed through.
     */
    public abstract fun setFilterByRegistryTasksCloudIds(registryTasks: ArrayList<Long>, userSelection: Boolean): ListFilterForTaskCardsFactory

    public abstract fun setFilterByRegistryTasksUuids(registryTasks: ArrayList<java.util.UUID>, userSelection: Boolean): ListFilterForTaskCardsFactory

    public abstract fun setFilterByRegulations(regulations: ArrayList<java.util.UUID>): ListFilterForTaskCardsFactory

    public abstract fun setFilterByUnread(unread: Boolean): ListFilterForTaskCardsFactory

    public abstract fun setFolder(folder: java.util.UUID): ListFilterForTaskCardsFactory

    public abstract fun setIsTabletMode(isTabletMode: Boolean): ListFilterForTaskCardsFactory

    public abstract fun setLinkedDocument(document: java.util.UUID): ListFilterForTaskCardsFactory

    public abstract fun setNavigation(nav: AnchorNavigation): ListFilterForTaskCardsFactory

    public abstract fun setOwnerFace(face: java.util.UUID): ListFilterForTaskCardsFactory

    /**
     * setRegistry and setTab both take a BranchType but forward to different external functions,
     * so passing the same value to each sets two distinct native fields.
     */
    public abstract fun setRegistry(regostryType: BranchType): ListFilterForTaskCardsFactory

    public abstract fun setSearchText(text: String): ListFilterForTaskCardsFactory

    public abstract fun setTab(tab: BranchType): ListFilterForTaskCardsFactory

    public abstract fun setWithSubfolders(withSubfolders: Boolean): ListFilterForTaskCardsFactory

    public abstract fun setWithinSameFolderOwner(isWithingSameFolderOwner: Boolean): ListFilterForTaskCardsFactory

    /**
     * Read-only value that CppProxy fetches from native code on every access. The Kotlin side
     * caches nothing, so two reads reflect whatever native state exists at each moment.
     */
    public abstract val hash: Long

    /**
     * Holds the address of a native object in nativeRef, and that handle is the proxy's only state
     * apart from the destroyed flag. All filter values live on the native side.
     */
    class CppProxy(private val nativeRef: Long) : ListFilterForTaskCardsFactory() {
        /**
         * Starts false and is set to true only in destroy. getAndSet there makes nativeDestroy run
         * at most once, even when destroy is called explicitly and again from finalize on another
         * thread.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected with RuntimeException before any native call, so every
            // forwarded call receives a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Pattern shared by every override below: read the destroyed flag, pass nativeRef plus the
         * arguments to the external function of the same name, and return the object that native
         * code hands back.
         */
        override fun setFilter(filters: ArrayList<Group>): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilter(this.nativeRef, filters)
        }

        override fun setFilter(folder: Folder): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilter(this.nativeRef, folder)
        }

        override fun setFilterByDeadline(deadline: java.util.Date): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByDeadline(this.nativeRef, deadline)
        }

        override fun setFilterByDocumentCloudIds(documents: ArrayList<Long>, userSelection: Boolean): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByDocumentCloudIds(this.nativeRef, documents, userSelection)
        }

        override fun setFilterByDocumentUuids(documents: ArrayList<java.util.UUID>, userSelection: Boolean): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByDocumentUuids(this.nativeRef, documents, userSelection)
        }

        override fun setFilterByFaces(faces: ArrayList<java.util.UUID>): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByFaces(this.nativeRef, faces)
        }

        override fun setFilterByMarksOff(byExcludedMarks: MarksOnTask): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByMarksOff(this.nativeRef, byExcludedMarks)
        }

        override fun setFilterByMarksOn(byIncludedMarks: MarksOnTask): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByMarksOn(this.nativeRef, byIncludedMarks)
        }

        override fun setFilterByMilestones(milestones: ArrayList<java.util.UUID>): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByMilestones(this.nativeRef, milestones)
        }

        override fun setFilterByOverdueAll(overdueAll: Boolean): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByOverdueAll(this.nativeRef, overdueAll)
        }

        override fun setFilterByOverduePeriod(overdueType: OverdueType): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByOverduePeriod(this.nativeRef, overdueType)
        }

        override fun setFilterByPhases(phases: ArrayList<PhaseId>): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByPhases(this.nativeRef, phases)
        }

        override fun setFilterByRegistryTasksCloudIds(registryTasks: ArrayList<Long>, userSelection: Boolean): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByRegistryTasksCloudIds(this.nativeRef, registryTasks, userSelection)
        }

        override fun setFilterByRegistryTasksUuids(registryTasks: ArrayList<java.util.UUID>, userSelection: Boolean): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByRegistryTasksUuids(this.nativeRef, registryTasks, userSelection)
        }

        override fun setFilterByRegulations(regulations: ArrayList<java.util.UUID>): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByRegulations(this.nativeRef, regulations)
        }

        override fun setFilterByUnread(unread: Boolean): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFilterByUnread(this.nativeRef, unread)
        }

        override fun setFolder(folder: java.util.UUID): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setFolder(this.nativeRef, folder)
        }

        override fun setIsTabletMode(isTabletMode: Boolean): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setIsTabletMode(this.nativeRef, isTabletMode)
        }

        override fun setLinkedDocument(document: java.util.UUID): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setLinkedDocument(this.nativeRef, document)
        }

        override fun setNavigation(nav: AnchorNavigation): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setNavigation(this.nativeRef, nav)
        }

        override fun setOwnerFace(face: java.util.UUID): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setOwnerFace(this.nativeRef, face)
        }

        override fun setRegistry(regostryType: BranchType): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setRegistry(this.nativeRef, regostryType)
        }

        override fun setSearchText(text: String): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setSearchText(this.nativeRef, text)
        }

        override fun setTab(tab: BranchType): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setTab(this.nativeRef, tab)
        }

        override fun setWithSubfolders(withSubfolders: Boolean): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setWithSubfolders(this.nativeRef, withSubfolders)
        }

        override fun setWithinSameFolderOwner(isWithingSameFolderOwner: Boolean): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_setWithinSameFolderOwner(this.nativeRef, isWithingSameFolderOwner)
        }

        override fun build(): ListFilterForTaskCardsFactory {
            destroyed.get()
            return this.native_build(this.nativeRef)
        }

        /**
         * Each read crosses into native code through native_getHash with the stored handle.
         */
        override val hash: Long
            get() {
                destroyed.get()
                return this.native_getHash(this.nativeRef)
            }

        /**
         * The first call frees the native object and later calls do nothing. The handle stays
         * stored afterwards, so callers must not use any other member of this proxy once it has
         * been destroyed.
         */
        fun destroy() {
            var wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) this.nativeDestroy(this.nativeRef)
        }
        /**
         * finalize is deprecated on the JVM, hence the suppression. It runs when the garbage
         * collector reclaims the proxy and frees native memory the caller never released, relying
         * on destroy's flag to avoid a second free.
         */
        @Suppress("DEPRECATION")
        fun finalize() {
            destroy()
        }
        /**
         * Releases the native object behind nativeRef. It is reached only through destroy.
         */
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * The two native_setFilter declarations differ only in their second parameter type. JNI
         * tells overloaded native methods apart by their argument signature, so each binds to its
         * own native symbol.
         */
        private external fun native_setFilter(_nativeRef: Long, filters: ArrayList<Group>): ListFilterForTaskCardsFactory
        private external fun native_setFilter(_nativeRef: Long, folder: Folder): ListFilterForTaskCardsFactory
        private external fun native_setFilterByDeadline(_nativeRef: Long, deadline: java.util.Date): ListFilterForTaskCardsFactory
        private external fun native_setFilterByDocumentCloudIds(_nativeRef: Long, documents: ArrayList<Long>, userSelection: Boolean): ListFilterForTaskCardsFactory
        private external fun native_setFilterByDocumentUuids(_nativeRef: Long, documents: ArrayList<java.util.UUID>, userSelection: Boolean): ListFilterForTaskCardsFactory
        private external fun native_setFilterByFaces(_nativeRef: Long, faces: ArrayList<java.util.UUID>): ListFilterForTaskCardsFactory
        private external fun native_setFilterByMarksOff(_nativeRef: Long, byExcludedMarks: MarksOnTask): ListFilterForTaskCardsFactory
        private external fun native_setFilterByMarksOn(_nativeRef: Long, byIncludedMarks: MarksOnTask): ListFilterForTaskCardsFactory
        private external fun native_setFilterByMilestones(_nativeRef: Long, milestones: ArrayList<java.util.UUID>): ListFilterForTaskCardsFactory
        private external fun native_setFilterByOverdueAll(_nativeRef: Long, overdueAll: Boolean): ListFilterForTaskCardsFactory
        private external fun native_setFilterByOverduePeriod(_nativeRef: Long, overdueType: OverdueType): ListFilterForTaskCardsFactory
        private external fun native_setFilterByPhases(_nativeRef: Long, phases: ArrayList<PhaseId>): ListFilterForTaskCardsFactory
        private external fun native_setFilterByRegistryTasksCloudIds(_nativeRef: Long, registryTasks: ArrayList<Long>, userSelection: Boolean): ListFilterForTaskCardsFactory
        private external fun native_setFilterByRegistryTasksUuids(_nativeRef: Long, registryTasks: ArrayList<java.util.UUID>, userSelection: Boolean): ListFilterForTaskCardsFactory
        private external fun native_setFilterByRegulations(_nativeRef: Long, regulations: ArrayList<java.util.UUID>): ListFilterForTaskCardsFactory
        private external fun native_setFilterByUnread(_nativeRef: Long, unread: Boolean): ListFilterForTaskCardsFactory
        private external fun native_setFolder(_nativeRef: Long, folder: java.util.UUID): ListFilterForTaskCardsFactory
        private external fun native_setIsTabletMode(_nativeRef: Long, isTabletMode: Boolean): ListFilterForTaskCardsFactory
        private external fun native_setLinkedDocument(_nativeRef: Long, document: java.util.UUID): ListFilterForTaskCardsFactory
        private external fun native_setNavigation(_nativeRef: Long, nav: AnchorNavigation): ListFilterForTaskCardsFactory
        private external fun native_setOwnerFace(_nativeRef: Long, face: java.util.UUID): ListFilterForTaskCardsFactory
        private external fun native_setRegistry(_nativeRef: Long, regostryType: BranchType): ListFilterForTaskCardsFactory
        private external fun native_setSearchText(_nativeRef: Long, text: String): ListFilterForTaskCardsFactory
        private external fun native_setTab(_nativeRef: Long, tab: BranchType): ListFilterForTaskCardsFactory
        private external fun native_setWithSubfolders(_nativeRef: Long, withSubfolders: Boolean): ListFilterForTaskCardsFactory
        private external fun native_setWithinSameFolderOwner(_nativeRef: Long, isWithingSameFolderOwner: Boolean): ListFilterForTaskCardsFactory
        private external fun native_build(_nativeRef: Long): ListFilterForTaskCardsFactory
        /**
         * Returns the hash value for the object at the given handle.
         */
        private external fun native_getHash(_nativeRef: Long): Long
    }

    /**
     * Members callable without an instance, bound to static native functions.
     */
    companion object {
        @JvmStatic
        public external fun getMinSearchTextSize(): Long

        /**
         * Entry point for building a card filter, returning a ListFilterForTaskCardsFactory
         * supplied by native code on which the setter chain starts.
         */
        @JvmStatic
        public external fun getObject(): ListFilterForTaskCardsFactory
    }
}
