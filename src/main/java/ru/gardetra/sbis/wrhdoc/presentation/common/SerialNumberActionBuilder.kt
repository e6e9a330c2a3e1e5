/*
 * Chooses the one action a serial number row allows in a document. Editability is checked first,
 * so an editable number gives REMOVE even if it could also be confirmed. Only when it is not
 * editable does the confirmation status choose between RESET and CONFIRM.
 */
package ru.gardetra.sbis.wrhdoc.presentation.common

import javax.inject.Inject
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.SerialNumberAction

/**
 * Построитель действий для серийного номера (подтверждение/сброс/удаление)
 */
class SerialNumberActionBuilder @Inject constructor() {

    /**
     * Собирает действие для серийного номера
     */
    fun build(
        serialNumber: SerialNumber, isKso: Boolean, documentType: DocumentType
    ): SerialNumberAction? {
        return when {
            // The manual edit status counts only when isKso is true.
            SerialNumber.isEditable(serialNumber.editStatus) ||
                (isKso && SerialNumber.isEditable(serialNumber.editStatusManual)) -> {
                when {
                    //Нельзя удалять упаковки в документе RELEASE_ACT
                    documentType == DocumentType.RELEASE_ACT && serialNumber.isPackage -> null
                    else -> SerialNumberAction.REMOVE
                }
            }

            SerialNumber.isCanConfirmationChange(serialNumber.editStatus) ||
                (isKso && SerialNumber.isCanConfirmationChange(serialNumber.editStatusManual)) -> {
                // A confirmed number can be reset and an unconfirmed one confirmed. A null state
                // gives no action.
                when (serialNumber.isConfirmed) {
                    true -> SerialNumberAction.RESET
                    false -> SerialNumberAction.CONFIRM
                    else -> null
                }
            }
            else -> null
        }
    }
}
