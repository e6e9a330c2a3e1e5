/*
 * Converts a dedicated execute button between the generated DedicatedExecuteButton and
 * ExecuteButtonInfo. The operation type goes through the operation type mapper and the title is
 * copied. Each action goes through the action info mapper, which in turn maps that action's result
 * types, so a button is translated two list levels deep.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.ExecuteButtonInfo
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.DedicatedExecuteButton

internal class ExecuteButtonInfoMapper : BaseMapper<DedicatedExecuteButton, ExecuteButtonInfo>() {

    private val operationTypeMapper = ExecuteActionOperationTypeMapper()
    /**
     * Held as fields, so the nested mappers are built once per instance rather than on each call.
     */
    private val actionInfoMapper = ExecuteButtonActionInfoMapper()

    override fun map(it: DedicatedExecuteButton): ExecuteButtonInfo =
        ExecuteButtonInfo(
            operationType = operationTypeMapper(it.operationType),
            title = it.title,
            actions = it.actions.map { actionInfoMapper(it) }
        )

    /** Маппер из основного класса в передаваемый в контроллер DTO. */
    class ToController : BaseMapper<ExecuteButtonInfo, DedicatedExecuteButton>() {

        private val operationTypeMapper = ExecuteActionOperationTypeMapper.ToController()
        private val actionInfoMapper = ExecuteButtonActionInfoMapper.ToController()

        // actions is rebuilt as a new ArrayList in the same order, and an empty list stays empty.
        override fun map(it: ExecuteButtonInfo): DedicatedExecuteButton =
            DedicatedExecuteButton(
                operationType = operationTypeMapper(it.operationType),
                title = it.title,
                actions = it.actions.mapTo(ArrayList()) { actionInfoMapper(it) }
            )
    }
}
