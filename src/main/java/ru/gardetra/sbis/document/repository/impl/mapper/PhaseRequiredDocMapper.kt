/*
 * Converts a phase's required document between the generated RequiredDoc and the domain
 * PhaseRequiredDoc. The outer class maps to the domain type and ToController maps back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PhaseRequiredDoc
import ru.gardetra.sbis.regulation.generated.RequiredDoc as RegulationRequiredDoc

/**
 *  Маппер требуемые документы для фаз
 */
internal class PhaseRequiredDocMapper : BaseMapper<RegulationRequiredDoc, PhaseRequiredDoc>() {

    class ToController : BaseMapper<PhaseRequiredDoc, RegulationRequiredDoc>() {

        /**
         * Only the type fields are renamed, with type and subType becoming typeDoc and subTypeDoc.
         * uuid, title and necessary are copied unchanged, and the map below undoes the same
         * renames.
         */
        override fun map(it: PhaseRequiredDoc): RegulationRequiredDoc =
                RegulationRequiredDoc(
                    uuid = it.uuid,
                    typeDoc = it.type,
                    subTypeDoc = it.subType,
                    title = it.title,
                    necessary = it.necessary
                )
    }

    override fun map(it: RegulationRequiredDoc) =
            PhaseRequiredDoc(
                uuid = it.uuid,
                type = it.typeDoc,
                subType = it.subTypeDoc,
                title = it.title,
                necessary = it.necessary
                )
}
