package ru.gardetra.sbis.viewer.decl.slider

/**
 * Аргументы, отражающие позицию полоски фёков на экране
 *
 * @param translationY значение отступа по Y от низа экрана
 * @param thumbnailListHeight высота списка фиков
 */
data class ThumbnailListPositionArgs(
    val thumbnailListHeight: Float,
    val translationY: Float
)
