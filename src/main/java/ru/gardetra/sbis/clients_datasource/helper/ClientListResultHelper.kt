package ru.gardetra.sbis.clients_datasource.helper

import ru.gardetra.sbis.clients_datasource.data.ClientsAnchor
import ru.gardetra.sbis.clients_feature.data.ClientEntity
import ru.gardetra.sbis.list.base.data.ResultHelper

/**
 * Помощник для работы с данными загруженной страницы клиентов.
 */
internal interface ClientListResultHelper<ViewModel: ClientEntity> :
    ResultHelper<ClientsAnchor, List<ViewModel>> {

    /**
     * Default of 500 items per page, used by both implementations when no size is passed; hasNext
     * checks list sizes against it.
     */
    companion object {
        /**
         * Значение размера страницы по умолчанию.
         */
        const val DEFAULT_PAGE_SIZE = 500L
    }
}
