/*
 * Connects the onboarding module to the plugin system. The dependency builder stores one required
 * and three optional feature providers into private fields, api exposes OnboardingFeature, and
 * initialize() prepares the Dagger singleton component that creates that feature. The component is
 * wrapped in lazy, so it is built the first time singletonComponent is read, for example when the
 * api lambda runs. initialize() must have run before that read, or the lateinit component throws
 * UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.onboarding

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.contract.OnboardingDependency
import ru.gardetra.sbis.onboarding.contract.providers.OnboardingProvider
import ru.gardetra.sbis.onboarding.di.DaggerOnboardingSingletonComponent
import ru.gardetra.sbis.onboarding.di.OnboardingSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Плагин онбординга: даёт [OnboardingFeature]; страницы берёт у [OnboardingProvider] приложения.
 */
object OnboardingPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the require callback; reading it before that throws, because it is lateinit.
     */
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    /**
     * The optional providers stay null unless their callbacks run.
     */
    private var onboardingProvider: FeatureProvider<OnboardingProvider>? = null
    private var permissionFeature: FeatureProvider<PermissionFeature>? = null
    private var loginInterface: FeatureProvider<LoginInterface>? = null

    private lateinit var component: Lazy<OnboardingSingletonComponent>

    /** Компонент собирается при первом обращении: фичи других плагинов к тому времени готовы. */
    internal val singletonComponent: OnboardingSingletonComponent
        get() = component.value

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OnboardingFeature::class.java) { singletonComponent.onboardingFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(MainActivityProvider::class.java) { mainActivityProvider = it }
        .optional(OnboardingProvider::class.java) { onboardingProvider = it }
        .optional(PermissionFeature::class.java) { permissionFeature = it }
        .optional(LoginInterface::class.java) { loginInterface = it }
        .build()

    override val customizationOptions: Unit get() = Unit

    override fun initialize() {
        // The getters read the plugin fields on every call instead of copying them, so the
        // dependency sees whatever the callbacks have stored.
        val dependency = object : OnboardingDependency {
            override fun getMainActivityIntent() = mainActivityProvider.get().getMainActivityIntent()
            override val onboardingProvider: OnboardingProvider?
                get() = this@OnboardingPlugin.onboardingProvider?.get()
        }
        // Permission and login features are resolved once, inside this lambda, so values stored
        // after the component is built are not seen; absent ones are passed as null.
        component = lazy {
            DaggerOnboardingSingletonComponent.factory()
                .create(application, dependency, permissionFeature?.get(), loginInterface?.get())
        }
    }
}
