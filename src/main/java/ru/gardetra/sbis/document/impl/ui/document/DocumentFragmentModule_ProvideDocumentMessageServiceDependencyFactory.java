/*
 * Dagger factory that produces DocumentMessageServiceDependency by passing a DataSource from its
 * provider to the module's provideDocumentMessageServiceDependency. The source is fetched on each
 * get, and a null result is rejected.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency;
import ru.gardetra.sbis.document.impl.DataSource;

/**
 * Factory for {@code DocumentFragmentModule.provideDocumentMessageServiceDependency}, which provides
 * {@link DocumentMessageServiceDependency} from a {@link DataSource}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory implements Factory<DocumentMessageServiceDependency> {
    // Module instance holding the providing method.
    public final DocumentFragmentModule module;

    // Supplies the DataSource that the dependency is built from.
    public final Provider<DataSource> sourceProvider;

    public DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory(
            DocumentFragmentModule module, Provider<DataSource> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public DocumentMessageServiceDependency get() {
        // Resolves the source on every call, then delegates to the static method.
        return provideDocumentMessageServiceDependency(module, sourceProvider.get());
    }

    public static DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory create(
            DocumentFragmentModule module, Provider<DataSource> sourceProvider) {
        // Only wraps the module and the provider.
        return new DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory(module, sourceProvider);
    }

    public static DocumentMessageServiceDependency provideDocumentMessageServiceDependency(
            DocumentFragmentModule instance, DataSource source) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideDocumentMessageServiceDependency(source));
    }
}
