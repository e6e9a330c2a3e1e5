/*
 * Connects a RecyclerView to the choice view model under a lifecycle owner. initialize creates the
 * adapter, which sends clicks to onChoiceItem. It then loads the rows and observes items and
 * navigation. ChoiceType events reach the onItemClick callback. deinitialize clears the adapter
 * and the callback, so rows or picks that arrive afterwards are ignored.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.widget

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_common.widget.Widget
import ru.gardetra.sbis.catalog_common.widget.Widget.Companion.manageByLifecycle
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.contract.MarkedProductionTypeChoiceContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.contract.MarkedProductionTypeChoiceContract.ModuleNavigationEvent.ChoiceType
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.adapter.MarkedProductionTypeAdapter
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration

internal class MarkedProductionTypeWidgetImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: RecyclerView,
    private val viewModel: MarkedProductionTypeChoiceContract.ViewModel,
    private var onItemClick: ((MarkedProductionType?) -> Unit)? = null
) : Widget {

    init {
        manageByLifecycle(lifecycleOwner)
    }

    private var adapter: MarkedProductionTypeAdapter? = null

    /**
     * refresh runs before the observer is added, but items is LiveData, so the observer still
     * receives the latest list once the owner is active.
     */
    override fun initialize() {
        /** Настройка адаптера списка */
        adapter = MarkedProductionTypeAdapter(viewModel::onChoiceItem)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because, inside apply, adapter names the RecyclerView's own
            // property.
            adapter = this@MarkedProductionTypeWidgetImpl.adapter
            // The size can change with the number of rows, so it is not declared fixed.
            setHasFixedSize(false)
            addItemDecoration(SimpleDividerItemDecoration(context, R.drawable.catalog_nom_item_divider).apply {
                setEndInset(1)
            })
        }
        /** Начальная инициализация данных*/
        viewModel.refresh()
        /** Подписка на получение обновленных данных */
        viewModel.items.observe(lifecycleOwner) { updateItems(it) }
        /** Подписка на навигационные события */
        viewModel.navigation.observe(lifecycleOwner) { onNavigationEvent(it) }
    }

    override fun deinitialize() {
        // After this, updateItems does nothing and picks reach no one. The observers stay attached
        // to the lifecycle owner.
        adapter = null
        onItemClick = null
    }

    private fun updateItems(list: List<MarkedProductionTypeItem>) {
        // Type rows are passed to the adapter as their base type.
        adapter?.setData(list)
    }

    private fun onNavigationEvent(event: MarkedProductionTypeChoiceContract.ModuleNavigationEvent?) {
        // A null event is dropped.
        event?.let { dispatchEvent(event) }
    }

    /**
     * Public, so a ChoiceType event can also be passed straight to the callback without going
     * through the view model.
     */
    fun dispatchEvent(event: MarkedProductionTypeChoiceContract.ModuleNavigationEvent) {
        // Only ChoiceType is handled here. Its type is passed on as given, and it is ignored once
        // onItemClick is cleared.
        when (event) {
            is ChoiceType -> onItemClick?.invoke(event.type)
        }
    }
}
