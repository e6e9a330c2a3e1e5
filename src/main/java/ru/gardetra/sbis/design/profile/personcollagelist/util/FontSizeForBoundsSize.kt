package ru.gardetra.sbis.design.profile.personcollagelist.util

import androidx.annotation.Px

/**
 * Размер шрифта [textSize] для изображения размером [boundsSize].
 */
internal data class FontSizeForBoundsSize(@Px val boundsSize: Int, @Px val textSize: Float)
