/*
 * Converts contact data in both directions between the generated CRM controller models and the
 * clients feature models. It handles full contacts, suggest contacts, contact types and
 * search-highlight fields. The object holds no state, so any method can be called at any time and
 * in any order. The contact mappers delegate enum and highlight conversion to the smaller mappers
 * further down, so a change to a type mapping applies to every contact direction at once.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.SuggestContact
import ru.gardetra.sbis.crm.generated.ContactDataField
import ru.gardetra.sbis.crm.generated.ContactDataFieldHighlight
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.ContactDataType
import ru.gardetra.sbis.crm.generated.SuggestContactDataModel

/**
 * Преобразование
 */
internal object ContactsMapper {

    /**
     * Copies each field one to one, renaming id to uuid and pk to originalId, converts the type
     * through mapContactType and rebuilds the highlights through mapSearchHighlights into a new
     * ArrayList, so the Contact never shares the controller's list.
     */
    fun mapContact(contact: ContactDataModel) = Contact(
            uuid = contact.id,
            clientId = contact.clientId,
            representativeId = contact.representativeId,
            originalId = contact.pk,
            type = mapContactType(contact.type),
            value = contact.value,
            isMasked = contact.isMasked,
            comment = contact.comment,
            order = contact.order,
            syncError = contact.syncError,
            contactDataFieldHighlight = ArrayList(mapSearchHighlights(contact.searchHighlights))
    )

    /**
     * A null controller type stays null because let is skipped, and a non-null type goes through
     * mapContactType; id becomes originalId and masked becomes isMasked.
     */
    fun mapContact(contact: SuggestContactDataModel) = SuggestContact(
            originalId = contact.id,
            value = contact.value,
            type = contact.type?.let { mapContactType(it) },
            isMasked = contact.masked
    )

    /**
     * Arguments are positional, so their order must follow the ContactDataModel constructor
     * exactly. A null highlight list on the Contact becomes an empty ArrayList rather than null.
     */
    fun mapContact(contact: Contact) = ContactDataModel(
            contact.uuid,
            contact.clientId,
            contact.representativeId,
            contact.originalId,
            mapContactType(contact.type),
            contact.value,
            contact.isMasked,
            contact.comment,
            contact.order,
            contact.syncError,
            ArrayList(contact.contactDataFieldHighlight?.map { mapContactDataFieldHighlight(it) } ?: emptyList())
    )

    /**
     * The suggest model is built with its no-argument constructor and then filled through property
     * setters inside apply, mirroring the mapper above with the field renames reversed.
     */
    fun mapContact(contact: SuggestContact) = SuggestContactDataModel().apply {
        id = contact.originalId
        value = contact.value
        type = contact.type?.let { mapContactType(it) }
        masked = contact.isMasked
    }

    /**
     * Keeps list order and each start and end unchanged, and switches only the field enum. For
     * example, a highlight with start 0, end 3 and VALUE becomes a feature highlight with start 0,
     * end 3 and VALUE. An empty input list gives an empty result.
     */
    fun mapSearchHighlights(
            contactDataFieldHighlight: ArrayList<ContactDataFieldHighlight>
    ): List<ru.gardetra.sbis.clients_feature.data.ContactDataFieldHighlight> = contactDataFieldHighlight.map { highlight ->
        ru.gardetra.sbis.clients_feature.data.ContactDataFieldHighlight(
                start = highlight.start,
                end = highlight.end,
                contactDataField = when (highlight.field) {
                    ContactDataField.COMMENT -> ru.gardetra.sbis.clients_feature.data.ContactDataField.COMMENT
                    ContactDataField.VALUE -> ru.gardetra.sbis.clients_feature.data.ContactDataField.VALUE
                }
        )
    }

    /**
     * The controller highlight constructor takes the field first and then start and end, unlike
     * the named arguments used in the other direction.
     */
    fun mapContactDataFieldHighlight(contactDataFieldHighlight: ru.gardetra.sbis.clients_feature.data.ContactDataFieldHighlight) =
            ContactDataFieldHighlight(
                    mapContactDataField(contactDataFieldHighlight.contactDataField),
                    contactDataFieldHighlight.start,
                    contactDataFieldHighlight.end
            )

