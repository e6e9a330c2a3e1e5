package ru.gardetra.sbis.common.exceptions

/**
 * Данные не загрузились по причине [type]; [errorMessage] - сообщение для пользователя, если есть.
 */
class LoadDataException @JvmOverloads constructor(
    val type: Type,
    val errorMessage: String? = null
) : RuntimeException(errorMessage ?: type.name) {

    /** Ошибка с сообщением сервера [errorMessage] для пользователя. */
    constructor(errorMessage: String) : this(Type.DEFAULT, errorMessage)

    /** Причина ошибки загрузки. */
    enum class Type {
        DEFAULT,
        NO_INTERNET_CONNECTION,
        NOT_FOUND,
        NO_RIGHTS,
        NOT_LOADED_YET
    }
}
