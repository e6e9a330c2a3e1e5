/*
 * Supplies a WhReportDataService by taking an Android Context from its provider and passing it to
 * the module's whReportsDataService method. The static helper null-checks the result.
 */
package ru.gardetra.sbis.whreport;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.whreport.domain.WhReportDataService;

@DaggerGenerated
public final class WhReportSingletonDiModule_WhReportsDataServiceFactory implements Factory<WhReportDataService> {
    public final Provider<Context> contextProvider;
    public final WhReportSingletonDiModule module;

    public WhReportSingletonDiModule_WhReportsDataServiceFactory(WhReportSingletonDiModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    @Override
    public WhReportDataService get() {
        // The Context is read from the provider at each get, not when the factory is built, so the
        // provider is only consulted when a service is requested.
        return whReportsDataService(this.module, this.contextProvider.get());
    }

    public static WhReportSingletonDiModule_WhReportsDataServiceFactory create(WhReportSingletonDiModule module, Provider<Context> provider) {
        return new WhReportSingletonDiModule_WhReportsDataServiceFactory(module, provider);
    }

    public static WhReportDataService whReportsDataService(WhReportSingletonDiModule instance, Context context) {
        // A null service from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.whReportsDataService(context));
    }
}
