/*
 * Copies a face decoration's initials and background colour hex string between the generated
 * DocFaceDecoration and the FaceDecoration model in both directions. Both values are passed
 * unchanged and positionally.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docface.generated.DocFaceDecoration
import ru.gardetra.sbis.document.decl.data.faces.FaceDecoration

class FaceDecorationMapper : BaseMapper<DocFaceDecoration, FaceDecoration>() {

    override fun map(it: DocFaceDecoration): FaceDecoration = FaceDecoration(
        it.initials,
        it.backgroundColorHex
    )

    class ToController : BaseMapper<FaceDecoration, DocFaceDecoration>() {

        override fun map(it: FaceDecoration): DocFaceDecoration = DocFaceDecoration(
            it.initials,
            it.backgroundColorHex
        )

    }

}
