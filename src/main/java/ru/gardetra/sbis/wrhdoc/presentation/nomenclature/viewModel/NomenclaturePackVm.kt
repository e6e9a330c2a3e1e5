/*
 * Display model for one pack of a nomenclature item.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature

data class NomenclaturePackVm(
    val pack: DocNomenclature.Packs?,
    val title: String?,
    val shortUnitsName: String?,
    val selected: Boolean,
) {
    val countText: String
        get() {
            // Empty string when pack or pack.pack is null; a null qty is formatted as 0, followed
            // by the unit name.
            return pack?.pack?.let { TextFormatUtils.formatDigits(it.qty ?: 0) + " " + shortUnitsName } ?: ""
        }

}
