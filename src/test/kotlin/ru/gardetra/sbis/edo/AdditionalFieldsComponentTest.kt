/*
 * Drives the additional-fields component that a registered plugin gets from
 * AdditionalFieldsComponentFactory, hosted in a fragment of a Robolectric FragmentActivity.
 * Generated AdditionalFields data is mapped with toUIModel and handed to setConfig, and the
 * binding items it emits are collected on the host's lifecycle scope. The edit tests open the
 * time, boolean and list pickers through each field view model's editor and answer them, either
 * through the listener or by clicking rows in the picker's RecyclerView. Each answer is then
 * checked in both the view model and component.models. The view test checks collapsing. Because
 * results arrive asynchronously, idleUntil repeatedly idles the main looper and sleeps until a
 * condition holds.
 */
package ru.gardetra.sbis.edo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.selectedModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.TimePickerFragment
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.GroupVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TextFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui.toUIModel
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldListItem
import ru.gardetra.sbis.regulation.generated.AddFieldSettings
import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class AdditionalFieldsComponentTest {

    /**
     * Runs after each test so screens from one test do not stay open for the next.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который правит доп поля документа через компонент edo. */
    class CallerPlugin : BasePlugin<Unit>() {
        // Assigned by the require callback when PluginSystem.initialize registers this plugin.
        lateinit var factory: FeatureProvider<AdditionalFieldsComponentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(AdditionalFieldsComponentFactory::class.java) { factory = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Every item goes into this one folder; each test's section header takes the group id, and
     * items point at it through the parent default.
     */
    private val folder = UUID.randomUUID()
    private val group = UUID.randomUUID()

    /**
     * Fills the generated AddFieldItem constructor by position: a random id, the folder, the title
     * in two places, the type and the value, with unit true and parent null for a section header.
     * The remaining arguments are fixed empty or false values.
     */
    private fun item(type: AddFieldType, title: String, value: AdditionalFieldValue?, unit: Boolean? = null, parent: UUID? = group) =
        AddFieldItem(
            UUID.randomUUID(), folder, title, type, null, value, null, "", title, false,
            arrayListOf(), unit, parent, false, null, null
        )

    /**
     * Makes at most 200 passes, each idling the main looper and sleeping 20 ms while the condition
     * is false, which is about 4 seconds of sleep. Once the condition holds, later passes only
     * re-check it. It never fails on its own; the assertions that follow report a timeout.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            if (!condition()) {
                shadowOf(Looper.getMainLooper()).idle()
                // The sleep gives background threads time to post their results to the main looper
                // before the next idle.
                Thread.sleep(20)
            }
        }
    }

    @Test
    fun `the component lists the document fields for editing and values picked in the time and boolean pickers become the field values`() {
        // A new plugin per test, so the factory provider comes from this test's initialization.
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        val models = AdditionalFields(
            hashMapOf(
                folder to arrayListOf(
                    item(AddFieldType.TEXT, "Реквизиты", null, unit = true, parent = null).apply { id = group },
                    item(AddFieldType.TEXT, "Комментарий", AdditionalFieldValue().apply { stringValue = "Срочно" }),
                    item(AddFieldType.TIME, "Начало", null),
                    item(AddFieldType.LOGICAL, "Оплачено", null)
                )
            ),
            arrayListOf(AddFieldSettings(folder))
        ).toUIModel()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val host = Fragment()
        // commitNow attaches the host at once, so it has a lifecycle scope and a child fragment
        // manager before the component is created for it.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val component = caller.factory.get().getOrCreateComponent(host, host)
        var items: List<BindingItem<*>> = emptyList()
        // items always holds the latest list the component has emitted; it stays empty until the
        // first emission.
        host.lifecycleScope.launch { component.items.collect { items = it } }
        // Edit mode with a visibility checker that returns the models unchanged and a validator
        // that always succeeds, so every field is shown and nothing blocks. The trailing lambda
        // supplies the mapped models.
        component.setConfig(
            AdditionalFieldsComponentMode.Edit(
                object : AdditionalFieldsVisibilityChecker {
                    override suspend fun checkVisibility(models: AdditionalItemsModels) = models
                },
                false,
                object : AdditionalFieldsValidator {
                    override suspend fun validate(models: AdditionalItemsModels) = AdditionalFieldsValidator.Result.Success
                }
            )
        ) { models }
        // Four items: the header plus the text, time and logical fields.
        idleUntil { items.size == 4 }
        val vms = items.map { it.data }
        // The view model classes follow the order of the source items, header first.
        assertEquals(listOf(GroupVM::class, TextFieldVM::class, TimeFieldVM::class, BooleanFieldVM::class), vms.map { it!!::class })
        val parent = FrameLayout(activity)
        // Each item is bound into a new view holder under a throwaway parent, so the test can read
        // the rendered values without a RecyclerView.
        val rows = items.map { item -> item.viewHolderHelper.createViewHolder(parent).also(item::bind).itemView }
        // The text row shows the value taken from stringValue.
        assertEquals("Срочно", rows[1].findViewById<TextInputView>(R.id.edoaddfields_text_input).value)

        val time = vms[2] as TimeFieldVM
        // The editor is set asynchronously, so the test waits for it before clicking.
        idleUntil { time.editor.value != null }
        time.editor.value!!.onClick()
        // The pickers open inside a helper child fragment of the host whose tag ends with
        // support_fragment_tag; single requires exactly one.
        val support = host.childFragmentManager.fragments.single { it.tag?.endsWith("support_fragment_tag") == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(support.childFragmentManager.findFragmentByTag("time_picker_fragment_tag"))
        (support as TimePickerFragment.Listener).onTimePicked(TimePickerFragment.Time(10, 15))
        idleUntil { time.currentModel.value != null }

        assertEquals(TimeValue(10, 15), time.currentModel.value)
        // The value also reaches the component's models; index 2 counts the header at 0, then the
        // text field.
        assertEquals(TimeValue(10, 15), (component.models!!.selectedModels[2] as AdditionalItemModel.Field.Time).value)

        val flag = vms[3] as BooleanFieldVM
        idleUntil { flag.editor.value != null }
        flag.editor.value!!.onClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The boolean picker opens in the same helper fragment as the time picker.
        val picker = support.childFragmentManager.findFragmentByTag("boolean_picker_fragment_tag") as BaseContainerDialogFragment
        val list = views(picker.content!!.requireView()).filterIsInstance<RecyclerView>().single()
        // The list is measured and laid out by hand at 1000 by 2000 so it creates its row views;
        // without layout it has no children to search.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The row is found by the resource text for true, so the test follows that string's value.
        val yes = views(list).filterIsInstance<TextView>().single { it.text == activity.getString(R.string.edoaddfields_boolean_true) }
        (yes.parent as View).performClick()
        idleUntil { flag.currentModel.value == BooleanValue.TRUE }
        assertEquals(BooleanValue.TRUE, flag.currentModel.value)
    }

    @Test
    fun `a value picked in the list picker of a list field becomes the selected item of the field`() {
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        // Three list options built from id and caption pairs, each with false as the third
        // argument.
        val options = listOf("cash" to "Наличные", "card" to "Карта", "transfer" to "Перевод")
            .mapTo(ArrayList()) { (id, caption) -> AdditionalFieldListItem(id, caption, false) }
        val models = AdditionalFields(
            hashMapOf(
                folder to arrayListOf(
                    item(AddFieldType.TEXT, "Оплата", null, unit = true, parent = null).apply { id = group },
                    item(AddFieldType.LIST, "Способ оплаты", AdditionalFieldValue().apply { listValues = options })
                )
            ),
            arrayListOf(AddFieldSettings(folder))
        ).toUIModel()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val component = caller.factory.get().getOrCreateComponent(host, host)
        var items: List<BindingItem<*>> = emptyList()
        host.lifecycleScope.launch { component.items.collect { items = it } }
        component.setConfig(
            AdditionalFieldsComponentMode.Edit(
                object : AdditionalFieldsVisibilityChecker {
                    override suspend fun checkVisibility(models: AdditionalItemsModels) = models
                },
                false,
                object : AdditionalFieldsValidator {
                    override suspend fun validate(models: AdditionalItemsModels) = AdditionalFieldsValidator.Result.Success
                }
            )
        ) { models }
        // Two items: the header and the list field.
        idleUntil { items.size == 2 }
        val field = items[1].data as SelectableListFieldVM
        idleUntil { field.editor.value != null }
        field.editor.value!!.onClick()
        shadowOf(Looper.getMainLooper()).idle()
        val support = host.childFragmentManager.fragments.single { it.tag?.endsWith("support_fragment_tag") == true }
        // The list picker opens in the same helper fragment as the other pickers, under its own
        // tag.
        val picker = support.childFragmentManager.findFragmentByTag("selectable_list_picker_fragment_tag") as BaseContainerDialogFragment
        val list = views(picker.content!!.requireView()).filterIsInstance<RecyclerView>().single()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Only the title views of the rows are kept, matched by id, so other TextViews inside a
        // row are skipped.
        val rows = views(list).filterIsInstance<TextView>().filter { it.id == R.id.edoaddfields_create_text_value_title }
        assertEquals(listOf("Наличные", "Карта", "Перевод"), rows.map { it.text.toString() })
        (rows[1].parent as View).performClick()
        idleUntil { field.currentModel.value.any { it.isSelected } }

        // Only card is selected, in the view model and in the component's models alike.
        assertEquals(listOf("card"), field.currentModel.value.filter { it.isSelected }.map { it.id })
        assertEquals(listOf("card"), (component.models!!.selectedModels[1] as AdditionalItemModel.Field.SelectableList).value.filter { it.isSelected }.map { it.id })
    }

    @Test
    fun `a collapsed view of the fields shows no header of a section whose fields are all hidden`() {
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        // Id of a second section; its field Счёт points at it instead of at group.
        val payment = UUID.randomUUID()
        val models = AdditionalFields(
            hashMapOf(
                folder to arrayListOf(
                    item(AddFieldType.TEXT, "Реквизиты", null, unit = true, parent = null).apply { id = group },
                    item(AddFieldType.TEXT, "Комментарий", AdditionalFieldValue().apply { stringValue = "Срочно" }),
                    item(AddFieldType.TEXT, "Оплата", null, unit = true, parent = null).apply { id = payment },
                    item(AddFieldType.TEXT, "Счёт", AdditionalFieldValue().apply { stringValue = "42" }, parent = payment)
                )
            ),
            arrayListOf(AddFieldSettings(folder))
        ).toUIModel()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val component = caller.factory.get().getOrCreateComponent(host, host)
        var items: List<BindingItem<*>> = emptyList()
        host.lifecycleScope.launch { component.items.collect { items = it } }
        // View mode with the same pass-through visibility checker, false, and a limit of 1.
        component.setConfig(
            AdditionalFieldsComponentMode.View(
                object : AdditionalFieldsVisibilityChecker {
                    override suspend fun checkVisibility(models: AdditionalItemsModels) = models
                },
                false,
                1
            )
        ) { models }
        // Waits only for the first non-empty emission; there is no fixed count to wait for here.
        idleUntil { items.isNotEmpty() }

        // Свёрнуто до одного поля: раздел «Оплата» скрыт целиком, вместе с заголовком.
        assertEquals(listOf("GroupVM", "TextFieldVM", "CollapseVM"), items.map { it.data!!::class.simpleName })
    }

    /**
     * Eager, depth-first list of the root and all its descendants, root first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
