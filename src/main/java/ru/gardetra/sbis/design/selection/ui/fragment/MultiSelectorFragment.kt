/*
 * Runs a multi-selection screen built from two lazily created Dagger components. The selection
 * component owns the selection view model. The list component is given that selection component
 * and supplies the screen and search view models. Dependencies come from a list dependencies
 * factory in the arguments. Without one, the recipients loader and result helper from the
 * arguments are used, together with the nested recipient filter factory and mapper. onCreate
 * subscribes to the result and selection streams, and onViewCreated wires the selected items panel
 * and the done button. Every subscription goes into the inherited disposables.
 */
package ru.gardetra.sbis.design.selection.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.di.multi.DaggerMultiSelectionComponent
import ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientListModel
import ru.gardetra.sbis.design.selection.ui.di.multi.DaggerMultiSelectionSbisListComponent
import ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionSbisListComponent
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenVM
import ru.gardetra.sbis.design.selection.ui.list.recipients.RecipientFilter
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.isRecentSelectionCachingEnabled
import ru.gardetra.sbis.design.selection.ui.utils.recipientsResultHelper
import ru.gardetra.sbis.design.selection.ui.utils.selectorStrings
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.design.selection.ui.model.MultiFilterMeta
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.COMPLETE_LISTENER
import ru.gardetra.sbis.design.selection.ui.utils.counterFormat
import ru.gardetra.sbis.design.selection.ui.utils.dependenciesFactory
import ru.gardetra.sbis.design.selection.ui.utils.itemHandleStrategy
import ru.gardetra.sbis.design.selection.ui.utils.recipientsMultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.createDefaultConfiguration
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory.DefaultSelectedItemViewHolderFactory
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView

/**
 * Экран множественного выбора: нажатия отмечают элементы, выбранные видны на панели сверху (нажатие на них
 * снимает выбор), кнопка завершения отдаёт выбранные слушателю завершения из аргументов, "назад" - отмена.
 */
class MultiSelectorFragment : AbstractSelectorFragment() {

    /**
     * Built on first access, which must come after arguments are attached and a context exists,
     * since both are required here. A loader from the dependencies factory takes priority. The
     * recipients loader from the arguments is only a fallback, and requireNotNull throws with its
     * message if both are absent.
     */
    private val component: MultiSelectionComponent by lazy {
        val arguments = requireArguments()
        // The cast is to a nullable type, so a missing factory yields null here instead of
        // throwing, and the recipients loader is used.
        val dependencies = arguments.dependenciesFactory as ListDependenciesFactory<*, SelectorItemModel, *, *>?
        DaggerMultiSelectionComponent.factory().create(
            this,
            dependencies?.getSelectionLoader(requireContext().applicationContext)
                ?: requireNotNull(arguments.recipientsMultiSelectionLoader) { "Selection loader is not set" },
            arguments.itemHandleStrategy,
            arguments.counterFormat
        )
    }

    /**
     * Список грузится по зависимостям из аргументов или, у выбора получателей, их источником
     * (фильтр - выбранные, показанные элементы и запрос).
     */
    @Suppress("UNCHECKED_CAST")
    private val listComponent: MultiSelectionSbisListComponent by lazy {
        val arguments = requireArguments()
        val appContext = requireContext().applicationContext
        // The same argument is read again, typed with Any so that the factory's parts fit the list
        // component's create signature.
        val dependencies = arguments.dependenciesFactory as ListDependenciesFactory<Any, SelectorItemModel, Any, Any>?
        val factory = DaggerMultiSelectionSbisListComponent.factory()
        // With a factory present, the service wrapper, loader, filter factory, result helper and
        // mapper all come from it for the application context.
        if (dependencies != null) {
            factory.create(
                this,
                dependencies.getServiceWrapper(appContext),
                dependencies.getSelectionLoader(appContext),
                dependencies.getFilterFactory(appContext),
                dependencies.getResultHelper(appContext),
                dependencies.getMapperFunction(appContext),
                arguments.selectorStrings,
                arguments.isRecentSelectionCachingEnabled,
                component
            )
        } else {
            // Recipients path: the service wrapper is null, and the loader and result helper must
            // be in the arguments, otherwise requireNotNull throws. The selection component is
            // passed last, so the list is built against the same component this fragment reads
            // selectionVm from.
            factory.create(
                this,
                null,
                requireNotNull(arguments.recipientsMultiSelectionLoader) { "Selection loader is not set" },
                RecipientFilterFactory,
                requireNotNull(arguments.recipientsResultHelper) { "Recipients result helper is not set" } as ResultHelper<Any, Any>,
                RecipientListMapper as ListMapper<Any, SelectorItemModel>,
                arguments.selectorStrings,
                arguments.isRecentSelectionCachingEnabled,
                component
            )
        }
    }

