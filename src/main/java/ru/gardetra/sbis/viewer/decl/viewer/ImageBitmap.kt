package ru.gardetra.sbis.viewer.decl.viewer

import android.graphics.Bitmap
import kotlinx.parcelize.Parcelize

/**
 * Источник-[android.graphics.Bitmap] для обложки вьювера до его загрузки.
 */
@Parcelize
class ImageBitmap(
    val bitmap: Bitmap
) : ImageSource(bitmap.toString())
