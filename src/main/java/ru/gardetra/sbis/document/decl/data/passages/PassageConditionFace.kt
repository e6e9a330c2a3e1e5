/*
 * Parcelable value for one face in a passage condition; name and hierarchyDepartment may be null.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassageConditionFace(
    val cloudId             : Long,
    val name                : String?,
    val hierarchyDepartment : String?,
    val departmentList      : List<Long>
) : Parcelable
