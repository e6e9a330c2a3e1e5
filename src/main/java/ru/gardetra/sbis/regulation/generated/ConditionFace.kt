package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Лицо условия перехода.
 */
@Parcelize
data class ConditionFace(
    var cloudId: Long,
    var name: String?,
    var hierarchyDepartment: String?,
    var departmentList: ArrayList<Long>
) : Parcelable
