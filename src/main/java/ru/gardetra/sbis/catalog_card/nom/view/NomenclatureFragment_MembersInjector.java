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
 * Dagger members injector for NomenclatureFragment. Dependencies are set through setters after the
 * fragment exists, not passed to a constructor. Each value comes from a Provider, so whether a
 * fragment gets a shared or a new instance depends on the binding's scope.
 */
@DaggerGenerated
public final class NomenclatureFragment_MembersInjector implements MembersInjector<NomenclatureFragment> {
  public final Provider<NomenclatureContract.ViewModel> viewModelProvider;

  public final Provider<NomenclatureRouter> routerProvider;

  public final Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProviderProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<AlertDialogInterface> alertDialogInterfaceProvider;

  public final Provider<TooltipInterface> tooltipInterfaceProvider;

  public final Provider<SaleNomenclatureDataSource> saleNomenclatureDataSourceProvider;

  public final Provider<ImageSelectorHelper> imageSelectorHelperProvider;

  public final Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider;

  public final Provider<RetailCompositionsFeatureContract> retailCompositionsFeatureContractProvider;

  /**
   * No provider is checked for null here. A null provider only fails, with a NullPointerException,
   * when injectMembers calls get() on it.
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
   * Generated components build the injector through this factory. Its argument order must stay the
   * same as the constructor's.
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

  @Override
  public void injectMembers(NomenclatureFragment instance) {
    // The view model goes in first, through the base fragment's injector helper. The setters then
    // run in the order listed, so each one runs after every call above it.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The $catalog_card_release suffix is the mangled JVM name of a Kotlin internal setter. It
    // must match the name on NomenclatureFragment exactly, or this no longer compiles.
    injectSetRouter$catalog_card_release(instance, routerProvider.get());
    injectSetEmbeddingFragmentProvider$catalog_card_release(instance, embeddingFragmentProviderProvider.get());
    injectSetScrollHelper$catalog_card_release(instance, scrollHelperProvider.get());
    injectSetAlertDialogInterface$catalog_card_release(instance, alertDialogInterfaceProvider.get());
    injectSetTooltipInterface$catalog_card_release(instance, tooltipInterfaceProvider.get());
    injectSetSaleNomenclatureDataSource$catalog_card_release(instance, saleNomenclatureDataSourceProvider.get());
    injectSetImageSelectorHelper$catalog_card_release(instance, imageSelectorHelperProvider.get());
    injectSetViewerSliderIntentFactory$catalog_card_release(instance, viewerSliderIntentFactoryProvider.get());
    injectSetRetailCompositionsFeatureContract$catalog_card_release(instance, retailCompositionsFeatureContractProvider.get());
  }

  /**
   * These static helpers inject one member at a time. Injectors for subclasses can reuse them, the
   * same way injectViewModel from AbstractFragment_MembersInjector is reused above.
   */
  public static void injectSetAlertDialogInterface$catalog_card_release(
      NomenclatureFragment instance, AlertDialogInterface alertDialogInterface) {
    instance.setAlertDialogInterface$catalog_card_release(alertDialogInterface);
  }

  public static void injectSetEmbeddingFragmentProvider$catalog_card_release(
      NomenclatureFragment instance,
      NomenclatureEmbeddingFragmentProvider embeddingFragmentProvider) {
    instance.setEmbeddingFragmentProvider$catalog_card_release(embeddingFragmentProvider);
  }

  public static void injectSetImageSelectorHelper$catalog_card_release(
      NomenclatureFragment instance, ImageSelectorHelper imageSelectorHelper) {
    instance.setImageSelectorHelper$catalog_card_release(imageSelectorHelper);
  }

  public static void injectSetRetailCompositionsFeatureContract$catalog_card_release(
      NomenclatureFragment instance,
      RetailCompositionsFeatureContract retailCompositionsFeatureContract) {
    instance.setRetailCompositionsFeatureContract$catalog_card_release(retailCompositionsFeatureContract);
  }

  public static void injectSetRouter$catalog_card_release(NomenclatureFragment instance,
      NomenclatureRouter router) {
    instance.setRouter$catalog_card_release(router);
  }

  public static void injectSetSaleNomenclatureDataSource$catalog_card_release(
      NomenclatureFragment instance,
      SaleNomenclatureDataSource saleNomenclatureDataSource) {
    instance.setSaleNomenclatureDataSource$catalog_card_release(saleNomenclatureDataSource);
  }

  public static void injectSetScrollHelper$catalog_card_release(NomenclatureFragment instance,
      ScrollHelper scrollHelper) {
    instance.setScrollHelper$catalog_card_release(scrollHelper);
  }

  public static void injectSetTooltipInterface$catalog_card_release(NomenclatureFragment instance,
      TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$catalog_card_release(tooltipInterface);
  }

  public static void injectSetViewerSliderIntentFactory$catalog_card_release(
      NomenclatureFragment instance, ViewerSliderIntentFactory viewerSliderIntentFactory) {
    instance.setViewerSliderIntentFactory$catalog_card_release(viewerSliderIntentFactory);
  }
}
