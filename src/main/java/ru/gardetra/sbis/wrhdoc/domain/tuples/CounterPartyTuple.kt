/*
 * Groups a counterparty's original id, UUID and name; @Parcelize generates the Parcelable
 * implementation.
 */
package ru.gardetra.sbis.wrhdoc.domain.tuples

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class CounterPartyTuple(
    val originalId: Int,
    val uuid: UUID,
    val name: String
) : Parcelable
