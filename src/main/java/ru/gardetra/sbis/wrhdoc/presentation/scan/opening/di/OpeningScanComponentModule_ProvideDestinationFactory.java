/*
 * Turns the opening-scan InitParams into an OpeningFeatureContract.Destination by calling the
 * module's provideDestination. get() reads the InitParams provider each time and then defers to
 * the static provideDestination, which callers that already hold an InitParams can also use.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpeningScanComponentModule_ProvideDestinationFactory implements Factory<OpeningFeatureContract.Destination> {
  public final OpeningScanComponentModule module;

  // Queried on every get(); this class does not cache the InitParams.
  public final Provider<OpeningScanInputModuleContract.InitParams> initParamsProvider;

  public OpeningScanComponentModule_ProvideDestinationFactory(OpeningScanComponentModule module,
      Provider<OpeningScanInputModuleContract.InitParams> initParamsProvider) {
    this.module = module;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public OpeningFeatureContract.Destination get() {
    return provideDestination(module, initParamsProvider.get());
  }

  public static OpeningScanComponentModule_ProvideDestinationFactory create(
      OpeningScanComponentModule module,
      Provider<OpeningScanInputModuleContract.InitParams> initParamsProvider) {
    return new OpeningScanComponentModule_ProvideDestinationFactory(module, initParamsProvider);
  }

  public static OpeningFeatureContract.Destination provideDestination(
      OpeningScanComponentModule instance,
      OpeningScanInputModuleContract.InitParams initParams) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null, so a
    // missing destination fails at this point instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDestination(initParams));
  }
}
