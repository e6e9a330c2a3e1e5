/*
 * Registers this module as a plugin that exposes ManageFeaturesFeature and declares the three
 * providers it needs. The plugin framework hands each provider to a require callback in
 * dependency, which stores it in a lateinit field. The feature and the DI component are both
 * created lazily, on first use. Those fields must be set before singletonComponent or the account
 * methods are first used.
 */
package ru.gardetra.sbis.manage_features

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.manage_features.contract.ManageFeaturesDependency
import ru.gardetra.sbis.manage_features.data.ManageFeaturesFeatureImpl
import ru.gardetra.sbis.manage_features.data.di.ManageFeaturesComponent
import ru.gardetra.sbis.manage_features.data.di.ManageFeaturesComponentInitializer
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount

/**
 * Плагин управляемых фич, предоставляющий [ManageFeaturesFeature].
 *
 * Здесь вспомогательные данные, нужные для формирования фичи
 *
 */
object ManageFeaturePlugin : BasePlugin<Unit>() {

    /**
     * Компонент, включающий все нужные для функционирования модуля зависимости
     */
    internal val singletonComponent: ManageFeaturesComponent by lazy {
        // The anonymous dependency asks the providers on every call, so account lookups happen
        // when they are needed, not when the component is built.
        val initializer = ManageFeaturesComponentInitializer(object :
            ManageFeaturesDependency {
            override fun getCurrentAccount(): UserAccount? {
                return currentAccountProvider.get().getCurrentAccount()
            }

            override fun getCurrentPersonalAccount(): PersonalAccount {
                return currentPersonalAccountProvider.get().getCurrentPersonalAccount()
            }

        })
        // The value returned by init becomes the cached component, and this runs only once.
        initializer.init(commonSingletonComponentProvider.get())
    }

    /**
     * Each of these fields stays unset until its require callback below runs. Reading one before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    lateinit var currentAccountProvider: FeatureProvider<CurrentAccount>
    lateinit var currentPersonalAccountProvider: FeatureProvider<CurrentPersonalAccount>

    /**
     * ManageFeaturesFeatureImpl is created on the first read of feature, and every later read
     * returns that same instance.
     */
    private val featureLazy = lazy { ManageFeaturesFeatureImpl() }

    val feature: ManageFeaturesFeature
        get() = featureLazy.value

    /**
     * The wrapper's lambda reads feature only when a consumer asks for it, which keeps the
     * implementation lazy.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(ManageFeaturesFeature::class.java) { feature })

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(CurrentAccount::class.java) { currentAccountProvider = it }
        .require(CurrentPersonalAccount::class.java) { currentPersonalAccountProvider = it }
        .build()

    /**
     * Unit means the plugin takes no customization.
     */
    override val customizationOptions: Unit = Unit

}
