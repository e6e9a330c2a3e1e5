/*
 * Registers the my-profile module as a plugin and wires its required and optional collaborators
 * into MyProfileFeatureFacade. Reading the lazy dependency builds a Dependency whose callbacks
 * store each supplied FeatureProvider into a lateinit field (required) or a nullable field
 * (optional). initialize() then resolves those providers and passes the facade one anonymous
 * MyProfileDependency that delegates to the four required features and exposes the optional ones
 * as nullable values. The api set publishes the facade under three interfaces, so consumers of any
 * of them reach the same object. Required callbacks must have run before initialize(), or reading
 * a lateinit field throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.my_profile

import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelperFactory
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.MyProfileProvider
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardHostFragmentFactory
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин для работы с модулем моего профиля.
 */
object MyProfilePlugin : BasePlugin<MyProfilePlugin.CustomizationOptions>() {

    //region FeatureProviders
    lateinit var personCardControllerProvider: FeatureProvider<PersonCardControllerWrapper.Provider>
    /**
     * Required providers stay unset until their require callback runs, and reading one earlier
     * throws.
     */
    lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    lateinit var datePickerFeatureProvider: FeatureProvider<DatePickerFeature>
    lateinit var photoSelectionHelperFactoryProvider: FeatureProvider<PhotoSelectionHelperFactory>

    /**
     * Set by a require callback but not read in initialize(); internal, so only code in this
     * module can reach it.
     */
    internal lateinit var employeeCommonSingletonComponentProvider: FeatureProvider<EmployeeCommonSingletonComponent>
    //endregion

    //region Optional feature providers
    /**
     * Можно добавить зависимость через [ru.gardetra.sbis.my_profile.contract.MyProfileDependency.getPersonCardHostFragmentFactory]
     */
    internal var personCardHostFragmentFactoryProvider: FeatureProvider<PersonCardHostFragmentFactory>? = null
    /**
     * Можно добавить зависимость через [ru.gardetra.sbis.my_profile.contract.MyProfileDependency.getCadresFeature]
     */
    internal var cadresFeatureProvider: FeatureProvider<CadresFeature>? = null
    /**
     * Можно добавить зависимость через [ru.gardetra.sbis.my_profile.contract.MyProfileDependency.getCitySelectorIntentFactory]
     */
    internal var citySelectorIntentFactoryProvider: FeatureProvider<CitySelectorIntentFactory>? = null
    /**
     * Можно добавить зависимость через [ru.gardetra.sbis.my_profile.contract.MyProfileDependency.getMotivationFeature]
     */
    internal var motivationFeatureProvider: FeatureProvider<MotivationFeature>? = null

    //endregion

    public const val ACTION_MY_PROFILE_ACTIVITY: String = "ru.gardetra.sbis.storekeeper.MY_PROFILE_ACTIVITY"
    /**
     * Compile-time constants, so reading them does not touch any of the plugin's provider state.
     */
    public const val SHORT_MODE_MY_PROFILE_ACTIVITY: String = "ru.gardetra.sbis.storekeeper.SHORT_MODE_MY_PROFILE_ACTIVITY"

    /**
     * Возвращает API этого плагина
     * @return - [MyProfileProvider], [MyProfileIntentFactory], [MyProfileFragmentFactory]
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(MyProfileProvider::class.java) { MyProfileFeatureFacade },
            FeatureWrapper(MyProfileIntentFactory::class.java) { MyProfileFeatureFacade },
            FeatureWrapper(MyProfileFragmentFactory::class.java) { MyProfileFeatureFacade }
    )

    /**
     * Built once on first access and reused afterwards, so each callback below is registered with
     * a single Dependency instance.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
                .require(DatePickerFeature::class.java) {
                    // Callbacks only store the provider; get() is deferred until initialize(), so
                    // the feature itself is not resolved here.
                    datePickerFeatureProvider = it
                }
                .require(EmployeeCommonSingletonComponent::class.java) {
                    employeeCommonSingletonComponentProvider = it
                }
                .require(PersonCardControllerWrapper.Provider::class.java) {
                    personCardControllerProvider = it
                }
                .require(PhotoSelectionHelperFactory::class.java) {
                    photoSelectionHelperFactoryProvider = it
                }
                .require(LoginInterface.Provider::class.java) {
                    loginInterfaceProvider = it
                }
                .optional(CadresFeature::class.java) {
                    // Optional callbacks may never run, in which case the field keeps its null
                    // default and the matching property in initialize() becomes null.
                    cadresFeatureProvider = it
                }
                .optional(CitySelectorIntentFactory::class.java) {
                    citySelectorIntentFactoryProvider = it
                }
                .optional(PersonCardHostFragmentFactory::class.java) {
                    personCardHostFragmentFactoryProvider = it
                }
                .optional(MotivationFeature::class.java) {
                    motivationFeatureProvider = it
                }
                .build()
    }

    /**
     * Created eagerly with showMotivationIfModuleImplemented = false; the internal constructor
     * keeps other modules from making their own instance.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Must run after all five require callbacks have assigned their fields.
     */
    override fun initialize() {
        // Each "by" delegate expression is evaluated once, when the anonymous object is built, so
        // get() on each required provider is called here and the returned instance backs every
        // delegated member from then on.
        MyProfileFeatureFacade.configure(application, dependency = object : MyProfileDependency, DatePickerFeature by datePickerFeatureProvider.get(),
                PhotoSelectionHelperFactory by photoSelectionHelperFactoryProvider.get(),
                PersonCardControllerWrapper.Provider by personCardControllerProvider.get(),
                LoginInterface.Provider by loginInterfaceProvider.get() {

            // Initializers run once at construction, so a provider assigned after initialize() is
            // not seen; a missing provider yields null rather than an error.
            override val cadresFeature: CadresFeature? = cadresFeatureProvider?.get()
            override val citySelectorIntentFactory: CitySelectorIntentFactory? = citySelectorIntentFactoryProvider?.get()
            override val personCardHostFragmentFactory: PersonCardHostFragmentFactory? = personCardHostFragmentFactoryProvider?.get()
            override val motivationFeature: MotivationFeature? = motivationFeatureProvider?.get()
        })
    }

    /**
     * Настройки модуля
     */
    class CustomizationOptions internal constructor() {
        /***
         * Флаг, разрешающий отображение блока моивации сотрудника при условии его подключения.
         * По умолчанию false.
         */
        var showMotivationIfModuleImplemented: Boolean = false
    }
}
