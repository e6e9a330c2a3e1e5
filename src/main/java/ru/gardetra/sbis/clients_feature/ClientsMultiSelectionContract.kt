package ru.gardetra.sbis.clients_feature

import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Контракт для связи с компонентом клиентов из оберток.
 */
interface ClientsMultiSelectionContract {
    /**
     * Перечисление, описывающее возможные случаи, когда данные не могут быть получены.
     */
    enum class Reason {

        /**
         * Пользователь не имеет доступа к данным.
         */
        NO_ACCESS;
    }

    /**
     * Событие возврата списка выбранных клиентов в родительский компонент.
     */
    fun onReturnClients(clients: List<CrmClient.Client>)

    /**
     * Событие обновления списка выбранных клиентов в родительском компоненте.
     */
    fun onChangedClients(clients: Set<Int>) {
        // nothing by default
    }

    /**
     * Событие изменения текущей папки с контактами в родительском компоненте.
     */
    fun onChangeClientFolder(folder: String?) {
        // nothing by default
    }

    /**
     * Событие отсутствия данных в родительском компоненте.
     */
    fun onNoDataEvent(reason: Reason) {
        // nothing by default
    }

    /**
     * Интерфейс обработчика действий родительского компонента над результатами поиска.
     */
    interface ActionHandler {

        /**
         * Подтвердить выбор клиентов.
         */
        fun onApply()

        /**
         * Сброс фильтров и выбранных клиентов.
         */
        fun onReset()
    }
}
