package ru.gardetra.sbis.design.selection.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.di.multi.DaggerMultiSelectionComponent
import ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.MultiFilterMeta
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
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

    private val component: MultiSelectionComponent by lazy {
        val arguments = requireArguments()
        val dependencies = arguments.dependenciesFactory as ListDependenciesFactory<*, SelectorItemModel, *, *>?
        DaggerMultiSelectionComponent.factory().create(
            this,
            dependencies?.getSelectionLoader(requireContext().applicationContext)
                ?: requireNotNull(arguments.recipientsMultiSelectionLoader) { "Selection loader is not set" },
            arguments.itemHandleStrategy,
            arguments.counterFormat
        )
    }

    private val selectionVm
        get() = component.selectionVm

    override val metaFactory: ItemMetaFactory
        get() = component.metaFactory

    override val customisation: SelectorCustomisation
        get() = component.selectorCustomisation

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables.add(
            selectionVm.result.subscribe(
                { result ->
                    (requireArguments().getSerializable(COMPLETE_LISTENER) as MultiSelectionListener<SelectorItemModel, FragmentActivity>)
                        .onComplete(requireActivity(), result)
                },
                { error -> throw error },
                { notifyCancelled() }
            )
        )
        disposables.add(selectionVm.selection.subscribe { refreshItems() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedItems = view.findViewById<SelectedItemsContainerView>(R.id.selectedItems)
        // панель выбранных по умолчанию показывает их заголовки; кастомизация может заменить настройки
        selectedItems.setConfiguration(createDefaultConfiguration(view.context))
        selectedItems.setItemFactory(DefaultSelectedItemViewHolderFactory(selectedItems))
        val panel = component.multiSelectorCustomisation.createSelectionPanel(selectedItems, selectionVm)
        disposables.add(selectionVm.selection.subscribe { panel.setSelectedItems(it) })
        val doneButton = view.findViewById<View>(R.id.doneButton)
        doneButton.setOnClickListener { selectionVm.complete() }
        disposables.add(selectionVm.doneButtonVisible.subscribe { doneButton.visibility = if (it) View.VISIBLE else View.GONE })
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFilterMeta(anchor: Any?, pageIndex: Int): FilterMeta<SelectorItemModel, Any?> =
        MultiFilterMeta<SelectorItemModel, Any>(
            "", anchor, PAGE_SIZE, null, pageIndex, PageDirection.NEXT, selectionVm.selectedItems, items
        ) as FilterMeta<SelectorItemModel, Any?>

    override fun isSelected(item: SelectorItemModel) = selectionVm.selectedItems.any { it.id == item.id }

    override fun onItemSelected(model: SelectorItemModel) {
        selectionVm.toggleSelection(model)
        if (model.meta.handleStrategy == ClickHandleStrategy.COMPLETE_SELECTION) selectionVm.complete()
    }

    override fun onAddButtonClicked(model: SelectorItemModel) = onItemSelected(model)

    override fun cancel() = selectionVm.cancel()
}

/** Размер страницы списка выбора. */
internal const val PAGE_SIZE = 50
