package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wrhdoc.R

/**
 * Элемент списка - панель поиска и фильтрации номенклатуры.
 *
 * @param data [NomenclatureSearchListViewState].
 */
internal class NomenclatureSearchItem(data: NomenclatureSearchListViewState)
    : BindingItem<NomenclatureSearchListViewState>(data, layoutId = R.layout.wrhdoc_item_doc_nomenclature_search, options = nomListItemOptions)
