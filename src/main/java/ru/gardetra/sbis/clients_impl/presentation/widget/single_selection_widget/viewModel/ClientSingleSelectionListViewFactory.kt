/*
 * Turns a list of CRM clients and client folders into a Plain list of binding items for a
 * single-selection screen. map is the only public entry point. For each element it builds a client
 * or folder item with optional search-highlight ranges, then pairs it with a layout, a click
 * callback and a comparator, keeping the input order. The selectable flag from the constructor
 * goes into every client item but not into folders. FolderItem and ClientItem judge identity by id
 * and uuid, and judge content by equality of the whole item.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel

import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_common.search.searchRangeOfKey
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * @param selectable определяет можно или нельзя выбирать клиентов.
 */
class ClientSingleSelectionListViewFactory(private val selectable: Boolean) {

    private fun createFolderItem(entity: CrmClient.ClientFolder, searchText: String?): ClientSingleSelectionItemFolder {
        // A null, empty or whitespace-only query becomes null, so no ranges are built and the
        // folder gets null search ranges; for example, "  " yields null.
        val transformedText = searchText.takeIf { it.isNullOrBlank().not() }

        // Only the folder's name key is matched, while clients are matched on four keys.
        val folderSearchRanges = transformedText?.let { text ->
            mapOf(
                    entity.searchRangeOfKey(key = "name", searchText = text)
            ).let(::ClientSearchRanges)
        }
        return ClientSingleSelectionItemFolder(entity, folderSearchRanges)
    }

    /**
     * The selectable parameter shadows the class property; map passes that property in, so the two
     * always hold the same value.
     */
    private fun createClientItem(entity: CrmClient.Client, searchText: String?, selectable: Boolean): ClientSingleSelectionItemClient {
        // Applies the same blank check as for folders; with a real query, the ranges for name,
        // inn, legalAddress and jurAddress are collected into one map and wrapped in
        // ClientSearchRanges.
        val clientSearchRanges =
                searchText.takeIf { it.isNullOrBlank().not() }
                        ?.let { text ->
                            mapOf(
                                    entity.searchRangeOfKey("name", text),
                                    entity.searchRangeOfKey("inn", text),
                                    entity.searchRangeOfKey("legalAddress", text),
                                    entity.searchRangeOfKey("jurAddress", text)
                            ).let(::ClientSearchRanges)
                        }

        return ClientSingleSelectionItemClient(entity, clientSearchRanges, selectable)
    }

    fun map(
            searchText: String?,
            list: List<CrmClient>,
            onClickClient: (CrmClient.Client) -> Unit,
            onClickFolder: (CrmClient.ClientFolder) -> Unit
    ): Plain {
        // Each element becomes exactly one binding item, so the output has the same size and order
        // as the input list.
        val bindingItems = list.map { clientListItem ->
            when (clientListItem) {
                is CrmClient.Client -> {
                    val client = createClientItem(clientListItem, searchText, selectable)
                    BindingItem(
                            data = client,
                            layoutId = R.layout.clients_item_single,
                            comparableItem = ClientItem(client),
                            options = Options(
                                    onClick = {
                                        onClickClient.invoke(clientListItem)
                                    }))
                }
                is CrmClient.ClientFolder -> {
                    val clientFolderItem = createFolderItem(clientListItem, searchText)
                    BindingItem(
                            data = clientFolderItem,
                            layoutId = R.layout.clients_folder,
                            comparableItem = FolderItem(clientFolderItem),
                            options = Options(
                                    onClick = {
                                        onClickFolder.invoke(clientListItem)
                                    }))
                }
            }
        }
        return Plain(bindingItems)
    }

    private class FolderItem(val item: ClientSingleSelectionItemFolder) : ComparableItem<ClientSingleSelectionItemFolder> {
        /**
         * Identity is the folder id, so a folder whose fields change is still treated as the same
         * row and is only rebound.
         */
        override fun areTheSame(otherItem: ClientSingleSelectionItemFolder): Boolean = item.folder.id == otherItem.folder.id

        override fun hasTheSameContent(otherItem: ClientSingleSelectionItemFolder): Boolean = item == otherItem
    }

    private class ClientItem(val item: ClientSingleSelectionItemClient) : ComparableItem<ClientSingleSelectionItemClient> {
        /**
         * Clients are matched by uuid, whereas folders are matched by id.
         */
        override fun areTheSame(otherItem: ClientSingleSelectionItemClient) = item.client.uuid == otherItem.client.uuid

        override fun hasTheSameContent(otherItem: ClientSingleSelectionItemClient): Boolean = item == otherItem
    }

}
