package ru.gardetra.sbis.design.profile.person.data

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Данные изображения подразделения: фотографии его персон [persons].
 */
@Deprecated(
    "Будет удалено по https://dev.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3",
    ReplaceWith("ru.gardetra.sbis.design.profile_decl.person.DepartmentData")
)
@Parcelize
data class DepartmentData(
    override val uuid: UUID? = null,
    val persons: List<PersonData> = emptyList()
) : PhotoData() {

    /** У подразделения нет своей фотографии. */
    override val photoUrl: String?
        get() = null
}
