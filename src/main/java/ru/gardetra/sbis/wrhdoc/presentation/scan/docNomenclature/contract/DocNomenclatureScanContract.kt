package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureInitParams
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm

/**
 * Contract of the scan screen for a single document row: the view model, its navigation events and
 * its start parameters.
 */
interface DocNomenclatureScanContract {

    /**
     * The activity observes the LiveData here and reports user actions back through the on…
     * methods. The finish event is typed LiveData<*>, so observers cannot rely on the type of the
     * emitted value.
     */
    interface ViewModel: ViewModelArch {

        //Последний отсканированный серийный номер
        val latestScanSerialNumber: UUID?

        //Целевая навигация
        val navigation: LiveData<ModuleNavigationEvent>

        //Закрытие Activity
        val finish: LiveData<*>

        //Попап для подтверждения изменения кол-ва при повторном считывании того же серийного номера
        val popUpSerialNumber: LiveData<BarcodePopupVm?>

        //содержимое информационной строки. Используется только в пачковом режиме
        val tip: LiveData<CharSequence>

        //меняется ли Номенклатура
        val isNomChange: Boolean

        //Продолжить ожидание ШК
        fun onContinueListeningBarcode()

        //Событие закрытия ScanActivity
        fun onCloseClick()

        //Событие OK при наведении курсора на серийный номер в попапе разрешения конфликта сканирования
        fun onClickOkSerialNumberPopUp()

        //Событие закрытия окна разрешения конфликта сканирования (при нажатии на фон или нажатие на Отмена)
        fun onClickCancelSerialNumberPopUp(isShowPopUpScanPack: Boolean)

        //Событие продолжить сканирование
        fun onClickPopupContinue()

        //Событие остановить сканирование
        fun onClickPopupStop()

        //Подтвердить изменение текущей строки ДО
        fun onConfirmQuantityChange(packUUID: UUID, quantity: Double)

        /**
         * Receives the ChoiceResult for a scan conflict. The view model decides how to apply it.
         */
        fun resolveScanConflict(choiceResult: ChoiceResult)

    }

    /**
     * Sealed, so a when over these events is exhaustive. A new event type must then be handled by
     * every observer that switches on it.
     */
    sealed interface ModuleNavigationEvent {

        //Добавить Номенклатуру
        class ShowAddDocNomFromDocument(val initParams: ChoiceDocNomenclatureInitParams): ModuleNavigationEvent

        //Barcode was scanned
        class ScannedBarcodeSuccessfully(val barcodeScanMessage: String?): ModuleNavigationEvent

    }

    /**
     * Данные производимыми модулем
     *
     * @property documentIdentifier - идентификатор документа
     * @property docNomUUID - uuid строки ДО
     * @property packUUID - uuid пачки, для которой производится сканирование
     * @property documentIsEditable - доступен ли документ для редактирования
     * @property tip - текст информационной строки в пачковом режиме (для строки ДО - остаток ДО/пачки)
     * @property isBurstScan - режим сканирования (true - пачковый режим, false - штучный)
     */
    @Parcelize
    class InitParams(
        val documentIdentifier: DocumentIdentifier,
        val docNomUUID: UUID,
        val packUUID: UUID?,
        val documentIsEditable: Boolean,
        val tip: CharSequence?,
        val isBurstScan: Boolean,
        val finishOnDnUpdated: Boolean = false,
        @StringRes val closeButtonTitleRes: Int? = null
    ): Parcelable

    @Parcelize
    class ClickDocument(
        val documentIdentifier: DocumentIdentifier,
        val documentPreviewView: DocumentDetailsPreviewData
    ) : Parcelable

}
