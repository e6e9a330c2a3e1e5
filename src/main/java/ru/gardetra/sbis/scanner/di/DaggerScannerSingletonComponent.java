/*
 * Assembles the scanner singleton graph from a module, a common component and an external storage
 * provider, then serves it through the ScannerSingletonComponent getters. The constructor stores
 * the two outside sources and calls initialize, which chains providers so that the scanner API
 * holder, page interactor, event manager and file interactor are each built lazily once and then
 * reused. Context, network utilities, Uri wrapper and external storage are not cached here: each
 * of those getters asks its outside source again on every call.
 */
package ru.gardetra.sbis.scanner.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScannerSingletonComponent implements ScannerSingletonComponent {
  // Reads the context from the common component on every get(). It is created first in initialize
  // because the scanner API and file interactor providers depend on it.
  public Provider<Context> contextProvider;

  public Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  public Provider<ScannerPageInteractor> scannerPageInteractorProvider;

  public Provider<ScannerEventManager> scannerEventManagerProvider;

  public Provider<FileInteractor> fileInteractorProvider;

  // Source of the context, network utilities and Uri wrapper returned by the delegating getters.
  public final CommonSingletonComponent commonSingletonComponent;

  // Supplies the external storage to getSbisExternalStorage on each call.
  public final ExternalStorageProvider externalStorageProvider;

  public DaggerScannerSingletonComponent(ScannerSingletonModule scannerSingletonModuleParam,
      CommonSingletonComponent commonSingletonComponentParam,
      ExternalStorageProvider externalStorageProviderParam) {
    this.commonSingletonComponent = commonSingletonComponentParam;
    this.externalStorageProvider = externalStorageProviderParam;

    initialize(scannerSingletonModuleParam, commonSingletonComponentParam, externalStorageProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. contextProvider must exist before the scanner API and file interactor
  // factories capture it, and scannerApiProvider must exist before the page interactor factory.
  // DoubleCheck wraps each factory so that its first get() builds the object and later calls
  // return that same object.
  public final void initialize(final ScannerSingletonModule scannerSingletonModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final ExternalStorageProvider externalStorageProviderParam) {
    this.contextProvider = new ContextProvider(commonSingletonComponentParam);
    this.scannerApiProvider = DoubleCheck.provider(ScannerSingletonModule_ProvideScannerApiFactory.create(scannerSingletonModuleParam, contextProvider));
    // The page interactor receives the same cached DependencyProvider that getScannerApi returns,
    // so both share one ScannerApi holder.
    this.scannerPageInteractorProvider = DoubleCheck.provider(ScannerSingletonModule_ProvideScannerPageInteractorFactory.create(scannerSingletonModuleParam, scannerApiProvider));
    this.scannerEventManagerProvider = DoubleCheck.provider(ScannerSingletonModule_ProvideScannerEventManagerFactory.create(scannerSingletonModuleParam));
    this.fileInteractorProvider = DoubleCheck.provider(ScannerSingletonModule_ProvideFileInteractorFactory.create(scannerSingletonModuleParam, contextProvider));
  }

  @Override
  public Context getContext() {
    // checkNotNullFromComponent throws NullPointerException if the common component returns null,
    // rather than passing null on.
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
  }

  @Override
  public NetworkUtils getNetworkUtils() {
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
  }

  @Override
  public DependencyProvider<ScannerApi> getScannerApi() {
    return scannerApiProvider.get();
  }

  @Override
  public ScannerEventManager getScannerEventManager() {
    return scannerEventManagerProvider.get();
  }

  @Override
  public ScannerPageInteractor getScannerPageInteractor() {
    return scannerPageInteractorProvider.get();
  }

  @Override
  public UriWrapper getUriWrapper() {
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getUriWrapper());
  }

  // Delegates to the provider on every call; a null storage fails here with NullPointerException.
  @Override
  public SbisExternalStorage getSbisExternalStorage() {
    return Preconditions.checkNotNullFromComponent(externalStorageProvider.getExternalStorage());
  }

  @Override
  public FileInteractor getFileInteractor() {
    return fileInteractorProvider.get();
  }

  // Adapts the common component to a Provider so the module factories can take the context. Each
  // get() asks the component again and rejects null.
  public static final class ContextProvider implements Provider<Context> {
    public final CommonSingletonComponent commonSingletonComponent;

    public ContextProvider(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }

  // Collects the constructor arguments. Each setter throws NullPointerException on null, so an
  // argument can only be left unset by skipping its setter.
  public static final class Builder {
    public ScannerSingletonModule scannerSingletonModule;

    public CommonSingletonComponent commonSingletonComponent;

    public ExternalStorageProvider externalStorageProvider;

    public Builder() {
    }

    public Builder scannerSingletonModule(ScannerSingletonModule scannerSingletonModule) {
      this.scannerSingletonModule = Preconditions.checkNotNull(scannerSingletonModule);
      return this;
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public Builder externalStorageProvider(ExternalStorageProvider externalStorageProvider) {
      this.externalStorageProvider = Preconditions.checkNotNull(externalStorageProvider);
      return this;
    }

    /**
     * For example, with only the common component and storage provider set, a new module is
     * created and the component is built. Omitting either of those two makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public ScannerSingletonComponent build() {
      if (scannerSingletonModule == null) {
        this.scannerSingletonModule = new ScannerSingletonModule();
      }
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(externalStorageProvider, ExternalStorageProvider.class);
      return new DaggerScannerSingletonComponent(scannerSingletonModule, commonSingletonComponent, externalStorageProvider);
    }
  }
}
