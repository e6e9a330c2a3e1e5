/*
 * Walks the employee selection screen the way a calling plugin uses it. Caller requires
 * EmployeeSelectionFeature; its intent opens EmployeeSelectionActivity, and its result manager
 * publishes the final choice. putEmployees fills EmployeesControllerStore with one folder and
 * three employees, two of them inside the folder. The test opens the folder, checks both rows,
 * searches twice, presses done and inspects the published result. titles() pumps the main looper
 * before reading the rows.
 */
package ru.gardetra.sbis.recipient_selection

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionItemType
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultDataContract
import ru.gardetra.sbis.design.selection.idleMain
import ru.gardetra.sbis.design.selection.selectorRows
import ru.gardetra.sbis.mvp.R as MvpR
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionActivity
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionPlugin
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeature
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.pickers.EmployeesControllerStore

@RunWith(RobolectricTestRunner::class)
class EmployeeSelectionTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран, который выбирает ответственного, как документы склада: через фичу выбора сотрудников. */
    object Caller : BasePlugin<Unit>() {
        lateinit var employees: FeatureProvider<EmployeeSelectionFeature>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(EmployeeSelectionFeature::class.java) { employees = it }.build()
        override val customizationOptions = Unit
    }

    @Before
    fun putEmployees() {
        EmployeesControllerStore.clear()
        // The folder's id is the parent for the next two employees; the first employee has no
        // parent and stays at the top level.
        val store = EmployeesControllerStore.addFolder("Склад", chiefName = "Петров Пётр")
        EmployeesControllerStore.addEmployee("Анна", "Сидорова", "Бухгалтер")
        EmployeesControllerStore.addEmployee("Иван", "Иванов", "Кладовщик", store.id)
        EmployeesControllerStore.addEmployee("Пётр", "Петров", "Начальник склада", store.id)
    }

    @Test
    fun `employees of a department are picked, searched, and the choice is published`() {
        val app = RuntimeEnvironment.getApplication()
        // EmployeeSelectionPlugin is registered next to Caller so that the required feature has a
        // supplier.
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, EmployeeSelectionPlugin, Caller) })
        val feature = Caller.employees.get()
        val published = mutableListOf<EmployeesSelectionResultDataContract>()
        // Subscribed before the screen opens, so the result published by done is recorded in
        // `published`.
        feature.getEmployeesSelectionResultManager().selectionDoneObservable.subscribe { published += it }
        val intent = feature.getEmployeesRecipientSelectionActivityIntent(EmployeesSelectionFilter(false), app)
        val activity = Robolectric.buildActivity(EmployeeSelectionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(MvpR.id.multi_selection_list)
        // The top level lists the folder first, then the top-level employee.
        assertEquals(listOf("Склад", "Сидорова Анна"), titles(list))
        assertEquals("Сотрудники", activity.findViewById<TextView>(MvpR.id.multi_selection_title).text.toString())

        // Row 0 is the folder; clicking it opens the folder, so the list shows its two employees
        // and the title becomes the folder name.
        selectorRows(list)[0].performClick()
        assertEquals(listOf("Иванов Иван", "Петров Пётр"), titles(list))
        assertEquals("Склад", activity.findViewById<TextView>(MvpR.id.multi_selection_title).text.toString())
        // Clicking each row's checkbox container selects both employees in the folder.
        selectorRows(list).forEach { it.findViewById<View>(R.id.checkbox_container).performClick() }

        // A query that matches nobody gives an empty list.
        search(activity, "Юрий")
        assertEquals(emptyList<String>(), titles(list))
        // Every surname contains "ов", so the search covers all three employees, including the one
        // outside the folder, and no folder row appears.
        search(activity, "ов")
        assertEquals(listOf("Сидорова Анна", "Иванов Иван", "Петров Пётр"), titles(list))
        activity.findViewById<View>(MvpR.id.multi_selection_done).performClick()
        // Idling the main looper lets the done click publish its result before `published` is
        // read.
        idleMain()

        val result = published.single()
        assertTrue(result.isSuccess)
        // Only the two checked employees are published; the search match that was never checked is
        // not.
        assertEquals(listOf("Иванов Иван", "Петров Пётр"), result.getEmployeesAndFoldersData().map { it.name })
        assertTrue(result.getEmployeesAndFoldersData().all { it.type == EmployeeSelectionItemType.PERSON })
        assertTrue(activity.isFinishing)
    }

    private fun search(activity: Activity, query: String) {
        // The query is applied by setting the field's text; callers read the results through
        // titles(), which waits for them.
        activity.findViewById<EditText>(MvpR.id.multi_selection_search).setText(query)
    }

    private fun titles(list: RecyclerView): List<String> {
        // страницы приходят с фонового потока интерактора
        repeat(10) { Thread.sleep(30); idleMain(); selectorRows(list) }
        // Employee rows have contact_title and folder rows have employee_department_title; the
        // elvis operator falls back to the second when the first is missing.
        return selectorRows(list).map { row ->
            (row.findViewById<TextView>(R.id.contact_title) ?: row.findViewById(R.id.employee_department_title)).text.toString()
        }
    }
}
