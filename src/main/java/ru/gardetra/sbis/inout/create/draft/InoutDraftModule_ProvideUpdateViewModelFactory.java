/*
 * Builds the draft update view model from the fragment and an InoutDraftUpdateViewModelFactory,
 * handing both to the module's provideUpdateViewModel. The factory input comes from another
 * provider. Resolving it here may therefore first build that factory from the fragment and the
 * InoutCreateDependency.
 */
package ru.gardetra.sbis.inout.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InoutDraftModule_ProvideUpdateViewModelFactory implements Factory<InoutDraftUpdateViewModel> {
  private final InoutDraftModule module;

  private final Provider<InoutDraftFragment> fragmentProvider;

  private final Provider<InoutDraftUpdateViewModelFactory> updateViewModelFactoryProvider;

  public InoutDraftModule_ProvideUpdateViewModelFactory(InoutDraftModule module,
      Provider<InoutDraftFragment> fragmentProvider,
      Provider<InoutDraftUpdateViewModelFactory> updateViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.updateViewModelFactoryProvider = updateViewModelFactoryProvider;
  }

  @Override
  public InoutDraftUpdateViewModel get() {
    // Reading updateViewModelFactoryProvider here triggers its own build on first use. In this
    // component that provider is cached, so repeated calls pass the same factory instance.
    return provideUpdateViewModel(module, fragmentProvider.get(), updateViewModelFactoryProvider.get());
  }

  public static InoutDraftModule_ProvideUpdateViewModelFactory create(InoutDraftModule module,
      Provider<InoutDraftFragment> fragmentProvider,
      Provider<InoutDraftUpdateViewModelFactory> updateViewModelFactoryProvider) {
    return new InoutDraftModule_ProvideUpdateViewModelFactory(module, fragmentProvider, updateViewModelFactoryProvider);
  }

  public static InoutDraftUpdateViewModel provideUpdateViewModel(InoutDraftModule instance,
      InoutDraftFragment fragment, InoutDraftUpdateViewModelFactory updateViewModelFactory) {
    // A null returned by the module throws NullPointerException here instead of surfacing later in
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateViewModel(fragment, updateViewModelFactory));
  }
}
