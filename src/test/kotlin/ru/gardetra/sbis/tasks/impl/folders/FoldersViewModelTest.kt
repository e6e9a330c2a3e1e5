/*
 * Checks the folder picker used when moving a task to another folder. The test creates two folders
 * under the root of my ON_ME registry through FoldersRepositoryImpl. It then builds a
 * FoldersViewModel with one of them as the current folder. It polls result until a
 * FoldersUpdateSuccess arrives, clicks every item and records each FolderPicked action emitted.
 */
package ru.gardetra.sbis.tasks.impl.folders

import android.os.Looper
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs.ForFolderShowing
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs.ForMovingToFolder
import ru.gardetra.sbis.tasks.repository.impl.FoldersRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class FoldersViewModelTest {

    private val me = UUID.randomUUID()

    @After
    fun clear() = TasksStore.clear()

    @Test
    fun `moving a task offers the registry's folders with the current one checked, and a tap picks another`() {
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, UUID.randomUUID()))
        val repository = FoldersRepositoryImpl()
        // blockingFirst takes the first emission. getOrThrow rethrows a failed result, and
        // single() requires exactly one folder, the root, before any folder is created.
        val root = repository.listUpdates(ForMovingToFolder(me, RegistryType.ON_ME)).blockingFirst().getOrThrow().result.single()
        repository.create(root.folder.uuid, "Склад").blockingAwait()
        repository.create(root.folder.uuid, "Отчёты").blockingAwait()
        // The first entry of the showing list is taken as "Склад", the first folder created, and
        // becomes the current folder passed to the factory.
        val store = repository.listUpdates(ForFolderShowing(me, RegistryType.ON_ME)).blockingFirst().getOrThrow().result.first()
        val viewModel = FoldersViewModelFactory(ForMovingToFolder(me, RegistryType.ON_ME), repository, store.folder.uuid)
            .create(FoldersViewModel::class.java)
        val picked = mutableListOf<UUID?>()
        // Any other action type fails the cast, and stream errors are rethrown.
        viewModel.action.subscribe({ picked += (it as FolderPicked).folderUuid }, { throw it })

        var items: List<FolderItemViewModel> = emptyList()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Polls as in the filters test: up to 300 rounds, sleeping 10 ms only while no success
            // has arrived.
            items = (viewModel.result.value as? FoldersUpdateSuccess)?.items ?: return@repeat Thread.sleep(10)
        }
        items.forEach { it.onClick() }

        assertEquals(listOf("Мои задачи", "Склад", "Отчёты"), items.map { it.title.get() })
        assertEquals(listOf(false, true, false), items.map { it.isChecked.get() })
        // Three items are clicked but only two picks are expected: the root and "Отчёты". Clicking
        // the already checked "Склад" emits nothing.
        assertEquals(listOf(root.folder.uuid, items[2].uuid), picked)
    }
}
