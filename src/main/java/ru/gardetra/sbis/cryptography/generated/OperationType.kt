package ru.gardetra.sbis.cryptography.generated

/** Тип операции с сертификатами. */
enum class OperationType {
    SIGN,
    DECRYPT
}
