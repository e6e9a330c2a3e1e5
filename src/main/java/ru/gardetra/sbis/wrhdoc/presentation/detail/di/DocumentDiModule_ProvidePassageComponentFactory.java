/*
 * Builds a PassageComponent for a Dagger graph from three inputs: a PassageComponentFactory, a
 * Fragment and a PassageDI configuration. On each get() the factory resolves them in that order.
 * It passes them, with the module, to DocumentDiModule.providePassageComponent and returns that
 * method's non-null result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import androidx.fragment.app.Fragment;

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
public final class DocumentDiModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  public final DocumentDiModule module;

  public final Provider<PassageComponentFactory> factoryProvider;

  public final Provider<Fragment> fragmentProvider;

  // Configuration object handed to the module as the third argument. Like the other providers, it
  // is read only inside get().
  public final Provider<PassageDI> diProvider;

  public DocumentDiModule_ProvidePassageComponentFactory(DocumentDiModule module,
      Provider<PassageComponentFactory> factoryProvider, Provider<Fragment> fragmentProvider,
      Provider<PassageDI> diProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.diProvider = diProvider;
  }

  @Override
  public PassageComponent get() {
    // Nothing is cached, so each call resolves all three providers and asks the module for a
    // component again.
    return providePassageComponent(module, factoryProvider.get(), fragmentProvider.get(), diProvider.get());
  }

  public static DocumentDiModule_ProvidePassageComponentFactory create(DocumentDiModule module,
      Provider<PassageComponentFactory> factoryProvider, Provider<Fragment> fragmentProvider,
      Provider<PassageDI> diProvider) {
    return new DocumentDiModule_ProvidePassageComponentFactory(module, factoryProvider, fragmentProvider, diProvider);
  }

  public static PassageComponent providePassageComponent(DocumentDiModule instance,
      PassageComponentFactory factory, Fragment fragment, PassageDI passageDI) {
    // A null component from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(factory, fragment, passageDI));
  }
}
