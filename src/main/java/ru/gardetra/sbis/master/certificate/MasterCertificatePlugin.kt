package ru.gardetra.sbis.master.certificate

import ru.gardetra.sbis.edo_decl.tasks.certificate.MasterCertificateIntentProvider
import ru.gardetra.sbis.master.certificate.contract.MasterCertificateFeatureImpl
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Класс плагина фичи настройки мастера сертификатов.
 */
internal object MasterCertificatePlugin : BasePlugin<Unit>() {

    /**
     * Кастомизация фичи не нужна.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Фича не зависит от других модулей.
     */
    override val dependency = Dependency.Builder().build()

    /**
     * Both entries go through getFeature(), so MasterCertificateProvider and
     * MasterCertificateIntentProvider always get the same MasterCertificateFeatureImpl instance,
     * created on first access.
     */
    override val api: Set<FeatureWrapper<out Feature>> get() = apiFeatures

    /** Описание api в виде set. */
    val apiFeatures = setOf(
        FeatureWrapper(MasterCertificateProvider::class.java) { getFeature() },
        FeatureWrapper(MasterCertificateIntentProvider::class.java) { getFeature() }
    )

    /**
     * Используем lazy для ленивой инициализации при обращении
     */
    private val feature: Lazy<MasterCertificateFeatureImpl> = lazy { MasterCertificateFeatureImpl() }

    /**
     * Ленивая инициализация фичи.
     * @return Фича.
     */
    internal fun getFeature() = feature.value
}
