/*
 * Drives the tablet side panel view model over real side panel and folder repositories backed by
 * TasksStore. One test walks a folder through create, rename and remove: a swipe menu action puts
 * a dialog into the action LiveData, and the test answers by writing the reply back into the same
 * LiveData. The other test checks that a filter group holding a nested group yields one header
 * item. The io scheduler is swapped for trampoline before each test and restored after, and every
 * read goes through await, which idles the main looper.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.swipeablelayout.AddFolderIcon
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.RenameIcon
import ru.gardetra.sbis.tasks.generated.BaseFilter
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ColorSchemeType
import ru.gardetra.sbis.tasks.generated.Group
import ru.gardetra.sbis.tasks.generated.GroupItemType
import ru.gardetra.sbis.tasks.generated.TasksCounter
import ru.gardetra.sbis.tasks.repository.impl.FoldersRepositoryImpl
import ru.gardetra.sbis.tasks.repository.impl.SidePanelRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class SidePanelViewModelTest {

    private val me = UUID.randomUUID()

    @After
    fun clear() = TasksStore.clear()

    /**
     * Запросы к папкам идут по одному, как у пользователя: переименование не начинается, пока создание ещё шлёт
     * события о списке, и список, прочитанный до переименования, не приходит после него.
     */
    @Before
    fun runIoInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * Restores the default schedulers so the trampoline replacement does not reach other tests in
     * the same JVM.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    /**
     * Polls for up to 20 seconds of wall-clock time, idling the main looper each round, and
     * returns the first non-null value; the throw after fail gives the compiler a Nothing ending.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("no result")
        throw AssertionError()
    }

    /**
     * Null until the first successful update; only folder items are kept.
     */
    private fun SidePanelViewModel.folders() =
        (result.value as? SidePanelUpdateSuccess)?.items?.filterIsInstance<FolderItemViewModel>()

    /**
     * Waits until the folder titles equal the given ones in the same order, so extra or reordered
     * folders keep it waiting.
     */
    private fun SidePanelViewModel.foldersTitled(vararg titles: String) =
        await { folders()?.takeIf { list -> list.map { it.title.get() } == titles.toList() } }

    /**
     * single throws unless exactly one menu item matches; the matched item's action is then run.
     */
    private fun FolderItemViewModel.menu(pick: (DefaultMenuItem) -> Boolean) =
        (swipeableDelegate.get()!!.swipeMenu as DefaultSwipeMenu).menuItems.single(pick).action()

    @Test
    fun `a folder is created, renamed and removed from the swipe menu of the tablet side panel`() {
        TasksStore.putTask(TasksStore.ServerTask(UUID.randomUUID(), "Принять поставку", me, UUID.randomUUID()))
        val viewModel = SidePanelViewModelFactory(me, "Не указан", 240, SidePanelRepositoryImpl(), FoldersRepositoryImpl())
            .create(SidePanelViewModel::class.java)
        viewModel.tab = RegistryType.ON_ME

        // Before any folder is created, the panel lists only the root folder.
        val root = viewModel.foldersTitled("Мои задачи").single()
        root.menu { it.colorfulItemIcon == AddFolderIcon }
        // The add action opens a name picker with an empty name.
        assertEquals("", (await { viewModel.action.value } as FolderNamePickerDialog).name)
        // Writing FolderNamePicked into action answers the picker; the following wait sees the
        // created folder after the root.
        viewModel.action.value = FolderNamePicked("Склад")
        val store = viewModel.foldersTitled("Мои задачи", "Склад")[1]
        store.menu { it.colorfulItemIcon == RenameIcon }
        // The rename picker opens with the current title; the as? cast keeps await polling while
        // action still holds the earlier FolderNamePicked.
        assertEquals("Склад", (await { viewModel.action.value as? FolderNamePickerDialog }).name)
        viewModel.action.value = FolderNamePicked("Приёмка")
        val renamed = viewModel.foldersTitled("Мои задачи", "Приёмка")[1]
        renamed.menu { it.isRemoveOption }
        // Same polling pattern for the remove confirmation dialog.
        await { viewModel.action.value as? FolderRemoveDialog }
        viewModel.action.value = FolderRemoveConfirmed

        // The result is ignored: waiting for the root title alone shows the folder is gone, and a
        // timeout fails the test.
        viewModel.foldersTitled("Мои задачи")
    }

    @Test
    fun `a filter group with a nested subgroup shows its header once in the tablet side panel`() {
        // Builds a Group of the given type with a fresh filter id, black colour scheme, zero
        // counters and the given children.
        fun filter(title: String, type: GroupItemType, vararg children: Group) = Group().apply {
            this.type = type
            base = BaseFilter(title, UUID.randomUUID(), ColorSchemeType.BLACK, TasksCounter(0L, 0L), false)
            this.children = arrayListOf(*children)
        }
        // The tree has two GROUP nodes, the outer group and the nested one under it, yet the
        // assertion expects a single header.
        TasksStore.putFilterGroup(BranchType.MYTASKS, filter("Срок", GroupItemType.GROUP,
            filter("Просрочены", GroupItemType.NORMAL),
            filter("На неделе", GroupItemType.GROUP, filter("Сегодня", GroupItemType.NORMAL))))
        val viewModel = SidePanelViewModelFactory(me, "Не указан", 240, SidePanelRepositoryImpl(), FoldersRepositoryImpl())
            .create(SidePanelViewModel::class.java)
        viewModel.tab = RegistryType.ON_ME

        // Waits for the first success update that has at least one header, then counts them.
        val items = await { (viewModel.result.value as? SidePanelUpdateSuccess)?.items?.takeIf { list -> list.any { it is HeaderFilterItemViewModel } } }
        assertEquals(1, items.count { it is HeaderFilterItemViewModel })
    }
}
