package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Колбэк для входящих событий.
 *
 */
public abstract class PassageActionCallback(@kotlin.Suppress("NAPI_HIDDEN") val name: String = "") {

    /**
     * Uniq service name
     */
    public fun name(): String {
        // Returns the name given to the constructor. When none is passed, the default value is
        // returned.
        return name
    }

    /**
     * Обработчик события.
     *
     * Параметры - аргументы страницы
     */
    public abstract fun onEvent(@kotlin.Suppress("NAPI_HIDDEN") args: ru.gardetra.sbis.mobile.docflow.generated.PassageActionArgs)

    public companion object

}
