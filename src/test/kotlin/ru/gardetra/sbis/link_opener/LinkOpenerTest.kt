/*
 * Runs the link opener end to end inside Robolectric, reaching it only through the plugin system.
 * A test plugin declares four link-opener features as requirements, and `PluginSystem.initialize`
 * fills its lateinit providers while the test instance is built. Each test then takes the
 * registrar and handler creator from those providers and registers handlers. It feeds URLs to the
 * controller through `open` and checks either the labels the handlers append to `opened` or the
 * intents Robolectric records as started. Handlers must be registered before `open` is called,
 * because `processAndForget` returns nothing to check afterwards.
 */
package ru.gardetra.sbis.link_opener

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.webviewer.DocumentViewerActivity

@RunWith(RobolectricTestRunner::class)
class LinkOpenerTest {

    /** Плагин модуля, который открывает ссылки и регистрирует свои обработчики, как модули приложения. */
    class ModulePlugin : BasePlugin<Unit>() {
        /**
         * Set by the matching `require` callback when the plugin system resolves dependencies;
         * reading any of these four before `initialize` has run throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var controller: FeatureProvider<OpenLinkController.Provider>
        lateinit var registrar: FeatureProvider<LinkOpenerRegistrar.Provider>
        lateinit var creator: FeatureProvider<LinkOpenHandlerCreator.Provider>
        lateinit var pending: FeatureProvider<LinkOpenerPendingLinkFeature.Provider>
        /**
         * Empty because this plugin only consumes features and offers none to other plugins.
         */
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(OpenLinkController.Provider::class.java) { controller = it }
            .require(LinkOpenerRegistrar.Provider::class.java) { registrar = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { creator = it }
            .require(LinkOpenerPendingLinkFeature.Provider::class.java) { pending = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs for every test instance, so each test re-initializes the plugin system with
     * `AppStandIn` and a fresh `ModulePlugin` (`it`); the providers are in place before any test
     * body reads them.
     */
    private val module = ModulePlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
    /**
     * Handler calls in the order they happened; the assertions compare whole lists, so both order
     * and count matter.
     */
    private val opened = mutableListOf<String>()

    /**
     * Fire-and-forget: the outcome is visible only through `opened` or through activities started
     * on the shadow application.
     */
    private fun open(url: String) = module.controller.get().openLinkController.processAndForget(url)

    @Test
    fun `our document link goes to the registered handler of its type, by priority`() {
        val creator = module.creator.get().linkOpenerHandlerCreator
        val registrar = module.registrar.get().linkOpenerRegistrar
        // Generic handler for every DOCUMENT link; the asserted "doc d1" shows that the `guid`
        // query parameter becomes `preview.docUuid`.
        registrar.register(creator.createSingle(DocType.DOCUMENT) { preview, _ -> opened += "doc ${preview.docUuid}" })
        // Same type, narrowed to the REVIEW_ITEM subtype with priority 1; a link carrying
        // `subtype=review_item` must reach this handler and not the generic one.
        registrar.register(creator.create {
            on {
                types(DocType.DOCUMENT)
                subtypes(LinkDocSubtype.REVIEW_ITEM)
                priority(1)
                accomplish { preview, _ -> opened += "review ${preview.docUuid}" }
            }
        })

        // The first link has a scheme and the second has none; both must be recognised as our
        // document links.
        open("https://online.example/opendoc.html?guid=d1&type=document")
        open("online.example/opendoc.html?guid=d2&type=document&subtype=review_item")
        assertEquals(listOf("doc d1", "review d2"), opened)
    }

    @Test
    fun `our schemeless link with an address in its query goes to the handler of its document`() {
        val registrar = module.registrar.get().linkOpenerRegistrar
        registrar.register(module.creator.get().linkOpenerHandlerCreator.createSingle(DocType.DOCUMENT) { preview, _ -> opened += "doc ${preview.docUuid}" })

        // The `back` parameter carries a full foreign URL, yet the link must still resolve by its
        // own host and guid, giving "doc d3".
        open("online.example/opendoc.html?guid=d3&type=document&back=https://other.example/page")
        assertEquals(listOf("doc d3"), opened)
    }

    @Test
    fun `an unhandled link of our host opens the web viewer, a foreign link the browser, an unregistered handler is dropped`() {
        val registrar = module.registrar.get().linkOpenerRegistrar
        // Registered and then unregistered straight away, so the person link below finds no
        // handler; the empty `opened` at the end shows the handler was never called.
        val handler = module.creator.get().linkOpenerHandlerCreator.createSingle(DocType.PERSON) { _, _ -> opened += "person" }
        registrar.register(handler)
        registrar.unregister(handler)
        // Adds an activity that accepts ACTION_VIEW for https with the DEFAULT category, so a view
        // intent for a foreign link has an activity to resolve to.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("browser", "Browser"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("browser", "Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") }
        )

        open("https://online.example/opendoc.html?guid=p1&type=person")
        open("https://other.example/page")

        // Drains the recorded intents: `nextStartedActivity` returns null once none are left,
        // which ends the sequence.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // The assertions pin the foreign link's browser intent at index 0 and the web viewer
        // intent at index 1.
        assertEquals("https://other.example/page", started[0].data.toString())
        // An unhandled link of our host is sent explicitly to DocumentViewerActivity, with the URL
        // passed unchanged in the `docwebviewer_url` extra.
        assertEquals(DocumentViewerActivity::class.java.name, started[1].component!!.className)
        assertEquals("https://online.example/opendoc.html?guid=p1&type=person", started[1].getStringExtra("docwebviewer_url"))
        assertEquals(emptyList<String>(), opened)
    }

    @Test
    fun `pending deep link is kept until read once`() {
        val pending = module.pending.get().linkOpenerPendingLinkFeature
        // Nothing is stored yet, so the first read returns null.
        assertNull(pending.getLink(app))
        pending.saveLink(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://online.example/opendoc.html?guid=x")))

        // The stored intent comes back with the same data URI.
        assertEquals(Uri.parse("https://online.example/opendoc.html?guid=x"), pending.getLink(app)!!.data)
        // A second read returns null, so reading the link removes it.
        assertNull(pending.getLink(app))
    }
}
