package ru.gardetra.sbis.design.profile.util

import android.graphics.Bitmap

/**
 * @property bitmap Итоговый битмап.
 * @property index Итоговый индекс.
 */
data class BitmapResult(
    val bitmap: Bitmap?,
    val index: Int
)
