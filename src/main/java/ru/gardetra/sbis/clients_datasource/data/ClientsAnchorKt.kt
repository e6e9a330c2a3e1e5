package ru.gardetra.sbis.clients_datasource.data

import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient

/** Опорная точка страницы по клиенту или папке. */
fun CrmClient.toAnchor(): ClientsAnchor = when (this) {
    is CrmClient.Client -> ClientsAnchor(uuid, name, false, null, interactionDate)
    is CrmClient.ClientFolder -> ClientsAnchor(null, name, true, folderType, null)
}

/** Опорная точка страницы по физлицу подсказки. */
fun IndividualSuggestClient.toAnchor(): ClientsAnchor = ClientsAnchor(uuid, name, false, null, interactionDate)
