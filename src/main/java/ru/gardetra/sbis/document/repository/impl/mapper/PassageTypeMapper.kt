/*
 * Maps the four passage types, NEXT_PASS, NORMAL_PASS, PREV_PASS and RESULT_PASS, in both
 * directions. The mapping runs between the generated enum and the fully qualified data-side enum
 * that shares its simple name.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.PassageType

/**
 * Маппер типов прохода сообщения (назад, следующее, обычное).
 */
internal class PassageTypeMapper : BaseMapper<PassageType, ru.gardetra.sbis.document.decl.data.passages.PassageType>() {

    /**
     * Name-to-name mapping through an exhaustive when. A constant added to the generated
     * PassageType without a branch here breaks compilation.
     */
    override fun map(it: PassageType): ru.gardetra.sbis.document.decl.data.passages.PassageType =
        when (it) {
            PassageType.NEXT_PASS -> ru.gardetra.sbis.document.decl.data.passages.PassageType.NEXT_PASS
            PassageType.NORMAL_PASS -> ru.gardetra.sbis.document.decl.data.passages.PassageType.NORMAL_PASS
            PassageType.PREV_PASS -> ru.gardetra.sbis.document.decl.data.passages.PassageType.PREV_PASS
            PassageType.RESULT_PASS -> ru.gardetra.sbis.document.decl.data.passages.PassageType.RESULT_PASS
        }

    /**
     * Обратный маппер для типов прохода сообщения (назад, следующее, обычное).
     */
    internal class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.passages.PassageType, PassageType>() {
        /**
         * Must stay the inverse of map. Both when blocks list the same four constants, so each
         * value survives a round trip unchanged.
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.PassageType): PassageType =
            when (it) {
                ru.gardetra.sbis.document.decl.data.passages.PassageType.NEXT_PASS -> PassageType.NEXT_PASS
                ru.gardetra.sbis.document.decl.data.passages.PassageType.NORMAL_PASS -> PassageType.NORMAL_PASS
                ru.gardetra.sbis.document.decl.data.passages.PassageType.PREV_PASS -> PassageType.PREV_PASS
                ru.gardetra.sbis.document.decl.data.passages.PassageType.RESULT_PASS -> PassageType.RESULT_PASS
            }
    }
}
