package ru.gardetra.sbis.design.profile.person.data

import java.util.UUID

import kotlin.ReplaceWith

import kotlinx.parcelize.Parcelize

/**
 * Объект, содержащий информацию о персоне.
 *
 * @property uuid Идентификатор персоны.
 * @property photoUrl Адрес фотографии. Если адреса нет, будет отображена заглушка.
 * @property initialsStubData Объект, содержащий данные для формирования заглушки с инициалами.
 */
@Deprecated(
    "Будет удалено по https://dev.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3",
    ReplaceWith("ru.gardetra.sbis.design.profile_decl.person.PersonData")
)
@Parcelize
data class PersonData(
    override val uuid: UUID? = null,
    override val photoUrl: String? = null,
    val initialsStubData: InitialsStubData? = null
) : PhotoData() {

    /**
     * Arguments are passed by position, so their order must match the new PersonData constructor.
     * A null initialsStubData stays null instead of being converted.
     */
    fun toNewPersonData() = ru.gardetra.sbis.design.profile_decl.person.PersonData(
        uuid, photoUrl, initialsStubData?.toNewInitialsStubData()
    )
}
