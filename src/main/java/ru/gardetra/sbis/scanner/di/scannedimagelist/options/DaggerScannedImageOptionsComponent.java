/*
 * Wires the presenter for the scanned-image options sheet. A context from the scanner singleton
 * component feeds the module's mapper method, which yields a function from int arrays to
 * bottom-sheet option lists, and that mapper feeds the module's presenter method. The mapper and
 * presenter are cached per component instance. Builder must receive both the module and the
 * singleton component before build.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist.options;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent;
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsContract;

@DaggerGenerated
public final class DaggerScannedImageOptionsComponent implements ScannedImageOptionsComponent {
  public Provider<Context> contextProvider;

  public Provider<Function<int[], List<BottomSheetOption>>> mapperProvider;

  public Provider<ScannedImageOptionsContract.Presenter> presenterProvider;

  public DaggerScannedImageOptionsComponent(ScannedImageOptionsModule scannedImageOptionsModuleParam,
      ScannerSingletonComponent scannerSingletonComponentParam) {
    initialize(scannedImageOptionsModuleParam, scannerSingletonComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: building presenterProvider before mapperProvider
   * would hand the factory a null provider and fail on the first getPresenter.
   */
  public final void initialize(final ScannedImageOptionsModule scannedImageOptionsModuleParam,
      final ScannerSingletonComponent scannerSingletonComponentParam) {
    this.contextProvider = new ContextProvider(scannerSingletonComponentParam);
    this.mapperProvider = DoubleCheck.provider(ScannedImageOptionsModule_ProvideMapperFactory.create(scannedImageOptionsModuleParam, contextProvider));
    this.presenterProvider = DoubleCheck.provider(ScannedImageOptionsModule_ProvidePresenterFactory.create(scannedImageOptionsModuleParam, mapperProvider));
  }

  @Override
  public ScannedImageOptionsContract.Presenter getPresenter() {
    // On the first call the presenter cache is empty, so its factory asks the mapper cache, whose
    // factory reads the context and calls the module. Both results are stored, and later calls
    // return the stored presenter alone.
    return presenterProvider.get();
  }

  public static final class ContextProvider implements Provider<Context> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public ContextProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public Context get() {
      // This provider is uncached, so each get asks the singleton component again; a null context
      // throws a NullPointerException.
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getContext());
    }
  }

  public static final class Builder {
    public ScannedImageOptionsModule scannedImageOptionsModule;

    public ScannerSingletonComponent scannerSingletonComponent;

    public Builder() {
    }

    public Builder scannedImageOptionsModule(
        ScannedImageOptionsModule scannedImageOptionsModuleParam) {
      this.scannedImageOptionsModule = Preconditions.checkNotNull(scannedImageOptionsModuleParam);
      return this;
    }

    public Builder scannerSingletonComponent(
        ScannerSingletonComponent scannerSingletonComponentParam) {
      this.scannerSingletonComponent = Preconditions.checkNotNull(scannerSingletonComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException for the first unset value, checking the module first; the
     * setters already reject null.
     */
    public ScannedImageOptionsComponent build() {
      Preconditions.checkBuilderRequirement(scannedImageOptionsModule, ScannedImageOptionsModule.class);
      Preconditions.checkBuilderRequirement(scannerSingletonComponent, ScannerSingletonComponent.class);
      return new DaggerScannedImageOptionsComponent(scannedImageOptionsModule, scannerSingletonComponent);
    }
  }
}
