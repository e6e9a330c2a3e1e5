/*
 * Selected item for a person, holding profile photo data plus first and last names.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

import ru.gardetra.sbis.design.profile_decl.person.PersonData

data class SelectedPersonItem(
    override val id: String,
    val photoData: PersonData,
    val firstName: String,
    val lastName: String,
) : SelectedItem()
