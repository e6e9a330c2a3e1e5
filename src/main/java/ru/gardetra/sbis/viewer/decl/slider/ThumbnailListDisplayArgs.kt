package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

/**
 * Показ ленты превью под слайдером.
 *
 * @property displayThumbnailList показывать ленту
 * @property itemDisplayArgs размеры превью (по умолчанию - слайдера)
 * @property centralItemDisplayArgs размеры центрального превью
 * @property itemHorizontalOffsetResId отступ между превью
 */
@Parcelize
data class ThumbnailListDisplayArgs @JvmOverloads constructor(
    val displayThumbnailList: Boolean = false,
    val itemDisplayArgs: ThumbnailDisplayArgs? = null,
    val centralItemDisplayArgs: ThumbnailDisplayArgs? = null,
    @DimenRes val itemHorizontalOffsetResId: Int? = null
) : Parcelable {

    /** Лента показывается. */
    val visible: Boolean get() = displayThumbnailList
}
