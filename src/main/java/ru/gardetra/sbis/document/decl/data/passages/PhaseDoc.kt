/*
 * Parcelable pair of UUIDs attached to a phase.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * ruleDocUuid may be null, while uuid is always required.
 */
@Parcelize
data class PhaseDoc(
    val uuid: UUID,
    val ruleDocUuid: UUID?
) : Parcelable
