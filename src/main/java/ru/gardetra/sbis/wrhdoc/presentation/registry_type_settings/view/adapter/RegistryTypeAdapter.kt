package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.adapter

import androidx.recyclerview.widget.DiffUtil
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.RegistryTypeItemTouchHelper
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.RegistryTypeSpanSizeLookup
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem

/**
 * Адаптер типов документа регистра.
 *
 * @param onClickMarkAsAvailable callback, вызываемый при клике на элемент как доступный обрабатываемый тип документа.
 * @param onClickMarkAsExcluded callback, вызываемый при клике на элемент как недоступный обрабатываемый тип документа.
 * @param onChangeOrderItems Callback, вызываемый при перемещении элемента. Каждый раз возвращает новый слепок
 * полного набора элементов в новом порядке.
 *
 * @property onChangeOrderItems Callback, вызываемый при перемещении элемента. Каждый раз возвращает новый слепок
 * полного набора элементов в новом порядке.
 *
 * @see DelegationAdapter
 */
internal class RegistryTypeAdapter(
    onClickMarkAsAvailable: (RegistryTypeSettingsItem.RegistryType) -> Unit,
    onClickMarkAsExcluded: (RegistryTypeSettingsItem.RegistryType) -> Unit,
    private val onChangeOrderItems: (List<RegistryTypeSettingsItem>) -> Unit
) : DelegationAdapter(), RegistryTypeItemTouchHelper.ItemMoveCallback, RegistryTypeSpanSizeLookup.ViewTypeSpanProvider {

    init {
        delegatesManager.addDelegate(RegistryTypeAdapterDelegate(onClickMarkAsAvailable, onClickMarkAsExcluded))
        delegatesManager.addDelegate(RegistryTypeFooterAdapterDelegate())
    }

    /**
     * Computed on first use. The footer delegate is registered in init above, so the lookup is
     * non-null; without that registration the !! would throw.
     */
    val documentTypeFooterViewType: Int by lazy(LazyThreadSafetyMode.NONE) {
        getViewTypeAdapterDelegate(RegistryTypeFooterAdapterDelegate::class.java)!!
    }

    val documentTypeViewType: Int by lazy(LazyThreadSafetyMode.NONE) {
        getViewTypeAdapterDelegate(RegistryTypeAdapterDelegate::class.java)!!
    }

    /**
     * Positions outside the current list are ignored: no reload and no callback. Example: moving 0
     * to 2 in [A, B, C] gives [B, C, A].
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val items = this.items
        if (fromPosition in items.indices &&
            toPosition in items.indices
        ) {
            // Works on a copy, so the callback receives a new snapshot rather than the adapter's
            // list.
            val changedItems = items.toMutableList() as MutableList<RegistryTypeSettingsItem>
            val removedItem = changedItems.removeAt(fromPosition)
            changedItems.add(toPosition, removedItem)
            // The adapter shows the new order before the callback sees it.
            reload(changedItems)
            onChangeOrderItems(changedItems)
        }
    }

    fun reload(items: List<RegistryTypeSettingsItem>) {
        // The old list is captured before setItems so the diff compares the previous contents with
        // the new ones.
        val oldItems = this.items
        setItems(items)
        DiffUtil.calculateDiff(
            DiffCallBack(
                oldItems,
                items,
                delegatesManager::checkAreItemsTheSame,
                delegatesManager::checkAreContentsTheSame
            ),
            true
        )
            .dispatchUpdatesTo(this)
    }

    /**
     * Only the footer takes the full row width. Document types use the regular span size.
     */
    override fun withMaxSpanSpanSize(position: Int): Boolean {
        val itemViewType = getItemViewType(position)
        return documentTypeFooterViewType == itemViewType
    }
}
