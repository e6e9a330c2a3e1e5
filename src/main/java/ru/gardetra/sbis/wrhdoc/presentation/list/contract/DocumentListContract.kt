package ru.gardetra.sbis.wrhdoc.presentation.list.contract

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import kotlin.jvm.JvmInline
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureInitParams
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract

/**
 * Контракт для слоя ViewModel фичи.
 */
interface DocumentListContract {

    /**
     * View-facing contract. Every state is exposed as read-only LiveData except
     * viewingStockBalances, which is MutableLiveData so the view can write that flag back itself.
     */
    interface ViewModel : ViewModelArch {

        /**
         * Тип документов списка
         */
        val docType: DocType

        /**
         * Состояние загрузки для перезагрузки вкладки
         */
        val showPageProgress: LiveData<Pair<Boolean, Boolean>>

        /**
         * Обновление списка на указанной вкладке
         */
        val swipeRefreshing: LiveData<Boolean>

        /**
         * Отображение прогресс-бара если это первая загрузка и данные еще не получены
         */
        val emptyProgress: LiveData<Boolean>

        /**
         * Elements are typed Any, so each consumer has to check an item's type before using it.
         */
        val items: LiveData<ViewModelArch.State.ShowData<List<Any>>>
        // todo вместо любого класса только валидные

        fun setBarcode(barcode: String)

        /**
         * Отображение попапа с результатами после сканирования ШК
         */
        val barcodePopup: LiveData<BarcodePopupVm?>

        /**
         * События навигации
         */
        val navigation: LiveData<ModuleNavigationEvent>

        /**
         * Events
         *///region Events
        /**
         * Подтверждение после сканирования ШК - после того как пользователь выбрал либо остаться, либо продолжить
         * Когда пользователь решил продолжить сканирование
         */
        fun onContinueListeningBarcode()

        /**
         * Popup click that passes the DocNomenclature the popup refers to.
         */
        fun onClickPopup(docNomenclature: DocNomenclature)

        /**
         * Когда пользователь нажал "Продолжить" в попапе
         */
        fun onClickPopupContinue()

        /**
         * Когда пользователь нажал "Остановить" в попапе
         */
        fun onClickPopupStop()

        /**
         * Когда пользователь нажал "Ок" в попапе серийного номера
         */
        fun onClickOkSerialNumberPopUp()

        /**
         * Когда пользователь нажал "Отмена" в попапе серийного номера
         */
        fun onClickCancelSerialNumberPopUp()

        /**
         * Подтверждение изменения количества номенклатуры
         */
        fun onConfirmQuantityChange(nomenclatureUUID: UUID, countFact: Double)

        /**
         * Когда из-за конфликта нельзя добавить номенклатуру и пользователю показывается список доступных документов
         * куда можно добавить. Пользователь сделал выбор.
         */
        fun resolveChoiceConflict(choiceResult: ChoiceResult)

        //endregion //Events

        /**
         * Actions:
         *///region Actions
        /**
         * Запросить страницу данных.
         * [reload] true - следующая страница (вниз), false - предыдущая (вверх)
         */
        fun requestPage(reload: Boolean)
        //endregion //Actions

        /**
         * ------------
         * Navigation:
         * ------------
         */
        /**
         * Клик на номенклатуру
         */
        fun clickNomenclature(item: CatalogItemData)

        /**
         * Клик на кнопку "+Создать" документ
         */
        fun clickCreateDocument()

        /**
         * Клик на кнопку сканирования документа
         */
        fun clickScanDocument()

        /**
         * Клик на документ из списка
         */
        fun clickDocument(documentViewState: DocumentViewState)

        /**
         * Клик на кнопку выбора контрагента в фильтре
         */
        fun clickCounterParty(client: CrmClient.Client)

        /**
         * Клик на кнопку выбора регламента в фильтре
         */
        fun clickRegulation(regulation: Regulation)

        /**
         * Клик на кнопку выбора активной фазы в фильтре
         */
        fun clickActivePhase(activePhase: Document)

        /**
         * Показать диалог удаления документа
         */
        fun clickDeleteDocumentWithConfirmation(documentViewState: DocumentViewState)

        /**
         * Удалить документ
         */
        fun clickDeleteDocument(documentUuid: UUID)

