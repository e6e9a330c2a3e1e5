package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер с заголовком в шапке, который задаёт его контент.
 */
interface HasToolbarTitle {

    /** Заголовок шапки. */
    fun changeToolbarTitle(title: String?)
}
