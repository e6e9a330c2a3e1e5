/*
 * A regulation's UUID and nullable name, made Parcelable through the @Parcelize-generated
 * implementation.
 */
package ru.gardetra.sbis.wrhdoc.domain.tuples

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegulationTuple(
    val uuid: UUID,
    val name: String?
) : Parcelable