        /**
         * Показать фильтр
         */
        fun showFilter()

        /**
         * Показать документ
         */
        fun showDocument(documentIdentifier: DocumentIdentifier, shouldCreateNewDocument: Boolean)

        /**
         * Обработать результат job
         */
        fun showDocumentAfterSuccessfullyPreparedForOpening(
            newDocNomenclature: NewDocNomenclature,
            webErrorString: String?,
        )


        /**
         * The opening id arrives as a String, unlike the UUID parameters elsewhere in this
         * contract.
         */
        fun successfullyOpen(openingUUID: String)

        /**
         * Прервать создание документа
         */
        fun interruptCreateDocument()

        /**
         * Запустить синхронизацию
         */
        fun sync()
        //endregion //Navigation

        /**
         * Input parameters:
         *///region Input parameters
        /* Параметры фильтра для этого экрана. Экран реагирует на них */
        fun onSetFilter(filterParams: DocumentFilterParams)
        //endregion Input parameters

        /* ------------
         * Operational Data:
         * ------------ */
        //region Operational Data
        /**
         * Отображение плейсхолдера с разными сообщениями
         */
        val stubContent: LiveData<StubViewContentContainer?>

        /**
         * Текст подсказки
         */
        val tip: LiveData<Spanned?>

        /**
         * Триггер для поиска
         */
        fun search(searchValue: String)

        /**
         * Показывать ли тулбар
         */
        val toolbarVisible: LiveData<Boolean>

        /**
         * Показывать ли кнопку открытия документа (+Сканировать)
         */
        val addDocumentScanFabVisible: LiveData<Boolean>

        /**
         * ФАБ - Оприходовать бочку
         */
        val addKegFabVisible: LiveData<Boolean>

        /**
         * Visibility of the plain add-document button. It is kept separate from the scan and keg
         * buttons so each can be shown on its own.
         */
        val addDocumentFabVisible: LiveData<Boolean>

        /**
         * Counterpart of search(), clearing the current search value.
         */
        fun resetSearch()

        /**
         * Filter labels as LiveData, so observers receive each new list.
         */
        val filterStringOptions: LiveData<List<String>>

        /**
         * Флаг для кнопки "Просмотр данных по остаткам"
         */
        val viewingStockBalances: MutableLiveData<Boolean>

        /**
         * Флаг на который подписано разрешение или запрет на запись
         */
        val hasWritePermission: LiveData<Boolean>
        //endregion //Operational Data

        companion object {
            // Page size of 20 items. It sits in the companion so it can be read without a view
            // model instance.
            const val ITEMS_PAGE = 20
        }
    }

    /**
     * Sealed, so a when over these events covers every case without an else. Adding a subtype
     * makes each such when expression fail until it handles the new case.
     */
    sealed interface ModuleNavigationEvent {
        /**
         * A value class keeps one property and compares by it: two ShowError with the same message
         * are equal, and identity checks are not allowed on them.
         */
        @JvmInline
        value class ShowError(val message: String?) : ModuleNavigationEvent
        /**
         * A singleton with no payload, so every emission is the same instance.
         */
        object PermissionDenied : ModuleNavigationEvent
        @JvmInline
        value class ShowDeleteDocumentWithConfirmation(
            val documentViewState: DocumentViewState,
        ) : ModuleNavigationEvent

        /**
         * A plain class rather than a value class, because it holds three properties. It compares
         * by identity, so two events with the same ids are still different. eventId may be null.
         */
        class ChooseFromPassageList(
            val docUUID: UUID,
            val eventId: UUID?,
            val documentType: String,
        ) : ModuleNavigationEvent

        @JvmInline
        value class ScanSerialNumber(val initialParams: OpeningScanHostInputModuleContract.InitParams) :
            ModuleNavigationEvent

        @JvmInline
        value class ShowBarcode(val barcode: String) : ModuleNavigationEvent

        @JvmInline
        value class ResolveChoiceContract(val initParams: ChoiceDocNomenclatureInitParams) : ModuleNavigationEvent
    }

    /**
     * A data class, so two containers with the same content and flag are equal. isLargeComment
     * travels with the stub content it applies to.
     */
    data class StubViewContentContainer(
        val content: StubViewContent,
        val isLargeComment: Boolean,
    )
}
