/*
 * Заглушка: стоит вместо сервиса наших организаций (ourorg.generated.OurorgService и его
 * OurorgController) нативной библиотеки libsbis-app-controller и его сервера. Организации хранятся в
 * памяти; их ведёт сервер, а его на хосте нет: организации заносит [OurorgServiceStore.add] (за сервер).
 */
package ru.gardetra.sbis.stubs.pickers

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.ourorg.generated.ListResultOfOrganizationMapOfStringString
import ru.gardetra.sbis.ourorg.generated.Organization
import ru.gardetra.sbis.ourorg.generated.OurorgController
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.ourorg.generated.OurorgService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Наши организации в памяти. */
object OurorgServiceStore : OurorgService() {

    private val organisations = NativeTable<UUID, Organization> { it.guid!! }
    private val refreshed = NativeEvent<OurorgController.DataRefreshedCallback>()

    init {
        organisations.changed.subscribeUnmanaged { refreshed.emit { it.onEvent(HashMap()) } }
    }

    /** Занести организацию (за сервер); [head] - головная организация. */
    fun add(name: String, eliminated: Boolean = false, head: Organization? = null): Organization =
        organisations.create(
            Organization(
                organisations.count() + 1, UUID.randomUUID(), head?.identifier, head?.guid, name,
                null, null, null, false, eliminated, head == null, false
            )
        )

    /** Забыть все организации. */
    fun clear() = organisations.list().forEach { organisations.delete(it.guid!!) }

    override val ourorgController: OurorgController = object : OurorgController() {

        /** Организации по фильтру в порядке добавления: [OurorgFilter.getCount] штук с [OurorgFilter.getFrom]. */
        override fun list(filter: OurorgFilter): ListResultOfOrganizationMapOfStringString {
            val search = filter.searchString.orEmpty().trim()
            val found = organisations.list {
                (filter.ids.isEmpty() || it.identifier.toLong() in filter.ids) &&
                    (!filter.headsOnly || it.parent == null) &&
                    (filter.withEliminated || !it.isEliminated) &&
                    (filter.parent == null || it.parent == filter.parent) &&
                    it.name.contains(search, ignoreCase = true)
            }
            val page = found.drop(filter.from.toInt()).let { if (filter.count > 0) it.take(filter.count) else it }
            return ListResultOfOrganizationMapOfStringString(ArrayList(page), filter.from + page.size < found.size, HashMap())
        }

        // Refresh returns the same in-memory list as list, because no server is asked.
        override fun refresh(filter: OurorgFilter): ListResultOfOrganizationMapOfStringString = list(filter)

        // An unknown id throws IllegalStateException here, because only organisations entered
        // through add exist in this stub.
        override fun read(id: UUID): Organization = checkNotNull(organisations.read(id)) { "Organization $id not found" }

        override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
            override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
        }
    }
}

@Implements(OurorgService::class)
class ShadowOurorgService {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): OurorgService = OurorgServiceStore
    }
}
