/*
 * Turns a loaded list of clients and folders into a Plain list of binding items for the
 * multi-selection screen. Each entry is wrapped in a ClientMultiSelectionItem with optional
 * name-match ranges. It is paired with a comparator used to diff lists and a click option that
 * calls the given callback. Client rows get a helper that passes the shared selectedIds LiveData
 * into their binding and ties the binding to the list's lifecycle owner, so checkmarks follow
 * selection changes. Folder rows use a plain layout binding.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewTreeLifecycleOwner

import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_common.search.searchRangeOfKey
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.BR
import ru.gardetra.sbis.clients_impl.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.binding.ViewFactory
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Создает данные для виртуального списка для выбора контактов.
 */
internal class ClientMultiSelectionListViewFactory {

    /**
     * Преобразует данные в plain список
     */
    fun map(
        searchText: String?,
        list: List<CrmClient>,
        selectedIds: LiveData<Set<Int>>,
        onClickClient: ((CrmClient.Client) -> Unit),
        onClickFolder: ((CrmClient.ClientFolder) -> Unit)
    ): Plain {
        // Each entry becomes one item, and the input order is kept; an empty list yields an empty
        // Plain.
        val items: List<BindingItem<*>> = list.map { client ->
            when (client) {
                is CrmClient.Client -> {
                    // Match ranges are computed only while a search text is set. With a null text,
                    // searchRanges stays null.
                    val searchRanges = searchText?.let {
                        // The pair returned for the name key becomes a one-entry map.
                        val ranges = mapOf(client.searchRangeOfKey("name", searchText))
                        ranges?.let {
                            ClientSearchRanges(ranges)
                        }
                    }
                    val item = ClientMultiSelectionItem.Item(client = client, searchRanges = searchRanges)
                    // A new helper is created for each client, but all of them share the same
                    // selectedIds LiveData, so one selection change reaches every bound client
                    // row.
                    val helper = SelectedIdsBindingHelper(R.layout.clients_item_multi, selectedIds)
                    BindingItem(
                        data = item,
                        viewHolderHelper = helper,
                        comparableItem = ClientItemComparator(item),
                        options = Options(onClick = { onClickClient(client) })
                    )
                }
                is CrmClient.ClientFolder -> {
                    val searchRanges = searchText?.let {
                        val ranges = mapOf(client.searchRangeOfKey("name", searchText))
                        ranges?.let {
                            ClientSearchRanges(ranges)
                        }
                    }
                    val item = ClientMultiSelectionItem.Folder(folder = client, searchRanges = searchRanges)
                    // Folders use the layout-id overload, so the selection set is not passed to
                    // folder bindings.
                    BindingItem(
                        item,
                        R.layout.clients_folder_multi,
                        FolderItemComparator(item),
                        options = Options(onClick = { onClickFolder(client) })
                    )
                }
            }
        }
        return Plain(items)
    }

    /**
     * Two rows are the same client when their uuids match. Content equality is data-class
     * equality, so a changed client or changed search ranges counts as new content for that row.
     */
    private class ClientItemComparator(private val currentItem: ClientMultiSelectionItem.Item) :
        ComparableItem<ClientMultiSelectionItem.Item> {
        override fun areTheSame(otherItem: ClientMultiSelectionItem.Item): Boolean {
            return currentItem.client.uuid == otherItem.client.uuid
        }

        override fun hasTheSameContent(otherItem: ClientMultiSelectionItem.Item): Boolean = currentItem == otherItem
    }

    /**
     * Folders are matched by id rather than uuid; content again compares both the folder and its
     * search ranges.
     */
    private class FolderItemComparator(private val currentItem: ClientMultiSelectionItem.Folder) :
        ComparableItem<ClientMultiSelectionItem.Folder> {
        override fun areTheSame(otherItem: ClientMultiSelectionItem.Folder): Boolean {
            return currentItem.folder.id == otherItem.folder.id
        }

        override fun hasTheSameContent(otherItem: ClientMultiSelectionItem.Folder): Boolean = currentItem == otherItem
    }

    private class SelectedIdsBindingHelper(viewFactory: ViewFactory, val selectedIds: LiveData<Set<Int>>) :
        DataBindingViewHolderHelper<ClientMultiSelectionItem.Item>(viewFactory) {
        /**
         * Wraps the layout id in a LayoutIdViewFactory for the primary constructor.
         */
        constructor(@LayoutRes layoutId: Int, selectedIds: LiveData<Set<Int>>): this(LayoutIdViewFactory(layoutId), selectedIds)

        /**
         * The cell's binding observes selectedIds for the lifetime of the screen holding the list, so a
         * tick follows the selection.
         */
        override fun createViewHolder(parentView: ViewGroup): DataBindingViewHolder =
            super.createViewHolder(parentView).also { it.binding?.lifecycleOwner = ViewTreeLifecycleOwner.get(parentView) }

        override fun bindToViewHolder(
            data: ClientMultiSelectionItem.Item,
            viewHolder: DataBindingViewHolder
        ) {
            // The shared selection set is put into the binding before the base class binds the
            // item data.
            viewHolder.binding?.setVariable(BR.selectedIds, selectedIds)
            super.bindToViewHolder(data, viewHolder)
        }
    }
}
