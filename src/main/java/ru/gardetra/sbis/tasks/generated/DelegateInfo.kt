package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/**
 * Информация о делегате
 */
class DelegateInfo {
    /**
     * Id пользователя
     */
    var face : UUID
    /**
     * Имя пользователя
     */
    var name : String

    /**
     * The face-only constructor delegates here with an empty name.
     */
    constructor(
        face : UUID,
        name : String
    ) {
        this.face = face
        this.name = name
    }

    /**
     * Информация о делегате
     * @param face - Id пользователя
     */
    constructor(
        face : UUID)  : this(face, "") {

    }

    /**
     * No equals is defined, so two DelegateInfo values with the same fields are not equal.
     */
    override fun toString(): String {
        return "DelegateInfo" +
            "{face=" + face +
            ",name=" + name +
        "}"
    }
}
