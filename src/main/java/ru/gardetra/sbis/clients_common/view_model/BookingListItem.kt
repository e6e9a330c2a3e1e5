package ru.gardetra.sbis.clients_common.view_model

import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.clients_feature.data.SuggestContact

/**
 * Клиент
 */
data class BookingListItem(
    /**
     * Данные клиента
     */
    val client: IndividualSuggestClient,
    /**
     * Телефон клиента
     */
    val phoneNumber: SuggestContact?,
    @SearchMode
    val searchMode: Int,
    /**
     * Диапозоны для подсветки
     */
    val searchRanges: ClientSearchRanges?
)