    /**
     * Because the when is the function's value, every constant needs a branch, so a new constant
     * in the controller enum stops compilation until it is mapped here and in the inverse below.
     */
    fun mapContactType(contactDataType: ContactDataType) = when (contactDataType) {
        ContactDataType.PHONE -> ContactType.PHONE
        ContactDataType.WORK_PHONE -> ContactType.WORK_PHONE
        ContactDataType.HOME_PHONE -> ContactType.HOME_PHONE
        ContactDataType.MOBILE_PHONE -> ContactType.MOBILE_PHONE
        ContactDataType.FAX -> ContactType.FAX
        ContactDataType.EMAIL -> ContactType.EMAIL
        ContactDataType.SKYPE -> ContactType.SKYPE
        ContactDataType.ICQ -> ContactType.ICQ
        ContactDataType.TELEGRAM -> ContactType.TELEGRAM
        ContactDataType.VIBER -> ContactType.VIBER
        ContactDataType.WHATSAPP -> ContactType.WHATSAPP
        ContactDataType.VK -> ContactType.VK
        ContactDataType.FACEBOOK -> ContactType.FACEBOOK
        ContactDataType.OK -> ContactType.OK
        ContactDataType.LINKEDIN -> ContactType.LINKEDIN
        ContactDataType.TWITTER -> ContactType.TWITTER
        ContactDataType.INSTAGRAM -> ContactType.INSTAGRAM
        ContactDataType.SITE -> ContactType.SITE
        ContactDataType.MOBILE_APP -> ContactType.MOBILE_APP
        ContactDataType.SUPPORT_PHONE -> ContactType.SUPPORT_PHONE
        ContactDataType.SUPPORT_SALE_PHONE -> ContactType.SUPPORT_SALE_PHONE
        ContactDataType.EMAIL_NOTIFICATION -> ContactType.EMAIL_NOTIFICATION
        ContactDataType.UNKNOWN -> ContactType.UNKNOWN
    }

    /**
     * Exact inverse of the mapper above, so a round trip returns the same constant: SKYPE maps to
     * SKYPE and back to SKYPE.
     */
    fun mapContactType(contactType: ContactType) = when (contactType) {
        ContactType.PHONE -> ContactDataType.PHONE
        ContactType.WORK_PHONE -> ContactDataType.WORK_PHONE
        ContactType.HOME_PHONE -> ContactDataType.HOME_PHONE
        ContactType.MOBILE_PHONE -> ContactDataType.MOBILE_PHONE
        ContactType.FAX -> ContactDataType.FAX
        ContactType.EMAIL -> ContactDataType.EMAIL
        ContactType.SKYPE -> ContactDataType.SKYPE
        ContactType.ICQ -> ContactDataType.ICQ
        ContactType.TELEGRAM -> ContactDataType.TELEGRAM
        ContactType.VIBER -> ContactDataType.VIBER
        ContactType.WHATSAPP -> ContactDataType.WHATSAPP
        ContactType.VK -> ContactDataType.VK
        ContactType.FACEBOOK -> ContactDataType.FACEBOOK
        ContactType.OK -> ContactDataType.OK
        ContactType.LINKEDIN -> ContactDataType.LINKEDIN
        ContactType.TWITTER -> ContactDataType.TWITTER
        ContactType.INSTAGRAM -> ContactDataType.INSTAGRAM
        ContactType.SITE -> ContactDataType.SITE
        ContactType.MOBILE_APP -> ContactDataType.MOBILE_APP
        ContactType.SUPPORT_PHONE -> ContactDataType.SUPPORT_PHONE
        ContactType.SUPPORT_SALE_PHONE -> ContactDataType.SUPPORT_SALE_PHONE
        ContactType.EMAIL_NOTIFICATION -> ContactDataType.EMAIL_NOTIFICATION
        ContactType.UNKNOWN -> ContactDataType.UNKNOWN
    }

    /**
     * Used by mapContactDataFieldHighlight; the two-branch when mirrors the one inside
     * mapSearchHighlights.
     */
    fun mapContactDataField(contactDataField: ru.gardetra.sbis.clients_feature.data.ContactDataField) = when (contactDataField) {
        ru.gardetra.sbis.clients_feature.data.ContactDataField.COMMENT -> ContactDataField.COMMENT
        ru.gardetra.sbis.clients_feature.data.ContactDataField.VALUE -> ContactDataField.VALUE
    }
}
