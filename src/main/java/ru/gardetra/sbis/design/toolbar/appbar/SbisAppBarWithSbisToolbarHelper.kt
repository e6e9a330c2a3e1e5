package ru.gardetra.sbis.design.toolbar.appbar

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.Toolbar

/**
 * Обеспечивает сокращенный доступ к SbisToolbar, для общих манипуляций с ним
 *
 * Содержит набор методов, для минимально необходимой настройки SbisToolbar с целью его использования.
 */
data class SbisAppBarWithSbisToolbarHelper(val toolbar: Toolbar) {

    /**
     * Вспомогательный конструктор, для внедрения SbisToolbar.
     *
     * @param appBar - aplBar SbisToolbar, который будет внедрён по id - sbisToolbar.
     */
    constructor(appBar: SbisAppBarLayout) : this(appBar.findViewById<Toolbar>(R.id.toolbar_sbisToolbar))

    /**
     * Устанавливает заголовок.
     *
     * @param titleId - id string-ресурса, содержащего заголовок SbisToolbar.
     */
    fun setTitle(@StringRes titleId: Int) = setTitle(toolbar.context.resources.getString(titleId))

    /**
     * Устанавливает заголовок.
     *
     * @param title - заголовок SbisToolbar.
     */
    fun setTitle(title: String) {
        // This Toolbar shows its title in centerText, so the text goes there rather than to a
        // title property. It uses the same id lookup as SbisAppBarHelper, but with the SBIS
        // Toolbar type.
        toolbar.centerText.text = title
    }
}
