/*
 * Holds a draft document's state in two parts: fixed base data, and an editable part made of
 * executor, executor title and description. The editable part comes in a read-only form and a var
 * form. The companion converts between them field by field, so a caller can turn Immutable into
 * Mutable, edit it, and turn it back.
 */
package ru.gardetra.sbis.inout.create.draft

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.regulation.generated.AdditionalFields

data class InoutDraftState(val base: Base, val state: Immutable) {

    data class Base(
        val uuid: UUID,
        val type: String,
        val extId: String,
        val cloudId: Long,
        val docState: DocState?,
        val creationDate: Date,
        val term: Date?,
        val regulationUuid: UUID,
        val regulationTitle: String,
        val additionalFields: AdditionalFields?,
        val isAnyFieldConditional: Boolean
    ){
        /**
         * Only these two exact type strings return true, matched case-sensitively; any other type
         * needs no attachments.
         */
        fun requiredAttachments(): Boolean = type == "ДоговорДок" || type == "АктСверкиДок"
    }

    data class Immutable(
        val executor: UUID?,
        val executorTitle: Default,
        val description: String?
    )

    data class Mutable(
        var executor: UUID?,
        var executorTitle: Default,
        var description: String?
    )

    companion object {
        /**
         * Adding a field to Immutable or Mutable means updating both converters, or the new field
         * is not carried across.
         */
        fun fromImmutable(state: Immutable) = Mutable(
            executor = state.executor,
            executorTitle = state.executorTitle,
            description = state.description
        )

        fun toImmutable(state: Mutable) = Immutable(
            executor = state.executor,
            executorTitle = state.executorTitle,
            description = state.description
        )
    }
}
