package ru.gardetra.sbis.design.navigation.view.view.tabmenu.behavior

import android.view.View

/**
 * Поведение вью [V], которая прячется вниз при прокрутке; выключенное ([enabled] = false) оставляет
 * вью на месте.
 */
interface BottomHideOnScroll<V : View> {

    var enabled: Boolean

    fun slideUp(child: V)

    fun slideDown(child: V)
}
