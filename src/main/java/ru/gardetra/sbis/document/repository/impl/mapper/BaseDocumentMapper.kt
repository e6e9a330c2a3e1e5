/*
 * Converts linked documents between the generated LinkedDocument and the domain BaseDocument.
 * Nested base documents recurse through the same mapper's invoke, so a chain three levels deep is
 * mapped three times. mainInfo goes through MainInfoMapper in the matching direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.document.decl.data.BaseDocument as DomainBaseDocument

internal class BaseDocumentMapper : BaseMapper<LinkedDocument, DomainBaseDocument>() {

    /**
     * Arguments are positional, so this order must follow the domain constructor; swapping two
     * fields of the same type would still compile.
     */
    override fun map(it: LinkedDocument): DomainBaseDocument {
        return DomainBaseDocument(
            it.id,
            it.cloudId,
            it.uuid,
            it.sourceCloudId,
            it.sourceUuid,
            it.docType,
            it.section,
            it.brief,
            it.url,
            it.order,
            it.syncState,
            it.baseDoc.map { base -> invoke(base) },
            it.mainInfo?.let { info -> mainInfoMapper(info) },
            it.date
        )
    }

    class ToController : BaseMapper<DomainBaseDocument, LinkedDocument>() {

        override fun map(it: DomainBaseDocument): LinkedDocument {
            // Unlike the domain side, order comes right after sourceUuid here, following the
            // generated constructor's parameter order.
            return LinkedDocument(
                it.id,
                it.sourceCloudId,
                it.sourceUuid,
                it.order,
                it.cloudId,
                it.uuid,
                it.docType,
                it.section,
                it.brief,
                it.url,
                it.syncState,
                it.baseDocs.mapTo(ArrayList()) { base -> invoke(base) },
                it.mainInfo?.let { info -> mainInfoMapper(info) },
                it.date
            )
        }

        private val mainInfoMapper = MainInfoMapper.ToController()
    }

    private val mainInfoMapper = MainInfoMapper()
}
