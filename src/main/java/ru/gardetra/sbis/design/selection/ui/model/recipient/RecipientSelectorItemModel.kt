package ru.gardetra.sbis.design.selection.ui.model.recipient

import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.persons.PersonName

/**
 * Получатель в списке выбора: сотрудник, подразделение, группа или контрагент.
 */
interface RecipientSelectorItemModel : SelectorItemModel

/**
 * Сотрудник.
 *
 * @property personData данные фото
 * @property personName имя
 */
interface PersonSelectorItemModel : RecipientSelectorItemModel {
    val personData: PersonData
    val personName: PersonName
}

/**
 * Подразделение.
 *
 * @property membersCount число сотрудников
 */
interface DepartmentSelectorItemModel : RecipientSelectorItemModel {
    val membersCount: Int
}

/**
 * Группа получателей.
 *
 * @property imageUri адрес картинки группы
 */
interface GroupSelectorItemModel : RecipientSelectorItemModel {
    val imageUri: String
}

/**
 * Контрагент.
 *
 * @property photoData данные логотипа
 */
interface ContractorSelectorItemModel : RecipientSelectorItemModel {
    val photoData: CompanyData
}
