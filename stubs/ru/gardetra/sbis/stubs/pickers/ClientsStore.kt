/*
 * Заглушка: стоит вместо коллекций клиентов нативной библиотеки libsbis-app-controller и сервера CRM
 * (crm.generated.ClientPaginableCollection). Клиентов присылает сервер, а его на хосте нет: их заносит
 * [ClientsStore.putClient] (за сервер). Коллекция отбирает клиентов по фильтру (текст в названии или ИНН,
 * тип, идентификаторы, наши организации) и отдаёт их страницами от начала; папок сервер не присылает.
 */
package ru.gardetra.sbis.stubs.pickers

import java.util.ArrayList
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientListEntityType
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crm.generated.ClientPaginableCollection
import ru.gardetra.sbis.crm.generated.ClientType
import ru.gardetra.sbis.crm.generated.CollectionObserverOfClientListViewModel
import ru.gardetra.sbis.crm.generated.CollectionOfClientListViewModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientListViewModel
import ru.gardetra.sbis.crm.generated.PaginationOfClientCollectionAnchor
import ru.gardetra.sbis.crm.generated.VariantOfClientBaseModelClientFolderModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.stubs.NativeTable

/** Клиенты CRM в памяти и их постраничные коллекции. */
object ClientsStore : ClientPaginableCollection() {

    private val clients = NativeTable<UUID, ClientBaseModel> { it.id }

    /** Сервер прислал клиента [name] вида [type]. */
    @JvmOverloads
    fun putClient(name: String, type: ClientType = ClientType.COMPANY, inn: String? = null): ClientBaseModel = clients.create(
        ClientBaseModel(
            UUID.randomUUID(), null, null, name, inn, null, type, null, null, null, null, ArrayList(), null, null, null,
            null, false, null, null, null
        )
    )

    fun read(id: UUID): ClientBaseModel? = clients.read(id)

    override fun get(filter: ClientCollectionFilter, anchor: PaginationOfClientCollectionAnchor): CollectionOfClientListViewModel =
        ClientCollection(filter, anchor.count)

    /** Клиенты под фильтром в порядке добавления. В папках клиентов нет: папок сервер не присылает. */
    private fun filtered(filter: ClientCollectionFilter): List<ClientBaseModel> {
        if (filter.showOnly == ClientListEntityType.FOLDER || (filter.parentId != null && !filter.ignoreParentId)) return emptyList()
        val search = filter.search.orEmpty()
        return clients.list {
            (search.isEmpty() || it.name.contains(search, ignoreCase = true) || it.inn.orEmpty().contains(search)) &&
                (filter.type == null || it.type == filter.type) &&
                (filter.uuids.isEmpty() || it.id in filter.uuids) &&
                (filter.includeOurOrg || !it.isOurOrg)
        }
    }

    private fun item(client: ClientBaseModel) = ClientListViewModel(VariantOfClientBaseModelClientFolderModel(1, client, null))

    /** Коллекция по фильтру: первые [shown] клиентов, следующие страницы дописываются в конец. */
    private class ClientCollection(private val filter: ClientCollectionFilter, private var shown: Long) : CollectionOfClientListViewModel() {

        private var observer: CollectionObserverOfClientListViewModel? = null
        private var hasStub = false
        private val subscription: Subscription = clients.changed.subscribe { refresh() }

        override fun dispose() {
            subscription.dispose()
            observer = null
        }

        override fun refresh() {
            val observer = observer ?: return
            val page = filtered(filter).take(shown.toInt())
            observer.onReset(page.mapTo(ArrayList(), ::item))
            if (page.isEmpty() != hasStub) {
                hasStub = page.isEmpty()
                if (hasStub) {
                    observer.onAddStub(if (filter.search.isNullOrEmpty()) StubType.NO_DATA_STUB else StubType.BAD_FILTER_STUB, ViewPosition.IN_PLACE)
                } else {
                    observer.onRemoveStub()
                }
            }
        }

        override fun next(limit: Long) {
            val from = shown
            val added = filtered(filter).drop(from.toInt()).take(limit.toInt())
            shown += limit
            if (added.isNotEmpty()) {
                observer?.onAdd(added.mapIndexedTo(ArrayList()) { i, client -> ItemWithIndexOfClientListViewModel(from + i, item(client)) })
            }
        }

        /** Коллекция начинается с первого клиента: выше страниц нет. */
        override fun prev(limit: Long) = Unit

        /** Наблюдатель получает текущую страницу сразу. */
        override fun setObserver(listener: CollectionObserverOfClientListViewModel?) {
            observer = listener
            hasStub = false
            refresh()
        }
    }
}

@Implements(ClientPaginableCollection::class)
class ShadowClientPaginableCollection {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ClientPaginableCollection = ClientsStore
    }
}
