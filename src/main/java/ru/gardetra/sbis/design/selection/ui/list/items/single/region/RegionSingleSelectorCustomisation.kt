/*
 * Gives the selection list one view holder helper and one view type for single-choice region
 * items. Every model maps to the helper's class, and that class is also the key in the helper map.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.region

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Реализация кастомизации для единичного выбора регионов
 */
class RegionSingleSelectorCustomisation : SelectorCustomisation {

    override fun createViewHolderHelpers(
        clickDelegate: SelectionClickDelegate<SelectorItemModel>,
        listener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        provider: Provider<FragmentActivity>?
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>> {

        // The click delegate, listener and provider arguments are ignored, because the region
        // helper is built without arguments.
        return mapOf(
            RegionSingleSelectorViewHolderHelper::class.java to RegionSingleSelectorViewHolderHelper()
        )
    }

    /**
     * Returns the same key for any model, matching the single map entry above, so every item uses
     * the region helper.
     */
    override fun getViewHolderType(model: SelectorItemModel): Any {
        return RegionSingleSelectorViewHolderHelper::class.java
    }
}
