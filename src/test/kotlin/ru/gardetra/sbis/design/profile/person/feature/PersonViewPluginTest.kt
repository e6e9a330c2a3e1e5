/*
 * Checks plugin wiring. PhotoUser declares a requirement on PersonViewComponent and is registered
 * together with AppStandIn's plugins. After PluginSystem.initialize, the provider PhotoUser
 * received must return the very component object that PersonViewPlugin exposes. The test then
 * calls the person-click listener and reads the next started activity from the application shadow.
 * That activity must be PersonCardActivity with the person's id under PERSON_UUID_ARG.
 */
package ru.gardetra.sbis.design.profile.person.feature

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.person_card.ui.PersonCardActivity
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
class PersonViewPluginTest {

    /** Плагин, которому нужны фото персон (как плагинам задач и уведомлений). */
    object PhotoUser : BasePlugin<Unit>() {
        /**
         * Set by the require callback during plugin initialization and null before it.
         */
        var personViews: FeatureProvider<PersonViewComponent>? = null
        override val api = emptySet<FeatureWrapper<out Feature>>()
        /**
         * The component is required twice: once through require, with a callback that stores the
         * provider, and once through requirePersonViewComponent.
         */
        override val dependency: Dependency = Dependency.Builder()
            .require(PersonViewComponent::class.java) { personViews = it }
            .requirePersonViewComponent()
            .build()
        override val customizationOptions = Unit
    }

    @Test
    fun `app plugins supply the person view component and a click on a person opens the person card`() {
        val manager = PluginManager(PersonClickListenerFeatureResolver())
        manager.registerPlugins(PhotoUser)
        // PhotoUser is registered first, then AppStandIn's plugins on the same manager, and only
        // then is the system initialized with it.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), manager.apply { registerPlugins(AppStandIn) })

        // assertSame demands the identical instance, not merely an equal one.
        assertSame(PersonViewPlugin.getPersonViewComponent(), PhotoUser.personViews!!.get())
        val app = RuntimeEnvironment.getApplication()
        val person = UUID.randomUUID()
        PersonViewPlugin.personClickListenerProvider!!.get().onPersonClicked(app, person)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PersonCardActivity::class.java.name, opened.component?.className)
        assertEquals(person, opened.getSerializableExtra("PERSON_UUID_ARG"))
    }
}
