/*
 * Converts a rule document of a regulation between the generated RuleDoc and the domain
 * RegulationRuleDoc. The outer class maps to the domain type and ToController maps back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.RegulationRuleDoc
import ru.gardetra.sbis.regulation.generated.RuleDoc as RegulationRuleDocObject

/**
 *  Маппер документов для фаз из скоупа регламента
 */
internal class RegulationRuleDocMapper : BaseMapper<RegulationRuleDocObject, RegulationRuleDoc>() {

    class ToController : BaseMapper<RegulationRuleDoc, RegulationRuleDocObject>() {

        private val ruleDocTypeMapper = RegulationRuleDocTypeMapper.ToController()

        /**
         * The document kind in type is converted through RegulationRuleDocTypeMapper, called as a
         * function. subtypeDoc and subTypeDoc differ only in case, and the other fields, including
         * dummyFileUrl and fileName, are copied unchanged.
         */
        override fun map(it: RegulationRuleDoc): RegulationRuleDocObject =
                RegulationRuleDocObject(
                    uuid = it.uuid,
                    typeDoc = it.typeDoc,
                    subTypeDoc = it.subtypeDoc,
                    title = it.title,
                    type = ruleDocTypeMapper(it.type),
                    dummyFileUrl = it.dummyFileUrl,
                    isNecessary = it.isNecessary,
                    fileName = it.fileName
                )
    }

    /**
     * Created once and reused for every rule doc this mapper converts.
     */
    private val ruleDocTypeMapper =
            RegulationRuleDocTypeMapper()

    override fun map(it: RegulationRuleDocObject): RegulationRuleDoc =
            RegulationRuleDoc(
                    uuid = it.uuid,
                    typeDoc = it.typeDoc,
                    subtypeDoc = it.subTypeDoc,
                    title = it.title,
                    type = ruleDocTypeMapper(it.type),
                    dummyFileUrl = it.dummyFileUrl,
                    isNecessary = it.isNecessary,
                    fileName = it.fileName
            )
}
