/*
 * Returned when a row is tapped: the chosen item's uuid and the choiceType the screen was opened
 * with.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.ChoiceType

@Parcelize
class ChoiceResult(
        val uuid: UUID,
        @ChoiceType
        val choiceType: Int,
) : Parcelable
