/*
 * Lists the identifiers that RpDocumentType holds in its typeId field, and is Parcelable through
 * @Parcelize so a value can travel inside Android bundles and intents.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ID типа документа - уникальный идентфикатор.
 */
@Parcelize
enum class RpDocumentTypeId : Parcelable {

    /**
     * Declared first, so UNKNOWN has ordinal 0.
     */
    UNKNOWN,
    PURCHASE,
    SELLING,
    RESORTING,
    INVENTORY,
    WRITE_OFF,
    TRANSFER,
    TASK,
    RETURN_OUT,
    IN_BILL,
    OUT_BILL,
    IN_ORDER,
    OUT_ORDER,
    HOLIDAY,
    DISMISSAL,
    CHANGE_POSITION,
    HIRE,
    CHANGE_ACCRUALS,
    FUEL,
    INDEXATION,
    RELEASE_ACT,
    DOC_OPENING,
    STAFF_STATEMENT;
}
