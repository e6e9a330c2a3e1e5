package ru.gardetra.sbis.design.swipeback

import androidx.fragment.app.Fragment

/**
 * Фрагмент, экран которого может закрываться свайпом вправо.
 */
abstract class SwipeBackFragment : Fragment() {

    /** Контейнер свайпа экрана, null - если экран не в нём. */
    var swipeBackLayout: SwipeBackLayout? = null

    /** Закрывается ли экран свайпом вправо. */
    open fun swipeBackEnabled(): Boolean = false
}
