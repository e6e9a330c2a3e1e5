/*
 * Holds the faces that start out selected and maps them to item models on request, for both single
 * and multiple selection. Call submit before a load; until then the single load returns null and
 * the multiple load an empty list.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel

@Reusable
internal class FacesSelectionLoader @Inject constructor(
    private val itemModelMapper: FaceItemModelMapper
) : SingleSelectionLoader<FaceItemModel>, MultiSelectionLoader<FaceItemModel> {

    private val faces: MutableList<DocFace> = mutableListOf()

    override fun loadSelectedItems(): List<FaceItemModel> {
        return faces.mapNotNull { face -> itemModelMapper(face) }
    }

    /**
     * Replaces the whole previous selection rather than adding to it; duplicates are kept as
     * given.
     */
    fun submit(selectedFaces: List<DocFace>) {
        this.faces.clear()
        this.faces.addAll(selectedFaces)
    }

    /**
     * Only the first face is used; if the mapper rejects it, the result is null even when later
     * faces could be mapped.
     */
    override fun loadSelectedItem(): FaceItemModel? {
        val docFace = faces.firstOrNull()
        return docFace?.let { itemModelMapper(it) }
    }
}
