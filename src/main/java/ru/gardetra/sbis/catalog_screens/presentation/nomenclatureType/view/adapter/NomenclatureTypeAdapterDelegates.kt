/*
 * Defines the two row kinds of the nomenclature type list, folder and type, as one data-binding
 * delegate set up by the folder flag. The flag picks the layout and the view type test. A click
 * first calls actions and then onClick, so the selection is recorded before the host reacts. Rows
 * are matched by id when the list is compared.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.adapter

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_screens.BR
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate

/**
 * Ячейка вида номенклатуры или его папки: нажатие отмечает элемент ([actions]) и уходит хосту ([onClick]).
 */
internal open class NomenclatureTypeItemAdapterDelegate(
    folder: Boolean,
    onClick: (NomenclatureTypeModel) -> Unit,
    actions: (NomenclatureTypeModel) -> Unit
) : DataBindingAdapterDelegate<NomenclatureTypeModel, ViewDataBinding>(
    if (folder) R.layout.catalog_screens_item_nomeclature_type_folder_default else R.layout.catalog_screens_item_nomenclature_type_default,
    BR.model,
    itemClick = { actions(it); onClick(it) },
    isForViewType = { (it.isFolder == true) == folder },
    areItemsTheSame = { old, new -> old.id == new.id }
)

/**
 * Folder rows match items whose isFolder is true.
 */
internal class NomenclatureTypeFolderAdapterDelegate(onClick: (NomenclatureTypeModel) -> Unit, actions: (NomenclatureTypeModel) -> Unit) :
    NomenclatureTypeItemAdapterDelegate(true, onClick, actions)

/**
 * Type rows match items whose isFolder is false or null, because the delegate tests (isFolder ==
 * true) == folder.
 */
internal class NomenclatureTypeAdapterDelegate(onClick: (NomenclatureTypeModel) -> Unit, actions: (NomenclatureTypeModel) -> Unit) :
    NomenclatureTypeItemAdapterDelegate(false, onClick, actions)
