/*
 * Lists the kinds a PassageCondition can take, as a Parcelable enum held in its type field.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PassageConditionType : Parcelable {
    OUR_ORG,
    RESP_FOR_DOC,
    RESP_FOR_BASE_DOC,
    RESP_FOR_CONT,
    SUMM,
    FACE1,
    ROLE,
    LAST
}
