/*
 * Builds the ViewModelFactory that DocumentFragmentModule declares, for use by a Dagger component.
 * Each get() pulls one value from each of seven providers and passes them, with the module, to the
 * static provideViewModelFactory. That method calls the module's own provideViewModelFactory and
 * rejects a null result. This class keeps no instance between calls, so every get() asks the
 * providers and the module again. Whether the result is shared depends on the providers and on how
 * the component wraps this factory.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager;
import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;

@DaggerGenerated
public final class DocumentFragmentModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * The module is held as an instance, not behind a provider, so the same module object serves
   * every get() call.
   */
  public final DocumentFragmentModule module;

  public final Provider<DocumentFragment> fragmentProvider;

  public final Provider<DataSource> dataSourceProvider;

  public final Provider<DocumentDependency> dependencyProvider;

  public final Provider<ClipboardManager> clipboardManagerProvider;

  public final Provider<ExecutorsSelectionManager> executorsSelectionManagerProvider;

  /**
   * The wildcard type argument lets a binding for any DocumentItemsProvider type fill this slot
   * unchanged.
   */
  public final Provider<DocumentItemsProvider<?>> itemsProvider;

  public final Provider<ActivityStatusConductor> conductorProvider;

  public DocumentFragmentModule_ProvideViewModelFactoryFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider, Provider<DataSource> dataSourceProvider,
      Provider<DocumentDependency> dependencyProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ExecutorsSelectionManager> executorsSelectionManagerProvider,
      Provider<DocumentItemsProvider<?>> itemsProvider,
      Provider<ActivityStatusConductor> conductorProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.executorsSelectionManagerProvider = executorsSelectionManagerProvider;
    this.itemsProvider = itemsProvider;
    this.conductorProvider = conductorProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Java evaluates arguments left to right, so the fragment is resolved first and the conductor
    // last. If any provider throws, the module method is never reached.
    return provideViewModelFactory(module, fragmentProvider.get(), dataSourceProvider.get(), dependencyProvider.get(), clipboardManagerProvider.get(), executorsSelectionManagerProvider.get(), itemsProvider.get(), conductorProvider.get());
  }

  /**
   * Returns the same object as the public constructor and stores the arguments without checking
   * them.
   */
  public static DocumentFragmentModule_ProvideViewModelFactoryFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<DataSource> dataSourceProvider, Provider<DocumentDependency> dependencyProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ExecutorsSelectionManager> executorsSelectionManagerProvider,
      Provider<DocumentItemsProvider<?>> itemsProvider,
      Provider<ActivityStatusConductor> conductorProvider) {
    return new DocumentFragmentModule_ProvideViewModelFactoryFactory(module, fragmentProvider, dataSourceProvider, dependencyProvider, clipboardManagerProvider, executorsSelectionManagerProvider, itemsProvider, conductorProvider);
  }

  public static ViewModelFactory provideViewModelFactory(DocumentFragmentModule instance,
      DocumentFragment fragment, DataSource dataSource, DocumentDependency dependency,
      ClipboardManager clipboardManager,
      ExecutorsSelectionManager executorsSelectionManager, DocumentItemsProvider<?> itemsProvider,
      ActivityStatusConductor conductor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(fragment, dataSource, dependency, clipboardManager, executorsSelectionManager, itemsProvider, conductor));
  }
}
