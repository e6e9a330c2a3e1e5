package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel

import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Папка с информацией о клиентах (контрагентах), для отображения в однотипных списках для выбора.
 */
internal data class ClientSingleSelectionItemFolder(
    /** Данные папки. */
    val folder: CrmClient.ClientFolder,

    /** Диапазоны для подсветки ФИО папки, поискового запроса. */
    val searchRanges: ClientSearchRanges?
)
