/*
 * Supplies an OpeningFeatureContract.Bootstrapper by resolving an AddDocNomenclatureFeature and
 * handing it to OpeningScanComponentModule.provideBootstrapper. The module instance is fixed at
 * construction, while the feature is pulled from its provider on every get().
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpeningScanComponentModule_ProvideBootstrapperFactory implements Factory<OpeningFeatureContract.Bootstrapper> {
  // The module whose provideBootstrapper does the actual construction; the same instance serves
  // every get() call.
  public final OpeningScanComponentModule module;

  public final Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

  public OpeningScanComponentModule_ProvideBootstrapperFactory(OpeningScanComponentModule module,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider) {
    this.module = module;
    this.addDocNomenclatureFeatureProvider = addDocNomenclatureFeatureProvider;
  }

  @Override
  public OpeningFeatureContract.Bootstrapper get() {
    return provideBootstrapper(module, addDocNomenclatureFeatureProvider.get());
  }

  public static OpeningScanComponentModule_ProvideBootstrapperFactory create(
      OpeningScanComponentModule module,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider) {
    return new OpeningScanComponentModule_ProvideBootstrapperFactory(module, addDocNomenclatureFeatureProvider);
  }

  // Static path used by get(). The module's result passes through checkNotNullFromProvides, which
  // throws a NullPointerException if the provides method returned null, so callers never receive a
  // null Bootstrapper.
  public static OpeningFeatureContract.Bootstrapper provideBootstrapper(
      OpeningScanComponentModule instance, AddDocNomenclatureFeature addDocNomenclatureFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapper(addDocNomenclatureFeature));
  }
}
