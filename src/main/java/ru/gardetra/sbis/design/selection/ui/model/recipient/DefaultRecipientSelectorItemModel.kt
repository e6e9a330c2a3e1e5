package ru.gardetra.sbis.design.selection.ui.model.recipient

import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta

/**
 * Стандартная модель получателя на экранах выбора лиц: персона, подразделение или контрагент.
 */
interface DefaultRecipientSelectorItemModel : RecipientSelectorItemModel

/**
 * Стандартная модель подразделения: название, руководитель и число сотрудников.
 */
data class DefaultDepartmentSelectorItemModel(
    override val id: String,
    val name: String,
    val headName: String?,
    val size: Int
) : DepartmentSelectorItemModel, DefaultRecipientSelectorItemModel {

    override val title: String get() = name
    override val subtitle: String? get() = headName
    override val membersCount: Int get() = size

    override lateinit var meta: SelectorItemMeta
}

/**
 * Стандартная модель контрагента: название, должность и фото компании.
 */
data class DefaultContractorSelectorItemModel(
    override val id: String,
    val name: String,
    val position: String?,
    override val photoData: CompanyData
) : ContractorSelectorItemModel, DefaultRecipientSelectorItemModel {

    override val title: String get() = name
    override val subtitle: String? get() = position

    override lateinit var meta: SelectorItemMeta
}
