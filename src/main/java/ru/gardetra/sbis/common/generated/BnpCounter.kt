package ru.gardetra.sbis.common.generated

/**
 * Счётчики пункта меню от контроллера.
 */
class BnpCounter(
    var name: String,
    var unreadCounter: Int,
    var unviewedCounter: Int,
    var totalCounter: Int
) {

    constructor() : this("", 0, 0, 0)

    override fun toString(): String =
        "BnpCounter{name=$name,unreadCounter=$unreadCounter,unviewedCounter=$unviewedCounter,totalCounter=$totalCounter}"
}
