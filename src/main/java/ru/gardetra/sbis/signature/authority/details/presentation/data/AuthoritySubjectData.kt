package ru.gardetra.sbis.signature.authority.details.presentation.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные о субъекте полномочия.
 *
 * @param photoData Данные фото и аватара субъекта полномочия.
 * @param name ФИО субъекта полномочия.
 * @param desc Краткая информация о субъекте полномочия.
 */
internal data class AuthoritySubjectData(
    val photoData: PhotoData,
    val name: String,
    val desc: String,
) : ComparableItem<AuthoritySubjectData> {

    /** @SelfDocumented */
    override fun areTheSame(otherItem: AuthoritySubjectData) = (photoData.uuid == otherItem.photoData.uuid)

    /** @SelfDocumented */
    override fun hasTheSameContent(otherItem: AuthoritySubjectData) =
        (this == otherItem)
}
