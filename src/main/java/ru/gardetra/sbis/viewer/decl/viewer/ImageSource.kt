package ru.gardetra.sbis.viewer.decl.viewer

import android.os.Parcelable

/**
 * Источник изображения для обложки вьювера до его загрузки.
 */
sealed class ImageSource(val id: String) : Parcelable
