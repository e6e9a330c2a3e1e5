/*
 * Input for ClientService.createPerson and updatePerson: all three name parts are required, while
 * crmPk, entrepreneur, gender, birthDate and headOrgId may be null.
 */
package ru.gardetra.sbis.crm.generated

import java.util.Date
import java.util.UUID

/**
 * Данные клиента-физлица для создания и изменения.
 */
class ClientPersonInfo(
    var clientId: UUID,
    var crmPk: Long?,
    var entrepreneur: Long?,
    var personName: String,
    var personSurname: String,
    var personPatronymic: String,
    var gender: GenderType?,
    var birthDate: Date?,
    var legalAddress: String?,
    var contactData: ArrayList<ContactDataModel>,
    var headOrgId: Long?
) {

    /**
     * Only the id, surname and first name are printed; patronymic and contacts are left out.
     */
    override fun toString(): String = "ClientPersonInfo{clientId=$clientId,personSurname=$personSurname,personName=$personName}"
}
