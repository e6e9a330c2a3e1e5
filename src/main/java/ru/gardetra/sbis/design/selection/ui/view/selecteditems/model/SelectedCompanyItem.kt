package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

import ru.gardetra.sbis.design.profile_decl.person.CompanyData

/**
 * Элемент, содержащий в себе иконку и текст для рецепиента
 */
data class SelectedCompanyItem(
    override val id: String,
    val title: String,
    val companyData: CompanyData
): SelectedItem()
