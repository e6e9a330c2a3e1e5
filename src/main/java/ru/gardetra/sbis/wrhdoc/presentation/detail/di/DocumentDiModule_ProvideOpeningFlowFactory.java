/*
 * Provides an OpeningFlow for a Dagger graph by passing a Fragment, fetched from its provider on
 * each get(), to DocumentDiModule.provideOpeningFlow.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideOpeningFlowFactory implements Factory<OpeningFlow> {
  public final DocumentDiModule module;

  // Read only inside get(), so the fragment is bound when an OpeningFlow is requested, not when
  // this factory is built.
  public final Provider<Fragment> fragmentProvider;

  public DocumentDiModule_ProvideOpeningFlowFactory(DocumentDiModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpeningFlow get() {
    return provideOpeningFlow(module, fragmentProvider.get());
  }

  public static DocumentDiModule_ProvideOpeningFlowFactory create(DocumentDiModule module,
      Provider<Fragment> fragmentProvider) {
    return new DocumentDiModule_ProvideOpeningFlowFactory(module, fragmentProvider);
  }

  public static OpeningFlow provideOpeningFlow(DocumentDiModule instance, Fragment fragment) {
    // A null OpeningFlow from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOpeningFlow(fragment));
  }
}
