package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel

import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Элемент виртуального списка для выбора контактов.
 * В отличии от [CrmClient] данный класс хранит информацию о совпадениях при поиске.
 */
internal sealed class ClientMultiSelectionItem {
    /**
     * searchRanges is null when the list was built without search text.
     */
    data class Item(val client: CrmClient.Client, val searchRanges: ClientSearchRanges?) : ClientMultiSelectionItem()
    data class Folder(val folder: CrmClient.ClientFolder, val searchRanges: ClientSearchRanges?) : ClientMultiSelectionItem()
}
