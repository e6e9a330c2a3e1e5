/*
 * Converts the controller's responsible-person record into ResponsiblePersonData for display. An
 * employee is preferred over a subdivision, and the result is null when neither is present.
 */
package ru.gardetra.sbis.certificate.request.repository

import ru.gardetra.sbis.certificate.request.data.ResponsiblePersonData
import ru.gardetra.sbis.certificate.request.ui.model.TextData

internal object ResponsiblePersonGetter : () -> ResponsiblePersonData? {

    /**
     * A null result here makes getResponsiblePerson's Maybe complete empty.
     */
    override fun invoke(): ResponsiblePersonData? {
        val responsiblePerson = CertificateRequestInteractorImpl.controller.getResponsiblePerson()
        return when {
            // The employee branch wins even when a subdivision is also set. It is the only branch
            // that fills avatarUrl, taken from photoUrl.
            responsiblePerson.employee != null -> responsiblePerson.employee!!.run {
                ResponsiblePersonData(
                    title = TextData.Normal(name),
                    phone = TextData.Normal(phone),
                    email = TextData.Normal(email),
                    avatarUrl = photoUrl
                )
            }
            // A subdivision uses its title as the heading and omits avatarUrl, so
            // ResponsiblePersonData's default for that field applies.
            responsiblePerson.subdivision != null -> responsiblePerson.subdivision!!.run {
                ResponsiblePersonData(
                    title = TextData.Normal(title),
                    phone = TextData.Normal(phone),
                    email = TextData.Normal(email)
                )
            }
            else -> null
        }
    }

}
