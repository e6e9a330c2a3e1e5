package ru.gardetra.sbis.edo.faces.selection.presentation.item

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.persons.PersonName

/**
 * Model of the person item in a list.
 *
 * @param face person.
 * @param id identifier of the item (person ID).
 * @param title person name.
 * @param subtitle subtitle (akin to a description - for instance, person position).
 * @param personData needed for the actual avatar.
 * @param personName needed for placeholder avatar.
 */
internal class FacePersonItemModel(
    override val face: DocFace,
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val personData: PersonData,
    override val personName: PersonName
) : FaceItemModel(), PersonSelectorItemModel
