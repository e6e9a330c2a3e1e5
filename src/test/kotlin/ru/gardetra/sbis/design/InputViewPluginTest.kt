package ru.gardetra.sbis.design

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.view.input.searchinput.util.SearchStateRepository
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.verification_decl.login.AuthEventsObservableProvider
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class InputViewPluginTest {

    /** Плагин входа, который сообщает о входе и выходе из аккаунта (как AuthPlugin). */
    object Login : BasePlugin<Unit>(), AuthEventsObservableProvider {
        val events: PublishSubject<AuthEvent> = PublishSubject.create()
        override fun getEventsObservable(): Observable<AuthEvent> = events
        override val api: Set<FeatureWrapper<out Feature>> =
            setOf(FeatureWrapper(AuthEventsObservableProvider::class.java) { this })
        override val dependency: Dependency = Dependency.Builder().build()
        override val customizationOptions = Unit
    }

    @Test
    fun `logout through the login plugin clears saved search queries, login keeps them`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager().apply { registerPlugins(Login) })
        SearchStateRepository.save("nomenclature", "болт")

        Login.events.onNext(AuthEvent(AuthEvent.EventType.LOGIN))
        assertEquals("болт", SearchStateRepository.get("nomenclature"))

        Login.events.onNext(AuthEvent(true, AuthEvent.EventType.LOGOUT))
        assertNull(SearchStateRepository.get("nomenclature"))
    }
}
