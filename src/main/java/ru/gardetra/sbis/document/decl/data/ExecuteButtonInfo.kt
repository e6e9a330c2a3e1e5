/*
 * Bundles an execute button's operation type, title and actions into one Parcelable value.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExecuteButtonInfo(
    val operationType: ExecuteButtonOperationType,
    val title: String,
    val actions: List<ExecuteButtonActionInfo>
) : Parcelable
