package ru.gardetra.sbis.crm.generated

import java.util.Date
import java.util.UUID

/**
 * Физлицо подсказки.
 *
 * @property suggestCd контакт, по которому физлицо найдено
 */
class IndividualViewModel(
    var id: UUID,
    var privateIndividual: Int?,
    var contactData: ArrayList<SuggestContactDataModel>,
    var name: String,
    var lastInteraction: Date?,
    var suggestCd: SuggestContactDataModel?
) {

    override fun toString(): String = "IndividualViewModel{id=$id,name=$name}"
}
