/*
 * Translates passage arrow types between the generated ArrowType and PassageArrowType, mapping
 * each constant to the constant with the same name in both directions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PassageArrowType
import ru.gardetra.sbis.regulation.generated.ArrowType

class PassageArrowTypeMapper : BaseMapper<ArrowType, PassageArrowType>() {

    /**
     * Covers NEXT_PHASE, NOT_PASSAGE and DEAD_END with no else branch, so adding a constant to
     * PassageArrowType stops this compiling until it has a branch.
     */
    class ToController : BaseMapper<PassageArrowType, ArrowType>() {
        override fun map(it: PassageArrowType): ArrowType {
            return when (it) {
                PassageArrowType.NEXT_PHASE -> ArrowType.NEXT_PHASE
                PassageArrowType.NOT_PASSAGE -> ArrowType.NOT_PASSAGE
                PassageArrowType.DEAD_END -> ArrowType.DEAD_END
            }
        }
    }

    override fun map(it: ArrowType): PassageArrowType {
        return when (it) {
            ArrowType.NEXT_PHASE -> PassageArrowType.NEXT_PHASE
            ArrowType.NOT_PASSAGE -> PassageArrowType.NOT_PASSAGE
            ArrowType.DEAD_END -> PassageArrowType.DEAD_END
        }
    }
}
