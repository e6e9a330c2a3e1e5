package ru.gardetra.sbis.document.decl.data.faces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные для создания изображения лица.
 */
@Parcelize
data class FaceDecoration(
    /** Инициалы, отображаемые на изображении. */
    val initials: String,

    /** Цвет фона изображения в виде hex-строки. */
    val backgroundColorHex: String
) : Parcelable
