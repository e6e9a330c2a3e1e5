/*
 * Mutable individual passed to IndividualSuggestDataSource.unmaskContactData. Only id is required;
 * the other fields start as null, an empty string or an empty list.
 */
package ru.gardetra.sbis.crm.generated

import java.util.Date
import java.util.UUID

/**
 * Физлицо с контактами.
 */
class IndividualModel(var id: UUID) {
    var privateIndividual: Int? = null
    var contactData: ArrayList<SuggestContactDataModel> = ArrayList()
    var name: String = ""
    var lastInteraction: Date? = null
    var suggestCd: SuggestContactDataModel? = null

    override fun toString(): String = "IndividualModel{id=$id,name=$name}"
}
