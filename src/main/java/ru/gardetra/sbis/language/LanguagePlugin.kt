/*
 * Registers the language module as a plugin. It publishes LanguageComponent and LanguageFeature,
 * declares CommonSingletonComponent and LoginInterface as required features, and installs a finder
 * so that LanguageProvider can locate the feature. The component is created lazily on first access
 * from the two providers that the dependency callbacks assign, so it must not be read before those
 * callbacks have run. Initialization only registers the finder.
 */
package ru.gardetra.sbis.language

import android.content.Context
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.di.LanguageComponentInitializer
import ru.gardetra.sbis.language.di.LanguageDependency
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация [BasePlugin] сервиса работы с выбранным пользователем языком.
 */
object LanguagePlugin : BasePlugin<Unit>(), LanguageComponent.Holder {

    override val customizationOptions: Unit = Unit

    /**
     * Both wrappers take lambdas, so the component and the feature are resolved only when a
     * consumer asks for them, not when this set is built.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LanguageComponent::class.java) { languageComponent },
        FeatureWrapper(LanguageFeature::class.java) { languageFeature }
    )

    /**
     * The require callbacks fill the lateinit providers below. Reading either provider before its
     * callback runs throws UninitializedPropertyAccessException.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .build()

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private val lazyLanguageComponent: Lazy<LanguageComponent> = lazy {
        LanguageComponentInitializer(object : LanguageDependency {

            // LoginInterface is fetched from its provider on every read, not once when the
            // component is created.
            override val loginInterface: LoginInterface
                get() = loginInterfaceProvider.get()

        }).init(commonSingletonComponentProvider.get())
    }

    override fun initialize() {
        LanguageProvider.setFinder(::findLanguageFeature)
    }

    override val languageComponent: LanguageComponent
        get() = lazyLanguageComponent.value

    /**
     * The context argument is ignored, and every lookup gets the same lazily built feature
     * instance.
     */
    private fun findLanguageFeature(context: Context): LanguageFeature {
        return languageFeature
    }

    /**
     * Created once, on first use, with the plugin's application property.
     */
    private val languageFeature: LanguageFeature by lazy { LanguageFeatureImpl(application) }
}
