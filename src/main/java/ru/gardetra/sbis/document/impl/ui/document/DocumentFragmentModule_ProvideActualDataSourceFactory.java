/*
 * Dagger factory that produces a DataSource by calling the module's provideActualDataSource. Each
 * get fetches the fragment and the DataSource.Set from their providers and passes them to the
 * module. A null result from the module is rejected.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;

/**
 * Factory for {@code DocumentFragmentModule.provideActualDataSource}, which picks the actual data source
 * from a {@link DataSource.Set}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideActualDataSourceFactory implements Factory<DataSource> {
    // Module instance whose provideActualDataSource method supplies the result.
    public final DocumentFragmentModule module;

    public final Provider<DocumentFragment> fragmentProvider;

    public final Provider<DataSource.Set> setProvider;

    public DocumentFragmentModule_ProvideActualDataSourceFactory(DocumentFragmentModule module,
            Provider<DocumentFragment> fragmentProvider, Provider<DataSource.Set> setProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.setProvider = setProvider;
    }

    @Override
    public DataSource get() {
        // The providers are read on every call; this factory keeps no cached result of its own.
        return provideActualDataSource(module, fragmentProvider.get(), setProvider.get());
    }

    public static DocumentFragmentModule_ProvideActualDataSourceFactory create(
            DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
            Provider<DataSource.Set> setProvider) {
        // Only wraps the arguments; nothing is resolved until get is called.
        return new DocumentFragmentModule_ProvideActualDataSourceFactory(module, fragmentProvider, setProvider);
    }

    public static DataSource provideActualDataSource(DocumentFragmentModule instance,
            DocumentFragment fragment, DataSource.Set set) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideActualDataSource(fragment, set));
    }
}
