/*
 * Carries one passage condition as an immutable Parcelable value for passing between Android
 * components; data-class equality compares every field, including both lists.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Nullable sumLow, sumUp and roleUuid may each be absent.
 */
@Parcelize
data class PassageCondition(
    val uuid                          : UUID,
    val isAn                          : Boolean,
    val type                          : PassageConditionType,
    val sumLow                        : Double?,
    val sumUp                         : Double?,
    val face                          : List<PassageConditionFace>,
    val facesIds                      : List<UUID>,
    val roleUuid                      : UUID?
) : Parcelable
