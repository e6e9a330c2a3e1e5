package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract

import androidx.lifecycle.LiveData
import java.util.UUID
import kotlin.jvm.JvmInline
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureInitParams
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm

/**
 * Контракт вьюмодели сканирования при вскрытии тары.
 */
interface OpeningScanContract {

    /**
     * Вьюмодель для сценария "Вскрытие тары"
     */
    interface ViewModel : ViewModelArch {

        /**
         * Заголовок экрана (Вскрыть тару / Взвесить продукцию)
         */
        val actionTitle: LiveData<String?>

        /**
         * Текст по центру экрана
         */
        val tip: LiveData<CharSequence?>

        /**
         * Идёт процесс отправки данных (вскрытие тары / взвешивание)
         */
        val actionProgress: LiveData<Boolean?>

        /**
         * Всплывающее окно, которое появляется, если сосканировали неизвестный штрих-код
         */
        val barcodePopup: LiveData<BarcodePopupVm?>

        /**
         * Текущая цель сканирования
         */
        val action: LiveData<Action?>

        /**
         * Событие навигации
         */
        val navigation: LiveData<ModuleNavigationEvent>

        /**
         * продолжить прослушку штрих кода
         */
        fun onContinueListeningBarcode()

        /**
         * продолжить процесс открытия/закрытия
         * @param cancel если true прекратить
         */
        fun onClickOperationCancel(cancel: Boolean)

        /**
         * Установка считанного штрих-кода для текущей номенклатуры или установка штрих-кода на номенклатуру,
         * или переход к выбору номенклатуры, или переход к вводу значения вручную
         */
        fun setBarcode(barcode: String)

        /**
         * подтверждение изменения количества
         */
        fun onConfirmQuantityChange(id: UUID, quantity: Double)

        /**
         * Клик назад
         */
        fun onBackPressed()

        /**
         * Клик по номенклатуре во всплывающем окне
         */
        fun onClickPopup(nomenclature: DocNomenclature)

        /**
         * Событие на продолжение промежуточной минимальной навигации
         */
        fun onClickPopupContinue()

        /**
         * Событие на прекращение промежуточной минимальной навигации
         */
        fun onClickPopupStop()

        /**
         * @param result выбранная номенклатура. null, если выбор не был осуществлен
         */
        fun onChoiceNomenclature(result: ChoiceResult?)

        /**
         * При нажатии Ок в всплывающим окне ввода серийного номера
         */
        fun onClickOkSerialNumberPopUp()

        /**
         * При нажатии Отмена в всплывающим окне ввода серийного номера
         */
        fun onClickCancelSerialNumberPopUp()

        /**
         * При нажатии кнопки "Пропустить предупреждения"
         */
        fun onClickSkipWarnings()

        /**
         * @param keg - номенклатура кеги, по которой будет вестись дальнейшая работа.
         */
        fun onChoiceKeg(keg: CatalogItemData)

        /**
         * при нажатии на кнопку действия
         */
        fun onClickPerformAction()
    }

    /**
     * Scanning target the view model publishes through action. Any when over it that is used as an
     * expression must list every constant, so adding a constant forces each such branch to handle
     * it.
     */
    enum class Action {
        NONE, CHOICE_KEG, WITHOUT_MARK, OPENING
    }

    /**
     * One-shot navigation requests published through navigation. Being sealed, every
     * implementation has to live in this module and package, and a when over it needs no else
     * branch once all cases are listed. The inline value classes are boxed whenever they are held
     * as this interface type, so they save no allocation here, but they still compare by their
     * single wrapped value, as the data class compares by its fields. SuccessfullyCreateOpening,
     * ManualInputNeeded and SuccessfullyPreparedForOpening are plain classes and compare by
     * identity, so two events with the same content are never equal. ShowChoiceKegScreen is a
     * single shared object and is always equal to itself. Keep this in mind before filtering
     * repeated events by equality.
     */
    sealed interface ModuleNavigationEvent {

        /**
         * Ошибка
         * @property message описание ошибки
         */
        @JvmInline
        value class ShowError(val message: String?) : ModuleNavigationEvent

        /**
         * Для показа popup-окна с кнопками.
         *
         * @property barcodePopupVm информация для отображения на popup-окне. null, если нужно закрыть окно.
         */
        @JvmInline
        value class ShowBarcodePopup(val barcodePopupVm: BarcodePopupVm?) : ModuleNavigationEvent

        /**
         * нужно показать диалог для добавления номенклатуры
         *
         * @property initParams параметры инициализации экрана выбора
         */
        @JvmInline
        value class ShowChoiceDocNomenclatures(val initParams: ChoiceDocNomenclatureInitParams) : ModuleNavigationEvent

        /**
         * @property barcode отсканированная штрихкод. может быть null.
         */
        @JvmInline
        value class CloseScreen(val barcode: String?) : ModuleNavigationEvent

        /**
         * Вскрытие невозможно.
         *
         * @property documentIdentifier идентификатор документа
         */
        @JvmInline
        value class ImpossibleOpening(val documentIdentifier: DocumentIdentifier) : ModuleNavigationEvent

        /**
         * Событие показа диалогового окна предупреждения.
         *
         * @property title Заголовок окна
         * @property message Сообщение
         * @property positiveButtonText Текст положительной кнопки
         * @property negativeButtonText Текст отрицательной кнопки
         * @property isError Это ошибка или предупреждение
         */
        data class ShowPostingWarningDialog(
            val title: String,
            val message: String,
            val positiveButtonText: String?,
            val negativeButtonText: String,
            val isError: Boolean
        ) : ModuleNavigationEvent

        /**
         * Вскрытие успешно создано.
         *
         * @property documentIdentifier идентификатор документа
         * @property systemLabel системная метка
         */
        class SuccessfullyCreateOpening(val documentIdentifier: DocumentIdentifier, val systemLabel: String)
            : ModuleNavigationEvent

        /**
         * Нужно вводить значение вручную.
         *
         * @property nomenclature кега или полуфабрикат
         * @property barcodeScanMessage Проинтерпретированный отсканированный штрихкод
         */
        class ManualInputNeeded(
            val nomenclature: NewDocNomenclature,
            val barcodeScanMessage: String?
        ) : ModuleNavigationEvent

        /**
         * Кеги успешно проверены и были подготовлены к вскрытию.
         *
         * @property nomenclature кеги, готовые к вскрытию.
         * @property barcodeScanMessage Проинтерпретированный отсканированный штрихкод
         */
        class SuccessfullyPreparedForOpening(
            val nomenclature: NewDocNomenclature,
            val barcodeScanMessage: String?,
        ) : ModuleNavigationEvent

        /**
         * Событие на открытие экрана выбора кеги
         */
        object ShowChoiceKegScreen : ModuleNavigationEvent

        /**
         * Отсканирован вес.
         *
         * @property weight вес
         */
        @JvmInline
        value class ScannedWeight(val weight: Double) : ModuleNavigationEvent
    }
}
