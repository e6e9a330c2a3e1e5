/*
 * Dagger modules for the multi-selection list. MultiMapperDependencies supplies a combine function
 * that flags loaded items as selected by matching ids against the multi-selection view model. It
 * also supplies a caching function that either keeps the first instance seen per id or passes
 * items through. MultiViewHolderHelperModule builds the click delegate, which opens folders
 * through the optional hierarchy listener or else toggles selection and may complete it. It then
 * asks the customisation for view holder helpers built around that delegate.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.reactivex.functions.BiFunction
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.list.RecentSelectionCachingFunction
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.HierarchySelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Функции преобразования списка множественного выбора: отметка выбранных элементов и кэш элементов
 * (включается аргументом экрана).
 */
@Module
internal class MultiMapperDependencies {

    /** Загруженные элементы, выбранные отмечены. */
    @Provides
    fun providesMergeFunction(
        model: MultiSelectionViewModel<SelectorItemModel>
    ): BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>> =
        BiFunction { items, _ ->
            val selectedIds = model.selectedItems.mapTo(HashSet()) { it.id }
            // Mutates each item's meta in place and returns the same list. Flags are also set to
            // false: with selected ids {b}, items a, b, c become false, true, false, so an item
            // deselected since the last load loses its mark.
            items.onEach { it.meta.setSelected(it.id in selectedIds) }
        }

    /** С кэшем элемент, уже встречавшийся в загрузках списка, показывается тем же экземпляром. */
    @Provides
    fun providesSelectionCachingFunction(cachingEnabled: Boolean): RecentSelectionCachingFunction =
        if (cachingEnabled) ItemsCache() else NoCaching

    /**
     * The cache lives as long as this object; the provider has no scope, so each injection starts
     * with an empty cache.
     */
    private class ItemsCache : RecentSelectionCachingFunction {
        private val cache = HashMap<String, SelectorItemModel>()
        /**
         * getOrPut keeps the first item seen for an id. For example, loading A with id 1 and later
         * A' with id 1 returns A both times.
         */
        override fun invoke(items: List<SelectorItemModel>) = items.map { cache.getOrPut(it.id) { it } }
    }

    private object NoCaching : RecentSelectionCachingFunction {
        /**
         * Returns the input list itself.
         */
        override fun invoke(items: List<SelectorItemModel>) = items
    }
}

/**
 * Ячейки списка множественного выбора и обработка нажатий: нажатие отмечает элемент или снимает отметку,
 * элемент со стратегией [ClickHandleStrategy.COMPLETE_SELECTION] завершает выбор.
 */
@Module
internal class MultiViewHolderHelperModule {

    /**
     * requireActivity throws IllegalStateException when the fragment is detached. Consumers take
     * the activity through a Provider, so the lookup happens on demand.
     */
    @Provides
    fun provideFragmentActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

    /**
     * The Lazy breaks a dependency cycle. The hierarchy listener needs the list view model, whose
     * entity needs the result mapper, whose item mapper needs this delegate.
     */
    @Provides
    fun provideClickDelegate(
        selectionModel: MultiSelectionViewModel<SelectorItemModel>,
        searchViewModel: SearchViewModel,
        clickFunction: Lazy<((SelectorItemModel) -> Unit)?>,
        listeners: SelectorItemListeners<SelectorItemModel, FragmentActivity>,
        activity: Provider<FragmentActivity>
    ): SelectionClickDelegate<SelectorItemModel> = object : SelectionClickDelegate<SelectorItemModel> {

        // The add button only toggles selection; it never completes or opens folders.
        override fun onAddButtonClicked(model: SelectorItemModel) = selectionModel.toggleSelection(model)

        override fun onItemClicked(model: SelectorItemModel) {
            // Dagger's Lazy resolves the listener on the first click and returns the same value
            // after that.
            val hierarchyListener = clickFunction.get()
            // Navigation needs all three conditions. For example, a hierarchy item with no nested
            // items falls through to selection.
            if (model is HierarchySelectorItemModel && model.hasNestedItems && hierarchyListener != null) {
                hierarchyListener(model)
            } else {
                // Search editing ends before the selection changes.
                searchViewModel.finishEditingSearchQuery()
                selectionModel.toggleSelection(model)
                // Completion runs after the toggle, so an item with this strategy finishes the
                // selection with its new state.
                if (model.meta.handleStrategy == ClickHandleStrategy.COMPLETE_SELECTION) selectionModel.complete()
            }
        }

        // Long clicks are consumed with no effect.
        override fun onItemLongClicked(model: SelectorItemModel) = Unit
    }

    /**
     * The set of cells depends on the customisation passed in; the optional icon listener and the
     * activity provider are handed to it directly.
     */
    @Provides
    fun provideViewHolderHelpers(
        delegate: SelectionClickDelegate<SelectorItemModel>,
        customisation: SelectorCustomisation,
        listener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        activity: Provider<FragmentActivity>
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>> = customisation.createViewHolderHelpers(delegate, listener, activity)
}
