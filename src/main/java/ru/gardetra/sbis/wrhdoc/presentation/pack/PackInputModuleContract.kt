package ru.gardetra.sbis.wrhdoc.presentation.pack

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.UIScannerMessage
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberType
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey

/**
 * Компонент для работы с уровнями помещения товара и серийных номеров в упаковку.
 */
interface PackInputModuleContract<T> where T : Fragment, T : PackInputModuleContract.PackScreenContract {

    /**
     * Содержит функциональность для взаимодействия со сценами уровней помещения.
     */
    interface PackScreenContract {
        /**
         * Дополнительная информация об открытом уровне.
         */
        val pack: SerialNumber?
    }

    /**
     * Событие открытия сцены с содержимым упаковки.
     *
     * @property initParams описание номенклатуры.
     * @property docNomenclature номенклатура по документу из [initParams].
     * @property packSerialNumber серийный номер упаковки.
     * @property scannerMessage сообщение сканирования.
     */
    class ShowPack(
        val initParams: DocNomenclatureContract.InitParams,
        val docNomenclature: DocNomenclature,
        val packSerialNumber: SerialNumber,
        val scannerMessage: UIScannerMessage?,
    ) : NavigationEvent

    /**
     * Событие открытия сцены с содержимым упаковки после сканирования.
     *
     * @property initParams описание номенклатуры.
     * @property docNomenclature номенклатура по документу из [initParams].
     * @property packSerialNumber серийный номер упаковки.
     * @property scannerMessage сообщение сканирования.
     * @property needCloseCurrentPack нужно ли закрыть текущую упаковку.
     */
    class ShowPackAfterScan(
        val initParams: DocNomenclatureContract.InitParams,
        val docNomenclature: DocNomenclature,
        val packSerialNumber: SerialNumber,
        val scannerMessage: UIScannerMessage?,
        val needCloseCurrentPack: Boolean,
    ) : NavigationEvent

    /**
     * Событие для создания упаковки.
     *
     * @property initParams описание номенклатуры.
     * @property docNomenclature номенклатура по документу из [initParams].
     * @property parentSerialNumberUUID идентификатор родительской упаковки.
     */
    class CreatePack(
        val initParams: DocNomenclatureContract.InitParams,
        val docNomenclature: DocNomenclature,
        val parentSerialNumberUUID: UUID?
    ) : NavigationEvent

    /**
     * Событие для попап окна при закрытии сцены.
     *
     * @property packUUID идентификатор упаковки.
     * @property nextBarcodePopup данные попап окна.
     * @property parentPackSerialNumber родительский серийный номер упаковки.
     */
    class ClosePack(
        val packUUID: UUID,
        val nextBarcodePopup: BarcodePopupVm?,
        val parentPackSerialNumber: SerialNumber? = null
    ) : NavigationEvent

    /**
     * Событие отображения экрана для выбора добовления упаковки.
     *
     * @property serialNumberType тип серийного номера.
     * @property documentType тип документа.
     */
    class ShowAddChoice(val serialNumberType: SerialNumberType, val documentType: DocumentType) : NavigationEvent

    /**
     * Событие при нажатии на серийный номер конкретной номеклатуры.
     */
    object SelectedSerialNumber : NavigationEvent

    /**
     * Событие при нажатии на упаковку.
     */
    object SelectedPack : NavigationEvent

    /**
     * Открытие экрана с фильтрами серийных номеров
     * @param options показываемые фильтры
     * @param alreadySelectedOptions уже выбранный фильтр
     */
    class ShowSerialNumberFilter(
        val options: Array<SerialNumberFilterOption>,
        val alreadySelectedOptions: SerialNumberFilterOptionKey?,
    ) : NavigationEvent

    // region Функционал модуля.

    /**
     * Создает сцену списка уровня помещения товара.
     *
     * @param initParams описание скрина.
     * @param nomenclaturePackageInDoc номенклатура по документу для создания упаковки.
     * @param parentSerialNumberUUID идентификатор родительской упаковки.
     */
    fun createFragment(
        initParams: DocNomenclatureContract.InitParams,
        nomenclaturePackageInDoc: DocNomenclature,
        parentSerialNumberUUID: UUID?
    ): T

    /**
     * Создает сцену списка уровня помещения товара.
     *
     * @param initParams описание скрина.
     * @param nomenclaturePackageInDoc номенклатура по документу для создания упаковки.
     * @param packSerialNumber данные открытой упаковки.
     * @param scannerMessage сообщение сканирования.
     */
    fun createFragment(
        initParams: DocNomenclatureContract.InitParams,
        nomenclaturePackageInDoc: DocNomenclature,
        packSerialNumber: SerialNumber,
        scannerMessage: UIScannerMessage?,
    ): T

    /**
     * Создает экран выбора добовления упаковки.
     *
     * @param snType тип серийного номера.
     * @param documentType тип документа.
     */
    fun createChoiceAddFragment(snType: SerialNumberType, documentType: DocumentType): DialogFragment

    /**
     * Возвращает класс для создания фрагмента.
     */
    val clazz: Class<T>
    // endregion
}
