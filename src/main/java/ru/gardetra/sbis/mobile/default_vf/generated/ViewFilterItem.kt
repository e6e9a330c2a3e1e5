/*
 * Declares one entry of a filter list. It has accessors for the id, title, brief, current value,
 * entry type, counters, extra parameters and storage type. loadMore returns a list of further
 * items, and resetValue and five setValue overloads change the value. The nested CppProxy keeps a
 * native handle and passes it, along with the arguments, to a matching external function on every
 * call, so the state sits behind JNI. A proxy must be built with a nonzero handle and releases it
 * at most once, whether through destroy or finalize.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Список фильтров
 *
 */
abstract class ViewFilterItem {
    /**
     * Идентификатор
     *
     */
    abstract fun id(): UUID

    /**
     * Заголовок
     *
     */
    abstract fun title(): ViewFilterTitle
    /**
     * Краткое описание
     *
     */
    abstract fun brief(): ViewFilterTitle
    /**
     * Значение
     *
     */
    abstract fun value(): ViewFilterValue
    /**
     * Тип
     *
     */
    abstract fun type(): ViewFilterItemType
    /**
     * Счетчики
     *
     */
    abstract fun counters(): ArrayList<ViewFilterCounter>
    /**
     * Дополнительные параметры фильтра
     *
     */
    abstract fun additionalParams(): ViewFilterAdditionalParams
    /**
     * Получить подмножество для фильтра
     *
     */
    abstract fun loadMore(): ArrayList<ViewFilterItem>
    /**
     * Сбросить текущее значение фильтра
     *
     */
    abstract fun resetValue()
    /**
     * Установить значение для фильтра
     *
     */
    abstract fun setValue(periodDateTime: ViewFilterPeriodOfTime)
    /**
     * Установить значение для фильтра
     *
     */
    abstract fun setValue(txt: String)
    /**
     * Установить значение для фильтра
     *
     */
    abstract fun setValue(title: ViewFilterTitle?, valuesFromThirdPartyStorage: ArrayList<UUID>)
    /**
     * Установить значение для фильтра
     *
     */
    abstract fun setValue(selectedFilters: ArrayList<ViewFilterItemModel>)
    /**
     * Установить значение для фильтра
     *
     */
    abstract fun setValue(isSelected: Boolean)
    /**
     * Тип хранения флагов
     *
     */
    abstract fun storageType(): ViewFilterItemStorageType

    companion object

    class CppProxy: ViewFilterItem {
        /**
         * Opaque handle for the native object, fixed for the proxy's lifetime and passed to every
         * external call.
         */
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        private external fun nativeDestroy(nativeRef: Long)
        constructor(nativeRef: Long) {
            // A zero handle is refused with RuntimeException, so every constructed proxy holds a
            // nonzero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
        fun destroy() {
            // getAndSet stores true and returns the old value atomically, so only the first caller
            // sees false and calls nativeDestroy. For example, an explicit destroy followed later
            // by finalize releases the handle once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Lets finalization release the native object when destroy was never called; after an
         * earlier destroy this does nothing.
         */
        fun finalize() {
            destroy()
        }
        override fun id(): UUID
        {
            destroyed.get()
            // Returns whatever the native side gives for this handle, and the accessors below
            // follow the same pattern.
            return native_id(this.nativeRef)
        }
        private external fun native_id(_nativeRef: Long): UUID

        override fun title(): ViewFilterTitle
        {
            destroyed.get()
            return native_title(this.nativeRef)
        }
        private external fun native_title(_nativeRef: Long): ViewFilterTitle

        override fun brief(): ViewFilterTitle
        {
            destroyed.get()
            return native_brief(this.nativeRef)
        }
        private external fun native_brief(_nativeRef: Long): ViewFilterTitle

        override fun value(): ViewFilterValue
        {
            destroyed.get()
            return native_value(this.nativeRef)
        }
        private external fun native_value(_nativeRef: Long): ViewFilterValue

        override fun type(): ViewFilterItemType
        {
            destroyed.get()
            return native_type(this.nativeRef)
        }
        private external fun native_type(_nativeRef: Long): ViewFilterItemType

        override fun counters(): ArrayList<ViewFilterCounter>
        {
            destroyed.get()
            return native_counters(this.nativeRef)
        }
        private external fun native_counters(_nativeRef: Long): ArrayList<ViewFilterCounter>

        override fun additionalParams(): ViewFilterAdditionalParams
        {
            destroyed.get()
            return native_additionalParams(this.nativeRef)
        }
        private external fun native_additionalParams(_nativeRef: Long): ViewFilterAdditionalParams

        override fun loadMore(): ArrayList<ViewFilterItem>
        {
            destroyed.get()
            return native_loadMore(this.nativeRef)
        }
        private external fun native_loadMore(_nativeRef: Long): ArrayList<ViewFilterItem>

        override fun resetValue()
        {
            destroyed.get()
            // resetValue and the setValue forwards only pass on the Unit result of their native
            // call.
            return native_resetValue(this.nativeRef)
        }
        private external fun native_resetValue(_nativeRef: Long)

        override fun setValue(periodDateTime: ViewFilterPeriodOfTime)
        {
            destroyed.get()
            // Each setValue overload reaches the native_setValue with the same parameter types.
            // Kotlin picks the overload by static argument type, and JNI binds overloaded natives
            // by full signature. The five argument forms match the period, txt, title with ids,
            // selectedFilters and isSelected fields of ViewFilterValue.
            return native_setValue(this.nativeRef, periodDateTime)
        }
        private external fun native_setValue(_nativeRef: Long, periodDateTime: ViewFilterPeriodOfTime)

        override fun setValue(txt: String)
        {
            destroyed.get()
            return native_setValue(this.nativeRef, txt)
        }
        private external fun native_setValue(_nativeRef: Long, txt: String)

        override fun setValue(title: ViewFilterTitle?, valuesFromThirdPartyStorage: ArrayList<UUID>)
        {
            destroyed.get()
            // title may be null and is passed through as null, while the UUID list is
            // non-nullable.
            return native_setValue(this.nativeRef, title, valuesFromThirdPartyStorage)
        }
        private external fun native_setValue(_nativeRef: Long, title: ViewFilterTitle?, valuesFromThirdPartyStorage: ArrayList<UUID>)

        override fun setValue(selectedFilters: ArrayList<ViewFilterItemModel>)
        {
            destroyed.get()
            return native_setValue(this.nativeRef, selectedFilters)
        }
        private external fun native_setValue(_nativeRef: Long, selectedFilters: ArrayList<ViewFilterItemModel>)

        override fun setValue(isSelected: Boolean)
        {
            destroyed.get()
            return native_setValue(this.nativeRef, isSelected)
        }
        private external fun native_setValue(_nativeRef: Long, isSelected: Boolean)

        override fun storageType(): ViewFilterItemStorageType
        {
            destroyed.get()
            return native_storageType(this.nativeRef)
        }
        private external fun native_storageType(_nativeRef: Long): ViewFilterItemStorageType

    }
}
