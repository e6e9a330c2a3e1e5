/*
 * Dagger factory for the stub content adapter. get resolves the screen arguments and the selector
 * strings and passes them to EntityFactoryModule.provideStubContentProvider. That method wraps the
 * custom stub provider from the arguments if there is one, and otherwise a default provider built
 * from the strings.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings;
import ru.gardetra.sbis.design.selection.ui.utils.stub.StubContentProviderAdapter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityFactoryModule_ProvideStubContentProviderFactory implements Factory<StubContentProviderAdapter<Object>> {
    public final EntityFactoryModule module;

    public final Provider<Bundle> argsProvider;

    public final Provider<SelectorStrings> stringsProvider;

    public EntityFactoryModule_ProvideStubContentProviderFactory(EntityFactoryModule module, Provider<Bundle> argsProvider, Provider<SelectorStrings> stringsProvider) {
        this.module = module;
        this.argsProvider = argsProvider;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public StubContentProviderAdapter<Object> get() {
        // The strings are resolved on every call, even when the arguments carry a custom stub
        // provider and the default one is never built.
        return provideStubContentProvider(module, argsProvider.get(), stringsProvider.get());
    }

    public static EntityFactoryModule_ProvideStubContentProviderFactory create(EntityFactoryModule module, Provider<Bundle> argsProvider, Provider<SelectorStrings> stringsProvider) {
        return new EntityFactoryModule_ProvideStubContentProviderFactory(module, argsProvider, stringsProvider);
    }

    public static StubContentProviderAdapter<Object> provideStubContentProvider(EntityFactoryModule instance, Bundle args, SelectorStrings strings) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideStubContentProvider(args, strings));
    }
}
