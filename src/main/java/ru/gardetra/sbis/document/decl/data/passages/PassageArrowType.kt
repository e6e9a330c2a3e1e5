/*
 * Lists the arrow kinds stored in Passage.arrowType, parcelable like Passage itself.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PassageArrowType: Parcelable {
    NEXT_PHASE,
    NOT_PASSAGE,
    DEAD_END
}
