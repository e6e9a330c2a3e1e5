package ru.gardetra.sbis.docflow.generated

/**
 * Порядок навигации по списку.
 */
enum class OrderType {

    ASC,

    DESC,
    ;
}
