/*
 * Runs a single-selection screen from two lazily built Dagger components: one holds the selection
 * view model, the other supplies the list and search view models. Unlike the recipient fallback
 * elsewhere, dependencies must come from a SingleSelectionListDependenciesFactory in the
 * arguments. onCreate ties the selection result to the listener stored under COMPLETE_LISTENER and
 * mirrors each selected item into the list.
 */
package ru.gardetra.sbis.design.selection.ui.fragment.single

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.di.single.DaggerSingleSelectionComponent
import ru.gardetra.sbis.design.selection.ui.di.single.DaggerSingleSelectionSbisListComponent
import ru.gardetra.sbis.design.selection.ui.di.single.SingleSelectionComponent
import ru.gardetra.sbis.design.selection.ui.di.single.SingleSelectionSbisListComponent
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.fragment.AbstractSelectorFragment
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenVM
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.COMPLETE_LISTENER
import ru.gardetra.sbis.design.selection.ui.utils.counterFormat
import ru.gardetra.sbis.design.selection.ui.utils.dependenciesFactory
import ru.gardetra.sbis.design.selection.ui.utils.itemHandleStrategy
import ru.gardetra.sbis.design.selection.ui.utils.selectorStrings
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel

/**
 * Экран одиночного выбора: нажатие на элемент завершает выбор им и отдаёт его слушателю завершения из
 * аргументов, "назад" - отмена.
 */
class SingleSelectorFragment : AbstractSelectorFragment() {

    /**
     * Re-reads and casts the arguments on every access. The target type is non-null, so a missing
     * factory makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    private val dependencies
        get() = requireArguments().dependenciesFactory as SingleSelectionListDependenciesFactory<Any, SelectorItemModel, Any, Any>

    /**
     * Built on first access, which needs arguments and a context; the loader comes only from the
     * dependencies factory.
     */
    private val component: SingleSelectionComponent by lazy {
        val arguments = requireArguments()
        DaggerSingleSelectionComponent.factory().create(
            this,
            dependencies.getSelectionLoader(requireContext().applicationContext),
            arguments.itemHandleStrategy,
            arguments.counterFormat
        )
    }

    private val listComponent: SingleSelectionSbisListComponent by lazy {
        val appContext = requireContext().applicationContext
        // Copied into a local so the arguments are read and cast once for all five getters below,
        // not once per call.
        val dependencies = dependencies
        // There is no recent-selection caching flag here. The selection component is passed last
        // so the list uses the same component as selectionVm.
        DaggerSingleSelectionSbisListComponent.factory().create(
            this,
            dependencies.getServiceWrapper(appContext),
            dependencies.getSelectionLoader(appContext),
            dependencies.getFilterFactory(appContext),
            dependencies.getResultHelper(appContext),
            dependencies.getMapperFunction(appContext),
            requireArguments().selectorStrings,
            component
        )
    }

    private val selectionVm
        get() = component.selectionVm

    override val screenVm: SelectionListScreenVM
        get() = listComponent.screenVm

    override val searchVm: SearchViewModel
        get() = listComponent.searchVm

    /**
     * Needed for the unchecked cast of the stored SelectionListener.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a result, onSelectionFinished runs first, then the listener gets the activity and the
        // result cast to SelectorItemModel. An error is rethrown, and completion calls
        // notifyCancelled.
        disposables.add(
            selectionVm.result.subscribe(
                { result ->
                    onSelectionFinished()
                    (requireArguments().getSerializable(COMPLETE_LISTENER) as SelectionListener<SelectorItemModel, FragmentActivity>)
                        .onComplete(requireActivity(), result as SelectorItemModel)
                },
                { error -> throw error },
                { notifyCancelled() }
            )
        )
        // Each selected item is wrapped in a one-element list, so the list-based applySelection
        // marks just that item.
        disposables.add(selectionVm.selection.subscribe { item -> screenVm.applySelection(listOf(item as SelectorItemModel)) })
    }

    /**
     * Cancelling is delegated to the selection view model.
     */
    override fun cancel() = selectionVm.cancel()
}
