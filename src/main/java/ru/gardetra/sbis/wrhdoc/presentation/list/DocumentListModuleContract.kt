package ru.gardetra.sbis.wrhdoc.presentation.list

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.tuples.CounterPartyTuple
import ru.gardetra.sbis.wrhdoc.domain.tuples.RegulationTuple
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption

/** Контракт модуля списка документов. */
interface DocumentListModuleContract {

    /** Событие открытия документа для создания. */
    class CreateDocument(
        /** Тип создаваемого документа. */
        val documentType: DocumentType,

        /** Контрагент, если выбрали заранее. */
        val counterPartyTuple: CounterPartyTuple?,

        /** Регламент, если выбрали заранее. */
        val regulationTuple: RegulationTuple?,

        /** Список путей к отсканированным файлам. */
        val scannedUriList: List<String>? = null,

        /** Признак автоматического добавления позиции. */
        val autoPush: Boolean
    ) : NavigationEvent

    /** Событие для отображения формы фильтра. */
    class ShowDocumentListFilter(
        /** Тип документа, для которого выбираем фильтр. */
        val docType: DocumentType,

        /** Список элементов для фильтра, собирающих несколько других. */
        val compositeOptions: Set<DocumentFilterCompositeOption>,

        /** Список элементов фильтра, генерируемых программно. */
        val syntheticOptions: Set<DocumentFilterSyntheticOption>,

        /** Параметры, выбранные ранее. */
        val initialParams: DocumentFilterParams?
    ) : NavigationEvent

    /** Событие открытия экрана выбора контрагента. */
    class ChoiceCounterParty(

        /** Тип документа, для которого выбираем контрагента. */
        val documentType: DocumentType
    ) : NavigationEvent

    /** Событие открытия экрана выбора номенклатуры из каталога. */
    class ChoiceCatalogNomenclature(

        /** Тип документа, для которого выбираем номенклатуру. */
        val documentType: DocumentType
    ) : NavigationEvent

    /** Событие выбора регламента документа. */
    class ChoiceDocumentReglament(
        /** Уникальный идентификатор выбранного ранее регламента. */
        val selectedReglament: UUID?,

        /** Тип выбираемых документов. */
        val documentType: DocumentType,

        /** Типы визуального отображения регламентов. */
        val visualRepresentations: Set<UUID>?
    ) : NavigationEvent

    /** Событие открытия уже существующего документа. */
    class ClickDocument(

        /** Идентификатор документа. */
        val documentIdentifier: DocumentIdentifier,

        /** Данные для отображения информации по документу. */
        val documentDetailsPreviewData: DocumentDetailsPreviewData?,

        /** Действие в документе, нужное после сканирования. */
        val postBeerScanAction: DocumentModuleContract.PostBeerScanAction?,

        /** Признак попытки открытия документа. */
        val isOpeningTry: Boolean
    ) : NavigationEvent

    /** Создание фрагмента, содержащего список документов. */
    fun createListFragment(docType: DocType): Fragment
}
