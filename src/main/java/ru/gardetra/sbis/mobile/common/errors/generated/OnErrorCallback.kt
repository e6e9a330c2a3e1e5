package ru.gardetra.sbis.mobile.common.errors.generated

/** Коллбэк ошибки. */
abstract class OnErrorCallback(val name: String = "") {

    /** Получить имя коллбэка. */
    fun name(): String
    {
        // This is an empty string when no name was passed to the constructor.
        return name; 
    }

    /** Уведомить об ошибке. вызывается в потоке getObserveThread() */
    abstract fun onEvent(controllerError: ControllerError)
    companion object {
    }
}
