/*
 * Produces the OpeningFeatureContract.Feature for the opening scan by pulling six dependencies and
 * passing them to OpeningScanComponentModule.provideOpeningFeature. Besides data services,
 * scheduling and resources, it needs a Destination and a Bootstrapper, two types the same module
 * also provides, so those are resolved before the feature is built. The result is checked for null
 * before it is returned.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpeningScanComponentModule_ProvideOpeningFeatureFactory implements Factory<OpeningFeatureContract.Feature> {
  // The module whose provideOpeningFeature builds the feature; one instance serves every get()
  // call.
  public final OpeningScanComponentModule module;

  // Destination and Bootstrapper come through providers like the other inputs, so they are built
  // inside each get() call of this factory.
  public final Provider<OpeningFeatureContract.Destination> destinationProvider;

  public final Provider<DocumentDataService> documentDataServiceProvider;

  public final Provider<DocFlowDataSource> docFlowDataSourceProvider;

  public final Provider<OpeningFeatureContract.Bootstrapper> bootstrapperProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public OpeningScanComponentModule_ProvideOpeningFeatureFactory(OpeningScanComponentModule module,
      Provider<OpeningFeatureContract.Destination> destinationProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocFlowDataSource> docFlowDataSourceProvider,
      Provider<OpeningFeatureContract.Bootstrapper> bootstrapperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.destinationProvider = destinationProvider;
    this.documentDataServiceProvider = documentDataServiceProvider;
    this.docFlowDataSourceProvider = docFlowDataSourceProvider;
    this.bootstrapperProvider = bootstrapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
  }

  // Resolves the arguments left to right, Destination first and ResourceProvider last. If an
  // earlier provider fails, later ones are not asked and no feature is produced.
  @Override
  public OpeningFeatureContract.Feature get() {
    return provideOpeningFeature(module, destinationProvider.get(), documentDataServiceProvider.get(), docFlowDataSourceProvider.get(), bootstrapperProvider.get(), schedulersProvider.get(), resourceProvider.get());
  }

  // Only stores the module and the six providers; nothing is resolved until get() runs.
  public static OpeningScanComponentModule_ProvideOpeningFeatureFactory create(
      OpeningScanComponentModule module,
      Provider<OpeningFeatureContract.Destination> destinationProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocFlowDataSource> docFlowDataSourceProvider,
      Provider<OpeningFeatureContract.Bootstrapper> bootstrapperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new OpeningScanComponentModule_ProvideOpeningFeatureFactory(module, destinationProvider, documentDataServiceProvider, docFlowDataSourceProvider, bootstrapperProvider, schedulersProvider, resourceProvider);
  }

  // Static form used by get(), also usable with values the caller already holds. The parameter
  // order mirrors the module method, and checkNotNullFromProvides throws a NullPointerException if
  // the module returns null.
  public static OpeningFeatureContract.Feature provideOpeningFeature(
      OpeningScanComponentModule instance,
      OpeningFeatureContract.Destination destination,
      DocumentDataService documentDataService, DocFlowDataSource docFlowDataSource,
      OpeningFeatureContract.Bootstrapper bootstrapper, SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpeningFeature(destination, documentDataService, docFlowDataSource, bootstrapper, schedulersProvider, resourceProvider));
  }
}
