/*
 * Parcelable photo data for a company: an optional id and an optional photo URL. It is deprecated
 * in favour of the profile_decl CompanyData.
 */
package ru.gardetra.sbis.design.profile.person.data

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Данные фотографии компании.
 */
@Deprecated(
    "Будет удалено по https://dev.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3",
    ReplaceWith("ru.gardetra.sbis.design.profile_decl.person.CompanyData")
)
@Parcelize
data class CompanyData(
    override val uuid: UUID?,
    override val photoUrl: String? = null
) : PhotoData()
