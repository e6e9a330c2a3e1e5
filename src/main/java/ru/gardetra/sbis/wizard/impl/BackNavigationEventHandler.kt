package ru.gardetra.sbis.wizard.impl

/**
 * Обработчик нажатия "Назад" в визарде.
 */
interface BackNavigationEventHandler {
    /** @return true, если нажатие обработано. */
    fun onBackPressed(): Boolean
}
