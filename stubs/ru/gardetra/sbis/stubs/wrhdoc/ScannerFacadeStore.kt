/*
 * Заглушка: стоит вместо фасада сканирования в складской документ нативной библиотеки libsbis-app-controller
 * (warehouse.scanner.generated.ScannerFacade): код, прочитанный сканером или набранный вручную, ищется среди кодов
 * номенклатуры каталога ([CatalogControllerStore]); найденная номенклатура добавляется строкой в документ или
 * прибавляет упаковку к её строке ([DocNomStore]; во вскрытии каждый код - своя строка, одна вскрытая тара),
 * несколько найденных даются на выбор, ненайденный код - отказ.
 * Обычный код весового товара веса не несёт (вес 0), введённый потом вес становится количеством строки.
 * Код маркировки (GS1: «01», GTIN, «21», серийный номер) находит товар по GTIN и становится серийным номером его
 * строки ([SerialNumberStore]); код, отсканированный в строке с учётом по серийным номерам, - её серийный номер.
 * Повтор кода строки - проверка «уже добавлен», её подтверждение удаляет код.
 * Код без документа там, где документ создаётся сканированием (вскрытие), создаёт новый документ текущего склада
 * пользователя (его выбор в настройках приложения: серверу его приложение не передаёт) со строкой найденной номенклатуры
 * (из нескольких найденных - выбранной).
 */
package ru.gardetra.sbis.stubs.wrhdoc

import android.app.ActivityThread
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.warehouse.WarehouseStore
import ru.gardetra.sbis.warehouse.docs.generated.DocumentModel
import ru.gardetra.sbis.warehouse.generated.Filter as WrhFilter
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataServiceImpl
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType
import ru.gardetra.sbis.warehouse.docs.generated.UiMessage
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerActionCode
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerFacade
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerListResult
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerParams
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiCode
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiParams
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialAction
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase
import ru.gardetra.sbis.warehouse.sn.generated.SnModel
import ru.gardetra.sbis.warehouse.sn.generated.Filter as SnFilter

/** Сканирование в документы типа [type]. */
class ScannerFacadeStore(private val type: DocumentType) : ScannerFacade() {

    override fun scannerInput(params: ScannerParams): ScannerListResult {
        val noms = byCode(params.code)
        val docId = params.dcId
        val serialLine = params.dnId?.let(DocNomStore::read)?.takeIf { it.snControl }
        val marked = if (noms.isEmpty()) gtinOf(params.code)?.let(::byGtin).orEmpty() else emptyList()
        return when {
            serialLine != null && noms.isEmpty() -> alreadyAdded(params.code, serialLine) ?: result(
                params.code, ScannerActionCode.SERIAL_OK, "Код добавлен", docNoms = listOf(serialLine),
                serial = newSerial(params.code, serialLine)
            )
            marked.isNotEmpty() && docId != null && params.allowEdit -> add(params.code, docId, marked[0], mark = true)
            noms.isEmpty() -> result(params.code, ScannerActionCode.NOT_FOUND_IN_CATALOG, "Код не найден в каталоге", true)
            noms.size > 1 -> result(params.code, ScannerActionCode.CAT_SELECT_NOMS, "Выберите номенклатуру", noms = noms)
            docId == null && params.allowEdit && type == DocumentType.OPENING -> newDocument(params.code, noms[0])
            docId == null || !params.allowEdit -> {
                val lines = docId?.let { id -> DocNomStore.linesOf(id).filter { it.nomenclature?.id == noms[0].id } }.orEmpty()
                if (lines.isEmpty()) result(params.code, ScannerActionCode.NOT_FOUND_IN_DOC, "Нет в документе", true, noms)
                else result(params.code, ScannerActionCode.DOC_SELECT_NOMS, "Выберите позицию", noms = noms, docNoms = lines)
            }
            else -> add(params.code, docId, noms[0])
        }
    }

    override fun scannerUserAction(params: ScannerUiParams, nlres: ScannerListResult?): ScannerListResult {
        val code = nlres?.code
        val docId = params.docId
        return when (params.act) {
            ScannerUiCode.UI_UPDATE_COUNT -> {
                val line = params.docNomId?.let(DocNomStore::read)
                    ?: return result(code, ScannerActionCode.NOT_FOUND_IN_DOC, "Нет в документе", true)
                // Вес, введённый для весового товара, - его количество; без веса - ещё одна упаковка.
                val weight = nlres?.weight?.takeIf { it > 0.0 }
                val updated = DocNomStore.setCountOfPacks(line, weight ?: ((line.countOfPacks ?: 0.0) + 1))
                result(code, ScannerActionCode.DN_COUNT_UPDATED, "Количество увеличено", docNoms = listOf(updated), quantity = updated.count)
            }
            ScannerUiCode.UI_CREATE_BY_NOM -> {
                val nom = params.nomId?.let(CatalogControllerStore::read)
                if (nom != null && docId == null && type == DocumentType.OPENING) newDocument(code, nom)
                else if (nom == null || docId == null) result(code, ScannerActionCode.NOT_FOUND_IN_CATALOG, "Код не найден в каталоге", true)
                else add(code, docId, nom)
            }
            ScannerUiCode.UI_SERIAL -> {
                val serial = nlres?.serial
                if (serial != null && params.serialAct == AddSerialAction.DELETE_SN) {
                    SerialNumberStore.delete(serial.id!!)
                    result(code, ScannerActionCode.SERIAL_OK, "Код удалён")
                } else {
                    result(code, ScannerActionCode.NO_SERIAL_CONTROL, "Серийные номера не ведутся", true)
                }
            }
        }
    }

