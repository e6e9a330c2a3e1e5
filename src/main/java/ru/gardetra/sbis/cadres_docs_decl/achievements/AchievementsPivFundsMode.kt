/*
 * Parcelable enum of two modes, so a chosen mode fits in a Parcel.
 */
package ru.gardetra.sbis.cadres_docs_decl.achievements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные режимы для ПИВфондов.
 */
@Parcelize
enum class AchievementsPivFundsMode : Parcelable {
    PIV,
    FUNDS;
}
