package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomChangeFilterListener
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.ActionCodeDef
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm

/**
 * Список номенклатуры документа.
 */
interface NomenclatureListFeature : BarcodePopUpView.BarcodePopUpClickListener, DocNomChangeFilterListener {

    /**
     * Прослушиватель событий экрана, связанных с номенклатурой.
     */
    interface Listener {
        /**Передать модулю событие навигации
         *
         * @param event событие
         */
        fun navigation(event: DocumentContract.ModuleNavigationEvent)

        /**Обновление экрана
         *
         * @param refreshData признак, что данные списка тоже следует обновить
         */
        fun refreshScreen(refreshData: Boolean = false)

        /** Отменить добавление строки  */
        fun cancelAddNomenclature()

        /**
         * Показать результат сканирования номенклатуры
         *
         * @param nomenclature сканированная номенклатура
         * @param addMode      признак режима добавления
         * @param needConfirm  признак необходимости подтверждения
         */
        fun showDocNomenclatureScan(nomenclature: NewDocNomenclature, addMode: Boolean, needConfirm: Boolean)

        /**Действие по нажатию на кнопку сканирования штрих кода  */
        fun onClickBtnScan()

        /**
         * Действие по нажатию на кнопку показа каталога
         */
        fun onClickShowCatalog()

        /** Изменение отображения прогресса загрузки страницы    */
        fun onChangePageProgress(progress: Boolean)

        /** Переход к номенклатуре */
        fun openNomenclature(event: NavigationEvent)

        /** Источник всплывающей карточки скана */
        val showBarcodePopup: MutableLiveData<BarcodePopupVm?>

        companion object {
            /** Асинхронный push код события  */
            @ActionCodeDef
            const val ASYNC_PUSH_ACTION_CODE = 1
        }
    }

    /**
     * Состояние кнопки переключения альтернативного режима отображения
     */
    enum class AltDisplayMode {
        /**
         * There are three states instead of a Boolean because the button must also show that the
         * mode is not available at all.
         */
        ACTIVE,     // активна
        AVAILABLE,  // доступна
        NOT_AVAILABLE // недоступна
    }

    /**
     * Состояние синхронизации данных
     */
    data class DataSync(val isInitialDone: Boolean = false, val executing: Boolean = false, @StringRes val error: Int? = null)

    /**
     * Данные для отображения номенклатуры документа
     *
     * @param data полученный результат номенклатуры
     * @param docHasNomenclature флаг, если в документе есть номенклатуры
     * @param allData признак, что получены все данные
     * @param isSearchMode признак режима поиска
     */
    class NomenclatureData(
        val data: List<Item<out Any, out RecyclerView.ViewHolder>> = emptyList(),
        val docHasNomenclature: Boolean? = null,
        val allData: Boolean,
        val isSearchMode: Boolean
    )

    /**
     * Событие показа экрана
     */
    fun onStartView()

    /**
     * Get filters for docNomenclatures
     */
    fun getFilter(): DocNomenclatureFilter?

    /**Аннулирование данных, которые больше не нужны
     */
    fun onCleared()

    /**Событие скрытия экрана
     */
    fun onStopView()

    /**Перейти на следующую страницу данных
     */
    fun loadNextPage()

    /**Сбросить поиск в списке номенклатуры
     */
    fun resetSearch()

    /**Поиск по строке запроса
     *
     * @param query запрос, который надо найти
     */
    fun search(query: String, clearCategory: Boolean = false)

    /**
     * Takes an ObservableBoolean owned by the caller rather than a plain value. Later changes to
     * edit mode stay visible without calling this again.
     */
    fun setEditModeObservable(editModeObservable: ObservableBoolean)

    /**Является ли сущность редактируемой
     */
    fun isCanEditNomenclature(): Boolean

    /**Прервать синхронизацию
     */
    fun interruptSync()

    /**Обработка результата выбора
     *
     * @param choiceResult результат выбора
     */
    fun onChoiceNomenclature(choiceResult: ChoiceResult)

    /**Обработка кликнутой номенклатуры
     *
     * @param event событие клика на позицию
     */
    fun handleClickNomenclatureEvent(event: CatalogFeature.ClickNomenclature)

    /**Установить документ
     *
     * @param refreshHeader флаг необходимости обновления заголовка
     */
    fun setDocument(document: Document, fromEdit: Boolean = false, refreshHeader: Boolean)

    /**Установить состояние открытия каталога
     *
     * @param searchMode признак открытого каталога
     */
    fun setStateOpenCatalog(searchMode: Boolean)

    /**Установить выбранную номенклатуру документа
     *
     * @param uuid уникальный идентификатор выбранной номенклатуры
     */
    fun setSelectedDocNomenclature(uuid: UUID)

    /**Получить состояние кнопки включения альтернативного режима отображения
     */
    val btnAltDisplayModeState: ObservableField<AltDisplayMode>

    /**Нажатие на кнопку переключения режима отображения
     */
    fun onClickBtnAltDisplayMode()

    /**Установка штрих-кода
     *
     * @param barcode selected barcode
     * @param deviceId device uuid
     */
    fun setBarcode(barcode: String, deviceId: UUID?)

    /**Обработка, если изменены серийные номера
     *
     * @param changed означает ли, что изменение серийных номеров
     */
    fun setChangedConfirmationAtLeastOneSerialNumber(changed: Boolean)

    /**
     * Exposed as LiveData, so an observer gets the latest value when its lifecycle starts, not
     * only later changes.
     */
    val emptyProgress: LiveData<Boolean>

    fun forceRefresh()

    /**
     * This is a plain Boolean, while NomenclatureData.docHasNomenclature may be null, so the two
     * are not interchangeable.
     */
    val hasNomenclatures: Boolean

    /**
     * This is a non-null var, so a Listener must be set before any callback is made. Callbacks go
     * to whichever Listener is set at that time.
     */
    var listener: Listener

    fun onChoseDocNomFromScanDocument(docNomenclature: DocNomenclature)

    fun onContinueListeningBarcode()

    /**
     * Nullable like getFilter, so every caller has to handle a null result.
     */
    fun getQueryFilter(): DocNomenclatureFilter?

    val resultItems: Observable<NomenclatureData>

    /**
     * A StateFlow always holds a value, so a new collector sees the current state at once. The
     * DataSync() defaults mean the initial sync is not done, nothing is running and there is no
     * error. The error is a string resource id.
     */
    val dataSync: StateFlow<DataSync>

    fun hidePopUp()
}
