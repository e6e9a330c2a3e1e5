/*
 * Supplies the document screen's DocumentContract.ViewModel on demand as a Dagger Factory. get()
 * takes the current Fragment and DocumentVMFactory from their providers and hands both to
 * DocumentDiModule.provideViewModel. The static provideViewModel can be called without an instance
 * of this class, and it rejects a null result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideViewModelFactory implements Factory<ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract.ViewModel> {
  public final DocumentDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<DocumentVMFactory> factoryProvider;

  public DocumentDiModule_ProvideViewModelFactory(DocumentDiModule module,
      Provider<Fragment> fragmentProvider, Provider<DocumentVMFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DocumentContract.ViewModel get() {
    // Both providers are resolved on every call, fragment before factory, so each get() asks the
    // module for a ViewModel again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DocumentDiModule_ProvideViewModelFactory create(DocumentDiModule module,
      Provider<Fragment> fragmentProvider, Provider<DocumentVMFactory> factoryProvider) {
    return new DocumentDiModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DocumentContract.ViewModel provideViewModel(DocumentDiModule instance,
      Fragment fragment, DocumentVMFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
