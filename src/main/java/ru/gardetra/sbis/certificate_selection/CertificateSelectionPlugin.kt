/*
 * Declares the certificate selection plugin. It publishes a CertificateSelectionComponentFactory
 * backed by CertificateSelectionComponentFactoryImpl and declares one required and one optional
 * dependency, whose providers are stored in internal fields. It has no customization options and
 * does no initialization work.
 */
package ru.gardetra.sbis.certificate_selection

import ru.gardetra.sbis.certificate_selection.component.impl.CertificateSelectionComponentFactoryImpl
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля CertificateSelectionPlugin
 */
object CertificateSelectionPlugin : BasePlugin<Unit>() {

    /**
     * Pairs the published interface with a constructor reference, so the implementation is created
     * through that reference and not here.
     */
    private val apiFeatures = setOf(
        FeatureWrapper(
            CertificateSelectionComponentFactory::class.java,
            ::CertificateSelectionComponentFactoryImpl
        )
    )
    /**
     * The setter lambdas write the resolved providers into the fields below; the optional one may
     * leave certificateDetailsIntentFactory null.
     */
    private val dependencyDeclaration = Dependency.Builder()
        .optional(CertificateDetailsIntentFactory::class.java) { certificateDetailsIntentFactory = it }
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .build()
    private val defaultCustomizationOptions = Unit

    /**
     * Опциональная фича, задающая [CertificateDetailsIntentFactory]. Подробнее см. в документации к [CertificateDetailsIntentFactory].
     * @see CertificateDetailsIntentFactory
     */
    internal var certificateDetailsIntentFactory: FeatureProvider<CertificateDetailsIntentFactory>? =
        null

    /**
     * Because this is lateinit, reading it before the required dependency has been set throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    override fun initialize() {}

    override val api: Set<FeatureWrapper<out Feature>> get() = apiFeatures

    override val dependency: Dependency get() = dependencyDeclaration

    override val customizationOptions: Unit get() = defaultCustomizationOptions
}
