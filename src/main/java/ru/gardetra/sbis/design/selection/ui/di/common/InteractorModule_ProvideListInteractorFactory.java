/*
 * Builds the list screen's SelectionListInteractor for Dagger from InteractorModule, passing it a
 * repository, the host Fragment and an argument Bundle. Each get() pulls one value from each of
 * the three providers and passes them, with the stored module, to the static
 * provideListInteractor. That method forwards to the module and null-checks the result. create()
 * is the entry point for wiring the factory with its providers.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.list.SelectionListInteractor;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntity;
import ru.gardetra.sbis.list.base.domain.boundary.Repository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvideListInteractorFactory implements Factory<SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>>> {
    public final InteractorModule module;

    public final Provider<Repository<SelectionListScreenEntity<Object, Object, Object>, Object>> repositoryProvider;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<Bundle> bundleProvider;

    public InteractorModule_ProvideListInteractorFactory(InteractorModule module,
            Provider<Repository<SelectionListScreenEntity<Object, Object, Object>, Object>> repositoryProvider,
            Provider<Fragment> fragmentProvider, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.fragmentProvider = fragmentProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>> get(
    ) {
        // Java evaluates arguments left to right, so the repository is requested before the
        // fragment and the bundle. Nothing is cached in this class, so every get() repeats all
        // three lookups and asks the module for an interactor again.
        return provideListInteractor(module, repositoryProvider.get(), fragmentProvider.get(), bundleProvider.get());
    }

    public static InteractorModule_ProvideListInteractorFactory create(InteractorModule module,
            Provider<Repository<SelectionListScreenEntity<Object, Object, Object>, Object>> repositoryProvider,
            Provider<Fragment> fragmentProvider, Provider<Bundle> bundleProvider) {
        return new InteractorModule_ProvideListInteractorFactory(module, repositoryProvider, fragmentProvider, bundleProvider);
    }

    public static SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>> provideListInteractor(
        InteractorModule instance, Repository<SelectionListScreenEntity<Object, Object, Object>, Object> repository,
        Fragment fragment, Bundle bundle) {
        // If the module returns null, this line throws a NullPointerException, so a null never
        // reaches the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideListInteractor(repository, fragment, bundle));
    }
}
