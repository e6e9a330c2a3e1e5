package ru.gardetra.sbis.person_decl.profile.model

import java.util.UUID

/**
 * Персона (сотрудник или контакт).
 */
interface Person {

    val uuid: UUID

    /** Адрес фото. */
    val photoUrl: String?

    val gender: Gender
}
