package ru.gardetra.sbis.design.utils.image_loading

/**
 * Изображение, которое нужно скачать из интернета.
 */
internal data class ImageUrl(val imageUrl: String) : BitmapSource()
