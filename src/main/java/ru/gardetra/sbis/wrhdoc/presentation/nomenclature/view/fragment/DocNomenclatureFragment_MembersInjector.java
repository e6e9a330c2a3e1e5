/*
 * Fills the injectable members of a DocNomenclatureFragment that already exists, using six
 * providers. injectMembers pulls one value from each provider and writes it into the instance in a
 * fixed order. The members declared on the base fragment classes go first, through those classes'
 * own injectors. The fragment's own fields follow, and the catalog feature comes last, through a
 * setter. Each static inject method writes exactly one member.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract;

@DaggerGenerated
public final class DocNomenclatureFragment_MembersInjector implements MembersInjector<DocNomenclatureFragment> {
  /**
   * One provider per injected member. create is the static equivalent of this constructor and only
   * stores the providers.
   */
  public final Provider<DocNomenclatureContract.ViewModel> viewModelProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider;

  public final Provider<DocNomDiscountInfoInputContract> docNomDiscountInfoInputProvider;

  public final Provider<VatInfoInputModuleContract> vatInfoInputModuleProvider;

  public final Provider<CatalogFeature> catalogFeatureProvider;

  public DocNomenclatureFragment_MembersInjector(
      Provider<DocNomenclatureContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider,
      Provider<DocNomDiscountInfoInputContract> docNomDiscountInfoInputProvider,
      Provider<VatInfoInputModuleContract> vatInfoInputModuleProvider,
      Provider<CatalogFeature> catalogFeatureProvider) {
    this.viewModelProvider = viewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.wrhBarcodeReceiveHandlerProvider = wrhBarcodeReceiveHandlerProvider;
    this.docNomDiscountInfoInputProvider = docNomDiscountInfoInputProvider;
    this.vatInfoInputModuleProvider = vatInfoInputModuleProvider;
    this.catalogFeatureProvider = catalogFeatureProvider;
  }

  public static MembersInjector<DocNomenclatureFragment> create(
      Provider<DocNomenclatureContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider,
      Provider<DocNomDiscountInfoInputContract> docNomDiscountInfoInputProvider,
      Provider<VatInfoInputModuleContract> vatInfoInputModuleProvider,
      Provider<CatalogFeature> catalogFeatureProvider) {
    return new DocNomenclatureFragment_MembersInjector(viewModelProvider, scrollHelperProvider, wrhBarcodeReceiveHandlerProvider, docNomDiscountInfoInputProvider, vatInfoInputModuleProvider, catalogFeatureProvider);
  }

  /**
   * Every call re-queries all providers, so injecting the same fragment twice writes freshly
   * provided values over the old ones. Providers are read in the order below, and if one throws,
   * the members after it stay unset.
   */
  @Override
  public void injectMembers(DocNomenclatureFragment instance) {
    // The view model and the scroll helper belong to base fragment classes, so they are written
    // through those classes' injectors. Both are set before any of the fragment's own members.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseListFragment_MembersInjector.injectSetScrollHelper(instance, scrollHelperProvider.get());
    injectWrhBarcodeReceiveHandler(instance, wrhBarcodeReceiveHandlerProvider.get());
    injectDocNomDiscountInfoModule(instance, docNomDiscountInfoInputProvider.get());
    injectVatInfoInputModule(instance, vatInfoInputModuleProvider.get());
    // CatalogFeature is passed through a setter rather than assigned to a field, so any logic in
    // that setter runs during injection. The $storekeeper suffix is part of the member's real
    // name and must match it exactly.
    injectSetCatalogFeature$storekeeper(instance, catalogFeatureProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The method assigns the
   * field directly, so that field must keep this name and stay visible from this package, or the
   * assignment no longer compiles.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment.wrhBarcodeReceiveHandler")
  public static void injectWrhBarcodeReceiveHandler(DocNomenclatureFragment instance,
      WrhBarcodeReceiveHandler wrhBarcodeReceiveHandler) {
    instance.wrhBarcodeReceiveHandler = wrhBarcodeReceiveHandler;
  }

  /**
   * Same direct field write, here for the discount info module. No null check is made here, so
   * whatever the provider returns is stored as is.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment.docNomDiscountInfoModule")
  public static void injectDocNomDiscountInfoModule(DocNomenclatureFragment instance,
      DocNomDiscountInfoInputContract docNomDiscountInfoModule) {
    instance.docNomDiscountInfoModule = docNomDiscountInfoModule;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment.vatInfoInputModule")
  public static void injectVatInfoInputModule(DocNomenclatureFragment instance,
      VatInfoInputModuleContract vatInfoInputModule) {
    instance.vatInfoInputModule = vatInfoInputModule;
  }

  /**
   * Unlike the other inject methods, this one calls a setter instead of writing a field, so it
   * carries no field signature annotation.
   */
  public static void injectSetCatalogFeature$storekeeper(DocNomenclatureFragment instance,
      CatalogFeature setCatalogFeature) {
    instance.setCatalogFeature$storekeeper(setCatalogFeature);
  }
}
