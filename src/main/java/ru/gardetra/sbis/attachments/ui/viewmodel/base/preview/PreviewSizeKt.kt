@file:JvmName("PreviewSizeKt")

package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

/**
 * Локальный размер квадратного изображения.
 */
val localPreviewSize = PreviewSize(-1, -1)

/**
 * Неизвестный размер квадратного изображения.
 */
@Suppress("unused")
val unknownPreviewSize = PreviewSize(-2, -2)
