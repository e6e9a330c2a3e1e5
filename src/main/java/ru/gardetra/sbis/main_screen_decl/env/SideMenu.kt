package ru.gardetra.sbis.main_screen_decl.env

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Боковое меню главного экрана.
 *
 * @property drawerLayout выдвижная панель меню
 * @property footer подвал меню
 */
class SideMenu(
    val drawerLayout: DrawerLayout?,
    val footer: Any? = null
) {

    /** Подвал меню по умолчанию: пункт, который можно выбрать. */
    class DefaultFooter {

        private val selection = MutableLiveData(false)

        /** Выбран ли подвал. */
        val selectionLiveData: LiveData<Boolean>
            get() = selection

        fun setSelected(selected: Boolean) {
            selection.value = selected
        }
    }
}
