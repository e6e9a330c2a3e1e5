/*
 * Creates the PassageComponent by handing three inputs to
 * DocumentListDiModule.providePassageComponent: a PassageComponentFactory, a ViewModelStoreOwner
 * and a PassageDI configuration. Each get pulls all three anew from their providers, so the
 * component is not cached here. Any reuse across calls depends on how those bindings and the
 * module method behave.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListDiModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  public final DocumentListDiModule module;

  public final Provider<PassageComponentFactory> passageComponentFactoryProvider;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<PassageDI> passageDIProvider;

  public DocumentListDiModule_ProvidePassageComponentFactory(DocumentListDiModule module,
      Provider<PassageComponentFactory> passageComponentFactoryProvider,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PassageDI> passageDIProvider) {
    this.module = module;
    this.passageComponentFactoryProvider = passageComponentFactoryProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.passageDIProvider = passageDIProvider;
  }

  @Override
  public PassageComponent get() {
    // Providers are read in argument order: factory, then store owner, then configuration. An
    // exception from an earlier provider stops the later ones from being fetched.
    return providePassageComponent(module, passageComponentFactoryProvider.get(), viewModelStoreOwnerProvider.get(), passageDIProvider.get());
  }

  public static DocumentListDiModule_ProvidePassageComponentFactory create(
      DocumentListDiModule module,
      Provider<PassageComponentFactory> passageComponentFactoryProvider,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PassageDI> passageDIProvider) {
    return new DocumentListDiModule_ProvidePassageComponentFactory(module, passageComponentFactoryProvider, viewModelStoreOwnerProvider, passageDIProvider);
  }

  public static PassageComponent providePassageComponent(DocumentListDiModule instance,
      PassageComponentFactory passageComponentFactory, ViewModelStoreOwner viewModelStoreOwner,
      PassageDI passageDI) {
    // A null component from the module fails here with a NullPointerException rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(passageComponentFactory, viewModelStoreOwner, passageDI));
  }
}
