/*
 * Checks that a task link handed to the app's link controller ends in a start of DocOpenerActivity
 * carrying the task's uuid. LinksPart pulls in the controller and the registrar. After
 * initialization and sign-in, the test registers LinkOpenHandlerProvider and seeds the task. It
 * then submits the link and polls Robolectric's queue of started activities to inspect the intent.
 */
package ru.gardetra.sbis.tasks.impl.addon

import android.os.Looper
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerActivity
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.tasks.impl.addon.link_opener.LinkOpenHandlerProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

@RunWith(RobolectricTestRunner::class)
class TaskLinkTest {

    /** Модуль приложения, который открывает ссылки; обработчик задач регистрирует так же, как TasksPlugin. */
    class LinksPart : BasePlugin<Unit>() {
        /**
         * Both providers are set by the require callbacks; the test reads them only after
         * PluginSystem.initialize has run with this plugin registered.
         */
        lateinit var controller: FeatureProvider<OpenLinkController.Provider>
        lateinit var registrar: FeatureProvider<LinkOpenerRegistrar.Provider>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(OpenLinkController.Provider::class.java) { controller = it }
            .require(LinkOpenerRegistrar.Provider::class.java) { registrar = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Empties TasksStore, so the task put here is not seen by other tests.
     */
    @After
    fun clear() = TasksStore.clear()

    @Test
    fun `a link to a task opens its card through the document opener`() {
        val app = RuntimeEnvironment.getApplication()
        // Registers LinksPart next to AppStandIn and keeps the plugin itself for later access to
        // its providers.
        val links = LinksPart().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
        AppStandIn.signIn()
        // The tasks handler is registered, with the user signed in, before any link is submitted.
        links.registrar.get().linkOpenerRegistrar.registerProvider(LinkOpenHandlerProvider)
        val task = UUID.randomUUID()
        // The task is stored under the uuid that the link will carry.
        TasksStore.putTask(TasksStore.ServerTask(task, "Принять поставку", UUID.randomUUID(), UUID.randomUUID()))

        // processAndForget returns nothing to wait on, so the started activity is polled below.
        // The link's guid is the task uuid and its type is document.
        links.controller.get().openLinkController.processAndForget("https://online.example/opendoc.html?guid=$task&type=document")
        var started: android.content.Intent? = null
        // Up to 150 rounds of draining the main looper with 20 ms sleeps, about 3 s.
        // nextStartedActivity takes the oldest queued start and gives null while none is queued.
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity
            if (started != null) break
            Thread.sleep(20)
        }

        assertNotNull(started)
        // The intent must target DocOpenerActivity by class name.
        assertEquals(DocOpenerActivity::class.java.name, started!!.component?.className)
        // Reads the request under the key DocOpenerFragment defines; the !! fails the test if it
        // is missing.
        val request = started.getParcelableExtra<OpenDocByModelRequest>(DocOpenerFragment.OPEN_DOC_REQUEST_ARG)!!
        assertEquals(task, request.docModel.docUuid)
    }
}
