package ru.gardetra.sbis.main_screen_decl

/**
 * Дополнение главного экрана: добавляет на него свои пункты меню и экраны.
 */
interface MainScreenAddon {

    /** Добавить свои пункты на [mainScreen]. */
    fun setup(mainScreen: ConfigurableMainScreen)

    /** Убрать свои пункты с [mainScreen]. */
    fun reset(mainScreen: ConfigurableMainScreen)
}
