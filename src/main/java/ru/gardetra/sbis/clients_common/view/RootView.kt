package ru.gardetra.sbis.clients_common.view

/**
 * Корневое представление экрана выбора клиентов: окно и клавиатура.
 */
interface RootView {

    fun initialize()

    fun deinitialize()

    fun hideKeyboard()
}
