package ru.gardetra.sbis.design.utils.image_loading

/**
 * Базовый класс для результатов загрузки изображения.
 *
 * @see BitmapResult
 * @see Failure
 * @see NotRequested
 */
sealed class ImageLoadingResult(val index: Int)
