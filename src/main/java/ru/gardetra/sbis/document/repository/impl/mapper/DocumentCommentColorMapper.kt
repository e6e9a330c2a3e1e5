/*
 * Translates comment colors between the generated and domain enums. The generated GREY is paired
 * with the domain GRAY.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.CommentColor
import ru.gardetra.sbis.document.decl.data.DocumentCommentColor as DomainCommentColor

class DocumentCommentColorMapper : BaseMapper<CommentColor, DomainCommentColor>() {

    override fun map(it: CommentColor): DomainCommentColor {
        return when (it) {
            // The names differ in spelling, so this explicit branch makes the link; matching by
            // name alone would fail for this constant.
            CommentColor.GREY -> DomainCommentColor.GRAY
            CommentColor.RED -> DomainCommentColor.RED
        }
    }

    class ToController : BaseMapper<DomainCommentColor, CommentColor>() {
        override fun map(it: DomainCommentColor): CommentColor {
            return when (it) {
                // Reverses the spelling difference, so GRAY goes back to GREY.
                DomainCommentColor.GRAY -> CommentColor.GREY
                DomainCommentColor.RED -> CommentColor.RED
            }
        }
    }
}
