package ru.gardetra.sbis.catalog_screens.presentation.codes.model

import java.util.UUID
import ru.gardetra.sbis.catalog_screens.presentation.codes.viewModel.SingleSelectionController

/**
 * Строка списка кодов: сохранённый код [codeVm] и его правка ([changeText], [changeBarCodeTypeVm]) с
 * ошибками проверки.
 */
class CodeViewState(
    override val identifier: UUID = UUID.randomUUID(),
    val alreadySaved: Boolean,
    codeVm: CodeVm,
    var changeText: String? = null,
    var changeBarCodeTypeVm: BarCodeTypeVm? = null
) : SingleSelectionController.Selectable {

    var codeVm: CodeVm = codeVm
        private set

    override var isSelected: Boolean = false

    /** Код неверен по формату или проверке сервиса. */
    var hasValidateError: Boolean = false

    /** Такой код уже есть. */
    var alreadyExistError: Boolean = false

    /** Показать ошибку подсказкой у поля. */
    var showTooltipOnError: Boolean = false

    fun hasChanges() = (changeText != null && changeText != codeVm.value) ||
        (changeBarCodeTypeVm != null && changeBarCodeTypeVm != codeVm.barcodeTypeVm)

    fun hasValidationError() = hasValidateError || alreadyExistError

    /** Сбросить правку и ошибки. */
    fun reset() = reset(null, null)

    /** Заменить правку на [text] и вид [type], сбросив ошибки. */
    fun reset(text: String?, type: BarCodeTypeVm?) {
        changeText = text
        changeBarCodeTypeVm = type
        hasValidateError = false
        alreadyExistError = false
        showTooltipOnError = false
    }

    /** Принять [codeVm] как сохранённый код. */
    fun applyChanges(codeVm: CodeVm) {
        this.codeVm = codeVm
        reset()
    }
}
