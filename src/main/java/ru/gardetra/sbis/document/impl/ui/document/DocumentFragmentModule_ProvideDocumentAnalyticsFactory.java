/*
 * Dagger factory that produces DocumentAnalytics by passing the DocumentDependency from its
 * provider to the module's provideDocumentAnalytics. The dependency is resolved anew on each get,
 * and a null result is rejected.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.DocumentAnalytics;
import ru.gardetra.sbis.document.impl.DocumentDependency;

/**
 * Factory for {@code DocumentFragmentModule.provideDocumentAnalytics}, which provides {@link DocumentAnalytics}
 * from the document dependency.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideDocumentAnalyticsFactory implements Factory<DocumentAnalytics> {
    // Module instance that holds the providing method.
    public final DocumentFragmentModule module;

    public final Provider<DocumentDependency> dependencyProvider;

    public DocumentFragmentModule_ProvideDocumentAnalyticsFactory(DocumentFragmentModule module,
            Provider<DocumentDependency> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public DocumentAnalytics get() {
        // Fetches the dependency first, then delegates to the static method.
        return provideDocumentAnalytics(module, dependencyProvider.get());
    }

    public static DocumentFragmentModule_ProvideDocumentAnalyticsFactory create(
            DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
        // Builds the factory without resolving anything.
        return new DocumentFragmentModule_ProvideDocumentAnalyticsFactory(module, dependencyProvider);
    }

    public static DocumentAnalytics provideDocumentAnalytics(DocumentFragmentModule instance,
            DocumentDependency dependency) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideDocumentAnalytics(dependency));
    }
}
