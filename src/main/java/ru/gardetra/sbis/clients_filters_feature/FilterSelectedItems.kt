/*
 * Parcelable set of chosen filter values that can be passed between screens.
 */
package ru.gardetra.sbis.clients_filters_feature

import android.os.ParcelUuid
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ClientType

@Parcelize
data class FilterSelectedItems(
    val tags: Set<ParcelUuid> = emptySet(),
    val clientType: ClientType?,
    val responsibleType: FilterItemType?,
    val selectedEmployee: ParcelUuid?,
    ) : Parcelable {

    companion object {
        val EMPTY = FilterSelectedItems(LinkedHashSet(), null, null, null)
    }

    /**
     * Data-class equality, so this is true only when tags is empty and the other three fields are
     * null.
     */
    fun isEmpty() = this == EMPTY
}
