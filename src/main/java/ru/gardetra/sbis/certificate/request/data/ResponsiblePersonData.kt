/*
 * Groups a responsible person's text fields with an optional avatar URL.
 */
package ru.gardetra.sbis.certificate.request.data

import ru.gardetra.sbis.certificate.request.ui.model.TextData
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/** Data of the responsible person. */
internal data class ResponsiblePersonData(
    val title: TextData,
    val phone: TextData,
    val email: TextData,
    val avatarUrl: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, while `copy` rebuilds it
     * from `avatarUrl`.
     */
    val responsiblePhotoData: PersonData = PersonData(photoUrl = avatarUrl)
}
