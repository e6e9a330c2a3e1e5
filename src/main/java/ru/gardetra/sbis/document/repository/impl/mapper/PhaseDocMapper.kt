/*
 * Copies a phase document reference, a uuid plus a rule document identifier, between the generated
 * PhaseDoc and the data-side PhaseDoc in either direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.PhaseDoc

/**
 * Маппер стадии прохода.
 */
internal class PhaseDocMapper : BaseMapper<PhaseDoc, ru.gardetra.sbis.document.decl.data.passages.PhaseDoc>() {

    override fun map(it: PhaseDoc): ru.gardetra.sbis.document.decl.data.passages.PhaseDoc =
        ru.gardetra.sbis.document.decl.data.passages.PhaseDoc(it.uuid, it.ruleDocId)

    /**
     * Обратный маппер стадии прохода.
     */
    internal class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.passages.PhaseDoc, PhaseDoc>() {
        // The data side names the second field ruleDocUuid, while the generated side reads it as
        // ruleDocId. Both are passed positionally.
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.PhaseDoc): PhaseDoc =
            PhaseDoc(it.uuid, it.ruleDocUuid)
    }
}
