/*
 * Injectable factory for the host-selection automaton of the entry screen. It receives the
 * resource provider, the test credentials validator, the host interactor and the click threshold
 * manager. With those it builds a DiscoveryAuthHostAutomate typed as BaseAuthHostAutomate.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryAuthHostAutomate

/**
 * Фабрика автомата выбора хоста экрана входа.
 */
class BaseAuthHostAutomateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val credentialsValidator: TestCredentialsValidator,
    private val interactor: HostInteractor,
    private val thresholdManager: ClickThresholdManager,
    @Suppress("unused") private val config: AuthConfig
) {

    /**
     * Each call builds a new automaton from the four stored dependencies, so separate callers
     * never share one instance.
     */
    fun create(): BaseAuthHostAutomate =
        DiscoveryAuthHostAutomate(resourceProvider, credentialsValidator, interactor, thresholdManager)
}
