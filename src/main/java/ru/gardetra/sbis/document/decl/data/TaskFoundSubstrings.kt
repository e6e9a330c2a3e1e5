/*
 * Pairs a list of match positions with the task part where they were found.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskFoundSubstrings(
        val location: TaskFoundSubstringsLocation,
        val substrings: List<TaskFoundSubstringsPositions>
) : Parcelable
