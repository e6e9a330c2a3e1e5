package ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.wrhdoc.R

/** Фабрика отображений для списка НДС */
class VatInfoViewFactory {

    /** Создать данные для списка из моделей с данными НДС */
    fun map(items: List<VatInfoItem>): ListData = Plain(items.map { createItem(it) })

    /**
     * createItem has no else branch over the sealed VatInfoItem, so a new item type will not
     * compile until it gets its own layout here. Both layouts share defaultOptions.
     */
    companion object BindingItemFactory {

        /** Создать отображение для заголовка */
        fun createHeaderItem(header: VatInfoItem.Header): BindingItem<VatInfoItem.Header> = BindingItem(
            header,
            R.layout.wrhdoc_item_doc_nom_info_vat_header,
            options = defaultOptions
        )

        /** Создать отображение для значения НДС */
        fun createInfoItem(info: VatInfoItem.Info): BindingItem<VatInfoItem.Info> = BindingItem(
            info,
            R.layout.wrhdoc_item_doc_nom_info_vat,
            options = defaultOptions
        )

        /** Создать отображение из модели [item] */
        fun createItem(item: VatInfoItem): BindingItem<out VatInfoItem> = when (item) {
            is VatInfoItem.Header -> createHeaderItem(item)
            is VatInfoItem.Info -> createInfoItem(item)
        }

        /** Параметры отображения по умолчанию */
        val defaultOptions = Options(hasDivider = true, showLabel = true)
    }
}
