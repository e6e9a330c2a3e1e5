package ru.gardetra.sbis.wrhdoc

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.pickers.ClientsStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.wizard.impl.WizardFragment
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.createDocument.WrhdocCreateFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.executors.ExecutorsSelectionFragment

/** Шаг исполнителей мастера создания складского документа: клиенты типа, выбранный завершает шаг карточкой нового документа. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentExecutorsTest {

    /** Экран, который открывает мастер создания складских документов (мастер даёт плагин мастера edo). */
    class CallerPlugin : BasePlugin<Unit>() {
        lateinit var wizard: FeatureProvider<DocWizard>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder().require(DocWizard::class.java) { wizard = it }.build()
        override val customizationOptions = Unit
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** Ждёт [done] не дольше 20 с, раскладывая списки экрана [root], чтобы они показали строки. */
    private fun settle(root: () -> View?, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            root()?.let(::all)?.filterIsInstance<RecyclerView>()?.forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            Thread.sleep(20)
        }
    }

    private fun View.click(text: String) =
        generateSequence(all(this).first { (it as? TextView)?.text?.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun `the executors step of an incoming invoice lists the clients, the picked one ends the step in the card of the new document`() {
        val tag = UUID.randomUUID().toString().take(8)
        val title = "Поступление $tag"
        RegulationStore.put(Regulation().apply { uuid = UUID.randomUUID(); this.title = title; docType = DocumentType.SHIPPING_INC.docTypeName })
        ClientsStore.putClient("ООО Ромашка $tag")
        val picked = ClientsStore.putClient("ООО Василёк $tag")
        PermissionServiceStore.grant(DocumentType.SHIPPING_INC.permissionString, AccessMode.WRITE)
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication() as Application, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        activity.theme.applyStyle(ru.gardetra.sbis.storekeepercommon.R.style.StrCommonFilterSearchPanelThemeDefault, true)
        WrhdocCreateFeature(caller.wizard.get()).createWrhdocCreateMasterFragmentTransaction(
            listOf(DocumentType.SHIPPING_INC.docTypeName),
            WrhdocCreateFeature.FragmentTransactionArgs(activity.supportFragmentManager, android.R.id.content, "wrhdoc_create")
        ).commitNow()
        val wizard = activity.supportFragmentManager.findFragmentByTag("wrhdoc_create") as WizardFragment
        fun current(): Fragment? = wizard.childFragmentManager.findFragmentById(ru.gardetra.sbis.wizard.R.id.wizardFragmentContainerView)
        fun shown(text: String) = current()?.view?.let(::all)?.any { (it as? TextView)?.text?.toString() == text } == true

        // Регламент типа (другие тесты заносят свои регламенты того же типа: тогда мастер даёт выбрать).
        settle({ current()?.view }) { current() is ExecutorsSelectionFragment || shown(title) }
        if (current() !is ExecutorsSelectionFragment) current()!!.requireView().click(title)
        settle({ current()?.view }) { current() is ExecutorsSelectionFragment && shown(picked.name) }
        assertTrue(current() is ExecutorsSelectionFragment)
        assertTrue(shown("ООО Ромашка $tag") && shown(picked.name))

        // Выбор отдаётся шагу, как его отдаёт окно клиентов (ClientSingleSelectionContract.onClickClient): шаг
        // завершается клиентом, мастер открывает карточку нового документа.
        (current() as ExecutorsSelectionFragment).onClickClient(CrmClient.Client(
            picked.id, picked.crmPk, null, picked.name, ClientType.COMPANY, null, null, null, null, null, emptyList(), emptyList(),
            null, null, null, null, false, "", "", "", null
        ))
        settle({ current()?.view }) { current() is DocumentFragment }
        assertTrue("${current()}", current() is DocumentFragment)
    }
}
