package ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract

import android.os.Parcelable

import androidx.lifecycle.LiveData

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureInitParams
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm

/**
 * Контракт фичи "Добавление нового документа".
 */
interface DocumentScanContract {

    /**
     * Вьюмодель используется для хранения состояний.
     */
    interface ViewModel : ViewModelArch {

        /**
         * Событие для закрытия экрана и открытия экрана добавление товара на основе списка
         */
        val closeAndOpenDocNom: LiveData<DocNomenclature>

        /**
         * Данные для подтверждения изменения количества серийного номера, если сканируем, находясь на информационной
         * вкладке.
         */
        val showBarcodePopup: LiveData<BarcodePopupVm?>

        /**
         * В модели хранятся данные только о 1 товаре, который изменился последним
         */
        val latestChangedNomUUID: UUID?

        /**
         * Данные, которые сохранятся после изменения конфигурации. Меняется, когда выбрали подтверждаем счётчик
         */
        val changedConfirmationAtLeastOneSerialNumber: Boolean

        /**
         * Ошибка, которая может произойти при каком-то действии при добавлении нового доккумента. Мы в любой момент
         * можем подписаться на ошибку.
         */
        val failChangeQuantity: LiveData<Throwable>

        /**
         * Событие навигации
         */
        val navigationEvent: LiveData<ModuleNavigationEvent>

        /**
         * Метод вызывается, когда падает ошибка изменения количества и мы нажимаем подтверждение.
         */
        fun onClickOkSerialNumberPopUp()

        /**
         * Метод, вызываемый по нажатию кнопки в разметке toolbar'a.
         */
        fun onClickCloseBtn()

        /**
         * Продолжить сканирование
         */
        fun onContinueListeningBarcode()

        /**
         * Метод, вызываемый при нажатии на кнопку главной разметки bottomSheet.
         */
        fun onClickPopup(docNom: DocNomenclature)

        /**
         * Клик ни кнопку продолжить сканирование при наличии открытого [OpenedDocNomCard].
         */
        fun onClickPopupContinue()

        /**
         * Клик ни кнопку стоп сканирование при наличии открытого [OpenedDocNomCard].
         */
        fun onClickPopupStop()

        /**
         * Изменяем счётчик при подтвержеднии popUp.setCounterSerialNumber должен быть empty, отменяем только popUp
         */
        fun onClickCancelSerialNumberPopUp(isCancel: Boolean)

        /**
         * Подтвердить изменение количесвта
         * @param docNomUUID - [UUID] документной номенклатуры
         * @param quantity - количество, на которое нужно изменить
         */
        fun onConfirmQuantityChange(docNomUUID: UUID, quantity: Double)

        /**
         * Действия при возврате в сценарий из меню выбора документной номенклатуры
         */
        fun onChoiceNomenclature(result: ChoiceResult)
    }

    /**
     * Параметры инициализации экрана
     *
     * @property documentIdentifier Идентификатор документа
     * @property docNomFilter [DocNomenclatureFilter]
     * @property isUserHasWritePermissions - Есть ли у пользователя права на редактирование документа.
     * @property documentEditable - Возможность редактирования документа.
     */
    @Parcelize
    class InitParams(
        val documentIdentifier: DocumentIdentifier,
        val docNomFilter: DocNomenclatureFilter,
        val isUserHasWritePermissions: Boolean,
        val documentEditable: Boolean
    ) : Parcelable

    /**
     * Класс,содержащий в себе события, которые нужны для перехода на какие-либо экраны
     */
    sealed class ModuleNavigationEvent {
        /**
         * Opens the screen for adding a document nomenclature from a list. The choice made there
         * comes back through onChoiceNomenclature as a ChoiceResult. This class is sealed, so
         * every exhaustive when over ModuleNavigationEvent must be updated when a subclass is
         * added.
         */
        class ShowAddDocNomFromDocument(val initParams: ChoiceDocNomenclatureInitParams) : ModuleNavigationEvent()
        /**
         * The scanned barcode defaults to null for a close that has no barcode to pass on. A
         * non-null value hands the scanned code to whoever handles the close, so it reaches the
         * next screen instead of being lost.
         */
        class CloseScreen(val scannedBarcode: String? = null) : ModuleNavigationEvent()
    }

}
