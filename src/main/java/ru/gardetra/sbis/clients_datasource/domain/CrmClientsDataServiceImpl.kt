/*
 * Wraps the client service controller in RxJava sources and maps its models to domain types
 * through ClientsMapper. Every request is a blocking controller call wrapped in fromCallable, so
 * it runs only on subscription, on whatever scheduler the caller picks, and any thrown exception
 * reaches subscribers as onError. The controller instance is obtained lazily on first use. Refresh
 * notifications are bridged into one shared Observable. A single person is read by UUID, with a
 * second, synchronous read when the first returns no entry.
 */
package ru.gardetra.sbis.clients_datasource.domain

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.data.ClientListResult
import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientModel
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.crm.generated.ContactDataType
import ru.gardetra.sbis.crm.generated.ListResultOfClientListViewModelMapOfStringString

/**
 * Класс для доступа к контроллеру сервиса клиентов
 * - загрузка данных с сервера
 * - обновление данных
 */
internal class CrmClientsDataServiceImpl : CrmClientsDataService {

    /**
     * ClientService.instance() runs only when clientService is first read, not when this object is
     * built.
     */
    private val clientServiceLazy = lazy { ClientService.instance() }

    override fun listRx(filter: ClientFilter.CrmFilter): Single<ClientListResult> {
        // The callable runs again for each subscriber, so every subscription sends a new list
        // request.
        return Single.fromCallable { listClientsRemote(filter) }
            .map { result ->
                mapListResult(result)
            }
    }

    override fun readClientsByUuids(clientReadByUuidFilter: ClientReadByUuidFilter): Single<HashMap<UUID, ClientBaseModel>> {
        return Single.fromCallable { readClientsByUuidsRemote(clientReadByUuidFilter) }
    }

    /**
     * Follows the same path as listRx, but calls the controller's refresh instead of list.
     */
    override fun refreshRx(filter: ClientFilter.CrmFilter): Single<ClientListResult> {
        return Single.fromCallable { refreshClientsRemote(filter) }
            .map { result ->
                mapRefreshResult(result)
            }
    }

    /**
     * share() keeps one controller subscription for all observers: the create block runs for the
     * first subscriber, and the cancellable runs after the last one disposes.
     */
    override val dataRefreshEvents: Observable<HashMap<String, String>> =
        Observable.create<HashMap<String, String>> { emitter ->
            val callback: ClientService.DataRefreshedCallback =
                object : ClientService.DataRefreshedCallback() {
                    override fun onEvent(param: HashMap<String, String>) {
                        // Events can still arrive after disposal until the subscription is
                        // disabled, so they are dropped here.
                        if (!emitter.isDisposed) {
                            emitter.onNext(param)
                        }
                    }
                }
            val subscription = clientService.dataRefreshed().subscribe(callback)
            // The cancel hook is registered before enable, so the controller subscription is
            // enabled only once disposal can turn it off.
            emitter.setCancellable { subscription.disable() }
            subscription.enable()
        }.share()

    override val keyClientFolder: Single<Long>
        get() = Single.fromCallable { clientService.getRootFolderByKey(CLIENT_FOLDER_KEY) ?: ROOT_KEY }

    override fun loadPerson(personId: UUID): Maybe<CrmClient.Client> =
        Maybe.fromCallable<ClientBaseModel> { readClientByUuid(personId) }
            .map(ClientsMapper::fromControllerClient)

    override fun createPerson(client: CrmClient.Client): Single<CrmClient.Client> =
        Single.fromCallable { createPersonRemote(client) }
            .map { client -> client.baseModel }
            .map(ClientsMapper::fromControllerClient)

    override fun updatePerson(client: CrmClient.Client, typeUpdate: Boolean): Single<CrmClient.Client> =
        Single.fromCallable { updatePersonRemote(client, typeUpdate) }
            .map { result -> mapToClient(result) }

    private fun listClientsRemote(filter: ClientFilter.CrmFilter) =
        clientService.list(ClientsMapper.toControllerListFilter(filter))

    private fun refreshClientsRemote(filter: ClientFilter.CrmFilter) =
        clientService.refresh(ClientsMapper.toControllerListFilter(filter))

    private fun readClientByUuid(personId: UUID): ClientBaseModel? {
        // The filter asks for one UUID, with ClientContactData at CONDENSED_NESTING_LEVEL, and
        // limits contact data to phone, mobile, work phone and email.
        val filterPullAsync = ClientReadByUuidFilter(
            arrayListOf(personId),
            null,
            arrayListOf("ClientContactData"),
            CONDENSED_NESTING_LEVEL,
            arrayListOf(
                ContactDataType.PHONE,
                ContactDataType.MOBILE_PHONE,
                ContactDataType.WORK_PHONE,
                ContactDataType.EMAIL
            ),
            null
        )

        // При отсутствии результата повторяем запрос синхронно
        return clientService.readClientsByUuids(filterPullAsync)[personId] ?: clientService.readClientsByUuids(
            filterPullAsync.apply {
                // apply changes the same filter instance and returns it, so the second read uses
                // the first read's settings with only the pull flag changed.
                setPullAsync(false)
            }
        )[personId]
    }

    private fun createPersonRemote(client: CrmClient.Client) =
        clientService
            .createPerson(ClientsMapper.toController(client))

    private fun updatePersonRemote(client: CrmClient.Client, typeUpdate: Boolean) =
        clientService
            .updatePerson(ClientsMapper.toController(client), typeUpdate)

    private fun mapListResult(it: ListResultOfClientListViewModelMapOfStringString) =
        ClientsMapper.fromController(it)

    private fun mapToClient(result: ClientModel) =
        ClientsMapper.fromControllerClient(result.baseModel)

    private fun mapRefreshResult(result: ListResultOfClientListViewModelMapOfStringString) =
        ClientsMapper.fromController(result)

    private fun readClientsByUuidsRemote(crudFilter: ClientReadByUuidFilter) =
        clientService.readClientsByUuids(crudFilter)

    /**
     * The delegate is assigned in declaration order, after dataRefreshEvents. That property reads
     * clientService only inside its create block, which runs on subscription and not during
     * construction.
     */
    private val clientService by clientServiceLazy


    companion object {
        /**
         * Fallback used by keyClientFolder when the controller has no folder for
         * CLIENT_FOLDER_KEY.
         */
        const val ROOT_KEY = -1L
        const val CLIENT_FOLDER_KEY = "CrmClients"

        /**
         * Passed to the UUID read filter in readClientByUuid.
         */
        private const val CONDENSED_NESTING_LEVEL = 2
    }

}
