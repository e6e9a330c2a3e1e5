/*
 * Lists six phase colors as a Parcelable enum, so a value can travel inside Android Parcels.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс описывающий цвета для фаз.
 */
@Parcelize
enum class PhaseColor : Parcelable {
    BLACK,
    RED,
    GREEN,
    BLUE,
    PURPLE,
    GREY;
}
