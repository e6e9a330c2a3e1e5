package ru.gardetra.sbis.design.toolbar.appbar

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import ru.gardetra.sbis.design.toolbar.R

/**
 * Обеспечивает сокращенный доступ к Toolbar, для общих манипуляций с ним
 *
 * Содержит набор методов, для минимально необходимой настройки Toolbar'а с целью его использования.
 */
data class SbisAppBarHelper(val toolbar: Toolbar) {

    /**
     * Вспомогательный конструктор, для внедрения Toolbar.
     *
     * @param appBar - aplBar Toolbar'а, который будет внедрён по id - sbisToolbar.
     */
    constructor(appBar: SbisAppBarLayout) : this(appBar.findViewById<Toolbar>(R.id.toolbar_sbisToolbar))

    /**
     * Устанавливает заголовок.
     *
     * @param titleId - id string-ресурса, содержащего заголовок Toolbar.
     */
    fun setTitle(@StringRes titleId: Int) = setTitle(toolbar.context.resources.getString(titleId))

    /**
     * Устанавливает заголовок.
     *
     * @param title - заголовок Toolbar.
     */
    fun setTitle(title: String) {
        // Writes the plain Toolbar title. The secondary constructor needs a Toolbar with id
        // toolbar_sbisToolbar in the app bar, otherwise the non-null toolbar parameter fails at
        // construction.
        toolbar.title = title
    }
}
