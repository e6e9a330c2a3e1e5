package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Фабрика для создания фильтра папок списка задач.
 */
@Suppress("KotlinJniMissingFunction")
abstract class ListFilterForTaskGroupsFactory protected constructor() {

    /**
     * Выставить вкладку.
     *
     * @param  tab  Вкладка
     * @returns  Итоговую фабрику
     */
    abstract fun setTab(tab: BranchType): ListFilterForTaskGroupsFactory

    /**
     * Выставить тип реестра.
     *
     * @param  registry  Тип реестра
     * @returns  Итоговую фабрику
     */
    abstract fun setRegistry(registry: BranchType): ListFilterForTaskGroupsFactory

    /**
     * Выставить папку.
     *
     * @param  registry  Тип реестра
     * @param  folderUuid  UUID папки
     * @returns  Итоговую фабрику
     */
    abstract fun setRegistry(registry: BranchType, folderUuid: UUID?): ListFilterForTaskGroupsFactory
    
    /**
     * Выставить список задач текущего пользователя или его подчинённых (например, для руководителей).
     *
     * @param  uuidFace  Face контрагента
     * @returns  Итоговую фабрику
     */
    abstract fun setOwnerFace(uuidFace: UUID): ListFilterForTaskGroupsFactory
    
    /**
     * Выставить выбранные фильтры.
     *
     * @param  currentSelectedFilters  Выбранные фильтры
     * @returns  Итоговую фабрику
     */
    abstract fun setCurrentSelectedFilters(currentSelectedFilters: ArrayList<Group>): ListFilterForTaskGroupsFactory
    
    /**
     * Выставить фильтр, фильтры для которого подгружаются.
     *
     * @param  selectedCategory  Загружаемый фильтр
     * @returns  Итоговую фабрику
     */
    abstract fun setLoadingFiltersForSelectedGroup(selectedCategory: Group): ListFilterForTaskGroupsFactory
    
    /**
     * Построить.
     *
     * @returns  Итоговый фильтр
     */
    @Throws(SbisException::class)
    abstract fun build(): ListFilterForTaskGroupsFactory
    
    abstract val hash: Long

    /**
     * Kotlin handle to a native filter factory. Each setter asserts the handle is live and returns
     * whatever the native side returns; callers should use that returned factory for the next
     * call.
     */
    class CppProxy internal constructor(private var nativeRef: Long) : ListFilterForTaskGroupsFactory()
    {
        /**
         * Atomic so that an explicit destroy() and the finalizer, possibly on different threads,
         * agree on whether the native object has been freed.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle means there is no native object, so construction fails here instead of
            // at the first native call.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun build(): ListFilterForTaskGroupsFactory {
            // Kotlin assert runs only when JVM assertions are enabled; without them a call after
            // destroy() still reaches native code with the old handle.
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_build(this.nativeRef)
        }
        private external fun native_build(_nativeRef: Long): ListFilterForTaskGroupsFactory

        fun destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once,
            // even if destroy() is called twice or races with finalize().
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Frees the native object when the owner never called destroy(). The timing depends on the
         * garbage collector, so call destroy() explicitly for prompt release.
         */
        fun finalize() {
            destroy()
        }
        public override val hash: Long
            get() {
                assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
                return native_getHash(this.nativeRef)
            }
        private external fun native_getHash(_nativeRef: Long): Long

        public override fun setCurrentSelectedFilters(filters: ArrayList<Group>): ListFilterForTaskGroupsFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setCurrentSelectedFilters(this.nativeRef, filters)
        }
        private external fun native_setCurrentSelectedFilters(_nativeRef: Long, currentSelectedFilters: ArrayList<Group>): ListFilterForTaskGroupsFactory

        public override fun setLoadingFiltersForSelectedGroup(loadMore: Group): ListFilterForTaskGroupsFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setLoadingFiltersForSelectedGroup(this.nativeRef, loadMore)
        }
        private external fun native_setLoadingFiltersForSelectedGroup(_nativeRef: Long, selectedCategory: Group): ListFilterForTaskGroupsFactory

        public override fun setOwnerFace(face: UUID): ListFilterForTaskGroupsFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setOwnerFace(this.nativeRef, face)
        }
        private external fun native_setOwnerFace(_nativeRef: Long, uuidFace: UUID): ListFilterForTaskGroupsFactory

        /**
         * Overload with a nullable folder UUID. It maps to a separate native_setRegistry overload
         * from the single-argument setRegistry below.
         */
        public override fun setRegistry(tab: BranchType, uuid: UUID?): ListFilterForTaskGroupsFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setRegistry(this.nativeRef, tab, uuid)
        }
        private external fun native_setRegistry(_nativeRef: Long, registry: BranchType, folderUuid: UUID?): ListFilterForTaskGroupsFactory

        public override fun setTab(tab: BranchType): ListFilterForTaskGroupsFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setTab(this.nativeRef, tab)
        }
        private external fun native_setTab(_nativeRef: Long, tab: BranchType): ListFilterForTaskGroupsFactory

        public override fun setRegistry(registry: BranchType): ListFilterForTaskGroupsFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setRegistry(this.nativeRef, registry)
        }
        private external fun native_setRegistry(_nativeRef: Long, registry: BranchType): ListFilterForTaskGroupsFactory
    }

    companion object {
        /**
         * Static entry point supplied by native code. Each call goes to native code.
         */
        @JvmStatic external fun getObject(): ListFilterForTaskGroupsFactory
    }
}
