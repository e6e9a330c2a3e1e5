/*
 * Заглушка: стоит вместо фасада сканирования в складской документ нативной библиотеки libsbis-app-controller
 * (warehouse.scanner.generated.ScannerFacade): код, прочитанный сканером или набранный вручную, ищется среди кодов
 * номенклатуры каталога ([CatalogControllerStore]); найденная номенклатура добавляется строкой в документ или
 * прибавляет упаковку к её строке ([DocNomStore]), несколько найденных даются на выбор, ненайденный код - отказ.
 * Обычный код весового товара веса не несёт (вес 0), введённый потом вес становится количеством строки.
 */
package ru.gardetra.sbis.stubs.wrhdoc

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType
import ru.gardetra.sbis.warehouse.docs.generated.UiMessage
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerActionCode
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerFacade
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerListResult
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerParams
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiCode
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiParams

/** Сканирование в документы типа [type]. */
class ScannerFacadeStore(private val type: DocumentType) : ScannerFacade() {

    override fun scannerInput(params: ScannerParams): ScannerListResult {
        val noms = CatalogControllerStore.list(Filter().apply { byBarCode = params.code }).result
        val docId = params.dcId
        return when {
            noms.isEmpty() -> result(params.code, ScannerActionCode.NOT_FOUND_IN_CATALOG, "Код не найден в каталоге", true)
            noms.size > 1 -> result(params.code, ScannerActionCode.CAT_SELECT_NOMS, "Выберите номенклатуру", noms = noms)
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
                result(code, ScannerActionCode.DN_COUNT_UPDATED, "Количество увеличено", docNoms = listOf(updated))
            }
            ScannerUiCode.UI_CREATE_BY_NOM -> {
                val nom = params.nomId?.let(CatalogControllerStore::read)
                if (nom == null || docId == null) result(code, ScannerActionCode.NOT_FOUND_IN_CATALOG, "Код не найден в каталоге", true)
                else add(code, docId, nom)
            }
            ScannerUiCode.UI_SERIAL -> result(code, ScannerActionCode.NO_SERIAL_CONTROL, "Серийные номера не ведутся", true)
        }
    }

    /** Номенклатура [nom] становится строкой документа или прибавляет упаковку к своей строке. */
    private fun add(code: String?, docId: UUID, nom: Model): ScannerListResult {
        val line = DocNomStore.addNomenclature(type, docId, arrayListOf(nom.id!!)).first()
        val action = if ((line.countOfPacks ?: 0.0) > 1.0) ScannerActionCode.DN_COUNT_UPDATED else ScannerActionCode.NEW_DOCNOM_BY_NOM
        // Обычный код весового товара (в килограммах) веса не несёт: вес 0 - его спросят у пользователя.
        val weight = 0.0.takeIf { nom.packsList?.firstOrNull()?.base?.code == KILOGRAM_CODE }
        return result(code, action, nom.name.orEmpty(), noms = listOf(nom), docNoms = listOf(line), weight = weight)
    }

    private fun result(
        code: String?, action: ScannerActionCode, title: String, isError: Boolean = false,
        noms: List<Model> = emptyList(), docNoms: List<DocNomModel> = emptyList(), weight: Double? = null
    ) = ScannerListResult(
        code, weight, action, UiMessage(title, null, null, null, isError, false), null,
        ArrayList(noms), ArrayList(docNoms), null, null, null, false, false
    )
}

/** Код единицы «килограмм» по общероссийскому классификатору единиц измерения. */
private const val KILOGRAM_CODE = "166"

@Implements(ScannerFacade::class)
class ShadowScannerFacade {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(type: DocumentType): ScannerFacade = ScannerFacadeStore(type)
    }
}
