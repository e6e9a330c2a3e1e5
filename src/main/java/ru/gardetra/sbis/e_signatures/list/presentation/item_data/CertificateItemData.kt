package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import ru.gardetra.sbis.e_signatures.base.RenewalBtnVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент списка сертификатов (не пустой список).
 *
 * @property id идентификатор сертификата.
 * @property contractorFaceId идентификатор face контрагента, владельца сертификата.
 * @property thumbprint отпечаток сертификата.
 * @property icon иконка.
 * @property title заголовок.
 * @property desc описание.
 * @property renewalBtnVM view-model для кнопки действий с сертификатом.
 */
class CertificateItemData (
    val id: Int,
    val contractorFaceId: Long,
    val thumbprint: String,
    val icon: CharSequence,
    val title: CharSequence,
    val desc: String,
    val renewalBtnVM: RenewalBtnVM?
) : ComparableItem<CertificateItemData> {

    /**
     * Identity rests on id alone, so two items with the same id are treated as one row even if
     * other fields differ.
     */
    override fun areTheSame(otherItem: CertificateItemData) = id == otherItem.id

    override fun hasTheSameContent(otherItem: CertificateItemData): Boolean {
        // thumbprint and contractorFaceId are left out, so a change only in those fields does not
        // count as changed content.
        return icon == otherItem.icon
            && title == otherItem.title
            && desc == otherItem.desc
            && renewalBtnVM == otherItem.renewalBtnVM
    }
}
