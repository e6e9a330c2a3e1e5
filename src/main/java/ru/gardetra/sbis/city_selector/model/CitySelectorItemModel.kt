/*
 * Item model for one city row in the region-style selector. As a data class, its equals, hashCode
 * and copy use only the constructor properties, so meta is neither compared nor carried over by
 * copy.
 */
package ru.gardetra.sbis.city_selector.model

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

data class CitySelectorItemModel(
    override val id: String,
    override val title: String,
    override val subtitle: String? = "",
    override val counter: Int = 0,
    val cityValue: String = ""
) : RegionSelectorItemModel {

    /**
     * Must be assigned before it is read, otherwise reading it throws; instances made by copy
     * start with it unset.
     */
    override lateinit var meta: SelectorItemMeta
}
