package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel

import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Юр/Физ клиент (контрагент), для отображения в однотипных списках для выбора.
 */
internal data class ClientSingleSelectionItemClient(
    /** Данные клиента. */
    val client: CrmClient.Client,

    /** Диапазоны для подсветки ФИО, поискового запроса. */
    val searchRanges: ClientSearchRanges?,

    /** Признак, который указывает, нужно ли отображать ИНН клиента. */
    val shouldShowInn: Boolean
)
