package ru.gardetra.sbis.persons

import java.util.UUID

/**
 * Модель лица: идентификатор и имя.
 */
interface IPersonModel {

    /** Идентификатор лица. */
    val uuid: UUID

    /** Имя лица. */
    val name: PersonName
}
