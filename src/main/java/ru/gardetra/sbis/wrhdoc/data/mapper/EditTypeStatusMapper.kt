/*
 * Maps document edit permission between the generated EditType and the presentation
 * EditTypeStatus, one to one for READ_ONLY, CAN_EDIT and CONFIRM; the two functions are exact
 * inverses.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.warehouse.docs.generated.EditType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.EditTypeStatus

/**
 * Миппер для [EditType]
 */
internal object EditTypeStatusMapper {

    fun matchEditStatus(editType: EditType): EditTypeStatus =
        when (editType) {
            EditType.READ_ONLY -> EditTypeStatus.READ_ONLY
            EditType.CAN_EDIT -> EditTypeStatus.CAN_EDIT
            EditType.CONFIRM -> EditTypeStatus.CONFIRM
        }

    /**
     * Both whens are exhaustive, so a new member on either enum must be mapped here before the
     * code compiles.
     */
    fun unMatchEditStatus(editType: EditTypeStatus): EditType =
        when (editType) {
            EditTypeStatus.READ_ONLY -> EditType.READ_ONLY
            EditTypeStatus.CAN_EDIT -> EditType.CAN_EDIT
            EditTypeStatus.CONFIRM -> EditType.CONFIRM
        }

}
