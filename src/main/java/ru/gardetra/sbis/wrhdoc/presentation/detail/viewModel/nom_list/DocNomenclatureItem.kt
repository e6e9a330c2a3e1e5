/*
 * Main nomenclature row that binds a DocNomenclatureVm through DocNomenclatureVmHolderHelper,
 * using the shared swipe helper and nomListItemOptions.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import java.util.UUID
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.wrhdoc.R

internal class DocNomenclatureItem(
    data: DocNomenclatureVm,
    swipeableViewBinderHelper: SwipeableViewBinderHelper<UUID>
) : BindingItem<DocNomenclatureVm>(
    data,
    DocNomenclatureVmHolderHelper(
        if (data.displayMode == NomenclatureDisplayMode.DEFAULT) R.layout.wrhdoc_item_doc_nomenclature
        else R.layout.wrhdoc_item_doc_nomenclature_alt_mode_with_sn_confirm,
        swipeableViewBinderHelper
    ),
    data,
    nomListItemOptions
)
