package ru.gardetra.sbis.design.profile.person.feature

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.person_card.PersonCardPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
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
        var personViews: FeatureProvider<PersonViewComponent>? = null
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency: Dependency = Dependency.Builder()
            .require(PersonViewComponent::class.java) { personViews = it }
            .requirePersonViewComponent()
            .build()
        override val customizationOptions = Unit
    }

    @Test
    fun `app plugins supply the person view component and the person card takes the clicks`() {
        val manager = PluginManager()
        manager.registerPlugins(PhotoUser)
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), manager.apply { registerPlugins(AppStandIn) })

        assertSame(PersonViewPlugin.getPersonViewComponent(), PhotoUser.personViews!!.get())
        assertSame(PersonCardPlugin, PersonViewPlugin.personClickListenerProvider!!.get())
    }
}
