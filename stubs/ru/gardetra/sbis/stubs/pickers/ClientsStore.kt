/*
 * Заглушка: стоит вместо коллекций клиентов нативной библиотеки libsbis-app-controller и сервера CRM
 * (crm.generated.ClientPaginableCollection). Клиентов присылает сервер, а его на хосте нет: их заносит
 * [ClientsStore.putClient] (за сервер), сервер даёт им номер CRM. Коллекция и страница списка ([ClientsStore.list],
 * её зовёт crm.generated.ClientService) отбирают клиентов по фильтру (текст в названии или ИНН, тип, идентификаторы
 * и номера CRM, ответственный сотрудник или его подразделение, наши организации); коллекция отдаёт их страницами
 * от начала; папок сервер не присылает.
 */
package ru.gardetra.sbis.stubs.pickers

import java.util.ArrayList
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientListEntityType
import ru.gardetra.sbis.crm.generated.ClientListFilter
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crm.generated.ClientPaginableCollection
import ru.gardetra.sbis.crm.generated.ClientType
import ru.gardetra.sbis.crm.generated.CollectionObserverOfClientListViewModel
import ru.gardetra.sbis.crm.generated.CollectionOfClientListViewModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientListViewModel
import ru.gardetra.sbis.crm.generated.ListResultOfClientListViewModelMapOfStringString
import ru.gardetra.sbis.crm.generated.PaginationOfClientCollectionAnchor
import ru.gardetra.sbis.crm.generated.VariantOfClientBaseModelClientFolderModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.stubs.NativeTable

/** Клиенты CRM в памяти и их постраничные коллекции. */
object ClientsStore : ClientPaginableCollection() {

    private val clients = NativeTable<UUID, ClientBaseModel> { it.id }

    /** Ответственный сотрудник (профиль) клиента. */
    private val responsibles = java.util.concurrent.ConcurrentHashMap<UUID, UUID>()

    /** Сервер прислал клиента [name] вида [type], за которого отвечает сотрудник с профилем [responsible]. */
    @JvmOverloads
    @Synchronized
    fun putClient(name: String, type: ClientType = ClientType.COMPANY, inn: String? = null, responsible: UUID? = null): ClientBaseModel {
        val id = UUID.randomUUID()
        responsible?.let { responsibles[id] = it }
        return clients.create(
            ClientBaseModel(
                id, clients.count() + 1, null, name, inn, null, type, null, null, null, null, ArrayList(), null,
                null, null, null, false, null, null, null
            )
        )
    }

    fun read(id: UUID): ClientBaseModel? = clients.read(id)

    @Synchronized
    fun clear() {
        clients.list().forEach { clients.delete(it.id) }
        responsibles.clear()
    }

    override fun get(filter: ClientCollectionFilter, anchor: PaginationOfClientCollectionAnchor): CollectionOfClientListViewModel =
        ClientCollection(filter, anchor.count)

    /** Страница списка клиентов по фильтру (все подходящие сразу). */
    fun list(filter: ClientListFilter): ListResultOfClientListViewModelMapOfStringString = with(filter) {
        val found = filtered(showOnly, parentId, ignoreParentId, search, type, uuids, pks, responsible, responsibleDept, includeOurOrg)
        ListResultOfClientListViewModelMapOfStringString(found.mapTo(ArrayList(), ::item), false, HashMap())
    }

    private fun filtered(filter: ClientCollectionFilter): List<ClientBaseModel> = with(filter) {
        filtered(showOnly, parentId, ignoreParentId, search, type, uuids, pks, responsible, responsibleDept, includeOurOrg)
    }

    /** Клиенты под фильтром в порядке добавления. В папках клиентов нет: папок сервер не присылает. */
    private fun filtered(
        showOnly: ClientListEntityType?, parentId: Long?, ignoreParentId: Boolean, search: String?, type: ClientType?,
        uuids: List<UUID>, pks: List<Int>, responsible: UUID?, responsibleDept: UUID?, includeOurOrg: Boolean
    ): List<ClientBaseModel> {
        if (showOnly == ClientListEntityType.FOLDER || (parentId != null && !ignoreParentId)) return emptyList()
        val text = search.orEmpty()
        return clients.list {
            (text.isEmpty() || it.name.contains(text, ignoreCase = true) || it.inn.orEmpty().contains(text)) &&
                (type == null || it.type == type) &&
                (uuids.isEmpty() || it.id in uuids) &&
                (pks.isEmpty() || it.crmPk?.let { pk -> pk in pks } == true) &&
                (responsible == null || responsibles[it.id] == responsible) &&
                (responsibleDept == null || responsibles[it.id]?.let(::departmentOf) == responsibleDept) &&
                (includeOurOrg || !it.isOurOrg)
        }
    }

    /** Подразделение сотрудника с профилем [profile] по справочнику сотрудников. */
    private fun departmentOf(profile: UUID): UUID? = EmployeesControllerStore.syncAndGetEmployeeByProfileUuid(profile, 0)?.parent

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
