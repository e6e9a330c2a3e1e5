/*
 * Adapts the module's presenter method to the provider interface. get resolves the mapper from its
 * provider and hands it to the module, while the static providePresenter does the same step with a
 * mapper already supplied.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist.options;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsContract;

@DaggerGenerated
public final class ScannedImageOptionsModule_ProvidePresenterFactory implements Factory<ScannedImageOptionsContract.Presenter> {
  public final ScannedImageOptionsModule module;

  public final Provider<Function<int[], List<BottomSheetOption>>> mapperProvider;

  public ScannedImageOptionsModule_ProvidePresenterFactory(ScannedImageOptionsModule module,
      Provider<Function<int[], List<BottomSheetOption>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ScannedImageOptionsContract.Presenter get() {
    // Calls the module again on every get; caching is left to the wrapper, which the options
    // component adds with DoubleCheck.
    return providePresenter(module, mapperProvider.get());
  }

  public static ScannedImageOptionsModule_ProvidePresenterFactory create(
      ScannedImageOptionsModule module,
      Provider<Function<int[], List<BottomSheetOption>>> mapperProvider) {
    return new ScannedImageOptionsModule_ProvidePresenterFactory(module, mapperProvider);
  }

  public static ScannedImageOptionsContract.Presenter providePresenter(
      ScannedImageOptionsModule instance,
      Function<int[], List<BottomSheetOption>> mapper) {
    // A null presenter from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(mapper));
  }
}
