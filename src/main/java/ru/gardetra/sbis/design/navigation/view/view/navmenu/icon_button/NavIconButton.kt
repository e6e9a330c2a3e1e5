package ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button

import io.reactivex.Observable

/**
 * Кнопка-иконка справа в пункте меню: иконка [icon] (символ шрифта иконок из строки) и слушатель нажатия [clickListener].
 */
class NavIconButton(
    val icon: Observable<Int>,
    val clickListener: ClickListener
) {
    /** Слушатель нажатия на кнопку-иконку. */
    fun interface ClickListener {
        fun onIconClicked()
    }
}
