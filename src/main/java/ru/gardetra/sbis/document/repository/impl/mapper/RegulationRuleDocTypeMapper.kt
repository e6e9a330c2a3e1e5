/*
 * Translates the rule document type enum, with NECESSARY, TEMPLATE and PRINTING_TEMPLATE, between
 * the domain and generated controller forms. Each constant maps to its namesake.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.RegulationRuleDocType
import ru.gardetra.sbis.regulation.generated.RuleDocType as RegulationRuleDocObjectType

/**
 * Преобразователь типа документов для фаз из скоупа регламента
 */
internal class RegulationRuleDocTypeMapper : BaseMapper<RegulationRuleDocObjectType, RegulationRuleDocType>() {

    class ToController : BaseMapper<RegulationRuleDocType, RegulationRuleDocObjectType>() {
        /**
         * The when lists all three constants without an else branch. A constant added to the
         * domain enum therefore breaks compilation until it is mapped here.
         */
        override fun map(it: RegulationRuleDocType): RegulationRuleDocObjectType =
                when (it) {
                    RegulationRuleDocType.NECESSARY -> RegulationRuleDocObjectType.NECESSARY
                    RegulationRuleDocType.TEMPLATE -> RegulationRuleDocObjectType.TEMPLATE
                    RegulationRuleDocType.PRINTING_TEMPLATE ->
                        RegulationRuleDocObjectType.PRINTING_TEMPLATE
                }

    }

    /**
     * Mirror of ToController.map; keeping both in step lets a type such as TEMPLATE round-trip
     * unchanged.
     */
    override fun map(it: RegulationRuleDocObjectType): RegulationRuleDocType =
            when (it) {
                RegulationRuleDocObjectType.NECESSARY -> RegulationRuleDocType.NECESSARY
                RegulationRuleDocObjectType.TEMPLATE -> RegulationRuleDocType.TEMPLATE
                RegulationRuleDocObjectType.PRINTING_TEMPLATE ->
                    RegulationRuleDocType.PRINTING_TEMPLATE
            }

}
