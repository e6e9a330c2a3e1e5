package ru.gardetra.sbis.viewer.decl.thumbnail

import androidx.annotation.Px

/**
 * Размеры показа превью в ленте слайдера.
 */
interface ThumbnailDisplayParams {

    /** Размер заглушки превью. */
    @get:Px
    val placeholderSize: Int

    /** Размер ячейки превью. */
    @get:Px
    val totalSize: Int
}
