/*
 * Drives the recipient selection screen through the plugin system the way a calling module would,
 * then checks what it lists, what search leaves visible and what it publishes. Before each test,
 * putRecipients refills RecipientsControllerStore with three persons and one folder. open()
 * registers Caller next to AppStandIn so both providers get filled, and subscribes to the
 * selection-done stream before starting the activity. The activity is started from an intent built
 * out of the filter bundle. Rows are read through selectorTitles and selectorRows, and idleMain
 * lets main-thread work finish before results are checked.
 */
package ru.gardetra.sbis.recipient_selection

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilter
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilterKeys
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionProvider
import ru.gardetra.sbis.communicator.generated.RecipientFolder
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.idleMain
import ru.gardetra.sbis.design.selection.selectorRows
import ru.gardetra.sbis.design.selection.selectorTitles
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionResultManagerProvider
import ru.gardetra.sbis.recipient_selection.profile.ui.RecipientSelectionActivity
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultData
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.communicator.RecipientsControllerStore

@RunWith(RobolectricTestRunner::class)
class RecipientSelectionActivityTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран, который открывает выбор получателей так, как вложения и панель сообщений. */
    object Caller : BasePlugin<Unit>() {
        // Set by the require callback when the plugin manager resolves Caller's dependencies in
        // open(). Reading it earlier throws UninitializedPropertyAccessException, and because
        // Caller is an object each open() reassigns it.
        lateinit var screen: FeatureProvider<RecipientSelectionProvider>
        lateinit var results: FeatureProvider<RecipientSelectionResultManagerProvider>
        // Caller exports nothing; it only consumes the two providers below.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(RecipientSelectionProvider::class.java) { screen = it }
            .require(RecipientSelectionResultManagerProvider::class.java) { results = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Each test instance gets fresh random uuids, so the assertions compare against these fields
     * and not fixed ids.
     */
    private val ivanov = person("Иван", "Иванов")
    private val petrov = person("Пётр", "Петров")
    private val sidorova = person("Анна", "Сидорова")

    @Before
    fun putRecipients() {
        // Cleared first so that entries added for an earlier test are not listed again.
        RecipientsControllerStore.clear()
        listOf(ivanov, petrov, sidorova).forEach(RecipientsControllerStore::addProfile)
        // The folder's title matches the companyOrDepartment given to every person. In multiple
        // choice it is the fourth row; in single choice it is not listed.
        RecipientsControllerStore.addFolder(RecipientFolder(UUID.randomUUID(), "Склад", 3))
    }

    /**
     * Collects every published result. The tests call single(), so no publication, or more than
     * one, fails them.
     */
    private val published = mutableListOf<RecipientSelectionResultData>()

    private fun open(params: Bundle): RecipientSelectionActivity {
        val app = RuntimeEnvironment.getApplication()
        // AppStandIn and Caller are registered in one manager, which lets Caller's two require
        // callbacks run.
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        // Subscribing happens before the activity is built, so any result emitted during the test
        // lands in published.
        Caller.results.get().recipientSelectionResultManager.getSelectionDoneObservable().subscribe { published += it }
        // The bundle is wrapped in RecipientSelectionFilter; its keys come from
        // RecipientSelectionFilterKeys.
        val intent = Caller.screen.get().getRecipientsSelectionActivityIntent(app, RecipientSelectionFilter(params))
        // Robolectric's setup() takes the activity through create, start and resume, so its views
        // exist on return.
        return Robolectric.buildActivity(RecipientSelectionActivity::class.java, intent).setup().get()
    }

    @Test
    fun `recipients are listed and searched, and the chosen ones are published`() {
        // RESULT_MAX_COUNT is set to Integer.MAX_VALUE; this test then picks two recipients.
        val activity = open(Bundle().apply { putInt(RecipientSelectionFilterKeys.RESULT_MAX_COUNT.key(), Integer.MAX_VALUE) })
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The persons show as surname then first name, followed by the folder.
        assertEquals(listOf("Иванов Иван", "Петров Пётр", "Сидорова Анна", "Склад"), selectorTitles(list))

        // A prefix of one surname leaves just that person; a name nobody has leaves an empty list.
        search(activity, "Пет")
        assertEquals(listOf("Петров Пётр"), selectorTitles(list))
        search(activity, "Юрий")
        assertEquals(emptyList<String>(), selectorTitles(list))

        // An empty query brings the full list back before rows are tapped.
        search(activity, "")
        selectorTitles(list)
        // Rows 0 and 2 are the first and third persons; their selection-icon area toggles the
        // choice rather than finishing.
        selectorRows(list)[0].findViewById<View>(R.id.selection_icon_click_area).performClick()
        selectorRows(list)[2].findViewById<View>(R.id.selection_icon_click_area).performClick()
        idleMain()
        // Done publishes the chosen set; idleMain lets it reach the subscriber before the
        // assertions.
        activity.findViewById<View>(R.id.doneButton).performClick()
        idleMain()
        assertEquals(1, published.single().getResultCode())
        // Compared as sets so the order of the uuids does not matter.
        assertEquals(setOf(ivanov.person.uuid, sidorova.person.uuid), published.single().getContactUuids().toSet())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `single choice lists persons only and publishes the tapped one`() {
        // IS_SINGLE_CHOICE is true here; the folder row drops out and no done button is used.
        val activity = open(Bundle().apply { putBoolean(RecipientSelectionFilterKeys.IS_SINGLE_CHOICE.key(), true) })
        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertEquals(listOf("Иванов Иван", "Петров Пётр", "Сидорова Анна"), selectorTitles(list))
        // In single choice, tapping the row itself (row 1, the second person) is enough to publish
        // and finish.
        selectorRows(list)[1].performClick()
        idleMain()
        assertEquals(listOf(petrov.person.uuid), published.single().getContactUuids())
        assertTrue(activity.isFinishing)
    }

    /**
     * Every person gets the same companyOrDepartment text, equal to the folder's title.
     */
    private fun person(first: String, last: String) =
        EmployeeProfile(Person(UUID.randomUUID(), PersonName(first, last)), companyOrDepartment = "Склад")

    private fun search(activity: RecipientSelectionActivity, query: String) {
        activity.findViewById<EditText>(R.id.searchPanel).setText(query)
    }
}
