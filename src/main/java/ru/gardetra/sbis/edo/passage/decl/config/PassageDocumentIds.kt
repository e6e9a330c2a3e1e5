/*
 * Holds a document's UUID, type, optional active event UUID and optional Parcelable meta, which
 * defaults to null, as one parcelable value.
 */
package ru.gardetra.sbis.edo.passage.decl.config

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassageDocumentIds(
    val id: UUID,
    val type: String,
    val activeEventId: UUID?,
    val meta: Parcelable? = null
): Parcelable
