/*
 * Derives the OpeningFlow from the OpeningScanFragment. The fragment is fetched from its provider
 * on each get() and passed to OpeningScanComponentModule.provideOpeningFlow.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpeningScanComponentModule_ProvideOpeningFlowFactory implements Factory<OpeningFlow> {
  public final OpeningScanComponentModule module;

  // The fragment must be available whenever get() runs, because the flow is built from it.
  public final Provider<OpeningScanFragment> fragmentProvider;

  public OpeningScanComponentModule_ProvideOpeningFlowFactory(OpeningScanComponentModule module,
      Provider<OpeningScanFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpeningFlow get() {
    return provideOpeningFlow(module, fragmentProvider.get());
  }

  // Stores the module and the fragment provider without touching the fragment.
  public static OpeningScanComponentModule_ProvideOpeningFlowFactory create(
      OpeningScanComponentModule module, Provider<OpeningScanFragment> fragmentProvider) {
    return new OpeningScanComponentModule_ProvideOpeningFlowFactory(module, fragmentProvider);
  }

  public static OpeningFlow provideOpeningFlow(OpeningScanComponentModule instance,
      OpeningScanFragment fragment) {
    // If the module returns a null flow, checkNotNullFromProvides throws a NullPointerException,
    // so injection stops at this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOpeningFlow(fragment));
  }
}
