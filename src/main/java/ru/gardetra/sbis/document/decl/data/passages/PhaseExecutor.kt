/*
 * Parcelable executor entry pairing an optional id with a type.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A null id leaves only the type.
 */
@Parcelize
data class PhaseExecutor(
    val id: Long?,
    val type: PhaseExecutorType
) : Parcelable
