package ru.gardetra.sbis.base_components.fragment.selection.shadow

import android.view.View

/**
 * Видимость тени шапки окна выбора по прокрутке его содержимого.
 */
interface ShadowVisibilityDispatcher {

    /** Может ли диспатчер судить о прокрутке [scrolledView]. */
    fun canDispatch(scrolledView: View): Boolean

    /** Видимость тени [child] при текущей прокрутке [scrolledView]. */
    fun getVisibility(scrolledView: View, child: View): Int
}
