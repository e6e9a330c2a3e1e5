/*
 * Lists the four outcomes an event can have, starting with NEUTRAL.
 */
package ru.gardetra.sbis.docflow.generated

/**
 * Результат события.
 *
 */
enum class Status {

    NEUTRAL,

    POSITIVE,

    NEGATIVE,

    PART_POSITIVE

}
