package ru.gardetra.sbis.wrhdoc.presentation.pack.contract

import androidx.lifecycle.LiveData
import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.SerialNumberModel
import ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel.PackContainer
import ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel.PackViewState
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption

/** Контракт presentation-слоя экрана с содержимым блока-контейнера номенклатуры. */
interface PackContract {

    /** Вью-модель экрана упаковки (пак-блока). */
    interface ViewModel : ViewModelArch {

        // region State
        /** Наблюдаемое дерево пак-блоков. */
        val serialNumbers: LiveData<PackContainer?>

        /** Состояние пак-блока. */
        val packViewState: PackViewState

        /** Наблюдаемое состояние кликнутой конкретной номенклатуры для попапа. */
        val currentSelectedSerialNumber: LiveData<SerialNumberModel?>

        /** Наблюдаемое состояние кнопки сохранения изменений. */
        val saveButtonVisible: LiveData<Boolean>

        /** Наблюдаемые действия навигации. */
        val navigation: LiveData<ModuleNavigationEvent>

        /** SerialNumber для показа попапа. */
        val popUpSerialNumber: LiveData<BarcodePopupVm?>

        /** Состояние блока работы с серийными номерами. */
        val serialNumberBlockViewState: SerialNumberBlockViewState

        /** Тип документа. */
        val documentType: DocumentType

        /**
         * Режим интерфейса видимости серийных номеров.
         *
         * Используется и в плиточном, и в списочном видах.
         */
        val serialNumberDisplayMode: DisplayMode

        /** Доступна ли работа со сканером штрихкодов. */
        val scanCameraAvailable: Boolean

        /**
         * Флаг доступа на запись.
         */
        val isWriteAccess: Boolean

        /** Можно ли редактировать серийные номера. */
        val isEditableSerialNumber : Boolean
        // endregion

        // region Events/Actions
        /** Показать экран выбора фильтров для серийных номеров */
        fun onClickShowSerialNumberFilter()

        /**
         * Обработчик выбора фильтра для списка серийных номеров
         * @param filter выбранный фильтр
         */
        fun onApplySerialNumberFilterOption(filter: SerialNumberFilterOption)

        /** Для показа попап диалога с выбором добавлять пак-блок или серийный номер. */
        fun onChoiceAddSerialNumber()

        /** Добавить серийный/уников номер. */
        fun onCreateSerialNumber()

        /** Добавить пак-блок. */
        fun onCreatePack()

        /** Сохранить изменения. */
        fun onSaveChange()

        /**
         * Показать плитку серийного номера с возможностью редактирования данных.
         */
        fun onClickSerialNumber(serialNumber: SerialNumber)

        /**
         * Показать плитку дочерней упаковки с возможностью редактирования данных.
         */
        fun onClickShowPackage(serialNumber: SerialNumber)

        /** Удалить серийный номер. */
        fun onClickSerialNumberDelete(serialNumber: SerialNumber)

        /**
         * Запросить получение следующей [страницы серийных номеров][serialNumbers].
         *
         * @param isTopLevel флаг условия загрузки первого или второго уровня дерева серийных номеров.
         */
        fun requestPage(isTopLevel: Boolean)

        /** Обработчик подтверждения в попапе серийного номера. */
        fun onClickOkSerialNumberPopUp()

        /** Обновить видимость кнопки сохранения. */
        fun updateSaveButtonVisibility()

        /** Обработчик для подтверждения добавления нового серийного номера в список. */
        fun onClickPopupContinue()

        /** Обработчик для отмены добавления нового серийного номера в список. */
        fun onClickPopupStop()

        /** Обработчик отмены в попапе серийного номера. */
        fun onClickCancelSerialNumberPopUp()

        /** Выполнить действие над текущим выбранным серийным номером. */
        fun executeActionOnCurrentSelectedSerialNumber()

        /** Нажатие на кнопку сканер. */
        fun onClickBtnScan()

        /**
         * Вызвать обработанный текст отсканированного штрих кода.
         * @param barcode текст штрих кода
         * @param openContainer флаг состояния открытости контейнера
         */
        fun setBarcode(barcode: String, openContainer: Boolean)

        /** Установить режим отображения плитки серийного номера. */
        fun onSetSnDisplayMode(snDisplayMode: DisplayMode, isSingleType: Boolean)

        /** Установить [id] последнего отсканнированного серийного номера. */
        fun onSetLatestScannedSerialNumber(id: UUID?)
        // endregion
    }

    // region Additional States
    interface ModuleNavigationEvent {

        /** Событие отображения сообщения об ошибке. */

        @JvmInline
        value class ShowErrorMessage(val message: String?) : ModuleNavigationEvent

        /** Показать диалог ошибки сохранения. */
        object ShowSaveErrorDialog : ModuleNavigationEvent

        /** Закрыть экран. */

        object CloseScreen : ModuleNavigationEvent
    }
    // endregion
}
