/*
 * Parcelable enum of the four docflow directions, starting with NONE.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Направление документооборота.
 */
@Parcelize
enum class DocFlowDirection : Parcelable {
    NONE,
    OUTCOMING,
    INCOMING,
    BOTH
}
