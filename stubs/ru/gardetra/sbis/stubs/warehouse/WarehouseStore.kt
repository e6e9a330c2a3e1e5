/*
 * Заглушка: стоит вместо контроллера складов (warehouse.generated.Controller) нативной библиотеки
 * libsbis-app-controller и его сервера. Склады хранятся в памяти; их выдаёт сервер, а его на хосте нет: их заносит
 * [WarehouseStore.put] (за сервер). Синхронизация сообщает подписчикам, что она закончена, через время ответа после
 * запроса, как сервер по сети.
 * Остатки по складам (warehouse.balance.generated.Controller) - в stubs/.../catalog/CatalogStore.kt (BalanceControllerStore).
 */
package ru.gardetra.sbis.stubs.warehouse

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.generated.Controller
import ru.gardetra.sbis.warehouse.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.generated.DataRefreshedEvent
import ru.gardetra.sbis.warehouse.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.generated.EventMetadataModelOfWrhModelWrhMetadata
import ru.gardetra.sbis.warehouse.generated.Filter
import ru.gardetra.sbis.warehouse.generated.ListResultOfWrhModelEventMetadataModel
import ru.gardetra.sbis.warehouse.generated.WrhModel

/** Страница [offset], [count] (0 - без ограничения) из [rows] и признак следующих страниц. */
internal fun <T> page(rows: List<T>, offset: Long, count: Long): Pair<ArrayList<T>, Boolean> {
    val from = offset.coerceIn(0, rows.size.toLong()).toInt()
    val to = if (count > 0) (from + count).coerceAtMost(rows.size.toLong()).toInt() else rows.size
    return ArrayList(rows.subList(from, to)) to (to < rows.size)
}

/** Текст [text] встречается в [name] без учёта регистра; пустой текст подходит всем. */
private fun matches(name: String?, text: String?) = text.isNullOrEmpty() || name.orEmpty().contains(text, ignoreCase = true)

/** Склады и папки складов в памяти. */
object WarehouseStore : Controller() {

    private class Record(val model: WrhModel, val ourOrgId: Int?)

    private val warehouses = NativeTable<Long, Record> { it.model.id!! }
    private val refreshed = NativeEvent<DataRefreshedCallback>()
    private val server = Executors.newSingleThreadScheduledExecutor { Thread(it, "warehouse-server").apply { isDaemon = true } }

    /** Время ответа сервера на синхронизацию, мс. */
    private const val ANSWER_MS = 200L

    /** Занести склад или папку [model] нашей организации [ourOrgId] (за сервер). */
    fun put(model: WrhModel, ourOrgId: Int? = null) {
        val record = Record(model, ourOrgId)
        if (warehouses.read(model.id!!) == null) warehouses.create(record) else warehouses.update(record)
    }

    fun clear() = warehouses.list().forEach { warehouses.delete(it.model.id!!) }

    private fun BaseFilter.accepts(model: WrhModel) =
        (!byParent || model.parent == parentUuid) &&
            matches(model.name, byText) &&
            (byOriginalId == null || model.id == byOriginalId) &&
            (byOriginalIdList == null || model.id in byOriginalIdList)

    override fun refresh(filter: Filter): ListResultOfWrhModelEventMetadataModel {
        val rows = warehouses.list { record ->
            filter.base.accepts(record.model) &&
                (filter.byOurOrg == null || record.ourOrgId == filter.byOurOrg) &&
                (!filter.withOnlyUsed || record.model.isInUse)
        }.map { it.model }
        val (result, haveMore) = page(rows, filter.base.offset, filter.base.count)
        return ListResultOfWrhModelEventMetadataModel(result, haveMore)
    }

    override fun validateByOrg(employeeId: Long, organisationId: Long): Boolean =
        warehouses.count { it.ourOrgId?.toLong() == organisationId } > 0

    override fun synchronize() {
        server.schedule({
            val event = EventMetadataModel(EventMetadataModelOfWrhModelWrhMetadata(SyncEventType.ET_STOPPED, null))
            refreshed.emit { it.onEvent(event) }
        }, ANSWER_MS, TimeUnit.MILLISECONDS)
    }

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
    }
}

@Implements(Controller::class)
class ShadowWarehouseController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Controller = WarehouseStore
    }
}
