package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber

/**
 * Структуры для отображения списка серийных номеров и их состояния.
 *
 * @property serialNumber - Информация о серийном номере
 * @property action - Действие для серийного номера
 *
 * @property actionStringId - Наименование действия
 */
data class SerialNumberModel(
    val serialNumber: SerialNumber,
    val action: SerialNumberAction
) {

    /**
     * Наименование действия
     */
    @get:StringRes
    val actionStringId: Int
        get() = when (action) {
            // The when has no else branch, so adding a SerialNumberAction value fails to compile
            // until it gets a title here. The getter resolves the title on every read.
            SerialNumberAction.CONFIRM -> R.string.wrhdoc_serial_number_confirm_action_title
            SerialNumberAction.RESET -> R.string.wrhdoc_serial_number_reset_action_title
            SerialNumberAction.REMOVE -> R.string.wrhdoc_serial_number_remove_action_title
        }
}
