/*
 * One scanned position passed to the choice screen; there, a null or zero price or balance counts
 * as absent.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChoiceDocNomenclatureVm(
        val uuid: UUID,
        val name: String?,
        val price: Double?,
        val balance: Double?,
        val shortUnitsName: String?,
        val nomCode: String?,
) : Parcelable
