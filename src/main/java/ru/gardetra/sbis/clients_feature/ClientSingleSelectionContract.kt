package ru.gardetra.sbis.clients_feature

import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Получатель результата выбора одного клиента (родительский фрагмент или activity окна выбора).
 */
interface ClientSingleSelectionContract {

    /** Выбран клиент [client]. */
    fun onClickClient(client: CrmClient.Client)

    /** Получатель закрытия окна выбора без выбора. */
    interface Closable {

        fun onCloseClients()
    }
}
