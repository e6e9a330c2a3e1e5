/*
 * Mutable uuid and title pair: the no-argument constructor sets both to empty strings, and
 * toString prints both fields.
 */
package ru.gardetra.sbis.tasks.generated

/**
 * Задачи. Связанные документы. Данные по типу.
 */
class UuidTitleLigament(var uuid: String, var title: String) {
    constructor() :
            this("", "")

    override fun toString(): String {
        var output = "UuidTitleLigament{"
        output += "uuid=" + uuid
        output += ",title=" + title
        output += "}"
        return output
    }
}
