package ru.gardetra.sbis.profile_service.models.person

import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName

/**
 * Данные лица: идентификатор, имя, фото, пол и заглушка с инициалами для фото.
 */
interface PersonData {

    val uuid: UUID

    val name: PersonName

    val photoUrl: String?

    val gender: Gender

    val initialsStubData: InitialsStubData?
}
