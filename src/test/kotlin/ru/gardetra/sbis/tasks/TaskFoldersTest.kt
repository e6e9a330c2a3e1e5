/*
 * Exercises the folder, delegation, counter and tablet side-panel repositories against the
 * in-memory TasksStore. Each test seeds tasks, faces or filter groups and subscribes with RxJava
 * test observers. It then performs an operation and reads the last emitted Result, so the asserts
 * see the state after every update has been pushed. The face ids are random for each instance, and
 * the store is cleared after each test.
 */
package ru.gardetra.sbis.tasks

import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.faces.Delegation
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs.ForFolderShowing
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs.ForMovingToFolder
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ReassignArgs
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.generated.BaseFilter
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ColorSchemeType
import ru.gardetra.sbis.tasks.generated.Group
import ru.gardetra.sbis.tasks.generated.TasksCounter
import ru.gardetra.sbis.tasks.repository.impl.FoldersRepositoryImpl
import ru.gardetra.sbis.tasks.repository.impl.SidePanelRepositoryImpl
import ru.gardetra.sbis.tasks.repository.impl.TasksCountersRepositoryImpl
import ru.gardetra.sbis.stubs.tasks.TasksStore

@RunWith(RobolectricTestRunner::class)
class TaskFoldersTest {

    private val me = UUID.randomUUID()
    private val deputy = UUID.randomUUID()
    private val boss = UUID.randomUUID()

    /**
     * Only the title, executor, author and unread flag vary between tasks; each task id is random.
     */
    private fun task(title: String, executor: UUID, author: UUID, isUnread: Boolean = false) =
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), title, executor, author, isUnread = isUnread))

    @After
    fun clear() = TasksStore.clear()

    @Test
    fun `folders of the registry on me are created, renamed and removed, and the lists follow`() {
        task("Принять поставку", me, boss, isUnread = true)
        task("Пересчитать остатки", me, boss)
        task("Подписать акт", boss, me)
        val repository = FoldersRepositoryImpl()

        // The observers subscribe before any change, so they collect every update. The
        // moving-target list includes the root folder, while the showing list holds only the
        // folders created under it.
        val targets = repository.listUpdates(ForMovingToFolder(me, RegistryType.ON_ME)).test()
        val shown = repository.listUpdates(ForFolderShowing(me, RegistryType.ON_ME)).test()
        val fromMe = repository.listUpdates(ForFolderShowing(me, RegistryType.FROM_ME)).test()
        // Before any folder exists, the moving-target list holds exactly one entry, the root,
        // which becomes the parent of both new folders.
        val root = targets.values().last().getOrThrow().result.single()
        repository.create(root.folder.uuid, "Склад").blockingAwait()
        repository.create(root.folder.uuid, "Отчёты").blockingAwait()
        // Destructuring needs at least two folders in the showing list and takes them in creation
        // order.
        val (store, reports) = shown.values().last().getOrThrow().result
        repository.rename(store.folder.uuid, "Приёмка").blockingAwait()
        repository.delete(reports.folder.uuid).blockingAwait()

        assertEquals(2L, root.folder.counters.mainCounter)
        // The destructured items were read before the rename, so they still carry the old titles.
        assertEquals(listOf("Склад", "Отчёты"), listOf(store, reports).map { it.folder.title })
        assertEquals(listOf("Приёмка"), shown.values().last().getOrThrow().result.map { it.folder.title })
        assertEquals(listOf("Мои задачи", "Приёмка"), targets.values().last().getOrThrow().result.map { it.folder.title })
        // Folders created under the ON_ME root do not appear in the FROM_ME registry.
        assertEquals(emptyList<String>(), fromMe.values().last().getOrThrow().result)
    }

    @Test
    fun `tasks are delegated to a deputy and the delegation is cancelled`() {
        TasksStore.putFace(deputy, "Петров Пётр")
        val repository = FoldersRepositoryImpl()
        // distinctUntilChanged drops repeated equal states, so the recorded values are null, the
        // delegation, then null again.
        val updates = repository.reassignmentsUpdates(me).distinctUntilChanged().test()

        repository.reassign(ReassignArgs.OtherFace(me, deputy)).blockingAwait()
        val delegated = repository.readReassign(me).blockingGet().delegation
        repository.cancelReassign(ReassignArgs.OtherFace(me, deputy)).blockingAwait()

        // The delegation holds the deputy's id together with the name registered through putFace.
        assertEquals(Delegation(deputy, "Петров Пётр"), delegated)
        assertNull(repository.readReassign(me).blockingGet().delegation)
        assertEquals(listOf(null, delegated, null), updates.values().map { it.getOrThrow().delegation })
    }

    @Test
    fun `the counters of a face count its tasks on it, the unread ones and the tasks from it`() {
        // The observer subscribes before the tasks exist, so its last emission reflects all three
        // inserts.
        val counters = TasksCountersRepositoryImpl().listUpdates(TasksCountersRepository.ListUpdatesArgs(me)).test()
        task("Принять поставку", me, boss, isUnread = true)
        task("Пересчитать остатки", me, boss)
        task("Подписать акт", boss, me)

        val last = counters.values().last().getOrThrow().result.single()
        // On me the main counter is 2 and the additional counter is 1, the single unread task.
        // From me the main counter is 1, the task where the boss is the executor.
        assertEquals(listOf(2L, 1L, 1L), listOf(last.onMe.mainCounter, last.onMe.additionalCounter, last.fromMe.mainCounter))
    }

    @Test
    fun `the tablet side panel shows the registry's folders, then its filter groups, and follows a new folder`() {
        // One group is seeded per branch. Only the MYTASKS group ends up in the ON_ME panel, while
        // the FROMME group does not appear.
        TasksStore.putFilterGroup(BranchType.MYTASKS, Group().apply { base = BaseFilter("Непрочитанные", UUID.randomUUID(), ColorSchemeType.BLACK, TasksCounter(1L, 0L), false) })
        TasksStore.putFilterGroup(BranchType.FROMME, Group().apply { base = BaseFilter("На контроле", UUID.randomUUID(), ColorSchemeType.BLACK, TasksCounter(0L, 0L), false) })
        val folders = FoldersRepositoryImpl()
        val panel = SidePanelRepositoryImpl().listUpdates(SidePanelRepository.ListUpdatesArgs(me, RegistryType.ON_ME)).test()
        // The panel's first item is the root folder item, which serves as the parent for the new
        // folder.
        val root = panel.values().last().getOrThrow().result.first().folder!!

        folders.create(root.folder.uuid, "Склад").blockingAwait()

        val items = panel.values().last().getOrThrow().result
        // Folder items come first, root then new folder, followed by filter items. Each item
        // carries either a folder or a filter, and the other is null.
        assertEquals(listOf("Мои задачи", "Склад", null), items.map { it.folder?.folder?.title })
        assertEquals(listOf(null, null, "Непрочитанные"), items.map { it.filter?.filter?.title })
    }
}
