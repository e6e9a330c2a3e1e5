package ru.gardetra.sbis.clients_common

/**
 * Объект, который освобождает свои ресурсы (подписки, коллекции), когда экран закрывается.
 */
interface Clearable {

    fun onCleared()
}
