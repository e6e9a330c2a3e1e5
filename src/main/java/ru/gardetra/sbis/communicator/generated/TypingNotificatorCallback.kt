package ru.gardetra.sbis.communicator.generated

import java.util.ArrayList

/**
 *  Коллбэк для TypingNotificator'a
 */
abstract class TypingNotificatorCallback
(
    val name: String = ""
)
{
    // This returns the name fixed at construction, which is an empty string unless one is passed.
    fun name(): String {
        return this.name
    }
    /**
     *  Пришло событие с именами "печатающих" пользователей
     */
    abstract fun onEvent(p_names: ArrayList<String>): Unit
    companion object {
    }
}
