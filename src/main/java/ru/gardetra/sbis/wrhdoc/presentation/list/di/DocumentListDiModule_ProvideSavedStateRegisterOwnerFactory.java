/*
 * Supplies a SavedStateRegistryOwner derived from a Fragment. get fetches the Fragment from its
 * provider and lets DocumentListDiModule.provideSavedStateRegisterOwner produce the owner from it.
 * In AndroidX, a Fragment is itself a SavedStateRegistryOwner, but which owner is returned is left
 * to the module method.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListDiModule_ProvideSavedStateRegisterOwnerFactory implements Factory<SavedStateRegistryOwner> {
  public final DocumentListDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public DocumentListDiModule_ProvideSavedStateRegisterOwnerFactory(DocumentListDiModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateRegistryOwner get() {
    // The Fragment is fetched anew on each get, so the owner tracks whatever fragment the provider
    // yields at that moment.
    return provideSavedStateRegisterOwner(module, fragmentProvider.get());
  }

  public static DocumentListDiModule_ProvideSavedStateRegisterOwnerFactory create(
      DocumentListDiModule module, Provider<Fragment> fragmentProvider) {
    return new DocumentListDiModule_ProvideSavedStateRegisterOwnerFactory(module, fragmentProvider);
  }

  public static SavedStateRegistryOwner provideSavedStateRegisterOwner(
      DocumentListDiModule instance, Fragment fragment) {
    // The result is checked by checkNotNullFromProvides, which throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateRegisterOwner(fragment));
  }
}
