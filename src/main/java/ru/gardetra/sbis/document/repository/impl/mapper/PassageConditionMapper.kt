/*
 * Converts a passage condition between the generated regulation type, imported as
 * ConditionPassage, and the document-layer PassageCondition. The condition type and each face go
 * through their own mappers. uuid, isAn, the sum bounds, the face ids and roleUuid are copied
 * directly.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PassageCondition
import ru.gardetra.sbis.regulation.generated.PassageCondition as ConditionPassage

/** Маппер для модели [PassageCondition]. */
class PassageConditionMapper : BaseMapper<ConditionPassage, PassageCondition>() {

    private val typeMapper = PassageConditionTypeMapper()
    private val faceMapper = PassageConditionFaceMapper()

    class ToController : BaseMapper<PassageCondition, ConditionPassage>() {

        private val typeMapper = PassageConditionTypeMapper.ToController()
        private val faceMapper = PassageConditionFaceMapper.ToController()

        // type is mapped with no null check. face and facesIds are each copied into new
        // ArrayLists, and an empty list gives an empty one.
        override fun map(it: PassageCondition): ConditionPassage {
            return ConditionPassage(
                    it.uuid,
                    it.isAn,
                    typeMapper(it.type),
                    it.sumLow,
                    it.sumUp,
                    it.face.mapTo(ArrayList(), faceMapper::invoke),
                    ArrayList(it.facesIds),
                    it.roleUuid
            )
        }
    }


    /**
     * Reverse of ToController.map: faces become a List through map, and facesIds is passed on
     * without a copy.
     */
    override fun map(it: ConditionPassage): PassageCondition {
        return PassageCondition(
                it.uuid,
                it.isAn,
                typeMapper(it.type),
                it.sumLow,
                it.sumUp,
                it.face.map(faceMapper::invoke),
                it.facesIds,
                it.roleUuid
        )
    }


}
