/*
 * Dagger factory that produces a PassageComponent from the module's providePassageComponent. On
 * each get it fetches the fragment, the DocumentDependency and the DataSource from their providers
 * and passes them to the module in that order. A null result is rejected.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;

/**
 * Factory for {@code DocumentFragmentModule.providePassageComponent}, which provides {@link PassageComponent}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
    // Module instance whose method builds the passage component.
    public final DocumentFragmentModule module;

    public final Provider<DocumentFragment> fragmentProvider;

    // Supplies the DocumentDependency passed as the second argument.
    public final Provider<DocumentDependency> dependencyProvider;

    // Supplies the DataSource passed as the third argument.
    public final Provider<DataSource> sourceProvider;

    public DocumentFragmentModule_ProvidePassageComponentFactory(
            DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
            Provider<DocumentDependency> dependencyProvider, Provider<DataSource> sourceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.dependencyProvider = dependencyProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public PassageComponent get() {
        // All three providers are read on every call; this factory does no caching.
        return providePassageComponent(module, fragmentProvider.get(), dependencyProvider.get(), sourceProvider.get());
    }

    public static DocumentFragmentModule_ProvidePassageComponentFactory create(
            DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
            Provider<DocumentDependency> dependencyProvider, Provider<DataSource> sourceProvider) {
        // Builds the factory without resolving any provider.
        return new DocumentFragmentModule_ProvidePassageComponentFactory(module, fragmentProvider, dependencyProvider, sourceProvider);
    }

    public static PassageComponent providePassageComponent(DocumentFragmentModule instance,
            DocumentFragment fragment, DocumentDependency dependency, DataSource source) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(fragment, dependency, source));
    }
}
