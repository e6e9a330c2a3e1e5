/*
 * Defines the contract between the warehouse document screen and its view model, and holds no
 * logic of its own. The view reports taps, dialog answers, scans and lifecycle calls through
 * ViewModel methods. The view model publishes list data, progress flags, a barcode popup and
 * one-off navigation events back through LiveData. Several events carry data that the view passes
 * back unchanged into a matching method, such as ResultParams into onClickSkipWarnings or
 * RecognizeData into recognize.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.contract

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import java.util.Date
import java.util.UUID
import kotlin.jvm.JvmInline
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionId
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.ValidationDocumentResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureWithFloorPriceConflict
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentOperation
import ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type.InventoryTypeViewState
import ru.gardetra.sbis.wrhdoc.presentation.common.NotificationModel
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentBottomSheetItem
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureInitParams
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.DocumentScreenViewState
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract

/**
 * Works only as a namespace, grouping the view model API, the navigation events and the
 * recognition types under one name.
 */
interface DocumentContract {

    /**
     * The view calls these methods as input and observes the LiveData fields below as output, so
     * every screen change flows back through those streams.
     */
    interface ViewModel : ViewModelArch {

        /**
         * Состояние экрана документа
         */
        val documentScreenViewState: DocumentScreenViewState

        /**
         * Тап по кнопке back
         */
        fun onBackPressed(): Boolean

        /**
         * Тап по кнопке "сканировать"
         */
        fun onClickBtnScan()

        /**
         * Слушатель активации сертификата
         */
        fun onCertificateActivated()

        /**
         * Exposes the nomenclature list part of the screen as a separate feature object, next to
         * the document details feature below.
         */
        val nomenclatureListFeature: NomenclatureListFeature

        val documentDetailsFeature: DocumentDetailsFeature

        /**
         * Receives the item the user picked from the list carried by a ShowDocumentBottomSheet
         * event.
         */
        fun onClickMenuItem(item: DocumentBottomSheetItem)

        fun onClickOperationCancel()

        /**
         * Установить баркод для добавления
         */
        fun setBarcode(barcode: String, controlId: UUID?)

        /**
         * Takes the same ResultParams that arrived inside a ValidatingDocumentError event, so the
         * operation and the edit-mode flag can be resumed after the warnings are skipped.
         */
        fun onClickSkipWarnings(parameter: ModuleNavigationEvent.ValidatingDocumentError.ResultParams)

        fun onConfirmSaveChanges(isConfirmed: Boolean)

        /**
         * This and the next two methods report how an opening flow ended: with a document
         * identifier, with a prepared nomenclature and an optional document number, or not at all.
         */
        fun onSuccessfullyOpening(credentials: DocumentIdentifier)

        fun onSuccessfullyPreparedForOpening(nomenclature: NewDocNomenclature, docNumber: String?)

        fun onImpossibleOpening()

        fun onFinishedWorking()

        /**
         * Выбрано распознавание из миниатюры вложения
         */
        fun recognize(recognizeData: RecognizeData, needConfirm: Boolean)

        /**
         * Пользователь ввёл адрес почты клиента.
         *
         * @param email - адрес клиента.
         */
        fun onInputEmail(email: String)

        /**
         * Receives the full number as a string, the same type that ShowDocumentNumber carries.
         */
        fun onClickFullDocumentNumber(fullNumber: String)

        fun onRefresh()

        fun onClickShowCatalog()

        fun onClickDeleteDocument()

        /**
         * Было произведено сканирование позиций пива
         *
         * @param isSelected - выбраны ли позиции пива
         */
        fun onScanBeerDocNomenclatureResult(isSelected: Boolean)

        /**
         * Takes a Set, so a position id passed twice is handled only once.
         */
        fun onClickFixPrices(idsForFixPrice: Set<Long>)

        fun onClickContinueWithoutFixPrices()

        fun cancelAddNomenclature()

        fun onClickShowBottomSheetMenu()

        /**
         * Receives the same BarcodePopupVm type that showBarcodePopup publishes, letting the view
         * model tell which popup was closed.
         */
        fun onClosedPack(popup: BarcodePopupVm)

