package ru.gardetra.sbis.wrhdoc.presentation.nomenclature

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey

/**
 * Модуль карточки номенклатуры документа и события, которые её экран отправляет хосту.
 */
interface DocNomenclatureModuleContract {

    /** Создаёт экран карточки номенклатуры документа [initParams]. */
    fun createFragment(initParams: DocNomenclatureContract.InitParams): Fragment

    /** Открыть документ [documentIdentifier] с предварительными данными [previewData]. */
    class ClickDocument(
        val documentIdentifier: DocumentIdentifier,
        previewData: DocumentDetailsPreviewData
    ) : NavigationEvent {
        val documentPreviewView: DocumentDetailsPreviewData = previewData
    }

    /** Показать фильтр серийных номеров: [options], выбранный [alreadySelectedOptions]. */
    class ShowSerialNumberFilter(
        val options: Array<SerialNumberFilterOption>,
        val alreadySelectedOptions: SerialNumberFilterOptionKey
    ) : NavigationEvent

    /** Показать номенклатуру каталога [nomenclatureId]. */
    class ShowNomenclatureFromCatalog(val nomenclatureId: Long) : NavigationEvent

    /** Выбрать номенклатуру каталога на складе [warehouseId]. */
    class ShowCatalogNomenclatureChoice(val warehouseId: Long?) : NavigationEvent

    /** Сопоставить строку [docNomenclatureUUID] документа [identifier] с номенклатурой. */
    class ShowDocNomenclatureMatchScreen(val identifier: DocumentIdentifier, val docNomenclatureUUID: UUID) : NavigationEvent

    /** Показать движение номенклатуры [nomenclatureId]. */
    class ShowMovement(val nomenclatureId: Long) : NavigationEvent

    /** Показать дополнительные действия [options]. */
    class ShowDocNomenclatureOptions(val options: List<DocOption>) : NavigationEvent

    /** Открыть сканер штрихкодов строки с [initParams]. */
    class ShowBarcodeReader(val initParams: DocNomenclatureScanContract.InitParams) : NavigationEvent
}
