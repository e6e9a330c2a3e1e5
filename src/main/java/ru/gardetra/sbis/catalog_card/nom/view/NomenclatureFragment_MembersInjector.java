/*
 * Fills the dependency setters of a NomenclatureFragment after construction, for Dagger's member
 * injection. The constructor, or the static create factory, stores ten javax.inject.Provider
 * handles, and nothing is resolved until injectMembers runs. That method calls get() on every
 * provider once and hands each result to the fragment. The view model goes in through
 * AbstractFragment_MembersInjector, the base fragment's own injector. The other nine values go
 * through this class's static inject helpers, each of which forwards to one setter on the
 * fragment.
 */
package ru.gardetra.sbis.catalog_card.nom.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter;
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper;
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragments. Each
 * call to injectMembers asks the providers again, so whether a fragment gets a fresh object or a
 * shared one depends only on how that provider is bound.
 */
@DaggerGenerated
public final class NomenclatureFragment_MembersInjector implements MembersInjector<NomenclatureFragment> {
  /**
   * Supplies the view model, which lands in the base fragment's member rather than in a setter of
   * NomenclatureFragment itself.
   */
  public final Provider<NomenclatureContract.ViewModel> viewModelProvider;

  public final Provider<NomenclatureRouter> routerProvider;

  /**
   * Holds a single Provider of NomenclatureEmbeddingFragmentProvider; the doubled word in the name
   * comes from wrapping a type whose own name ends in Provider, not from two levels of providers.
   */
  public final Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProviderProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<AlertDialogInterface> alertDialogInterfaceProvider;

  public final Provider<TooltipInterface> tooltipInterfaceProvider;

  public final Provider<SaleNomenclatureDataSource> saleNomenclatureDataSourceProvider;

  public final Provider<ImageSelectorHelper> imageSelectorHelperProvider;

  public final Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider;

  public final Provider<RetailCompositionsFeatureContract> retailCompositionsFeatureContractProvider;