    private fun byCode(code: String): List<Model> = CatalogControllerStore.list(Filter().apply { byBarCode = code }).result

    /** Товар кода маркировки: GTIN среди его штрихкодов, GTIN-14 с ведущим нулём - и как EAN-13. */
    private fun byGtin(gtin: String): List<Model> = byCode(gtin).ifEmpty { byCode(gtin.removePrefix("0")) }

    /** GTIN кода маркировки GS1 (после «01», 14 цифр, дальше «21» и серийный номер); у простого штрихкода - null. */
    private fun gtinOf(code: String): String? = code.trimStart(GS).takeIf {
        it.length > 18 && it.startsWith("01") && it.substring(16, 18) == "21" && it.substring(2, 16).all(Char::isDigit)
    }?.substring(2, 16)

    /** Код [code] уже среди серийных номеров строки [line]: проверка «уже добавлен» (подтверждение удалит его). */
    private fun alreadyAdded(code: String, line: DocNomModel): ScannerListResult? =
        SerialNumberStore.list(SnFilter().apply { byDocNom = line.id; bySerial = code }).result.firstOrNull()?.let {
            result(
                code, ScannerActionCode.SERIAL_CHECK, "Код уже добавлен", true, docNoms = listOf(line), serial = it,
                testCase = AddSerialTestCase.ALREADY_ADDED
            )
        }

    private fun newSerial(code: String, line: DocNomModel): SnModel = SerialNumberStore.update(SerialNumberStore.create().apply {
        docNom = line.id
        docNomId = line.originalId
        number = code
        fullMarkingCode = code.takeIf { gtinOf(it) != null }
        count = 1
    })

    /**
     * Номенклатура [nom] становится строкой документа или прибавляет упаковку к своей строке; код маркировки ([mark])
     * становится серийным номером строки, повтор кода в документе - проверка «уже добавлен».
     */
    private fun add(code: String?, docId: UUID, nom: Model, mark: Boolean = false): ScannerListResult {
        if (mark) {
            val repeated = SerialNumberStore.list(SnFilter().apply { byDocument = docId; bySerial = code }).result.firstOrNull()
            repeated?.docNom?.let(DocNomStore::read)?.let { line -> alreadyAdded(code!!, line)?.let { return it } }
        }
        val line = DocNomStore.addNomenclature(type, docId, arrayListOf(nom.id!!)).first()
        val action = if ((line.countOfPacks ?: 0.0) > 1.0) ScannerActionCode.DN_COUNT_UPDATED else ScannerActionCode.NEW_DOCNOM_BY_NOM
        // Обычный код весового товара (в килограммах) веса не несёт: вес 0 - его спросят у пользователя.
        val weight = 0.0.takeIf { nom.packsList?.firstOrNull()?.base?.code == KILOGRAM_CODE }
        val serial = if (mark) newSerial(code!!, line) else null
        return result(
            code, action, nom.name.orEmpty(), noms = listOf(nom), docNoms = listOf(line), weight = weight, serial = serial,
            quantity = line.count
        )
    }

    /** Новый документ текущего склада пользователя ([WarehouseDocsStore]) со строкой номенклатуры [nom] ([DocNomStore]). */
    private fun newDocument(code: String?, nom: Model): ScannerListResult {
        val warehouseId = UserSettingsDataServiceImpl(ActivityThread.currentApplication()).getCurrentWarehouseId()
        val warehouse = warehouseId?.let { id -> WarehouseStore.refresh(WrhFilter().apply { base.byOriginalId = id }).result.firstOrNull() }
        val doc = WarehouseDocsStore.save(WarehouseDocsStore.controller(type).create().apply {
            rpDoc = RpDocument(Document())
            this.warehouseId = warehouseId
            warehouseName = warehouse?.name
        })
        val line = DocNomStore.addNomenclature(type, doc.id!!, arrayListOf(nom.id!!)).first()
        return result(code, ScannerActionCode.NEW_DOC_BY_NOM, nom.name.orEmpty(), noms = listOf(nom), docNoms = listOf(line), doc = doc)
    }

    private fun result(
        code: String?, action: ScannerActionCode, title: String, isError: Boolean = false,
        noms: List<Model> = emptyList(), docNoms: List<DocNomModel> = emptyList(), weight: Double? = null,
        serial: SnModel? = null, testCase: AddSerialTestCase? = null, doc: DocumentModel? = null, quantity: Double? = null
    ) = ScannerListResult(
        // Подзаголовок сообщения - количество строки: из него попап берёт количество.
        code, weight, action, UiMessage(title, quantity?.toString(), null, null, isError, false), null,
        ArrayList(noms), ArrayList(docNoms), doc, serial, testCase, false, false
    )
}

/** Код единицы «килограмм» по общероссийскому классификатору единиц измерения. */
private const val KILOGRAM_CODE = "166"

/** Разделитель групп GS1, которым может начинаться код маркировки. */
private const val GS = '\u001d'

@Implements(ScannerFacade::class)
class ShadowScannerFacade {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(type: DocumentType): ScannerFacade = ScannerFacadeStore(type)
    }
}