        /**
         * This and the next three lifecycle overrides only call ViewModelArch's own
         * implementations, so an implementing class keeps the parent's behavior unless it
         * overrides them again.
         */
        override fun onSaveInstanceState(outState: Bundle) = super.onSaveInstanceState(outState)

        override fun onStartView() = super.onStartView()

        override fun onStopView() = super.onStopView()

        override fun onViewStateRestored(bundle: Bundle?) = super.onViewStateRestored(bundle)

        /**
         * Состояние заглушки пустого документа
         */
        val stubContent: LiveData<StubViewContent?>

        /**
         * Массив абстрактных элементов для вывода в [ListView].
         */
        val items: LiveData<ListData>


        /**
         * Признак отображения индикатора загрузки страницы.
         */
        val showPageProgress: LiveData<Boolean>

        /**
         * Признак отображения индикатора загрузки страницы без разрушения дерева [ViewModelItem]
         */
        val emptyProgress: LiveData<Boolean>

        /**
         * Флаг для обновления состояния Refresh контрола
         */
        val swipeRefreshing: LiveData<Boolean>

        /**
         * Событие, оповещающее об необходимости отобразить [BarcodeUnpackingPopup]
         */
        val showBarcodePopup: LiveData<BarcodePopupVm?>

        /**
         * События навигации модуля
         */
        val navigation: LiveData<ModuleNavigationEvent?>

        /**
         * Holds constants shared by every implementation of the view model.
         */
        companion object {
            /**
             * Размер страницы документа.
             */
            const val ITEMS_PAGE = 30L

            /**
             * Поддерживаемые типы вложений для распознавания
             */
            val attachmentTypesForRecognition = listOf(
                FileUtil.FileType.IMAGE,
                FileUtil.FileType.PDF,
                FileUtil.FileType.ARCHIVE,
            )
        }
    }

    /**
     * Данные для распознавания вложений
     */
    sealed interface RecognizeData {

        /**
         * As a value class that implements an interface, One is boxed whenever it is used as
         * RecognizeData, so pattern matching on the sealed type still works.
         */
        @JvmInline
        value class One(val attachmentId: Long) : RecognizeData
        /**
         * A singleton that asks for every attachment rather than a single attachment id.
         */
        object All : RecognizeData
    }

    /**
     * Each navigation event is a subtype of this sealed interface, so a when over it can be
     * exhaustive. The navigation stream is typed as nullable, so null can also be published.
     */
    sealed interface ModuleNavigationEvent {

        /**
         * Objects such as this one carry no data and are compared by identity.
         */
        object Finish : ModuleNavigationEvent

        /**
         * Показать список Bottom sheet
         */
        class ShowDocumentBottomSheet(val items: List<DocumentBottomSheetItem>) : ModuleNavigationEvent


        /**
         * Показать панель фильтратора номенклатур
         */
        class ShowDocumentFilterPanel(val filterInitParams: DocNomFilterInitParams) : ModuleNavigationEvent

        object HideKeyboard : ModuleNavigationEvent //действие - скрыть клавиатуру

        /**
         * Requires a string resource even when show is false.
         */
        class ProgressDialog(val show: Boolean, @StringRes val strId: Int) : ModuleNavigationEvent

        /**
         * Both fields default to null, so the sender can give a raw text, a string resource, or
         * both.
         */
        class ShowError(
            val text: String? = null,
            @StringRes val strId: Int? = null,
        ) : ModuleNavigationEvent

        /**
         * Has the same optional text or resource shape as ShowError.
         */
        class ToastMsg(
            val text: String? = null,
            @StringRes val strId: Int? = null,
        ) : ModuleNavigationEvent

        /**
         * Показать интсрумент оповещений с разными стилями оформления.
         */
        class ShowNotification(val model: NotificationModel) : ModuleNavigationEvent

        //действие - меняем вид инвентаризации
        class ChangeInventoryType(val inventoryTypeViewState: InventoryTypeViewState) : ModuleNavigationEvent

        /**
         * Показать диалоговое окно для ввода адреса почты контрагента.
         */
        class EmailDialog(val contractorName: String) : ModuleNavigationEvent

        object ConfirmSaveChanges : ModuleNavigationEvent

