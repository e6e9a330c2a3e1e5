package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Фабрика для создания фильтра списка этапов задачи.
 */
@Suppress("KotlinJniMissingFunction")
abstract class ListFilterForTaskMilestonesFactory protected constructor() {

    /**
     * Установить фильтр по вложенной папке для задачи.
     *
     * @param  milestoneBranch  UUID папки, которую необходимо отфильтровать
     * @returns  Итоговую фабрику
     */
    abstract fun setFilterByFolder(milestoneBranch: UUID): ListFilterForTaskMilestonesFactory

    /**
     * Установить фильтр по фрагменту имени этапа задачи.
     *
     * @param  search  Фрагмент имени этапа задачи
     * @returns  Итоговую фабрику
     */
    abstract fun setFilterBySubstring(search: String): ListFilterForTaskMilestonesFactory

    /**
     * Установить фильтр по состоянию.
     *
     * @param  tabId  Состояние этапа задачи
     * @returns  Итоговую фабрику
     */
    abstract fun setState(tabId: MilestoneCombinedState): ListFilterForTaskMilestonesFactory

    /**
     * Установить фильтр по вложению.
     *
     * @param  attachment  UUID вложения, которое нужно отфильтровать
     * @returns  Итоговую фабрику
     */
    abstract fun setFilterByLinkedDocument(attachment: UUID): ListFilterForTaskMilestonesFactory
    
    /**
     * Построить.
     *
     * @returns  Итоговый фильтр
     */
    @Throws(SbisException::class)
    abstract fun build(): ListFilterForTaskMilestonesFactory

    /**
     * Native-backed implementation. Builder calls are forwarded by handle, and each call returns
     * the factory produced by native code.
     */
    class CppProxy internal constructor(private var nativeRef: Long) : ListFilterForTaskMilestonesFactory()
    {
        /**
         * Shared by destroy() and finalize(), so the native object is released at most once.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle up front so no native call ever receives it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun build(): ListFilterForTaskMilestonesFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_build(this.nativeRef)
        }
        private external fun native_build(_nativeRef: Long): ListFilterForTaskMilestonesFactory

        /**
         * Idempotent: repeated or concurrent calls free the native object at most once.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Fallback release if destroy() was never called, run whenever the garbage collector
         * finalizes this proxy.
         */
        fun finalize() {
            destroy()
        }

        public override fun setFilterByFolder(milestoneBranch: UUID): ListFilterForTaskMilestonesFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setFilterByFolder(this.nativeRef, milestoneBranch)
        }
        private external fun native_setFilterByFolder(_nativeRef: Long, milestoneBranch: UUID): ListFilterForTaskMilestonesFactory

        /**
         * The parameter name differs from the base declaration (attachment). Named arguments
         * follow the static type used at the call site.
         */
        public override fun setFilterByLinkedDocument(document: UUID): ListFilterForTaskMilestonesFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setFilterByLinkedDocument(this.nativeRef, document)
        }
        private external fun native_setFilterByLinkedDocument(_nativeRef: Long, document: UUID): ListFilterForTaskMilestonesFactory

        public override fun setFilterBySubstring(search: String): ListFilterForTaskMilestonesFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setFilterBySubstring(this.nativeRef, search)
        }
        private external fun native_setFilterBySubstring(_nativeRef: Long, search: String): ListFilterForTaskMilestonesFactory

        /**
         * Named state here but tabId in the base class. A named-argument call must match the
         * declared type of the reference.
         */
        public override fun setState(state: MilestoneCombinedState): ListFilterForTaskMilestonesFactory {
            assert(!destroyed.get()) // Shouldn't be called on destroyed instance.
            return native_setState(this.nativeRef, state)
        }
        private external fun native_setState(_nativeRef: Long, state: MilestoneCombinedState): ListFilterForTaskMilestonesFactory
    }

    companion object {
        @JvmStatic external fun getObject(): ListFilterForTaskMilestonesFactory
    }
}
