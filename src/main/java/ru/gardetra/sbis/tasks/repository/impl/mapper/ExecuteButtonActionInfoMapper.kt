/*
 * Converts a button action between the generated ActionButtonInfo and ExecuteButtonActionInfo. The
 * title is copied, and each entry of actionType is translated by the result type mapper, keeping
 * list order.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.ExecuteButtonActionInfo
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ActionButtonInfo

internal class ExecuteButtonActionInfoMapper : BaseMapper<ActionButtonInfo, ExecuteButtonActionInfo>() {

    /**
     * One instance is created with the mapper and reused for each element of every list it maps.
     */
    private val resultTypeMapper = ExecuteActionResultTypeMapper()

    override fun map(it: ActionButtonInfo): ExecuteButtonActionInfo =
        ExecuteButtonActionInfo(
            title = it.title,
            actionType = it.actionType.map { resultTypeMapper(it) }
        )

    /** Маппер из основного класса в передаваемый в контроллер DTO. */
    class ToController : BaseMapper<ExecuteButtonActionInfo, ActionButtonInfo>() {

        private val resultTypeMapper = ExecuteActionResultTypeMapper.ToController()

        // Builds a new ArrayList rather than the List that map returns in the other direction. An
        // empty list gives an empty ArrayList, and [SIGN_APPROVED, CLOSE_TASK_CARD] keeps that
        // order.
        override fun map(it: ExecuteButtonActionInfo): ActionButtonInfo =
            ActionButtonInfo(
                title = it.title,
                actionType = it.actionType.mapTo(ArrayList()) { resultTypeMapper(it) },
            )
    }
}
