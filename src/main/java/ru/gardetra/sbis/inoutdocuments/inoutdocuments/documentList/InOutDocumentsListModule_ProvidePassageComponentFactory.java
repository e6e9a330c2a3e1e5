/*
 * Obtains the PassageComponent for the document list by combining the fragment, a PassageDI and
 * the host's InOutDocumentDependency in InOutDocumentsListModule.providePassageComponent. get()
 * resolves all three providers and defers to the static method, which makes the module call and
 * rejects null, so the component type matches what the fragment's member injector expects for its
 * passageComponent field.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentDependency;

@DaggerGenerated
public final class InOutDocumentsListModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  public final InOutDocumentsListModule module;

  public final Provider<InOutDocumentListFragment> fragmentProvider;

  public final Provider<PassageDI> diProvider;

  /**
   * Passed to the module as its hostDependency argument, the third one.
   */
  public final Provider<InOutDocumentDependency> dependencyProvider;

  public InOutDocumentsListModule_ProvidePassageComponentFactory(InOutDocumentsListModule module,
      Provider<InOutDocumentListFragment> fragmentProvider, Provider<PassageDI> diProvider,
      Provider<InOutDocumentDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.diProvider = diProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PassageComponent get() {
    // Providers are resolved in the order fragment, PassageDI, host dependency on each call; a
    // failing provider stops the call before the module runs.
    return providePassageComponent(module, fragmentProvider.get(), diProvider.get(), dependencyProvider.get());
  }

  public static InOutDocumentsListModule_ProvidePassageComponentFactory create(
      InOutDocumentsListModule module, Provider<InOutDocumentListFragment> fragmentProvider,
      Provider<PassageDI> diProvider, Provider<InOutDocumentDependency> dependencyProvider) {
    return new InOutDocumentsListModule_ProvidePassageComponentFactory(module, fragmentProvider, diProvider, dependencyProvider);
  }

  public static PassageComponent providePassageComponent(InOutDocumentsListModule instance,
      InOutDocumentListFragment fragment, PassageDI passageDI,
      InOutDocumentDependency hostDependency) {
    // A null component from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(fragment, passageDI, hostDependency));
  }
}
