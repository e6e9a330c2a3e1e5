package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Условие перехода: вид, границы суммы, лица и роль.
 */
@Parcelize
data class PassageCondition(
    var uuid: UUID,
    var isAn: Boolean,
    var type: PassageConditionType,
    var sumLow: Double?,
    var sumUp: Double?,
    var face: ArrayList<ConditionFace>,
    var facesIds: ArrayList<UUID>,
    var roleUuid: UUID?
) : Parcelable
