package ru.gardetra.sbis.design.scroll_to_top

/**
 * Управление скроллом вверх: список включает его, когда элементы не помещаются на экране,
 * и выключает, когда видны все.
 */
abstract class AbstractScrollToTopHelper {

    private var scrollToTopEnabled = false

    /** Включен ли скролл вверх. */
    open fun isScrollToTopEnabled(): Boolean = scrollToTopEnabled

    /** Включить скролл вверх. */
    open fun enableScrollToTop() {
        scrollToTopEnabled = true
    }

    /** Выключить скролл вверх. */
    open fun disableScrollToTop() {
        scrollToTopEnabled = false
    }
}
