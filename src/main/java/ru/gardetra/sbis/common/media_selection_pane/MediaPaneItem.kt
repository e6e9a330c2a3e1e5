package ru.gardetra.sbis.common.media_selection_pane

/**
 * Элемент панели выбора медиа: опция или вложения.
 */
sealed class MediaPaneItem
