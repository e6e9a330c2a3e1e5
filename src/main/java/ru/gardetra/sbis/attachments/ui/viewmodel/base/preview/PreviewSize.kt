package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Характеристики размера изображения превью вложения.
 *
 * @property width ширина изображения, px
 * @property height высота изображения, px
 * @property square площадь, px² (необходима для сравнения размера двух изображений)
 */
@Parcelize
data class PreviewSize(val width: Int, val height: Int) : Parcelable {

    /**
     * Square preview: PreviewSize(300) equals PreviewSize(300, 300), with square 90000. Square is
     * computed in Long, so large sides cannot overflow Int.
     */
    constructor(size: Int) : this(size, size)

    /**
     * Площадь в px.
     */
    @IgnoredOnParcel
    val square: Long = width.toLong() * height
}
