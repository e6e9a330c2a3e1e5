/*
 * Supplies the single-selection list with its view-holder helpers and with the view-holder type
 * for each item model. It does not decide either itself. Both calls go straight to one region
 * customisation object, which this instance creates and owns. Because of that, the helper map and
 * the types returned for models both come from the same delegate.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.single.region.RegionSingleSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Стандартная кастомизация элементов селектора в одиночном режиме.
 *
 * @property regionCustomisation делегат кастомизации для работы с [RegionSelectorItemModel]
 *
 */
internal class DefaultSingleSelectorCustomisation : SelectorCustomisation {

    /**
     * Created once, along with this customisation, and reused for every call. No caller can inject
     * or replace it.
     */
    private val regionCustomisation = RegionSingleSelectorCustomisation()

    override fun createViewHolderHelpers(
        clickDelegate: SelectionClickDelegate<SelectorItemModel>,
        customItemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        activityProvider: Provider<FragmentActivity>?
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>> {
        // The click delegate, the optional item click listener and the optional activity provider
        // are passed through unchanged. Null listeners or providers are neither checked nor
        // replaced here, so the delegate decides how to handle them.
        return regionCustomisation.createViewHolderHelpers(
            clickDelegate,
            customItemClickListener,
            activityProvider
        )
    }

    override fun getViewHolderType(model: SelectorItemModel): Any {
        // There is no fallback type for models the delegate does not recognise. Whatever the
        // delegate returns for a given model is returned as is.
        return regionCustomisation.getViewHolderType(model)
    }

}
