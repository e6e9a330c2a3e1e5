package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент списка сертификатов - контрагент (организация) - владелец сертификатов.
 *
 * @property id идентификатор контрагента (организации).
 * @property faceId идентификатор face контрагента (организации) - владельца сертификатов.
 * @property title заголовок.
 * @property authorityInfo информация о полномочиях.
 */
class ContractorItemData(
    val id: Long,
    val faceId: Long,
    val title: String,
    val authorityInfo: String
): ComparableItem<ContractorItemData> {

    override fun areTheSame(otherItem: ContractorItemData) = id == otherItem.id

    /**
     * faceId is not compared, so an item whose only change is faceId keeps the same content.
     */
    override fun hasTheSameContent(otherItem: ContractorItemData) =
        title == otherItem.title && authorityInfo == otherItem.authorityInfo
}
