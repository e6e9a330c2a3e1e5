/*
 * Parcelable set of field lists keyed by UUID, plus settings; both methods treat the key the map
 * iterates first as the main group.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalFields(val fieldsGroups: HashMap<UUID, List<AdditionalFieldItem>>, val settings: List<AdditionalFieldSettings>) : Parcelable {
    /**
     * An empty map gives an empty list.
     */
    fun getFields(): List<AdditionalFieldItem> {
        return fieldsGroups[fieldsGroups.keys.firstOrNull()] ?: emptyList()
    }

    /**
     * Replaces only that group's list; an empty map stays empty.
     */
    fun copy(firstFieldsGroup: List<AdditionalFieldItem>) :AdditionalFields {
        return this.copy(fieldsGroups = HashMap(fieldsGroups.mapValues {
            when (it.key) {
                fieldsGroups.keys.firstOrNull() -> firstFieldsGroup
                else -> it.value
            }
        }))
    }
}
