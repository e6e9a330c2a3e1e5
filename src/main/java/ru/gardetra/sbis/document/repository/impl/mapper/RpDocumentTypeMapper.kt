/*
 * Converts a document type description between the generated DocType and the domain
 * RpDocumentType. The nested type identifier goes through the identifier mapper, and the remaining
 * fields are copied as they are.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.doc_type.generated.DocType
import ru.gardetra.sbis.document.decl.data.RpDocumentType

internal class RpDocumentTypeMapper : BaseMapper<DocType, RpDocumentType>() {

    /** Маппер идентификатора типа документа */
    private val rpDocumentTypeIdMapper = RpDocumentTypeIdMapper()

    /**
     * The mobileViewPrintForm field is renamed to isMobileViewPrintForm here. The accessAreas
     * collection is passed along as the same reference, without a copy.
     */
    override fun map(it: DocType) = RpDocumentType(
        docType = it.docType,
        subDocType = it.subDocType,
        accessAreas = it.accessAreas,
        dialogComponent = it.dialogComponent,
        endPoint = it.endPoint,
        typeId = rpDocumentTypeIdMapper(it.typeId),
        title = it.title,
        isEdo = it.isEdo,
        isMobileViewPrintForm = it.mobileViewPrintForm,
        modulePriority = it.modulePriority
    )

    /** Обратный маппер в модель контроллера */
    internal class ToController : BaseMapper<RpDocumentType, DocType>() {

        private val rpDocumentTypeIdMapper = RpDocumentTypeIdMapper.ToController()

        // Arguments follow DocType's constructor order by position. accessAreas is copied into a
        // new ArrayList, so the generated object does not share that collection with the domain
        // model.
        override fun map(it: RpDocumentType) = DocType(
            it.docType,
            it.subDocType,
            ArrayList(it.accessAreas),
            it.dialogComponent,
            it.endPoint,
            rpDocumentTypeIdMapper(it.typeId),
            it.title,
            it.isEdo,
            it.isMobileViewPrintForm,
            it.modulePriority
        )
    }
}
