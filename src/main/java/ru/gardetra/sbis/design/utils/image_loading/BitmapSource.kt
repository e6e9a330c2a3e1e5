package ru.gardetra.sbis.design.utils.image_loading

/**
 * Источник растрового изображения.
 */
sealed class BitmapSource
