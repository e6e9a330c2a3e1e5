/*
 * Checks the warehouse documents plugin from the side of an app screen. MainScreen is registered
 * next to AppStandIn and declares that it needs two features, which the plugin manager hands it
 * during PluginSystem.initialize. The settings and permission stores are filled first, so that
 * only write-offs are allowed, and only then is the system started and signed in. The test then
 * reads the published registry types and opens two new write-offs through the documents feature.
 * Finally it asks for a document the server does not hold.
 */
package ru.gardetra.sbis.wrhdoc

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

@RunWith(RobolectricTestRunner::class)
class WrhDocumentPluginTest {

    /** Главный экран приложения: берёт складские документы у их плагина. */
    object MainScreen : BasePlugin<Unit>() {
        /**
         * Filled by the require callback below when the plugin manager resolves MainScreen's
         * dependencies. Reading it before PluginSystem.initialize throws
         * UninitializedPropertyAccessException.
         */
        lateinit var documents: FeatureProvider<WrhDocumentsFeature>
        lateinit var types: FeatureProvider<RegistryTypeListFeature>
        /**
         * MainScreen offers no features of its own and only uses the ones it requires.
         */
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(WrhDocumentsFeature::class.java) { documents = it }
            .require(RegistryTypeListFeature::class.java) { types = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the documents plugin lists the permitted types and opens a document of a type, an unknown document opens nothing`() {
        // Сервер разрешает только акты списания.
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(DocRegistryTypeInfo(DocRegistryType.WRITE_OFF, true, 0, "WRITE_OFF", "WRI"))))
        // Every document type is set to NONE first, so that the WRITE grant on the next line
        // leaves write-offs as the only type with access.
        DocumentType.values().forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.NONE) }
        PermissionServiceStore.grant(DocumentType.WRITE_OFF.permissionString, AccessMode.WRITE)
        // Runs after both stores are filled, so the plugins start with these settings and
        // permissions. Registering MainScreen here is what fills documents and types.
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, MainScreen) })
        AppStandIn.signIn()

        val typeList = MainScreen.types.get()
        // The subscription is made before refresh so that the test observer catches the list that
        // refresh publishes.
        val published = typeList.subscribeRegistryTypeList().test()
        typeList.refresh()
        // Blocks until the first list arrives and checks only that one.
        val types = published.awaitCount(1).values().first()
        // Only RegistryType.Inner entries carry a documentType, so other entries are dropped. The
        // permitted inner types must then be exactly [WRITE_OFF].
        assertEquals(listOf(DocumentType.WRITE_OFF), types.filterIsInstance<RegistryType.Inner>().map { it.documentType })

        // Six characters of a random UUID make the warehouse names unique for each run.
        val tag = UUID.randomUUID().toString().take(6)
        val writeOffs = AllDocumentsDataService(app).getDocumentDataService(DocumentType.WRITE_OFF)
        // Creates a write-off for a warehouse with id 90 and a fresh UUID, named for example "Зал
        // ab12cd", and waits for the created document.
        fun create(warehouse: String) = writeOffs
            .createDocumentRx(WarehouseData(90L, UUID.randomUUID(), false, "$warehouse $tag", null, true), null, null, null, false)
            .blockingGet()
        val documents = listOf(create("Зал"), create("Подсобка"))
        val feature = MainScreen.documents.get()
        // Each document is looked up by its uuid, server id and type name. The 10-second timeout
        // makes a lookup that never answers fail the test instead of hanging it.
        documents.forEach { document ->
            val opened = feature.createDocumentFragmentIfFound(document.uuid, document.originalId!!, DocumentType.WRITE_OFF.docTypeName)
                .timeout(10, TimeUnit.SECONDS).blockingGet()
            assertTrue("${document.number} opens in the documents host: $opened", opened is DocumentHostFragment)
            // Bundle.get(String) is deprecated, and the line below reads every argument with it.
            @Suppress("DEPRECATION")
            val shown = opened!!.requireArguments().keySet().map { opened.requireArguments().get(it) }.filterIsInstance<DocumentIdentifier>()
            // Exactly one DocumentIdentifier must be among the fragment's arguments, and it must
            // name the document that was asked for.
            assertEquals(listOf(document.uuid), shown.map { it.docUUID })
        }
        // A random uuid with id -1 matches nothing, so the lookup completes with no fragment and
        // blockingGet returns null.
        assertNull(
            "a document the server does not hold",
            feature.createDocumentFragmentIfFound(UUID.randomUUID(), -1L, DocumentType.WRITE_OFF.docTypeName).blockingGet()
        )
    }
}
