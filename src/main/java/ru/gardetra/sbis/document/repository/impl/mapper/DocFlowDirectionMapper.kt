/*
 * Translates the four docflow directions by name between the generated and domain enums, one class
 * per direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.DocflowDirection
import ru.gardetra.sbis.document.decl.data.DocFlowDirection as DomainDocFlowDirection

internal class DocFlowDirectionMapper : BaseMapper<DocflowDirection, DomainDocFlowDirection>() {

    override fun map(it: DocflowDirection): DomainDocFlowDirection {
        // The when has no else branch, so adding a constant to either enum stops compilation until
        // a branch is added here.
        return when (it) {
            DocflowDirection.NONE -> DomainDocFlowDirection.NONE
            DocflowDirection.OUTCOMING -> DomainDocFlowDirection.OUTCOMING
            DocflowDirection.INCOMING -> DomainDocFlowDirection.INCOMING
            DocflowDirection.BOTH -> DomainDocFlowDirection.BOTH
        }
    }

    /**
     * Exact inverse of the mapper above, so a round trip through both returns the same constant.
     */
    class ToController : BaseMapper<DomainDocFlowDirection, DocflowDirection>() {

        override fun map(it: DomainDocFlowDirection): DocflowDirection {
            // Also exhaustive without else, so both enums must keep the same four constants for
            // this file to compile.
            return when (it) {
                DomainDocFlowDirection.NONE -> DocflowDirection.NONE
                DomainDocFlowDirection.OUTCOMING -> DocflowDirection.OUTCOMING
                DomainDocFlowDirection.INCOMING -> DocflowDirection.INCOMING
                DomainDocFlowDirection.BOTH -> DocflowDirection.BOTH
            }
        }
    }
}
