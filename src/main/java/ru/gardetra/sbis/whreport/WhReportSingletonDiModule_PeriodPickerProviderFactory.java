/*
 * Supplies a PeriodPickerInterface by reading WhReportModuleDependencies from the provider and
 * handing them to the module's periodPickerProvider method. The static helper can also be called
 * directly with a ready dependencies object.
 */
package ru.gardetra.sbis.whreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;

@DaggerGenerated
public final class WhReportSingletonDiModule_PeriodPickerProviderFactory implements Factory<PeriodPickerInterface> {
    public final Provider<WhReportModuleDependencies> dependenciesProvider;
    public final WhReportSingletonDiModule module;

    public WhReportSingletonDiModule_PeriodPickerProviderFactory(WhReportSingletonDiModule module, Provider<WhReportModuleDependencies> provider) {
        this.module = module;
        this.dependenciesProvider = provider;
    }

    @Override
    public PeriodPickerInterface get() {
        // The provider is read on every get, so each call invokes the module method again and
        // nothing is stored between calls.
        return periodPickerProvider(this.module, this.dependenciesProvider.get());
    }

    public static WhReportSingletonDiModule_PeriodPickerProviderFactory create(WhReportSingletonDiModule module, Provider<WhReportModuleDependencies> provider) {
        return new WhReportSingletonDiModule_PeriodPickerProviderFactory(module, provider);
    }

    public static PeriodPickerInterface periodPickerProvider(WhReportSingletonDiModule instance, WhReportModuleDependencies dependencies) {
        // A null from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.periodPickerProvider(dependencies));
    }
}
