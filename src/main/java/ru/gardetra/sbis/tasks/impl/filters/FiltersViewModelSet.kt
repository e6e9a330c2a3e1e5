/*
 * Models the units inside a filter group: either a single checkbox or a radio group of radio
 * buttons, behind one common interface. Each operation (change check, rollback, flattening, result
 * collection, release, copy) passes through to the item view models, and a radio group simply
 * loops over its items. Copies wrap the same item objects, so item state is shared between a set
 * and its copy.
 */
package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Набор элементов фильтра: одиночный чекбокс или радиогруппа
 */
sealed class FiltersViewModelSet {

    /**
     * Откатывает изменения всех элементов набора, за исключением [excludedItem]
     */
    abstract fun rollbackChanges(excludedItem: FilterItemViewModel? = null)

    /** Раскладывает элементы набора в плоский список [result] */
    abstract fun toFlatList(result: MutableList<FilterItemViewModel>)

    /** Добавляет в [result] данные изменённых элементов */
    abstract fun toResult(result: MutableList<FilterGroup>)

    /**
     * Проверяет, изменилось ли состояние элементов набора
     */
    abstract fun checkForChanges(): Boolean

    abstract fun release()

    /**
     * Создаёт копию набора с теми же элементами
     */
    abstract fun copy(): FiltersViewModelSet

    /** Одиночный чекбокс */
    class CheckBox(val item: CheckBoxFilterItemViewModel) : FiltersViewModelSet() {

        /**
         * Matching is delegated to FilterItemViewModel.areItemsTheSame, the same check the radio
         * group uses for its buttons.
         */
        fun areTheSame(data: FilterGroup): Boolean = FilterItemViewModel.areItemsTheSame(item, data)

        override fun checkForChanges(): Boolean = item.checkForChanges()


        override fun release() = item.release()

        override fun rollbackChanges(excludedItem: FilterItemViewModel?) {
            // Uses identity (===), so an item that is equal but a different object is still rolled
            // back.
            if (excludedItem === item) return
            item.rollbackChanges()
        }

        override fun toFlatList(result: MutableList<FilterItemViewModel>) {
            result.add(item)
        }

        override fun toResult(result: MutableList<FilterGroup>) {
            // Only changed items are emitted, so an untouched checkbox adds nothing to the result.
            if (item.checkForChanges()) {
                result.add(item.toImmutableDataModel())
            }
        }

        /**
         * The new wrapper holds the same item object, so a check made through either one is seen
         * by both.
         */
        override fun copy(): CheckBox = CheckBox(item)
    }


    /**
     * The given items list is kept as is, not copied; the id is only matched through areIdTheSame.
     */
    class RadioGroup(
        private val id: Long,
        private val items: MutableList<RadioButtonFilterItemViewModel>
    ) :
        FiltersViewModelSet() {

        fun add(item: RadioButtonFilterItemViewModel) {
            items.add(item)
        }

        /** Проверяет, совпадает ли идентификатор радиогруппы с [id] */
        fun areIdTheSame(id: Long): Boolean = this.id == id

        /**
         * Снимает отметку со всех элементов радиогруппы, кроме [ignored]
         */
        fun uncheck(ignored: RadioButtonFilterItemViewModel) {
            // Example: with buttons A, B and C and ignored = B, A and C are set to false, while B
            // keeps its current state and is not set to true here.
            for (item in items) {
                if (!FilterItemViewModel.areItemsTheSame(ignored, item)) {
                    item.isChecked.set(false)
                }
            }
        }

        override fun checkForChanges(): Boolean {
            var statesHasChanged = false
            for (item in items) {
                // The item call sits on the left of ||, so it runs for every item even after a
                // change has been found.
                statesHasChanged = item.checkForChanges() || statesHasChanged
            }
            return statesHasChanged
        }

        /** Ищет элемент, равный [data], удаляет его из радиогруппы и возвращает его */
        fun findRadioButtonAndRemove(data: FilterGroup): RadioButtonFilterItemViewModel? {
            for (i in items.indices) {
                val radioButton = items[i]
                if (FilterItemViewModel.areItemsTheSame(radioButton, data)) {
                    // Returns right after removeAt, so only the first match is removed and the
                    // loop never runs over the shortened list.
                    items.removeAt(i)
                    return radioButton
                }
            }
            return null
        }

        override fun release() {
            for (item in items) {
                item.release()
            }
            // The list is emptied after releasing, so later calls on this group see no items.
            items.clear()
        }

        override fun rollbackChanges(excludedItem: FilterItemViewModel?) {
            for (item in items) {
                if (excludedItem !== item) {
                    item.rollbackChanges()
                }
            }
        }

        override fun toFlatList(result: MutableList<FilterItemViewModel>) {
            for (item in items) {
                result.add(item)
            }
        }

        override fun toResult(result: MutableList<FilterGroup>) {
            for (item in items) {
                if (item.checkForChanges()) {
                    result.add(item.toImmutableDataModel())
                }
            }
        }

        override fun copy(): RadioGroup {
            // A new list holding the same items: adding or removing buttons in the copy leaves the
            // original list alone.
            return RadioGroup(id, items.toMutableList())
        }
    }
}