        /**
         * Carries catalog list parameters that may be null alongside the show flag.
         */
        class ShowSelectNomenclatureFromCatalog(
            val show: Boolean,
            val dataParams: CatalogFeature.CatalogListDataParams?
        ) : ModuleNavigationEvent

        object DeleteConfirmationDialog : ModuleNavigationEvent

        /**
         * Действие: показать алертовское диалоговое окно
         */
        class ShowAlertDialog(val msg: String) : ModuleNavigationEvent

        /**
         * Carries the certificate activation item. The view model's onCertificateActivated
         * callback takes no data.
         */
        class CertificateActivating(val actionItem: ActivationItem.CertificateActivationItem) : ModuleNavigationEvent

        /**
         * Показать диалоговое окно для выбора номенклатуры из пропускного листа.
         */
        class ChooseFromPassageList(
            val docUUID: UUID,
            val eventId: UUID?,
            val documentType: String,
        ) : ModuleNavigationEvent

        /**
         * Показать модальное окно с ошибкой и возможностью пропустить
         */
        class ValidatingDocumentError(
            val validationDocumentResult: ValidationDocumentResult,
            val resultParams: ResultParams,
        ) : ModuleNavigationEvent {

            /**
             * Travels with the validation result and comes back unchanged through
             * onClickSkipWarnings, holding the operation to retry and whether edit mode should
             * follow after posting is cancelled.
             */
            class ResultParams(val operation: DocumentOperation, val editModeAfterCancelPosting: Boolean)
        }

        /**
         * Показать документ в браузере
         */
        class ShowInBrowser(val link: String) : ModuleNavigationEvent

        /**
         * Показать qr код
         */
        class ShowQRCode(val link: String) : ModuleNavigationEvent

        /**
         * Показать номер документа
         */
        class ShowDocumentNumber(val documentNumber: String) : ModuleNavigationEvent

        /**
         * Показать диалог для распознавания вложения
         */
        class RecognizeNomenclatureDialog(
            val recognizeData: RecognizeData,
        ) : ModuleNavigationEvent


        /**
         * Wraps the start parameters for choosing a document nomenclature.
         */
        class ChoiceDocNomenclatureModel(
            val choiceDocNomenclatureInitParams: ChoiceDocNomenclatureInitParams,
        ) : ModuleNavigationEvent

        /**
         * A value class over the opening scan parameters. Because it is emitted as the nullable
         * interface type, it is boxed on the navigation stream.
         */
        @JvmInline
        value class ShowOpeningScanScreen(
            val initParams: OpeningScanHostInputModuleContract.InitParams,
        ) : ModuleNavigationEvent

        /**
         * This and the next event each wrap the start parameters for a selection screen, one for a
         * discount and one for a price list.
         */
        class ShowDiscountSelection(val initParams: DiscountSelectionInitParams) : ModuleNavigationEvent

        class ShowPriceListSelection(val initParams: PriceListSelectionInitParams) : ModuleNavigationEvent

        /**
         * The price name may be null. The date is always required, and the flag decides whether a
         * cancel option is offered.
         */
        class ShowDialogRecalculatePrices(
            val priceName: String?,
            val date: Date,
            val needCancelOption: Boolean
        ) : ModuleNavigationEvent

        /**
         * Lists the document positions with a floor-price conflict. Their ids are the kind of Long
         * values that onClickFixPrices accepts in a set.
         */
        class ShowMinRetailPriceResolveConflict(val items: List<DocNomenclatureWithFloorPriceConflict>) :
            ModuleNavigationEvent

        /**
         * Passes a ready download request for the PDF, so the receiver does not need to build one.
         */
        class SharePdfDocument(val request: DownloadRequest) : ModuleNavigationEvent

        /**
         * Действие: показать диалог для сканирования пива внутри свитка без маркировки
         */
        @JvmInline
        value class ShowNoMarkingBeerScanDialog(
            val nomenclature: NewDocNomenclature
        ) : ModuleNavigationEvent
    }

    /**
     * A singleton attachment action id, matched by identity wherever attachment-detail actions are
     * told apart.
     */
    object RecognizerActionId : AttachmentDetailsAppliedActionId
}
