package ru.gardetra.sbis.edo.faces.selection.presentation.item

import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Model of the department item in a list.
 *
 * @param face department.
 * @param id identifier of the item (subdivision ID).
 * @param title department name.
 * @param subtitle subtitle (akin to a description - for instance, quantity of employees).
 * @param membersCount Count of department members
 */
internal class FaceDepartmentItemModel(
    override val face: DocFace,
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val membersCount: Int
) : FaceItemModel(), DepartmentSelectorItemModel
