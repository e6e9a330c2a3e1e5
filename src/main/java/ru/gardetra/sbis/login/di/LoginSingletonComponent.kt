/*
 * Declares the app-scoped Dagger graph for login. Its factory binds the application, AuthConfig,
 * ConsentConfig and AuthDependency as instances, and LoginSingletonModule and the inherited
 * interfaces supply the rest. The properties expose what callers need, and @PerApp keeps scoped
 * bindings single within one component instance.
 */
package ru.gardetra.sbis.login.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.Subject

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.contract.ConsentDependency
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel
import ru.gardetra.sbis.login.common.utils.ConsentConfig
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

@PerApp
@Component(modules = [LoginSingletonModule::class])
interface LoginSingletonComponent : BaseLoginSingletonComponent, ConsentDependency {

    val dependency: AuthDependency

    val config: AuthConfig

    val loginSettingsInterface: LoginSettingsInterface

    val networkUtils: NetworkUtils

    /**
     * Nullable, so the graph may provide no manager and every reader must handle null.
     */
    val loginExtrasManager: LoginExtrasManager?

    val navigationSubject: Subject<NavigationEvent>

    val authUiCompletedChannel: AuthUiCompletedChannel

    /**
     * Also nullable, so readers must cope with a missing delivery service.
     */
    val logDeliveryService: LogDeliveryService?

    @Component.Factory
    interface Factory {
        // Each argument is bound as-is, and the non-null types make all four required.
        fun create(
            @BindsInstance application: Application,
            @BindsInstance config: AuthConfig,
            @BindsInstance consentConfig: ConsentConfig,
            @BindsInstance dependency: AuthDependency,
        ): LoginSingletonComponent
    }

}
