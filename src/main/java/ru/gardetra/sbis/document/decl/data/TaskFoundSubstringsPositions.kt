/*
 * Stores where one match starts and how long it is.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskFoundSubstringsPositions(
        val position: Long,
        val length: Long
) : Parcelable {
    /**
     * The range is inclusive, so position 3 and length 2 give 3..5, which covers three indices.
     */
    fun toIntRange() = position.toInt()..(position + length).toInt()
}
