/*
 * Заглушка: стоит вместо контроллера серийных номеров нативной библиотеки libsbis-app-controller и его сервера
 * (warehouse.sn.generated.Controller): серийные номера строк складского документа в памяти - создание, чтение,
 * изменение, удаление, список по строке, номеру и признакам, подтверждение номера и всех номеров строки. Счётчики
 * номеров строки ([DocNomStore]) пересчитываются при каждом изменении, подписчики получают событие обновления.
 */
package ru.gardetra.sbis.stubs.wrhdoc

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.sn.generated.Controller
import ru.gardetra.sbis.warehouse.sn.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.sn.generated.DataRefreshedEvent
import ru.gardetra.sbis.warehouse.sn.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.sn.generated.EventMetadataModelOfSnModelSnMetadata
import ru.gardetra.sbis.warehouse.sn.generated.Filter
import ru.gardetra.sbis.warehouse.sn.generated.ListResultOfSnModelEventMetadataModel
import ru.gardetra.sbis.warehouse.sn.generated.SnMetadata
import ru.gardetra.sbis.warehouse.sn.generated.SnModel

/** Серийные номера строк складских документов. */
object SerialNumberStore : Controller() {

    private val records = NativeTable<UUID, SnModel> { it.id!! }
    private val originalIds = AtomicLong()
    private val refreshed = NativeEvent<DataRefreshedCallback>()

    /** Сервер хранит номер, пересчитывает счётчики его строки и сообщает подписчикам документа. */
    private fun save(sn: SnModel, type: SyncEventType = SyncEventType.ET_REFRESH): SnModel {
        sn.localStatus = LocalStatus.LS_SYNCHRONIZED
        if (type != SyncEventType.ET_REFRESH_DELETE) {
            if (records.read(sn.id!!) == null) records.create(sn) else records.update(sn)
        }
        val line = sn.docNom?.let(DocNomStore::read) ?: return sn
        val serials = records.list { it.docNom == line.id && it.isFolder != true }
        line.snTotalCount = serials.size
        line.snConfirmedCount = serials.count { it.isConfirmed == true }
        val data = EventMetadataModelOfSnModelSnMetadata().apply {
            this.type = type
            taskResultIds = arrayListOf(sn.id!!)
            facadeData = line.document?.let { SnMetadata(line.type, it) }
        }
        refreshed.emit { it.onEvent(EventMetadataModel(data, null)) }
        return sn
    }

    override fun create(): SnModel = SnModel().apply {
        id = UUID.randomUUID()
        originalId = originalIds.incrementAndGet()
        localStatus = LocalStatus.LS_CREATED
        isDeletable = true
    }

    override fun read(key: UUID): SnModel? = records.read(key)

    override fun update(data: SnModel): SnModel = save(data)

    override fun delete(id: UUID): Boolean {
        val sn = records.read(id) ?: return false
        records.delete(id)
        save(sn, SyncEventType.ET_REFRESH_DELETE)
        return true
    }

    override fun changeConfirmation(snId: UUID, isConfirmed: Boolean): SnModel? =
        records.read(snId)?.let { save(it.apply { this.isConfirmed = isConfirmed }) }

    /** Подтверждает (или снимает подтверждение) все номера строки документа [nomId]. */
    override fun confirm(nomId: UUID, isConfirmed: Boolean) {
        records.list { it.docNom == nomId }.forEach { save(it.apply { this.isConfirmed = isConfirmed }) }
    }

    override fun list(filter: Filter): ListResultOfSnModelEventMetadataModel {
        val regexp = filter.byRegexp?.toRegex()
        val found = records.list { sn ->
            (!filter.base.byParent || sn.parent == filter.base.parentUuid) &&
            (filter.byDocNom == null || sn.docNom == filter.byDocNom) &&
                (filter.byNotDocNom == null || sn.docNom != filter.byNotDocNom) &&
                (filter.byDocument == null || sn.docNom?.let(DocNomStore::read)?.document == filter.byDocument) &&
                (filter.bySerial == null || sn.number == filter.bySerial) &&
                (regexp == null || sn.number?.let(regexp::containsMatchIn) == true) &&
                (filter.byDeleted == null || (sn.isDeleted ?: false) == filter.byDeleted) &&
                (filter.byConfirmedStatus == null || (sn.isConfirmed ?: false) == filter.byConfirmedStatus) &&
                (filter.byErrorStatus == null || sn.isError == filter.byErrorStatus)
        }
        val from = filter.base.offset.toInt().coerceAtMost(found.size)
        val to = if (filter.base.count > 0) (from + filter.base.count.toInt()).coerceAtMost(found.size) else found.size
        return ListResultOfSnModelEventMetadataModel(ArrayList(found.subList(from, to)), to < found.size, null)
    }

    override fun refresh(filter: Filter): ListResultOfSnModelEventMetadataModel = list(filter)

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) = refreshed.subscribeUnmanaged(callback)
        override fun hasSubscriptions(): Boolean = refreshed.hasSubscriptions()
    }
}

@Implements(Controller::class)
class ShadowSerialNumberController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Controller = SerialNumberStore
    }
}
