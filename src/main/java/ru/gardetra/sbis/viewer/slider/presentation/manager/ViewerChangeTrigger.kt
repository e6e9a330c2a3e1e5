package ru.gardetra.sbis.viewer.slider.presentation.manager

/**
 * Что сменило активный вьюер.
 */
enum class ViewerChangeTrigger {
    PAGER_SWIPE, THUMBNAIL_CLICK, THUMBNAIL_SCROLL, REMOVE_VIEWER
}
