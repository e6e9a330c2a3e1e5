/*
 * Converts a condition face between the generated ConditionFace and PassageConditionFace, copying
 * cloudId, name, hierarchyDepartment and the department list in that order.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PassageConditionFace
import ru.gardetra.sbis.regulation.generated.ConditionFace

/** Маппер для модели [PassageConditionFace]. */
class PassageConditionFaceMapper : BaseMapper<ConditionFace, PassageConditionFace>() {

    class ToController : BaseMapper<PassageConditionFace, ConditionFace>() {

        /**
         * departmentList is copied into a new ArrayList for the generated type, so later changes
         * to that list do not reach the source model.
         */
        override fun map(it: PassageConditionFace): ConditionFace {
            return ConditionFace(
                    it.cloudId,
                    it.name,
                    it.hierarchyDepartment,
                    ArrayList(it.departmentList)
            )
        }
    }

    /**
     * In this direction the list is passed on as it is, without a copy.
     */
    override fun map(it: ConditionFace): PassageConditionFace {
        return PassageConditionFace(
                it.cloudId,
                it.name,
                it.hierarchyDepartment,
                it.departmentList
        )
    }
}
