package ru.gardetra.sbis.wrhdoc.presentation.detail

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.tuples.CounterPartyTuple
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract

/**
 * Точка входа в экран документа
 */
interface DocumentModuleContract {

    /**
     * Get fragment of exact [Document] content
     *
     * @return [DocumentFragment]
     */
    fun createFragment(
        documentIdentifier: DocumentIdentifier,
        previewData: DocumentDetailsPreviewData?,
        initParams: InitParams? = null
    ): Fragment

    /**
     * Get fragment of new [Document]
     *
     * @return [DocumentFragment]
     * @param cacheUUID -  uuid полученного при возвращении из сканера
     * @param documentType - тип нового документа, определяющий какие функции он поддерживает
     * @param tuple - данные контрагента полученные при возвращении из экрана выбора, нужно для предзаполнения документа
     *
     * @param previewData - data that available before document details fetching is ended.
     *
     * @param navigation - параметр навигации из маршрута
     */
    fun createFragmentNewDocument(
        cacheUUID: UUID?,
        documentType: DocumentType,
        tuple: CounterPartyTuple?,
        previewData: DocumentDetailsPreviewData?,
        initParams: InitParams? = null,
        navigation: RegistryType? = null,
        isEditable: Boolean = true
    ): Fragment

    /** Events from document module to outer app */

    /**
     * Показать тайм-лайн ранее сохраненного документа. Недоступно для новых документов
     *
     * @param document документ, для которого запрашивается тайм-лайн
     */
    class ShowTimeLine(val document: Document) : NavigationEvent

    /**
     * Открыть диалог смены времени создания документа
     *
     * @param initialDate исходное время в документе и его систем выбора
     * @param showResetOption доступно/недоступно сброс поля в 0 (true/false)
     */
    class ShowChangeDateDialog(val initialDate: Date, val showResetOption: Boolean = true) : NavigationEvent

    /**
     * Изменить время
     *
     * @param hourOfDay  час
     * @param minute     минута
     */
    class ChangeTime(val hourOfDay: Int, val minute: Int) : NavigationEvent

    /**
    Открыть диалог выбора ответственного
     */
    object ChangeResponsible : NavigationEvent

    /**
     * Отобразить список доступных организаций, и сохранить выбос
     *
     * @param currentOrganisationsId id текущей организации
     * @param scopesAreas области для разделения
     *
     */
    class ChangeOurOrganisation(
        val currentOrganisationsId: Long?,
        val scopesAreas: List<String>
    ) : NavigationEvent

    /**
     * показать диалог изменения организации 2 стороны
     *
     * @param description текст описания
     */
    class ChangeOrganisation2(@StringRes val description: Int) : NavigationEvent

    /**
     * Показать экран сканирования штрих-кодов
     *
     * @param initParams параметры сканирования
     */
    class ShowBarcodeReaderAddMode(val initParams: DocumentScanContract.InitParams) : NavigationEvent

    /**
     * Отобразить окно с сообщением об успешном открытии документа
     *
     * @param systemLabel название документа из системы
     */
    class ShowOpeningSuccessfullyBarcode(val systemLabel: String) : NavigationEvent

    /**
     * Открыть экран выбора склада
     *
     * @param organisationId контейнер с id организации
     * @param currentWarehouseId id текущего склада
     * @param displayFilterByOurOrganisation показывать или нет диалог фильтрации скаладов по организации
     */
    class ChoiceWarehouse(
        val organisationId: WarehouseFeature.OurOrganisation?,
        val currentWarehouseId: Long?,
        val displayFilterByOurOrganisation: Boolean
    ) : NavigationEvent

    /**
     * Просмотр полной номенклатуры документа
     *
     * @param initParams параметры экрана полной номенклатуры
     */
    class ClickDocNomenclature(val initParams: DocNomenclatureContract.InitParams) : NavigationEvent

    /**
     * Просмотр расходного документа на основе другого документа
     *
     * @param expenseInitParams параметры документа расхода
     */
    class ClickDocExpense(val expenseInitParams: ExpenseInitParams) : NavigationEvent

    /**
     * Показать экран сканирования штрих-кодов для полной номенклатуры
     *
     * @param initParams параметры сканирования
     */
    class ShowBarcodeReaderDocNomenclature(val initParams: DocNomenclatureScanContract.InitParams) : NavigationEvent

    /**
     * Инициализационные параметры
     *
     * @param postScanAction действие после возвращения из сканирования
     * @param postBeerScanAction действие после возвращения из сканирования алкогольной продукции
     * @param scannedUriList файлы, отсканированные для вложения документа
     */
    @Parcelize
    class InitParams(
        val postScanAction: PostScanAction? = null,
        val postBeerScanAction: PostBeerScanAction? = null,
        val scannedUriList: List<String?>? = null,
        val isOpeningTry: Boolean = false,
    ) : Parcelable

    /**
     * Показать номенклатуру после сканирования
     *
     * @param barcode штрих-код добавленной номенклатуры
     * @param confirmed добавлена при возврате из сканирования номенкулатуры
     * @param message ошибка поиска номенкулатуры
     */
    @Parcelize
    class PostScanAction(
        val barcode: String,
        val confirmed: Boolean,
        val message: String
    ) : Parcelable

    /**
     * Данные, полученные при возвращении после сканирования.
     *
     * Предназначен для открытия диалога алкогольной продукции или вывода сообщения об ошибке поиска номенклатуры
     *
     * @param nomenclature найденная номенклатура
     * @param needShowBeerScanDialog признак необходимости отображать диалог по алкогольной продукции
     * @param barcodeScanMessage сообщение об ошибке поиска номенкулатуры
     * @param needShowDocNomenclatureScan нужно ли отображать список номенклатуры при сбросе фильтра в диалоге
     * алкогольной продукции
     */
    @Parcelize
    class PostBeerScanAction(
        val nomenclature: NewDocNomenclature,
        val needShowBeerScanDialog: Boolean,
        val barcodeScanMessage: String?,
        val needShowDocNomenclatureScan: Boolean
    ) : Parcelable
}
