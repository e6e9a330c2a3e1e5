/*
 * Parcelable enum of four passage kinds, declared as plain constants with no extra data.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PassageType : Parcelable {
    NORMAL_PASS,
    NEXT_PASS,
    PREV_PASS,
    RESULT_PASS
}
