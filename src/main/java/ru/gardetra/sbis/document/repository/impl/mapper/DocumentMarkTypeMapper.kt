/*
 * Translates between the generated MarkType enum and the domain DocumentMarkType, constant by
 * constant with identical names, nine in each direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.MarkType
import ru.gardetra.sbis.document.decl.data.DocumentMarkType

/**
 * Маппер типа метки документа ([MarkType]).
 * 
 * @see DocumentMarkType
 */
internal class DocumentMarkTypeMapper : BaseMapper<MarkType, DocumentMarkType>() {
    
    /**
     * The when is an expression without else, so it compiles only while it covers every MarkType
     * constant. A new constant forces a new branch here.
     */
    override fun map(it: MarkType) = when (it) {
        MarkType.RED -> DocumentMarkType.RED
        MarkType.BLUE -> DocumentMarkType.BLUE
        MarkType.GREEN -> DocumentMarkType.GREEN
        MarkType.YELLOW -> DocumentMarkType.YELLOW
        MarkType.PLUS -> DocumentMarkType.PLUS
        MarkType.NOTE -> DocumentMarkType.NOTE
        MarkType.MAX -> DocumentMarkType.MAX
        MarkType.IMPORTANT -> DocumentMarkType.IMPORTANT
        MarkType.CLOSE_EDITING -> DocumentMarkType.CLOSE_EDITING
    }

    /**
     * Обратный маппер.
     */
    class ToController : BaseMapper<DocumentMarkType, MarkType>() {
        
        /**
         * Inverse of the forward table, so mapping a constant forward and then back returns the
         * same constant, for example NOTE to NOTE to NOTE.
         */
        override fun map(it: DocumentMarkType) = when (it) {
            DocumentMarkType.RED -> MarkType.RED
            DocumentMarkType.BLUE -> MarkType.BLUE
            DocumentMarkType.GREEN -> MarkType.GREEN
            DocumentMarkType.YELLOW -> MarkType.YELLOW
            DocumentMarkType.PLUS -> MarkType.PLUS
            DocumentMarkType.NOTE -> MarkType.NOTE
            DocumentMarkType.MAX -> MarkType.MAX
            DocumentMarkType.IMPORTANT -> MarkType.IMPORTANT
            DocumentMarkType.CLOSE_EDITING -> MarkType.CLOSE_EDITING
        }
    }
}
