/*
 * Builds a BarcodeRouter from four dependencies: a command runner typed to BarcodeFragment, the
 * fragment itself, the barcode reader feature and a resource provider. get() resolves all four
 * providers, in that order, and passes the results to newInstance. create only wraps providers for
 * later lookups, while newInstance skips providers entirely for callers that already hold the four
 * values.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BarcodeRouter_Factory implements Factory<BarcodeRouter> {
  public final Provider<FragmentCommandRunner<BarcodeFragment>> runnerProvider;

  // The fragment itself is a dependency, so the router is bound to whatever fragment this provider
  // returns when get() runs.
  public final Provider<BarcodeFragment> fragmentProvider;

  public final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public BarcodeRouter_Factory(Provider<FragmentCommandRunner<BarcodeFragment>> runnerProvider,
      Provider<BarcodeFragment> fragmentProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.runnerProvider = runnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public BarcodeRouter get() {
    // Every call queries all four providers and builds a new router; if one provider throws, no
    // router is made.
    return newInstance(runnerProvider.get(), fragmentProvider.get(), barcodeReaderFeatureProvider.get(), resourceProviderProvider.get());
  }

  public static BarcodeRouter_Factory create(
      Provider<FragmentCommandRunner<BarcodeFragment>> runnerProvider,
      Provider<BarcodeFragment> fragmentProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new BarcodeRouter_Factory(runnerProvider, fragmentProvider, barcodeReaderFeatureProvider, resourceProviderProvider);
  }

  public static BarcodeRouter newInstance(FragmentCommandRunner<BarcodeFragment> runner,
      BarcodeFragment fragment, BarcodeReaderFeature barcodeReaderFeature,
      ResourceProvider resourceProvider) {
    return new BarcodeRouter(runner, fragment, barcodeReaderFeature, resourceProvider);
  }
}
