/*
 * Checks the linked documents feature as a document card uses it. The component is created for a
 * headless fragment and given the document uuid and its linked documents, and it exposes items for
 * the card. The test checks that the two linked documents produce one item showing the first brief
 * in normalized form. It also checks that clicking the item starts LinkedDocsActivity with the
 * document uuid and every source cloud id as extras. ListDI hands over a Lazy that yields null.
 */
package ru.gardetra.sbis.edo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.LinkedDocsActivity
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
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
class LinkedDocsComponentTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Карточка документа, которая показывает связанные документы через функцию edo. */
    class CardPlugin : BasePlugin<Unit>() {
        // The require callback fills this; it is lateinit, so it is read only after
        // PluginSystem.initialize below.
        lateinit var factory: FeatureProvider<LinkedDocsComponentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(LinkedDocsComponentFactory::class.java) { factory = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Экран списка получает контроллер только при открытии; здесь до него не доходит. */
    object ListDI : LinkedDocsDI {
        /**
         * Nothing is computed until the Lazy is read, and then it yields null.
         */
        override fun mobileLinkedDocument(): Lazy<MobileLinkedDocument?> = lazy { null }
    }

    /**
     * The test reads the started activity back through this application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance creates a new plugin and initializes the plugin system again.
     */
    private val card = CardPlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /**
     * brief and sourceCloudId are assigned through this because the parameters share their names.
     */
    private fun doc(brief: String, sourceCloudId: Long) = LinkedDocument().apply {
        uuid = UUID.randomUUID()
        this.brief = brief
        this.sourceCloudId = sourceCloudId
    }

    @Test
    fun `the card shows the first linked document and its click opens the list of all of them`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A fragment without a view, added with commitNow so it is attached synchronously before
        // the component is created for it.
        val cardFragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "card").commitNow() }
        val component = card.factory.get().getOrCreateLinkedDocsComponent(cardFragment, ListDI)
        val documentUuid = UUID.randomUUID()
        // The first brief has spaces at both ends, inner spaces and a newline; the second document
        // has source cloud id 7.
        component.setConfig(LinkedDocsConfig(documentUuid, listOf(doc("  Счёт \n 15 ", 5), doc("Акт", 7))))

        // single asserts that one item stands for both linked documents.
        val item = component.items.single().data as LinkedDocItemData
        // Runs of whitespace collapse to single spaces and the ends are trimmed, so «  Счёт \n 15
        // » becomes «Счёт 15»; the header shows the same text.
        assertEquals("Счёт 15", item.brief)
        assertEquals("Счёт 15", item.header)

        // The intent started by the click is read back from the application's shadow.
        item.onClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LinkedDocsActivity::class.java.name, started.component?.className)
        assertEquals(documentUuid, started.getSerializableExtra("linked_docs_document_uuid_arg"))
        // Source cloud ids come in document order, 5 then 7, as an ArrayList of Long.
        assertEquals(arrayListOf(5L, 7L), started.getSerializableExtra("linked_docs_documents_source_cloud_ids_arg"))
    }
}