  /**
   * Only stores the ten providers in parameter order. No get() is called here, so building the
   * injector never creates a view model, router or any other dependency.
   */
  public NomenclatureFragment_MembersInjector(
      Provider<NomenclatureContract.ViewModel> viewModelProvider,
      Provider<NomenclatureRouter> routerProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProviderProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<SaleNomenclatureDataSource> saleNomenclatureDataSourceProvider,
      Provider<ImageSelectorHelper> imageSelectorHelperProvider,
      Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
      Provider<RetailCompositionsFeatureContract> retailCompositionsFeatureContractProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.embeddingFragmentProviderProvider = embeddingFragmentProviderProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.alertDialogInterfaceProvider = alertDialogInterfaceProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.saleNomenclatureDataSourceProvider = saleNomenclatureDataSourceProvider;
    this.imageSelectorHelperProvider = imageSelectorHelperProvider;
    this.viewerSliderIntentFactoryProvider = viewerSliderIntentFactoryProvider;
    this.retailCompositionsFeatureContractProvider = retailCompositionsFeatureContractProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface. Each of
   * the ten parameters has a different Provider type, so a call with reordered arguments fails to
   * compile instead of mixing up dependencies.
   */
  public static MembersInjector<NomenclatureFragment> create(
      Provider<NomenclatureContract.ViewModel> viewModelProvider,
      Provider<NomenclatureRouter> routerProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProviderProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<SaleNomenclatureDataSource> saleNomenclatureDataSourceProvider,
      Provider<ImageSelectorHelper> imageSelectorHelperProvider,
      Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
      Provider<RetailCompositionsFeatureContract> retailCompositionsFeatureContractProvider) {
    return new NomenclatureFragment_MembersInjector(viewModelProvider, routerProvider, embeddingFragmentProviderProvider, scrollHelperProvider, alertDialogInterfaceProvider, tooltipInterfaceProvider, saleNomenclatureDataSourceProvider, imageSelectorHelperProvider, viewerSliderIntentFactoryProvider, retailCompositionsFeatureContractProvider);
  }

  /**
   * Sets the view model first through the base class's injector, then the nine fragment setters.
   * Each provider's get() runs exactly once per call, which makes ten lookups per fragment. If a
   * provider throws, every setter after it is skipped and the exception leaves this method.
   */
  @Override
  public void injectMembers(NomenclatureFragment instance) {
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The $storekeeper suffix is the mangled JVM name of a Kotlin internal setter. It
    // must match the name on NomenclatureFragment exactly, or this no longer compiles.
    injectSetRouter$storekeeper(instance, routerProvider.get());
    injectSetEmbeddingFragmentProvider$storekeeper(instance, embeddingFragmentProviderProvider.get());
    injectSetScrollHelper$storekeeper(instance, scrollHelperProvider.get());
    injectSetAlertDialogInterface$storekeeper(instance, alertDialogInterfaceProvider.get());
    injectSetTooltipInterface$storekeeper(instance, tooltipInterfaceProvider.get());
    injectSetSaleNomenclatureDataSource$storekeeper(instance, saleNomenclatureDataSourceProvider.get());
    injectSetImageSelectorHelper$storekeeper(instance, imageSelectorHelperProvider.get());
    injectSetViewerSliderIntentFactory$storekeeper(instance, viewerSliderIntentFactoryProvider.get());
    injectSetRetailCompositionsFeatureContract$storekeeper(instance, retailCompositionsFeatureContractProvider.get());
  }

  /**
   * Each static helper below makes one setter call with no null check, so a null from its provider
   * reaches the fragment unchanged. They are public static, so another injector, such as one for a
   * subclass of NomenclatureFragment, can reuse them.
   */
  public static void injectSetAlertDialogInterface$storekeeper(
      NomenclatureFragment instance, AlertDialogInterface alertDialogInterface) {
    instance.setAlertDialogInterface$storekeeper(alertDialogInterface);
  }

  public static void injectSetEmbeddingFragmentProvider$storekeeper(
      NomenclatureFragment instance,
      NomenclatureEmbeddingFragmentProvider embeddingFragmentProvider) {
    instance.setEmbeddingFragmentProvider$storekeeper(embeddingFragmentProvider);
  }

  public static void injectSetImageSelectorHelper$storekeeper(
      NomenclatureFragment instance, ImageSelectorHelper imageSelectorHelper) {
    instance.setImageSelectorHelper$storekeeper(imageSelectorHelper);
  }

  public static void injectSetRetailCompositionsFeatureContract$storekeeper(
      NomenclatureFragment instance,
      RetailCompositionsFeatureContract retailCompositionsFeatureContract) {
    instance.setRetailCompositionsFeatureContract$storekeeper(retailCompositionsFeatureContract);
  }

  public static void injectSetRouter$storekeeper(NomenclatureFragment instance,
      NomenclatureRouter router) {
    instance.setRouter$storekeeper(router);
  }

  public static void injectSetSaleNomenclatureDataSource$storekeeper(
      NomenclatureFragment instance,
      SaleNomenclatureDataSource saleNomenclatureDataSource) {
    instance.setSaleNomenclatureDataSource$storekeeper(saleNomenclatureDataSource);
  }

  public static void injectSetScrollHelper$storekeeper(NomenclatureFragment instance,
      ScrollHelper scrollHelper) {
    instance.setScrollHelper$storekeeper(scrollHelper);
  }

  public static void injectSetTooltipInterface$storekeeper(NomenclatureFragment instance,
      TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$storekeeper(tooltipInterface);
  }

  public static void injectSetViewerSliderIntentFactory$storekeeper(
      NomenclatureFragment instance, ViewerSliderIntentFactory viewerSliderIntentFactory) {
    instance.setViewerSliderIntentFactory$storekeeper(viewerSliderIntentFactory);
  }
}
