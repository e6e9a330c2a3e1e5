package ru.gardetra.sbis.clients_datasource.data

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter

/**
 * Клиенты CRM: страницы списка, чтение, создание и изменение физлиц.
 */
interface CrmClientsDataService {

    /** Страница клиентов по фильтру из кэша. */
    fun listRx(filter: ClientFilter.CrmFilter): Single<ClientListResult>

    /** Страница клиентов по фильтру с сервера. */
    fun refreshRx(filter: ClientFilter.CrmFilter): Single<ClientListResult>

    /** Клиенты по UUID. */
    fun readClientsByUuids(clientReadByUuidFilter: ClientReadByUuidFilter): Single<HashMap<UUID, ClientBaseModel>>

    /** События обновления клиентов (параметры события). */
    val dataRefreshEvents: Observable<HashMap<String, String>>

    /** Корневая папка клиентов. */
    val keyClientFolder: Single<Long>

    /** Клиент-физлицо [personId]; пусто, если его нет. */
    fun loadPerson(personId: UUID): Maybe<CrmClient.Client>

    fun createPerson(client: CrmClient.Client): Single<CrmClient.Client>

    fun updatePerson(client: CrmClient.Client, typeUpdate: Boolean): Single<CrmClient.Client>
}
