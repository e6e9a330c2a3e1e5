/*
 * Supplies a Kotlin callback that takes a SelectorItemModel and returns Unit. It is obtained from
 * ListScreenViewModelModule.provideHierarchyListener, given the list Bundle and the
 * SelectionListScreenVM. The result is @Nullable and passes through without a null check, so
 * consumers must handle a missing listener.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenVM;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListScreenViewModelModule_ProvideHierarchyListenerFactory implements Factory<Function1<SelectorItemModel, Unit>> {
    public final ListScreenViewModelModule module;

    public final Provider<Bundle> bundleProvider;

    public final Provider<SelectionListScreenVM> vmProvider;

    public ListScreenViewModelModule_ProvideHierarchyListenerFactory(ListScreenViewModelModule module,
            Provider<Bundle> bundleProvider, Provider<SelectionListScreenVM> vmProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
        this.vmProvider = vmProvider;
    }

    @Override
    @Nullable
    public Function1<SelectorItemModel, Unit> get() {
        // Both the bundle and the view model are resolved before the module decides what to
        // return. So obtaining the view model still happens even when the result turns out to be
        // null.
        return provideHierarchyListener(module, bundleProvider.get(), vmProvider.get());
    }

    public static ListScreenViewModelModule_ProvideHierarchyListenerFactory create(
        ListScreenViewModelModule module, Provider<Bundle> bundleProvider,
        Provider<SelectionListScreenVM> vmProvider) {
        return new ListScreenViewModelModule_ProvideHierarchyListenerFactory(module, bundleProvider, vmProvider);
    }

    @Nullable
    public static Function1<SelectorItemModel, Unit> provideHierarchyListener(ListScreenViewModelModule instance,
        Bundle bundle, SelectionListScreenVM vm) {
        // There is no Preconditions check, so a null from the module reaches the caller unchanged.
        return instance.provideHierarchyListener(bundle, vm);
    }
}
