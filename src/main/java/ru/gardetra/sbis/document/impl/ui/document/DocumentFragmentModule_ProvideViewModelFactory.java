/*
 * Dagger factory that produces DocumentViewModel by passing the fragment and a ViewModelFactory to
 * the module's provideViewModel. Both are fetched from their providers on each get, and a null
 * result is rejected.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@code DocumentFragmentModule.provideViewModel}, which provides {@link DocumentViewModel}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideViewModelFactory implements Factory<DocumentViewModel> {
    // Module instance whose provideViewModel method is called.
    public final DocumentFragmentModule module;

    public final Provider<DocumentFragment> fragmentProvider;

    // Supplies the ViewModelFactory passed to the module together with the fragment.
    public final Provider<ViewModelFactory> factoryProvider;

    public DocumentFragmentModule_ProvideViewModelFactory(DocumentFragmentModule module,
            Provider<DocumentFragment> fragmentProvider,
            Provider<ViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public DocumentViewModel get() {
        // Resolves both providers on every call, then delegates to the static method.
        return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static DocumentFragmentModule_ProvideViewModelFactory create(
            DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
            Provider<ViewModelFactory> factoryProvider) {
        // Only wraps the arguments.
        return new DocumentFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
    }

    public static DocumentViewModel provideViewModel(DocumentFragmentModule instance,
            DocumentFragment fragment, ViewModelFactory factory) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
    }
}
