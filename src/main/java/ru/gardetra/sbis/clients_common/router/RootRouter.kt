package ru.gardetra.sbis.clients_common.router

/**
 * Навигация корневого экрана выбора клиентов.
 */
interface RootRouter {

    /** Показать начальный экран. */
    fun initialize()

    fun deinitialize()

    /** @return true, если нажатие "назад" обработано внутри экрана */
    fun onBackPressed(): Boolean

    /** Закрыть экран без выбора. */
    fun closeWithoutChoice()
}
