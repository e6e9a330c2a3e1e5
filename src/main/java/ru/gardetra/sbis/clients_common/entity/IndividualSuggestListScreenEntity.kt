package ru.gardetra.sbis.clients_common.entity

import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient

/**
 * Модель экрана подсказок частных лиц (клиентов с контактами).
 */
interface IndividualSuggestListScreenEntity :
    ClientPagingListScreenEntity<ClientFilter.IndividualSuggestFilter, IndividualSuggestClient>
