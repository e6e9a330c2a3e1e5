package ru.gardetra.sbis.crm.generated

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.tags.generated.Tag

/**
 * Клиент.
 *
 * @property crmPk идентификатор клиента в CRM
 * @property entrepreneur идентификатор ИП
 * @property sppId идентификатор в справочнике
 * @property headOrgId головная организация филиала
 * @property isOurOrg наша ли это организация
 */
class ClientBaseModel(
    var id: UUID,
    var crmPk: Int?,
    var entrepreneur: Long?,
    var name: String,
    var inn: String?,
    var kpp: String?,
    var type: ClientType,
    var actualAddress: String?,
    var legalAddress: String?,
    var sppId: Int?,
    var tags: ArrayList<Tag>?,
    var contactData: ArrayList<ContactDataModel>,
    var interactionDate: Date?,
    var headOrgId: Int?,
    var birthDate: Date?,
    var gender: GenderType?,
    var isOurOrg: Boolean,
    var personName: String?,
    var personSurname: String?,
    var personPatronymic: String?
) {

    override fun toString(): String = "ClientBaseModel{id=$id,crmPk=$crmPk,name=$name,type=$type,inn=$inn}"
}
