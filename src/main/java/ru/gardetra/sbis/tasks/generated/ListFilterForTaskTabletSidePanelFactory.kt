package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Фабрика для создания фильтра задач на планшетных телефонах с отрисовкой в бократ.
 */
@Suppress("KotlinJniMissingFunction")
abstract class ListFilterForTaskTabletSidePanelFactory protected constructor() {

    /**
     * Выставить вкладку.
     *
     * @param  tab  Вкладка
     * @returns  Итоговую фабрику
     */
    abstract fun setTab(tab: BranchType): ListFilterForTaskTabletSidePanelFactory

    /**
     * Выставить список задач текущего пользователя или его подчинённых (например, для руководителей).
     *
     * @param  user  Face контрагента
     * @returns  Итоговую фабрику
     */
    abstract fun setOwnerFace(user: UUID): ListFilterForTaskTabletSidePanelFactory

    /**
     * Выставить выбранные фильтры.
     *
     * @param  selectedItems  Выбранные фильтры
     * @returns  Итоговую фабрику
     */
    abstract fun setCurrentSelectedItems(selectedItems: ArrayList<TabletSidePanelItem>): ListFilterForTaskTabletSidePanelFactory

    /**
     * Построить.
     *
     * @returns  Итоговый фильтр
     */
    @Throws(SbisException::class)
    abstract fun build(): ListFilterForTaskTabletSidePanelFactory

    /**
     * Native-backed factory. Setters forward the handle and selected items to native code and
     * return the factory it yields.
     */
    class CppProxy internal constructor(private var nativeRef: Long) : ListFilterForTaskTabletSidePanelFactory()
    {
        /**
         * Set once by destroy(); later calls of destroy() or finalize() skip the native release.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Fails fast on a zero handle rather than passing it to native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun build(): ListFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_build(this.nativeRef)
        }
        private external fun native_build(_nativeRef: Long): ListFilterForTaskTabletSidePanelFactory

        fun destroy() {
            // getAndSet guarantees a single nativeDestroy call across destroy() and finalize().
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Releases the native object during garbage collection if destroy() was not called
         * earlier.
         */
        fun finalize() {
            destroy()
        }
        public override fun setCurrentSelectedItems(selectedItems: ArrayList<TabletSidePanelItem>): ListFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setCurrentSelectedItems(this.nativeRef, selectedItems)
        }
        private external fun native_setCurrentSelectedItems(_nativeRef: Long, selectedItems: ArrayList<TabletSidePanelItem>): ListFilterForTaskTabletSidePanelFactory

        public override fun setOwnerFace(user: UUID): ListFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setOwnerFace(this.nativeRef, user)
        }
        private external fun native_setOwnerFace(_nativeRef: Long, user: UUID): ListFilterForTaskTabletSidePanelFactory

        public override fun setTab(tab: BranchType): ListFilterForTaskTabletSidePanelFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setTab(this.nativeRef, tab)
        }
        private external fun native_setTab(_nativeRef: Long, tab: BranchType): ListFilterForTaskTabletSidePanelFactory
    }

    companion object {
        /**
         * Native static accessor; every read goes through native code.
         */
        @JvmStatic external fun getObject(): ListFilterForTaskTabletSidePanelFactory
    }
}
