package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection

import android.view.View

/**
 * Интерфейс диспатчера видимости тени для [SelectionWindowShadowBehavior]
 */
interface ShadowVisibilityDispatcher {
    /**
     * Проверяет, может ли диспатчер работать с переданным View
     * @param scrolledView - вью, по которому пришли события скролла
     */
    fun canDispatch(scrolledView: View): Boolean

    /**
     * Считает видимость тени
     * @param scrolledView - контент, по которому пришли события скролла
     * @param child - тень, видимость которой нужно посчитать
     */
    fun getVisibility(scrolledView: View, child: View): Int
}
