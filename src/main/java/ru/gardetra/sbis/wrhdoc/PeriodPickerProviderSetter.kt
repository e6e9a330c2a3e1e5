/*
 * Stores a provider of PeriodPickerInterface.Provider. Each call to the component's
 * getPeriodPickerInterface() asks the resolved Provider for a new interface.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [PeriodPickerInterface.Provider]. */
internal object PeriodPickerProviderSetter : (FeatureProvider<PeriodPickerInterface.Provider>) -> Unit {

    override fun invoke(provider: FeatureProvider<PeriodPickerInterface.Provider>) {
        WrhDocumentPlugin.periodPickerInterfaceProvider = provider
    }
}
