package ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType

/**
 * Данные для отображения на экране фильтрации.
 */
internal sealed class CatalogFilterItem {

    /**
     * Данные заголовка секции фильтрации.
     *
     * @param titleRes Ресурс заголовка секции.
     */
    class Header constructor(@StringRes val titleRes: Int) : CatalogFilterItem()

    /**
     * Данные секции фильтрации.
     *
     * @param titleRes Ресурс заголовка секции.
     * @param text Параметр секции.
     * @param itemClick Обработчик нажатия на секцию.
     */
    class Section constructor(
        @StringRes val titleRes: Int,
        text: String? = null,
        private val itemClick: (Section) -> Unit
    ) : CatalogFilterItem() {

        val value: ObservableField<String> = ObservableField(text)

        /**
         * Обработчик нажатия на секцию.
         */
        fun onClick() {
            itemClick.invoke(this)
        }
    }

    /**
     * Данные секции сортировки.
     *
     * @param titleRes Ресурс заголовка секции.
     * @param values Значения параметра фильтрации с указанием типов сортировки по возрастанию и убыванию.
     * @param itemClick Обработчик нажатия на секцию.
     */
    class Sorting constructor(
        @StringRes val titleRes: Int,
        private val values: Pair<CatalogSortType, CatalogSortType>,
        private val itemClick: (CatalogSortType) -> Unit
    ) : CatalogFilterItem() {

        val isSelected: ObservableBoolean = ObservableBoolean(false)
        val isAsc: ObservableBoolean = ObservableBoolean(true)

        /**
         * Обработчик нажатия на секцию.
         */
        fun onClick() {
            // A repeat click on the already selected section flips the direction; the first click
            // keeps ascending.
            if (isSelected.get()) {
                isAsc.set(!isAsc.get())
            }

            isSelected.set(true)
            // Reports values.first when ascending, values.second when descending.
            itemClick.invoke(if (isAsc.get()) values.first else values.second)
        }

        /**
         * Обнулить секцию сортировки.
         */
        fun reset() {
            // Restores the initial state, so the next click sorts ascending.
            isSelected.set(false)
            isAsc.set(true)
        }

        /**
         * Установить выбранный тип сортировки.
         */
        fun setCurrent(type: CatalogSortType?) {
            // Selected only when the type belongs to this section's pair; null or another type
            // deselects it.
            isSelected.set(type == values.first || type == values.second)
            // Direction changes only when selected, so an unselected section keeps its previous
            // isAsc.
            if (isSelected.get()) isAsc.set(values.first == type)
        }
    }
}
