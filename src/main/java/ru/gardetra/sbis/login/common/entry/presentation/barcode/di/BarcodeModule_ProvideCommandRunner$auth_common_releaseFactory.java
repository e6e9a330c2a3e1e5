/*
 * Dagger-generated factory that asks BarcodeModule for a FragmentCommandRunner bound to the given
 * BarcodeFragment. The fragment is pulled from its provider on each get call, and the module's
 * result must not be null. The component memoizes this factory, so one runner serves the whole
 * component.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeModule_ProvideCommandRunner$auth_common_releaseFactory implements Factory<FragmentCommandRunner<BarcodeFragment>> {
  public final BarcodeModule module;

  public final Provider<BarcodeFragment> fragmentProvider;

  public BarcodeModule_ProvideCommandRunner$auth_common_releaseFactory(BarcodeModule module,
      Provider<BarcodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<BarcodeFragment> get() {
    // Within the component the fragment provider is an InstanceFactory, so this is always the
    // fragment the component was created for.
    return provideCommandRunner$auth_common_release(module, fragmentProvider.get());
  }

  public static BarcodeModule_ProvideCommandRunner$auth_common_releaseFactory create(
      BarcodeModule module, Provider<BarcodeFragment> fragmentProvider) {
    return new BarcodeModule_ProvideCommandRunner$auth_common_releaseFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<BarcodeFragment> provideCommandRunner$auth_common_release(
      BarcodeModule instance, BarcodeFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null for the
    // runner.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner$auth_common_release(fragment));
  }
}
