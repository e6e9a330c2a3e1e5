/*
 * Supplies VatInfoViewFactory instances by calling VatInfoComponentModule.provideViewFactory; get
 * keeps no result, so each call asks the module again.
 */
package ru.gardetra.sbis.wrhdoc.presentation.vat_info.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoViewFactory;

@DaggerGenerated
public final class VatInfoComponentModule_ProvideViewFactoryFactory implements Factory<VatInfoViewFactory> {
  public final VatInfoComponentModule module;

  public VatInfoComponentModule_ProvideViewFactoryFactory(VatInfoComponentModule module) {
    this.module = module;
  }

  @Override
  public VatInfoViewFactory get() {
    return provideViewFactory(module);
  }

  public static VatInfoComponentModule_ProvideViewFactoryFactory create(VatInfoComponentModule module) {
    return new VatInfoComponentModule_ProvideViewFactoryFactory(module);
  }

  public static VatInfoViewFactory provideViewFactory(VatInfoComponentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory());
  }
}
