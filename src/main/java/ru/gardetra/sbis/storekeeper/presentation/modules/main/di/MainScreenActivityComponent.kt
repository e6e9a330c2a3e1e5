/*
 * Declares the activity-scoped Dagger component that injects MainActivity. Its factory binds seven
 * separately built features as instances, and MainScreenActivityComponentModule turns them into
 * the main screen addons and helpers. A caller must build the component through Factory.create
 * before calling inject.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.wrhdoc.WrhDocumentsInterface
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature

/**
 * Providers marked PerActivity yield one instance per component object, and unscoped providers
 * yield a value on every request.
 */
@PerActivity
@Component(
    modules = [
        MainScreenActivityComponentModule::class
    ]
)
interface MainScreenActivityComponent {

    fun inject(mainActivity: MainActivity)

    @Component.Factory
    interface Factory {
        // Each argument goes into the graph exactly as passed, and the module's providers then
        // read it by type. Dagger builds the module itself because the factory takes no module
        // argument.
        fun create(
            @BindsInstance wrhDocumentsInterface: WrhDocumentsInterface,
            @BindsInstance permissionFeature: PermissionFeature,
            @BindsInstance onBoardingFeature: OnboardingFeature,
            @BindsInstance loginInterfaceProvider: LoginInterface.Provider,
            @BindsInstance eSignsUnreadCounterProvider: ESignsUnreadCounterProvider,
            @BindsInstance inOutDocumentsFeature: InOutDocumentsFeature,
            @BindsInstance registryTypeListFeature: RegistryTypeListFeature,
        ): MainScreenActivityComponent
    }
}
