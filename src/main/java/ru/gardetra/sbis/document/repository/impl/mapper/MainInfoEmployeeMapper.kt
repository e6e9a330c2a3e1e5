/*
 * Converts an employee entry of document main info between the generated and document-layer types.
 * It copies fIO and hands the optional face to FaceMapper, or to FaceMapper.ToController for the
 * reverse.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.MainInfoEmployee
import ru.gardetra.sbis.document.decl.data.DocumentMainInfoEmployee

/** Маппер для модели [DocumentMainInfoEmployee]. */
class MainInfoEmployeeMapper : BaseMapper<MainInfoEmployee, DocumentMainInfoEmployee>() {

    /**
     * Created once with the mapper and reused for every call.
     */
    private val faceMapper = FaceMapper()

    class ToController : BaseMapper<DocumentMainInfoEmployee, MainInfoEmployee>() {

        private val faceMapper = FaceMapper.ToController()

        // A null face stays null, and only a face that is present goes through the nested face
        // mapper.
        override fun map(it: DocumentMainInfoEmployee): MainInfoEmployee {
            return MainInfoEmployee(
                    it.fIO,
                    it.face?.let(faceMapper::invoke)
            )
        }

    }

    override fun map(it: MainInfoEmployee): DocumentMainInfoEmployee {
        return DocumentMainInfoEmployee(
                it.fIO,
                it.face?.let(faceMapper::invoke)
        )
    }

}
