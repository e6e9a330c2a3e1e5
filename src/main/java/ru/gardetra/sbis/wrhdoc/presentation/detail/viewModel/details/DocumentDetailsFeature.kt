package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type.InventoryTypeSelectionWindowContentFragment
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.DiscountListSelectionContract
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view.PriceListSelectionContract

/**
 * Интерфейс аткера просмотра/редактирования ВИПа документа [Document]
 */
interface DocumentDetailsFeature :
    PriceListSelectionContract,
    DiscountListSelectionContract,
    InventoryTypeSelectionWindowContentFragment.SelectionContract {
    /**
     * Был ли изменен документ после посленего вызова [DocumentDetailsFeature.setDocument]?
     */
    fun documentHasChanges(): Boolean

    /**
     * Проброс информации о том, содержит ли документ позиции.
     */
    fun documentHasNomenclature(documentHasNomenclature: Boolean)

    /**
     * Состояние реквизитов документа
     */
    val documentDetailsViewState: DocumentDetailsViewState

    /**
     * Наблюдаемый признак режима редактирования.
     */
    val editModeObservable: ObservableBoolean

    /**
     * Слушатель
     */
    val listener: Listener?

    /**
     * Результат работы аткера редактирования/просмотра документа
     */
    val resultItems: Observable<List<Item<out Any, out RecyclerView.ViewHolder>>>

    /**
     * Установить слушатель ВИПа
     */
    fun setListener(listener: Listener?)

    /**
     * Слушатель ВИПа документов.
     */
    interface Listener {
        /**
         * Вызвать навигацию из вью модели детального просмотра документа.
         *
         * @param event событие навигации.
         */
        fun navigation(event: DocumentContract.ModuleNavigationEvent)

        /**
         * Завершено редактирование документа
         */
        fun onFinishedEditing(documentEditingModel: DocumentEditingModel)

        /**
         * Попытка завершения редактирование документа без фактических изменений в нем.
         */
        fun onFinishEditingWithoutChange()

        /**
         * Попытка завершить процесс редактирования до успешного сохранения.
         */
        fun cancelPostingDocumentForEditing()

        // Asks the host to refresh the screen. Listener is how the feature reaches its host:
        // navigation events, finishing editing with or without changes, cancelling posting, and
        // refresh. The listener is nullable and replaced through setListener, so these calls go
        // nowhere while it is null.
        fun refreshScreen()
    }

    /**
     * Метод необходимо вызвать из [ViewModel.onCleared()].
     */
    fun onCleared()

    /**
     * Нажатие на кнопку изменения режима редактирования данных
     */
    fun onClickChangeEditMode()

    /**
     * Установить флаг загрузки документа в режиме переключения.
     */
    fun setDocumentLoading(documentSwapLoading: Boolean)

    /**
     * Установить режим редактирования в значение после отмены проведения документа.
     */
    fun setEditModeAfterCancelPosting(editMode: Boolean)

    /**
     * Нажатие на меню с дополнительными операциями с документом
     * (завершение редактирования, отмена изменений, удаление).
     */
    fun onClickShowBottomSheetMenu()

    /**
     * Обновить модель с документом
     *
     * @param changesAllowed - разрешены ли изменения документа
     *
     */
    fun setDocument(
        document: Document,
        isIdle: Boolean,
        changesAllowed: Boolean
    )

    /**
     * Обновить состояние "Склад основной точки" для внутреннего перемещения
     */
    fun setIncorrectMainWarehouse()

    /**
     * Обновить состояние "Склад получателя" для внутреннего перемещения
     */
    fun setIncorrectRecipientWarehouse()

    /**
     * Изменение значения параметра Пересчитать цену
     */
    fun onSelectRecalculatePrice(selectedItem: Boolean)

    /**
     * Изменение организации
     */
    fun onApplyChangedOurOrganisation(ourOrganisation: Organisation)

    /**
     * Выбор регламента
     */
    fun onApplyChangeRegulation(changedRegulation: Regulation)

    /**
     * Изменение склада
     */
    fun onChooseWarehouse(warehouse: WarehouseData?)

    /**
     * Изменение клиента
     */
    fun onApplyChangedClient(changedClient: CrmClient.Client)

    /**
     * Раскрытие сворачиваемых полей формы
     */
    fun expandRequisites()
}
