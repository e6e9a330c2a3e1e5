package ru.gardetra.sbis.certificate.request.repository

import ru.gardetra.sbis.certificate.request.data.ResponsiblePersonData
import ru.gardetra.sbis.certificate.request.ui.model.TextData

internal object ResponsiblePersonGetter : () -> ResponsiblePersonData? {

    override fun invoke(): ResponsiblePersonData? {
        // The responsible person is read once and then checked in order.
        val responsiblePerson = CertificateRequestInteractorImpl.controller.responsiblePerson
        // An employee wins over a subdivision when both are set. If neither is set, the result is
        // null.
        return when {
            responsiblePerson.employee != null -> responsiblePerson.employee!!.run {
                ResponsiblePersonData(
                    name = TextData.Normal(name),
                    phone = TextData.Normal(phone),
                    mail = TextData.Normal(email),
                    avatarUrl = photoUrl
                )
            }
            // A subdivision has a title instead of a name and no photo, so avatarUrl is left at
            // its default.
            responsiblePerson.subdivision != null -> responsiblePerson.subdivision!!.run {
                ResponsiblePersonData(
                    name = TextData.Normal(title),
                    phone = TextData.Normal(phone),
                    mail = TextData.Normal(email)
                )
            }
            else -> null
        }
    }

}
