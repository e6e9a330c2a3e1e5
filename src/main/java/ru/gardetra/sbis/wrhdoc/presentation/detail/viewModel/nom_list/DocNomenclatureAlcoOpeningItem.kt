/*
 * List row that binds a DocNomenclatureVm to the wrhdoc_item_doc_nomenclature_alco_opening layout.
 * It goes through DocNomenclatureVmHolderHelper with the shared UUID-keyed swipe helper and
 * nomListItemOptions.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import java.util.UUID
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.wrhdoc.R

internal class DocNomenclatureAlcoOpeningItem(
    data: DocNomenclatureVm,
    swipeableViewBinderHelper: SwipeableViewBinderHelper<UUID>,
) : BindingItem<DocNomenclatureVm>(
    data,
    DocNomenclatureVmHolderHelper(
        R.layout.wrhdoc_item_doc_nomenclature_alco_opening,
        swipeableViewBinderHelper
    ),
    data,
    nomListItemOptions
)
