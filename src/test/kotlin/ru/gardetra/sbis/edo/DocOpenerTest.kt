/*
 * Opens documents through the DocOpener feature and checks which card fragment is shown. A type
 * that has a card factory registered in DocOpenerRegistry gets that factory's fragment, and
 * another type gets a fragment of class WebviewDocCardFragment. open takes the activity the opener
 * starts, builds it from that intent, and polls the child fragments of the single fragment inside
 * it until a card appears. The test signs in and registers the factory before opening anything.
 */
package ru.gardetra.sbis.edo

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpenerRegistry
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.edo.doc.opener.decl.card.config.DocCardConfig
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DefaultDocModel
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class DocOpenerTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который открывает документы через функцию edo и регистрирует свою карточку счёта. */
    class CardPlugin : BasePlugin<Unit>() {
        // Both providers are assigned by the require callbacks when PluginSystem.initialize
        // registers the plugin.
        lateinit var opener: FeatureProvider<DocOpener>
        lateinit var registry: FeatureProvider<DocOpenerRegistry>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(DocOpener::class.java) { opener = it }
            .require(DocOpenerRegistry::class.java) { registry = it }
            .build()
        override val customizationOptions = Unit
    }

    class InvoiceCardFragment : Fragment()

    @Parcelize
    object InvoiceCardFactory : AppliedDocCardFactory {
        override val supportedDocTypes get() = listOf("Счёт")
        override val cardType get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED
        override fun newDocCardFragment(config: DocCardConfig): Fragment =
            InvoiceCardFragment().apply { arguments = android.os.Bundle().apply { putString("title", config.docModel.docTitle) } }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Initializing here gives each test instance a fresh plugin system with this plugin
     * registered.
     */
    private val card = CardPlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /** Открывает документ так, как его открывает приложение, и возвращает показанную карточку. */
    private fun open(type: String, title: String): Fragment {
        // The model gets a random id, the type, an address string built from the title, and the
        // title itself.
        card.opener.get().open(app, OpenDocByModelRequest(DefaultDocModel(UUID.randomUUID(), type, "https://docs.invalid/$title", title)))
        val intent = shadowOf(app).nextStartedActivity
        // The activity class comes from the recorded intent's component and is cast to
        // FragmentActivity without a check.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the started screen holds anything but one top-level fragment.
        val opener = activity.supportFragmentManager.fragments.single()
        // Без своей карточки окно сначала спрашивает сервер о печатной форме (в фоне).
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns as soon as a card appears; single also fails if more than one child is
            // present.
            if (opener.childFragmentManager.fragments.isNotEmpty()) return opener.childFragmentManager.fragments.single()
            Thread.sleep(20)
        }
        // Reached only when no card appeared while polling, in which case single fails the test.
        return opener.childFragmentManager.fragments.single()
    }

    @Test
    fun `a document of a registered type opens its applied card, another one the webview card`() {
        AppStandIn.signIn()
        // Registration must come before open, which decides the card when the screen is built.
        card.registry.get().registerAppliedDocCardFactory(InvoiceCardFactory)

        val invoice = open("Счёт", "Счёт 15")
        assertEquals(InvoiceCardFragment::class.java, invoice.javaClass)
        assertEquals("Счёт 15", invoice.requireArguments().getString("title"))

        val letter = open("Письмо", "Письмо 3")
        // The webview card is checked by its simple class name alone.
        assertEquals("WebviewDocCardFragment", letter.javaClass.simpleName)
    }
}
