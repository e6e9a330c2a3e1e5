package ru.gardetra.sbis.design.selection.ui.utils.fixed_button

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.design.selection.R

/**
 * Тип фиксированной кнопки.
 * @param buttonLayout layout-id ресурса.
 */
enum class FixedButtonType(@LayoutRes val buttonLayout: Int) {
    /**
     * Тип в виде кнопки "Выбрать все".
     */
    CHOOSE_ALL(R.layout.selection_choose_all_button),

    /**
     * Тип в виде кнопки "Создать группу".
     */
    CREATE_GROUP(R.layout.selection_fixed_button_panel);
}
