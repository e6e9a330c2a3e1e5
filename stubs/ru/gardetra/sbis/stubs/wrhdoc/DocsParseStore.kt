/*
 * Заглушка: стоит вместо распознавания вложений складского документа нативной библиотеки libsbis-app-controller и
 * сервера распознавания (warehouse.docs.parse.generated.Controller). Распознавания картинок (OCR) нет: читается простой
 * текст. Каждая строка текстового вложения - название товара каталога ([CatalogControllerStore]) и в конце, через
 * пробел, табуляцию или «;», количество (нет - 1); найденные товары становятся строками документа ([DocNomStore]),
 * добавляются к ним или, когда фильтр просит замены (replaceNomenclatures), заменяют их. Строки без товара каталога
 * возвращаются предупреждениями, файл, который не читается как текст, - результатом PRT_NOT_PARSED с сообщением.
 * Распознавание идёт задачей: list отвечает сразу, результат по вложениям приходит событием dataRefreshed (ET_REFRESH),
 * за ним конец задачи (ET_STOPPED), как у сервера.
 */
package ru.gardetra.sbis.stubs.wrhdoc

import android.os.Handler
import android.os.Looper
import java.nio.ByteBuffer
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.catalog.generated.Filter as CatalogFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.attachments.AttachmentStore
import ru.gardetra.sbis.stubs.attachments.DiskStore
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.sync_ex.generated.AsyncTaskModel
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.docs.parse.generated.Controller
import ru.gardetra.sbis.warehouse.docs.parse.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.docs.parse.generated.DataRefreshedEvent
import ru.gardetra.sbis.warehouse.docs.parse.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.docs.parse.generated.Filter
import ru.gardetra.sbis.warehouse.docs.parse.generated.ListResultOfParseModelEventMetadataModel
import ru.gardetra.sbis.warehouse.docs.parse.generated.ParseModel
import ru.gardetra.sbis.warehouse.docs.parse.generated.ParseResultType

/** Распознавание вложений складских документов. */
object DocsParseStore : Controller() {

    private val refreshed = NativeEvent<DataRefreshedCallback>()

    /** Строка файла: название и количество в конце. */
    private val goodLine = Regex("""^(.+?)[\s;]+(\d+(?:[.,]\d+)?)$""")

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) = refreshed.subscribeUnmanaged(callback)
    }

    /** Начинает задачу распознавания: её id - в ответе, результат - в событиях, которые приходят после ответа. */
    override fun list(filter: Filter): ListResultOfParseModelEventMetadataModel {
        val task = AsyncTaskModel(UUID.randomUUID())
        Handler(Looper.getMainLooper()).post {
            emit(task, SyncEventType.ET_REFRESH, recognize(filter))
            emit(task, SyncEventType.ET_STOPPED, null)
        }
        return ListResultOfParseModelEventMetadataModel(ArrayList(), false, EventMetadataModel().apply { data.task = task })
    }

    override fun refresh(filter: Filter): ListResultOfParseModelEventMetadataModel = list(filter)

    override fun interrupt() = Unit

    private fun emit(task: AsyncTaskModel, type: SyncEventType, result: ArrayList<ParseModel>?) {
        val event = EventMetadataModel().apply { data.type = type; data.task = task; data.taskResult = result }
        refreshed.emit { it.onEvent(event) }
    }

    /** Вложения документа filter.docId (все или названные в фильтре) в строки документа; результат по вложению. */
    private fun recognize(filter: Filter): ArrayList<ParseModel> {
        val document = WarehouseDocsStore.records.list { it.originalId == filter.docId }.singleOrNull() ?: return ArrayList()
        val files = AttachmentStore.list(AttachmentFilter(catalogIds = arrayListOf(document.id!!))).result
            .filter { filter.parseAll || it.cloudAttachId?.toLongOrNull() in filter.attachments.orEmpty() }
        val goods = ArrayList<Pair<UUID, Double>>()
        val results = files.mapTo(ArrayList()) { file -> parse(file, goods) }
        if (filter.replaceNomenclatures == true && goods.isNotEmpty()) {
            DocNomStore.linesOf(document.id!!).forEach { DocNomStore.delete(it.id!!) }
        }
        goods.forEach { (nomId, quantity) ->
            val before = DocNomStore.linesOf(document.id!!).firstOrNull { it.nomenclature?.id == nomId }?.countOfPacks ?: 0.0
            val line = DocNomStore.addNomenclature(document.type, document.id!!, arrayListOf(nomId)).single()
            DocNomStore.setCountOfPacks(line, before + quantity)
        }
        return results
    }

    /** Товары файла [file] - в [goods]; строки без товара каталога - предупреждения. */
    private fun parse(file: FileInfo, goods: MutableList<Pair<UUID, Double>>): ParseModel {
        val id = file.cloudAttachId?.toLongOrNull()
        val text = file.sbisDiskId?.let(DiskStore::read)?.bytes?.let(::textOf)
        val lines = text?.lines()?.map(String::trim)?.filter(String::isNotEmpty).orEmpty()
        if (lines.isEmpty()) return ParseModel(id, ParseResultType.PRT_NOT_PARSED, "Не удалось распознать файл «${file.fileName}»", null)
        val warnings = ArrayList<String>()
        lines.forEach { line ->
            val match = goodLine.find(line)
            val name = match?.groupValues?.get(1)?.trim() ?: line
            val good = CatalogControllerStore.list(CatalogFilter().apply { base.byText = name }).result
                .firstOrNull { !it.folder && it.name.equals(name, ignoreCase = true) }
            if (good == null) warnings += "Товар «$name» не найден в каталоге"
            else goods += good.id!! to (match?.groupValues?.get(2)?.replace(',', '.')?.toDouble() ?: 1.0)
        }
        val result = if (warnings.isEmpty()) ParseResultType.PRT_SUCCESS else ParseResultType.PRT_PARSED_WITH_ERRORS
        return ParseModel(id, result, null, warnings.takeIf { it.isNotEmpty() })
    }

    /** Текст файла в UTF-8; null - байты не текст (неверная кодировка или управляющие символы). */
    private fun textOf(bytes: ByteArray): String? =
        runCatching { Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString() }.getOrNull()
            ?.takeIf { text -> text.none { it.isISOControl() && it !in "\t\r\n" } }
}

@Implements(Controller::class)
class ShadowDocsParseController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Controller = DocsParseStore
    }
}
