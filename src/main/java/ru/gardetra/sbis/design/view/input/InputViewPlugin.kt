/*
 * Registers the input view plugin, which exposes no features and declares one optional dependency
 * on the auth events provider. When initialization finishes, it subscribes to auth events and
 * resets the stored search state on each logout. The dependency builder fills authProvider, so the
 * subscription sees a provider only if one was supplied.
 */
package ru.gardetra.sbis.design.view.input

import ru.gardetra.sbis.design.view.input.searchinput.util.SearchStateRepository
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.AuthEventsObservableProvider
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Плагин [InputView].
 */
internal object InputViewPlugin: BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val customizationOptions = Unit

    /**
     * Built lazily. The builder callback assigns authProvider only when the optional dependency is
     * resolved.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(AuthEventsObservableProvider::class.java) { authProvider = it }
            .build()
    }

    private var authProvider: FeatureProvider<AuthEventsObservableProvider>? = null

    /**
     * The base initialization runs before subscribing, so authProvider has already been set by
     * then.
     */
    override fun doAfterInitialize() {
        super.doAfterInitialize()
        subscribeAuthEvents()
    }

    /**
     * Подписаться на события авторизации/выхода из аккаунта для сброс состояния поисковой строки.
     */
    private fun subscribeAuthEvents() {
        // With no provider the safe-call chain stops and nothing is subscribed. All events other
        // than LOGOUT are filtered out.
        authProvider?.get()
            ?.eventsObservable
            ?.filter { ev -> ev.eventType == AuthEvent.EventType.LOGOUT }
            ?.subscribe {
                SearchStateRepository.reset()
            }
    }

}
