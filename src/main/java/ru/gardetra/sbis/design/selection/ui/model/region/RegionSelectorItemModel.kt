package ru.gardetra.sbis.design.selection.ui.model.region

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Элемент выбора страны или региона.
 *
 * @property counter число записей в регионе
 */
interface RegionSelectorItemModel : SelectorItemModel {
    val counter: Int
}
