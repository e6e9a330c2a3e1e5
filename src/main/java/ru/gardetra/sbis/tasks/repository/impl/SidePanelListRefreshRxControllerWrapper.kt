/*
 * Wraps one tablet side panel list for RxRepositoryHelper. It builds a native filter from the
 * owner face UUID and registry type in its args, loads or refreshes through TaskTabletSidePanel,
 * and maps the native result with SidePanelListResultMapper. Because shouldEmit accepts every
 * event, each side panel refresh routed by RepositoryHelper triggers this wrapper.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelListResult
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskTabletSidePanelFactory
import ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel
import ru.gardetra.sbis.tasks.repository.impl.mapper.SidePanelListResultMapper

internal class SidePanelListRefreshRxControllerWrapper(
    private val listArgs: SidePanelRepository.ListUpdatesArgs,
) : ListRefreshRxControllerWrapper<Unit, SidePanelListResult>() {

    private val resultMapper = SidePanelListResultMapper()

    /**
     * A new filter is built on every list or refresh call. The when is exhaustive over
     * RegistryType with no else: ON_ME maps to MYTASKS and FROM_ME maps to FROMME.
     */
    @Throws(SbisException::class)
    private fun createFilter() =
        ListFilterForTaskTabletSidePanelFactory
            .getObject()
            .setOwnerFace(listArgs.ownerFaceUuid)
            .setTab(
                when (listArgs.type) {
                    RegistryType.ON_ME -> BranchType.MYTASKS
                    RegistryType.FROM_ME -> BranchType.FROMME
                }
            )
            .build()

    @WorkerThread
    override fun list(): SidePanelListResult =
        resultMapper.invoke(taskTabletSidePanel.list(createFilter()))

    @WorkerThread
    override fun refresh(): SidePanelListResult =
        resultMapper.invoke(taskTabletSidePanel.refresh(createFilter()))

    override fun shouldEmit(params: Unit): Boolean = true

    /**
     * The instance is fetched on each access, not cached in a field.
     */
    private val taskTabletSidePanel: TaskTabletSidePanel
        get() = TaskTabletSidePanel.instance()
}
