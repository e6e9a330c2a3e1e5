/*
 * Describes a tag: UUID, creation date, name, integer style and type codes, and separate edit,
 * delete and share permission flags.
 */
package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class Tag(
    val uuid: UUID,
    val creationDate: Date,
    val name: String,
    val style: Int,
    val type: Int,
    val canEdit: Boolean,
    val canDelete: Boolean,
    val canShare: Boolean
) : Parcelable
