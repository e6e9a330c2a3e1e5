/*
 * Builds the draft create view model by passing the fragment and its arguments, each read from a
 * provider, to the module's provideCreateViewModel. get calls the module on every call and keeps
 * nothing itself. The static provideCreateViewModel does the same for values already in hand, and
 * create only wraps the constructor.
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
public final class InoutDraftModule_ProvideCreateViewModelFactory implements Factory<InoutDraftCreateViewModel> {
  private final InoutDraftModule module;

  private final Provider<InoutDraftFragment> fragmentProvider;

  private final Provider<InoutDraftFragmentArgs> argsProvider;

  public InoutDraftModule_ProvideCreateViewModelFactory(InoutDraftModule module,
      Provider<InoutDraftFragment> fragmentProvider, Provider<InoutDraftFragmentArgs> argsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public InoutDraftCreateViewModel get() {
    // Both providers are read only when get runs. In this component they are instance providers
    // that return the objects given to the component factory.
    return provideCreateViewModel(module, fragmentProvider.get(), argsProvider.get());
  }

  public static InoutDraftModule_ProvideCreateViewModelFactory create(InoutDraftModule module,
      Provider<InoutDraftFragment> fragmentProvider, Provider<InoutDraftFragmentArgs> argsProvider) {
    return new InoutDraftModule_ProvideCreateViewModelFactory(module, fragmentProvider, argsProvider);
  }

  public static InoutDraftCreateViewModel provideCreateViewModel(InoutDraftModule instance,
      InoutDraftFragment fragment, InoutDraftFragmentArgs args) {
    // A null returned by the module throws NullPointerException rather than being handed to the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateViewModel(fragment, args));
  }
}
