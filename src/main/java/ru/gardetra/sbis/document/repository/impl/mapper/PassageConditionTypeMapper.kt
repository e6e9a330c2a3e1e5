/*
 * Converts passage condition types one to one between the regulation.generated enum and the
 * document.decl.data.passages enum of the same simple name, and the nested ToController converts
 * them back. Both enums share a simple name, so the imported name always means the generated type
 * and the data-side type is written fully qualified.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.PassageConditionType

/**
 * Маппер типов выбора из регламента для ограничения списка типов задач.
 */
internal class PassageConditionTypeMapper :
    BaseMapper<PassageConditionType, ru.gardetra.sbis.document.decl.data.passages.PassageConditionType>() {

    /**
     * Each constant maps to the data-side constant with the same name, so FACE1 becomes FACE1. The
     * when has no else branch, so adding a constant to the generated enum stops compilation until
     * a branch is added here.
     */
    override fun map(it: PassageConditionType): ru.gardetra.sbis.document.decl.data.passages.PassageConditionType =
        when (it) {
            PassageConditionType.FACE1 -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.FACE1
            PassageConditionType.LAST -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.LAST
            PassageConditionType.OUR_ORG -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.OUR_ORG
            PassageConditionType.RESP_FOR_BASE_DOC -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_BASE_DOC
            PassageConditionType.RESP_FOR_CONT -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_CONT
            PassageConditionType.RESP_FOR_DOC -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_DOC
            PassageConditionType.ROLE -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.ROLE
            PassageConditionType.SUMM -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.SUMM
        }

    /**
     * Обратный маппер для типов выбора из регламента для ограничения списка типов задач.
     */
    internal class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.passages.PassageConditionType, PassageConditionType>() {
        /**
         * Mirror of map above. Both when blocks list the same constants, so a value mapped forward
         * and then back through ToController returns unchanged, for example SUMM to SUMM to SUMM.
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.PassageConditionType): PassageConditionType =
            when (it) {
                ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.FACE1 -> PassageConditionType.FACE1
                ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.LAST -> PassageConditionType.LAST
                ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.OUR_ORG -> PassageConditionType.OUR_ORG
                ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_BASE_DOC -> PassageConditionType.RESP_FOR_BASE_DOC
                ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_CONT -> PassageConditionType.RESP_FOR_CONT
                ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_DOC -> PassageConditionType.RESP_FOR_DOC
                ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.ROLE -> PassageConditionType.ROLE
                // SUMM is the last branch. With no else, a new data-side constant makes this when
                // non-exhaustive and fails the build.
                ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.SUMM -> PassageConditionType.SUMM
            }
    }
}
