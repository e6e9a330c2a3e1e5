/*
 * Checks that the filter list of the ON_ME registry is built from the filter groups in the stub
 * store. A view model made by FiltersViewModelFactory loads them through FiltersRepositoryImpl.
 * The test polls result on the main looper until a FiltersUpdateSuccess arrives, then checks one
 * item and reads createResult.
 */
package ru.gardetra.sbis.tasks.impl.filters

import android.os.Looper
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.tasks.generated.BaseFilter
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ColorSchemeType
import ru.gardetra.sbis.tasks.generated.Group
import ru.gardetra.sbis.tasks.generated.GroupItemType
import ru.gardetra.sbis.tasks.generated.TasksCounter
import ru.gardetra.sbis.tasks.repository.impl.FiltersRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class FiltersViewModelTest {

    @After
    fun clear() = TasksStore.clear()

    /**
     * Builds a filter group whose BaseFilter carries the title, a fresh uuid, BLACK, a
     * TasksCounter(1, 0) and false. Nested groups are passed as children.
     */
    private fun group(title: String, type: GroupItemType = GroupItemType.NORMAL, vararg children: Group) = Group().apply {
        this.type = type
        base = BaseFilter(title, UUID.randomUUID(), ColorSchemeType.BLACK, TasksCounter(1L, 0L), false)
        this.children = arrayListOf(*children)
    }

    @Test
    fun `the filters of the registry on me list checkboxes and an expanded group, and only a checked one is returned`() {
        TasksStore.putFilterGroup(BranchType.MYTASKS, group("Непрочитанные"))
        TasksStore.putFilterGroup(BranchType.MYTASKS, group("Исполнитель", GroupItemType.GROUP, group("Петров Пётр"), group("Иванов Иван")))
        val viewModel = FiltersViewModelFactory(UUID.randomUUID(), RegistryType.ON_ME, emptyList(), null, "Не указан", 240, FiltersRepositoryImpl())
            .create(FiltersViewModel::class.java)

        var items: List<FilterItemViewModel>? = null
        // Up to 300 polls with 10 ms sleeps. After a success arrives, the remaining rounds only
        // idle and read the items again, without sleeping.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            items = (viewModel.result.value as? FiltersUpdateSuccess)?.items ?: return@repeat Thread.sleep(10)
        }
        // JUnit's fail throws, so the test ends here when no success ever arrived.
        val shown = items ?: return fail("no filters")
        (shown.single { it.title.get() == "Петров Пётр" } as CheckableFilterItemViewModel).isChecked.set(true)

        // The list is flat: a group's title is followed by its children's titles in the order they
        // were given.
        assertEquals(listOf("Непрочитанные", "Исполнитель", "Петров Пётр", "Иванов Иван"), shown.map { it.title.get() })
        // createResult returns only the checked filter, not the unchecked siblings or the group.
        assertEquals(listOf("Петров Пётр"), viewModel.createResult().filters.map { it.filter.title })
    }
}
