/*
 * Converts a page of faces between the generated list result and the domain FacesListResult. Every
 * face is mapped through FaceMapper, and the haveMore flag and the metadata are carried across.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfDocFaceMapOfStringString

class FacesListResultMapper : BaseMapper<ListResultOfDocFaceMapOfStringString, FacesListResult>() {

    private val faceMapper = FaceMapper()

    override fun map(it: ListResultOfDocFaceMapOfStringString): FacesListResult {

        // The mapper object is passed straight to List.map as the transform, so the order of
        // results is kept and an empty list gives an empty list.
        return FacesListResult(
            result = it.result.map(faceMapper),
            haveMore = it.haveMore,
            metadata = it.metadata
        )
    }

    class ToController : BaseMapper<FacesListResult, ListResultOfDocFaceMapOfStringString>() {

        private val faceMapper = FaceMapper.ToController()


        override fun map(it: FacesListResult): ListResultOfDocFaceMapOfStringString {

            // Metadata is copied into a new HashMap, and null metadata stays null.
            return ListResultOfDocFaceMapOfStringString(ArrayList<DocFace>().apply {
                it.result.forEach { facesListResult -> this.add(faceMapper(facesListResult)) }
            }, it.haveMore, metadata = it.metadata?.let { it1 -> HashMap(it1) })
        }

    }

}
