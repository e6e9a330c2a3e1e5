/*
 * Translates the three face kinds between the generated FaceType and the domain FaceType in each
 * direction, each constant going to the constant of the same name.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.document.decl.data.faces.FaceType as DocumentFaceType

internal class FaceTypeMapper : BaseMapper<FaceType, DocumentFaceType>() {
    override fun map(it: FaceType): DocumentFaceType {
        // The when has no else branch, so a constant added to the source type stops compilation
        // here until it is mapped.
        return when (it) {
            FaceType.CONTRACTOR -> DocumentFaceType.CONTRACTOR
            FaceType.DEPARTMENT -> DocumentFaceType.DEPARTMENT
            FaceType.PRIVATE_FACE -> DocumentFaceType.PRIVATE_FACE
        }
    }

    class ToController : BaseMapper<DocumentFaceType, FaceType>() {
        override fun map(it: DocumentFaceType): FaceType {
            return when (it) {
                DocumentFaceType.CONTRACTOR -> FaceType.CONTRACTOR
                DocumentFaceType.DEPARTMENT -> FaceType.DEPARTMENT
                DocumentFaceType.PRIVATE_FACE -> FaceType.PRIVATE_FACE
            }
        }
    }

}
