package ru.gardetra.sbis.signature.authority.list.presentation.data

import android.text.TextUtils
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для отображения полномочия в списке полномочий
 *
 * @param id Идентификатор полномочия
 * @param facePhotoData Данные для отображения аватара
 * @param faceName Имя доверенного лица, кому выдано полномочие
 * @param faceDesc Дополнительное описание доверенного лица
 * @param desc Описание полномочия
 * @param expirationDate Дата истечения полномочия в строковом представлении
 * @param isUsed Флаг того, что полномочие использовано хоть раз.
 */
class AuthorityListItemData(
    val id: UUID,
    val facePhotoData: PhotoData,
    val faceName: CharSequence,
    val faceDesc: CharSequence?,
    val desc: CharSequence?,
    val expirationDate: CharSequence?,
    val isUsed: Boolean,
) : ComparableItem<AuthorityListItemData> {

    /**
     * Content equality that leaves out id: areTheSame already matches items by id, so this only
     * detects changed display data.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuthorityListItemData

        if (facePhotoData != other.facePhotoData) return false
        // TextUtils.equals compares characters, so a String and another CharSequence with the same
        // text count as equal.
        if (!TextUtils.equals(faceName, other.faceName)) return false
        if (!TextUtils.equals(faceDesc, other.faceDesc)) return false
        if (!TextUtils.equals(desc, other.desc)) return false
        if (!TextUtils.equals(expirationDate, other.expirationDate)) return false
        if (isUsed != other.isUsed) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same fields as equals, likewise skipping id.
        var result = facePhotoData.hashCode()
        result = 31 * result + faceName.hashCode()
        result = 31 * result + (faceDesc?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + isUsed.hashCode()
        return result
    }

    override fun areTheSame(otherItem: AuthorityListItemData): Boolean = id == otherItem.id

    /**
     * Relies on equals, so two items with different ids but identical display data count as the
     * same content.
     */
    override fun hasTheSameContent(otherItem: AuthorityListItemData): Boolean =  this == otherItem
}
