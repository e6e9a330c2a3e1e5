package ru.gardetra.sbis.edo.faces.selection.presentation.item

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Model of a face item in the selection list: a person or a department.
 *
 * @property face the face the item shows.
 * @property meta set by the selection component after the item is created.
 */
internal sealed class FaceItemModel : RecipientSelectorItemModel {
    abstract val face: DocFace
    override lateinit var meta: SelectorItemMeta
}
