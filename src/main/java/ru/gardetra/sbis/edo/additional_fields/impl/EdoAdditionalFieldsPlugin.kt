/*
 * Registers the additional-fields feature with the plugin framework: it publishes
 * AdditionalFieldsComponentFactory as its API and declares four required features whose providers
 * the framework hands back through the require callbacks. The Dagger root component is built
 * lazily from those providers and the application context on the first read of diComponent, so
 * that read must come after the dependencies have been delivered.
 */
package ru.gardetra.sbis.edo.additional_fields.impl

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.additional_fields.impl.di.AdditionalFieldsDIComponent
import ru.gardetra.sbis.edo.additional_fields.impl.di.DaggerAdditionalFieldsDIComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Плагин модуля дополнительных полей.
 */
object EdoAdditionalFieldsPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only by the matching require callback in dependency; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    lateinit var datePickerFeature: FeatureProvider<DatePickerFeature>
    lateinit var facesSelectionComponentFactory: FeatureProvider<EdoFacesSelectionComponentFactory>

    /** Общий компонент: в его шину окно выбора даты публикует выбранный период. */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /**
     * Di-компонент фичи дополнительных полей.
     */
    private val diComponentLazy = lazy(DIComponentInitializer)

    /**
     * Api фичи дополнительных полей.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(AdditionalFieldsComponentFactory::class.java, ::AdditionalFieldsComponentFactoryImpl))

    /**
     * The plugin takes no customization, so Unit is used as the options type.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Зависимости фичи дополнительных полей.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
        .require(DatePickerFeature::class.java) { datePickerFeature = it }
        .require(EdoFacesSelectionComponentFactory::class.java) { facesSelectionComponentFactory = it }
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .build()

    /**
     * Each read returns the single component that the lazy delegate creates on the first read, so
     * everything in the DI graph shares one root.
     */
    internal val diComponent: AdditionalFieldsDIComponent
        get() = diComponentLazy.value

    /**
     * Инициализация Di-компонента фичи дополнительных полей.
     */
    private object DIComponentInitializer : () -> AdditionalFieldsDIComponent {

        override fun invoke(): AdditionalFieldsDIComponent {
            // Each provider is resolved here, once, when the root component is first built; the
            // OpenLinkController is taken out of its Provider wrapper before binding.
            val diComponent = DaggerAdditionalFieldsDIComponent.factory()
                .create(
                    context = application,
                    openLinkController = openLinkControllerProvider.get().openLinkController,
                    datePickerFeature = datePickerFeature.get(),
                    facesSelectionComponentFactory = facesSelectionComponentFactory.get()
                )
            return diComponent
        }
    }
}
