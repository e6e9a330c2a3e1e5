/*
 * Converts a main-info header between MainInfoHeader and DocumentMainInfoHeader. It copies title
 * and passes a non-null face through the FaceMapper for the matching direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.MainInfoHeader
import ru.gardetra.sbis.document.decl.data.DocumentMainInfoHeader

class MainInfoHeaderMapper : BaseMapper<MainInfoHeader, DocumentMainInfoHeader>() {

    private val faceMapper = FaceMapper()

    class ToController : BaseMapper<DocumentMainInfoHeader, MainInfoHeader>() {

        private val faceMapper = FaceMapper.ToController()

        override fun map(it: DocumentMainInfoHeader): MainInfoHeader {
            return MainInfoHeader(
                    it.title,
                    it.face?.let(faceMapper::invoke)
            )
        }
    }

    /**
     * A null face is kept as null rather than mapped, and title is copied as it is.
     */
    override fun map(it: MainInfoHeader): DocumentMainInfoHeader {
        return DocumentMainInfoHeader(
                it.title,
                it.face?.let(faceMapper::invoke)
        )
    }
}
