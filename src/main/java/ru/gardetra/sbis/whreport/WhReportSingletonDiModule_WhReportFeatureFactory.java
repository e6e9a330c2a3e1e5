/*
 * Supplies a WhReportFeature by calling the module's no-argument whReportFeature method; unlike
 * the sibling factories it needs no provider, only the module.
 */
package ru.gardetra.sbis.whreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature;

@DaggerGenerated
public final class WhReportSingletonDiModule_WhReportFeatureFactory implements Factory<WhReportFeature> {
    public final WhReportSingletonDiModule module;

    public WhReportSingletonDiModule_WhReportFeatureFactory(WhReportSingletonDiModule module) {
        this.module = module;
    }

    @Override
    public WhReportFeature get() {
        // Each get calls the module again; nothing is stored between calls.
        return whReportFeature(this.module);
    }

    public static WhReportSingletonDiModule_WhReportFeatureFactory create(WhReportSingletonDiModule module) {
        return new WhReportSingletonDiModule_WhReportFeatureFactory(module);
    }

    public static WhReportFeature whReportFeature(WhReportSingletonDiModule instance) {
        // The module method must not return null, or checkNotNullFromProvides throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.whReportFeature());
    }
}
