package ru.gardetra.sbis.design.selection.ui.fragment.single

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.di.single.DaggerSingleSelectionComponent
import ru.gardetra.sbis.design.selection.ui.di.single.SingleSelectionComponent
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.fragment.AbstractSelectorFragment
import ru.gardetra.sbis.design.selection.ui.fragment.PAGE_SIZE
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.SingleFilterMeta
import ru.gardetra.sbis.design.selection.ui.utils.COMPLETE_LISTENER
import ru.gardetra.sbis.design.selection.ui.utils.counterFormat
import ru.gardetra.sbis.design.selection.ui.utils.dependenciesFactory
import ru.gardetra.sbis.design.selection.ui.utils.itemHandleStrategy

/**
 * Экран одиночного выбора: нажатие на элемент завершает выбор им и отдаёт его слушателю завершения из
 * аргументов, "назад" - отмена.
 */
class SingleSelectorFragment : AbstractSelectorFragment() {

    private val component: SingleSelectionComponent by lazy {
        val arguments = requireArguments()
        val dependencies = arguments.dependenciesFactory as SingleSelectionListDependenciesFactory<*, SelectorItemModel, *, *>
        DaggerSingleSelectionComponent.factory().create(
            this,
            dependencies.getSelectionLoader(requireContext().applicationContext),
            arguments.itemHandleStrategy,
            arguments.counterFormat
        )
    }

    private val selectionVm
        get() = component.selectionVm

    private var selectedId: String? = null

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
                    (requireArguments().getSerializable(COMPLETE_LISTENER) as SelectionListener<SelectorItemModel, FragmentActivity>)
                        .onComplete(requireActivity(), result as SelectorItemModel)
                },
                { error -> throw error },
                { notifyCancelled() }
            )
        )
        disposables.add(selectionVm.selection.subscribe { item ->
            selectedId = (item as SelectorItemModel).id
            refreshItems()
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFilterMeta(anchor: Any?, pageIndex: Int): FilterMeta<SelectorItemModel, Any?> =
        SingleFilterMeta<Any>("", anchor, PAGE_SIZE, null, pageIndex, PageDirection.NEXT) as FilterMeta<SelectorItemModel, Any?>

    override fun isSelected(item: SelectorItemModel) = item.id == selectedId

    override fun onItemSelected(model: SelectorItemModel) = selectionVm.complete(model)

    override fun onAddButtonClicked(model: SelectorItemModel) = onItemSelected(model)

    override fun cancel() = selectionVm.cancel()
}
