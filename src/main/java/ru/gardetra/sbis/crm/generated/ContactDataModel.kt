package ru.gardetra.sbis.crm.generated

import java.util.UUID

/**
 * Контактные данные клиента.
 *
 * @property pk идентификатор контакта
 * @property isMasked скрыто ли значение маской
 * @property searchHighlights найденный текст поиска
 */
class ContactDataModel(
    var id: UUID,
    var clientId: UUID?,
    var representativeId: UUID?,
    var pk: Int?,
    var type: ContactDataType,
    var value: String,
    var isMasked: Boolean,
    var comment: String?,
    var order: Long?,
    var syncError: String?,
    var searchHighlights: ArrayList<ContactDataFieldHighlight>
) {

    override fun toString(): String = "ContactDataModel{id=$id,clientId=$clientId,pk=$pk,type=$type,value=$value,isMasked=$isMasked}"
}
