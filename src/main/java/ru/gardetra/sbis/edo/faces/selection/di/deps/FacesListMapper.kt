/*
 * Converts one service result page into item models by passing each face through
 * FaceItemModelMapper.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfDocFaceMapOfStringString

@Reusable
internal class FacesListMapper @Inject constructor(
    private val itemModelMapper: FaceItemModelMapper
) : ListMapper<ListResultOfDocFaceMapOfStringString, FaceItemModel> {

    override fun invoke(listResult: ListResultOfDocFaceMapOfStringString): List<FaceItemModel> {
        // Faces the mapper rejects for an empty name are skipped, so the list can be shorter than
        // the result.
        return listResult.result.mapNotNull { itemModelMapper(it) }
    }

}
