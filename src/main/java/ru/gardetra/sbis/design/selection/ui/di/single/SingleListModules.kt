/*
 * Dagger modules for the single-selection list component. SingleMapperDependencies supplies the
 * list transforms: query filtering, marking the currently selected item, and a caching function
 * that returns items unchanged. SingleViewHolderHelperModule builds the click delegate and hands
 * it to the customisation, which creates the view holder helpers. In that delegate, a tap either
 * opens a hierarchy level or completes the selection.
 */
package ru.gardetra.sbis.design.selection.ui.di.single

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.reactivex.functions.BiFunction
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.bl.vm.selection.single.SingleSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.list.RecentSelectionCachingFunction
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners
import ru.gardetra.sbis.design.selection.ui.di.common.FilterFunctionModule
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.HierarchySelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Функции преобразования списка одиночного выбора: отбор по запросу, отметка выбранного элемента, без кэша.
 */
@Module
internal class SingleMapperDependencies {

    /**
     * Calls a new FilterFunctionModule instance directly instead of including that module, so the
     * list gets the same filter as the host component.
     */
    @Provides
    fun providesFilterFunction(): BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> =
        FilterFunctionModule().providesFilterFunction()

    /** Загруженные элементы, выбранный отмечен. */
    @Provides
    fun providesMergeFunction(
        model: SingleSelectionViewModel<SelectorItemModel>
    ): BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>> {
        // Captured by both lambdas below. It holds the latest id emitted by the selection stream
        // and stays null until the first emission; while it is null, no item is marked.
        var selectedId: String? = null
        // The subscription is never disposed here, so it lives as long as the selection stream.
        // The cast assumes every emission is a SelectorItemModel.
        model.selection.subscribe { selectedId = (it as SelectorItemModel).id }
        // The second list is ignored. Items are changed in place through their meta, and the same
        // list is returned. Example: if selectedId is 7 and the items have ids 5 and 7, item 7
        // becomes selected and item 5 unselected.
        return BiFunction { items, _ -> items.onEach { it.meta.setSelected(it.id == selectedId) } }
    }

    /**
     * Single selection keeps no recent-selection cache: the function returns its input list as it
     * is.
     */
    @Provides
    fun providesSelectionCachingFunction(): RecentSelectionCachingFunction = NoCaching

    private object NoCaching : RecentSelectionCachingFunction {
        override fun invoke(items: List<SelectorItemModel>) = items
    }
}

/**
 * Ячейки списка одиночного выбора и обработка нажатий: нажатие на элемент завершает выбор им.
 */
@Module
internal class SingleViewHolderHelperModule {

    /**
     * requireActivity throws if the fragment is not attached. The bindings below take a Provider,
     * which defers this call until the activity is actually needed.
     */
    @Provides
    fun provideFragmentActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

    /**
     * The hierarchy listener is Lazy and nullable, so it is resolved on each click rather than
     * when the delegate is built.
     */
    @Provides
    fun provideClickDelegate(
        selectionModel: SingleSelectionViewModel<SelectorItemModel>,
        searchModel: SearchViewModel,
        unitFunction: Lazy<((SelectorItemModel) -> Unit)?>,
        listeners: SelectorItemListeners<SelectorItemModel, FragmentActivity>,
        activity: Provider<FragmentActivity>
    ): SelectionClickDelegate<SelectorItemModel> = object : SelectionClickDelegate<SelectorItemModel> {

        // Tapping the add button acts exactly like tapping the item.
        override fun onAddButtonClicked(model: SelectorItemModel) = onItemClicked(model)

        override fun onItemClicked(model: SelectorItemModel) {
            // An item with nested items descends into its level only when a hierarchy listener
            // exists. Otherwise, and for leaf items, search editing is finished first and then the
            // selection is completed with that item.
            val hierarchyListener = unitFunction.get()
            if (model is HierarchySelectorItemModel && model.hasNestedItems && hierarchyListener != null) {
                hierarchyListener(model)
            } else {
                searchModel.finishEditingSearchQuery()
                selectionModel.complete(model)
            }
        }

        // Long taps are ignored.
        override fun onItemLongClicked(model: SelectorItemModel) = Unit
    }

    /**
     * View holder creation is delegated to the customisation. It receives the delegate, the
     * optional click listener and the deferred activity.
     */
    @Provides
    fun provideViewHolderHelpers(
        delegate: SelectionClickDelegate<SelectorItemModel>,
        customisation: SelectorCustomisation,
        listener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        activity: Provider<FragmentActivity>
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>> = customisation.createViewHolderHelpers(delegate, listener, activity)
}
