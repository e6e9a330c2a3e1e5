package ru.gardetra.sbis.docflow.generated

/**
 * Состояние подписи события.
 *
 */
enum class SignType {

    NOT_SIGNED,

    FOREIGN,

    MINE,

    BOTH

}
