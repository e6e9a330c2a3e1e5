/*
 * Supplies the ViewModelStoreOwner binding from a Fragment. On each get, the Fragment is pulled
 * from its provider, and DocumentListDiModule.provideViewModelStoreOwner decides which owner to
 * return for it. In AndroidX, a Fragment is itself a ViewModelStoreOwner, so the store that later
 * ViewModels live in depends on that module method.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListDiModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  public final DocumentListDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public DocumentListDiModule_ProvideViewModelStoreOwnerFactory(DocumentListDiModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment is fetched on every call and nothing is cached, so two gets can return
    // different owners if the provider returns different fragments.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static DocumentListDiModule_ProvideViewModelStoreOwnerFactory create(
      DocumentListDiModule module, Provider<Fragment> fragmentProvider) {
    return new DocumentListDiModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(DocumentListDiModule instance,
      Fragment fragment) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(fragment));
  }
}
