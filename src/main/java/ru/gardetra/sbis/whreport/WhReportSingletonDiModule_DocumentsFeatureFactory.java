/*
 * Supplies a WrhDocumentsFeature by fetching WhReportModuleDependencies from the provider and
 * passing them to the module's documentsFeature method. Both get and the static helper go through
 * the same null check.
 */
package ru.gardetra.sbis.whreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;

@DaggerGenerated
public final class WhReportSingletonDiModule_DocumentsFeatureFactory implements Factory<WrhDocumentsFeature> {
    public final Provider<WhReportModuleDependencies> dependenciesProvider;
    public final WhReportSingletonDiModule module;

    public WhReportSingletonDiModule_DocumentsFeatureFactory(WhReportSingletonDiModule module, Provider<WhReportModuleDependencies> provider) {
        this.module = module;
        this.dependenciesProvider = provider;
    }

    @Override
    public WrhDocumentsFeature get() {
        // Dependencies are fetched on every call and nothing is cached, so each get invokes the
        // module method again.
        return documentsFeature(this.module, this.dependenciesProvider.get());
    }

    public static WhReportSingletonDiModule_DocumentsFeatureFactory create(WhReportSingletonDiModule module, Provider<WhReportModuleDependencies> provider) {
        return new WhReportSingletonDiModule_DocumentsFeatureFactory(module, provider);
    }

    public static WrhDocumentsFeature documentsFeature(WhReportSingletonDiModule instance, WhReportModuleDependencies dependencies) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.documentsFeature(dependencies));
    }
}
