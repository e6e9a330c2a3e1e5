/*
 * Supplies a ChooseAllFixedButtonViewModel by passing a FixedButtonViewModel to
 * ListScreenViewModelModule.provideChooseAllViewModel. The result is marked @Nullable and is not
 * null-checked, unlike the factories that call checkNotNullFromProvides, so injection sites can
 * receive null. Its type matches the chooseAllModelProvider input of
 * MapperModule_ProvideResultMapperFactory.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.ChooseAllFixedButtonViewModel;
import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListScreenViewModelModule_ProvideChooseAllViewModelFactory implements Factory<ChooseAllFixedButtonViewModel> {
    public final ListScreenViewModelModule module;

    public final Provider<FixedButtonViewModel<Object>> modelProvider;

    public ListScreenViewModelModule_ProvideChooseAllViewModelFactory(ListScreenViewModelModule module,
            Provider<FixedButtonViewModel<Object>> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    @Nullable
    public ChooseAllFixedButtonViewModel get() {
        // The fixed button model is fetched from its provider on every call, even when the module
        // then returns null.
        return provideChooseAllViewModel(module, modelProvider.get());
    }

    public static ListScreenViewModelModule_ProvideChooseAllViewModelFactory create(
        ListScreenViewModelModule module, Provider<FixedButtonViewModel<Object>> modelProvider) {
        return new ListScreenViewModelModule_ProvideChooseAllViewModelFactory(module, modelProvider);
    }

    @Nullable
    public static ChooseAllFixedButtonViewModel provideChooseAllViewModel(
        ListScreenViewModelModule instance, FixedButtonViewModel<Object> model) {
        // Returns the module's value unchanged, null included, with no Preconditions check.
        return instance.provideChooseAllViewModel(model);
    }
}