    /**
     * The getter goes through component on every read, so the first read triggers the lazy build
     * of the selection component.
     */
    private val selectionVm
        get() = component.selectionVm

    /**
     * Reading screenVm or searchVm builds listComponent, which in turn forces component to be
     * built first.
     */
    override val screenVm: SelectionListScreenVM
        get() = listComponent.screenVm

    override val searchVm: SearchViewModel
        get() = listComponent.searchVm

    /**
     * Needed for the unchecked cast of the listener stored under COMPLETE_LISTENER.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a result, onSelectionFinished runs first, then the stored listener gets the activity
        // and the result. An error is rethrown. The completion callback reports cancellation
        // through notifyCancelled.
        disposables.add(
            selectionVm.result.subscribe(
                { result ->
                    onSelectionFinished()
                    (requireArguments().getSerializable(COMPLETE_LISTENER) as MultiSelectionListener<SelectorItemModel, FragmentActivity>)
                        .onComplete(requireActivity(), result)
                },
                { error -> throw error },
                { notifyCancelled() }
            )
        )
        // Every selection emitted by the view model is pushed to the list screen, so the marks on
        // shown items follow it.
        disposables.add(selectionVm.selection.subscribe { screenVm.applySelection(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedItems = view.findViewById<SelectedItemsContainerView>(R.id.selectedItems)
        // панель выбранных по умолчанию показывает их заголовки; кастомизация может заменить настройки
        selectedItems.setConfiguration(createDefaultConfiguration(view.context))
        // The default configuration and view holder factory are set before the customisation
        // creates the panel, so the panel starts from them.
        selectedItems.setItemFactory(DefaultSelectedItemViewHolderFactory(selectedItems))
        // The panel comes from the customisation held by component and receives the same
        // selectionVm, letting the panel act on the selection.
        val panel = component.multiSelectorCustomisation.createSelectionPanel(selectedItems, selectionVm)
        // Each emitted selection list is shown in the panel, in addition to the list screen
        // subscription made in onCreate.
        disposables.add(selectionVm.selection.subscribe { panel.setSelectedItems(it) })
        val doneButton = view.findViewById<View>(R.id.doneButton)
        // The button only asks the view model to complete. The result reaches the listener through
        // the result subscription from onCreate.
        doneButton.setOnClickListener { selectionVm.complete() }
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        disposables.add(selectionVm.doneButtonVisible.subscribe { doneButton.visibility = if (it) View.VISIBLE else View.GONE })
    }

    /**
     * Cancelling is delegated to the selection view model rather than handled in the fragment.
     */
    override fun cancel() = selectionVm.cancel()

    /** Фильтр источника получателей: выбранные, показанные элементы и запрос. */
    private object RecipientFilterFactory : FilterFactory<SelectorItemModel, RecipientFilter<*>, Any> {
        @Suppress("UNCHECKED_CAST")
        override fun createFilter(meta: FilterMeta<SelectorItemModel, Any>): RecipientFilter<*> {
            // Unchecked cast: meta of any other class makes this throw ClassCastException. The
            // selection is turned into a set, so duplicates are dropped; for example, [a, b, a]
            // becomes {a, b}.
            val multiMeta = meta as MultiFilterMeta<RecipientSelectorItemModel, Any>
            return RecipientFilter(multiMeta.selection.toSet(), multiMeta.items, meta.query)
        }
    }

    /** Элементы страницы источника получателей. */
    private object RecipientListMapper : ListMapper<RecipientListModel<RecipientSelectorItemModel>, SelectorItemModel> {
        /**
         * Returns the page's items list as given, with no filtering.
         */
        override fun invoke(result: RecipientListModel<RecipientSelectorItemModel>): List<SelectorItemModel> = result.items
    }
}
