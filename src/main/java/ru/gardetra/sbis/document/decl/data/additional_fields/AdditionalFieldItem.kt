/*
 * Immutable parcelable record for one additional field: its identity, folder, display text, type,
 * current and default values, required flag, stage UUIDs, unit and condition strings.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code from the constructor properties, so any new property needs
 * a type Parcelize can write.
 */
@Parcelize
data class AdditionalFieldItem (
    val uuid: UUID,
    val folderUuid: UUID,
    val title: String,
    val type: AdditionalFieldType,
    val mask: String?,
    val value: AdditionalFieldValue?,
    val defaultValue: AdditionalFieldValue?,
    val placeholder: String,
    val variableName: String,
    val notNull: Boolean,
    val stage: ArrayList<UUID>,
    val unit: Boolean?,
    val unitUuid: UUID?,
    val multiSelect: Boolean,
    val valueValidationCondition: String?,
    val visibilityCondition: String?,
) : Parcelable {
}
