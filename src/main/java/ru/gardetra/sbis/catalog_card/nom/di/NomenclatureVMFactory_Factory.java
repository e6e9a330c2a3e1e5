/*
 * Builds a NomenclatureVMFactory from twenty-four provided inputs. They include the card and sale
 * data sources, an identifier, a UUID, prefilled fields, resources, a rich text converter,
 * navigation events, five Boolean flags, network utilities and several feature contracts. get
 * reads every provider once, in constructor order, and passes the values to newInstance, which
 * calls the NomenclatureVMFactory constructor directly with no module method in between and no
 * null check. The resulting factory feeds NomenclatureDiModule_ProvideViewModelFactory, and
 * several of its inputs come from the sibling factories in this package. Those inputs include the
 * nullable sale data source, the nullable retail compositions contract and the image selector
 * helper.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier;
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper;
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract;
import ru.gardetra.sbis.retail_decl.presto.cook_comment.CookCommentFeature;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;

@DaggerGenerated
public final class NomenclatureVMFactory_Factory implements Factory<NomenclatureVMFactory> {
  public final Provider<NomenclatureCardDataSource> cardDataSource;

  public final Provider<NomenclatureIdentifier> identifier;

  /**
   * UUID handed to the view model factory unchanged; this class neither creates nor checks it.
   */
  public final Provider<UUID> uuid;

  public final Provider<CatalogCardFeature.PrefilledFields> prefilledFields;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<JsonRichTextConverter> richTextConverter;

  public final Provider<ExternalNavigationEvents> navigationEvents;

  /**
   * flagOne through flagFive are boxed providers whose values are unboxed into primitive booleans
   * in get, so a null from any of them throws NullPointerException. Their fixed positions, eighth
   * to twelfth, are what tell them apart, because they share the same type.
   */
  public final Provider<Boolean> flagOne;

  public final Provider<Boolean> flagTwo;

  public final Provider<Boolean> flagThree;

  public final Provider<Boolean> flagFour;

  public final Provider<Boolean> flagFive;

  public final Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProvider;

  public final Provider<NetworkUtils> networkUtils;

  public final Provider<CatalogCardFeature.SellingNomenclatureInitParams> sellingInitParams;

  /**
   * This input may carry null, since its sibling factory returns the module result unchecked, and
   * newInstance passes it through without checking.
   */
  public final Provider<SaleNomenclatureDataSource> saleDataSource;

  /**
   * This input may also be null, because its sibling factory does not check the module result.
   */
  public final Provider<RetailCompositionsFeatureContract> retailCompositionsContract;

  public final Provider<BarcodeFeature> barcodeFeature;

  public final Provider<CurrentWarehouseProvider> warehouseProvider;

  public final Provider<ReviewFeature> reviewFeature;

  public final Provider<CatalogStatsFeature> statsFeature;

  public final Provider<ImageSelectorHelper> imageSelectorHelper;

  public final Provider<CookCommentFeature> cookCommentFeature;

  public final Provider<MarkedProductionGroupDataSource> markedProductionGroupDataSource;

  /**
   * Only stores the providers; none is called until get, so building this factory has no side
   * effects on its inputs.
   */
  public NomenclatureVMFactory_Factory(Provider<NomenclatureCardDataSource> cardDataSource,
      Provider<NomenclatureIdentifier> identifier, Provider<UUID> uuid,
      Provider<CatalogCardFeature.PrefilledFields> prefilledFields,
      Provider<ResourceProvider> resourceProvider, Provider<JsonRichTextConverter> richTextConverter,
      Provider<ExternalNavigationEvents> navigationEvents, Provider<Boolean> flagOne,
      Provider<Boolean> flagTwo, Provider<Boolean> flagThree, Provider<Boolean> flagFour,
      Provider<Boolean> flagFive,
      Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProvider,
      Provider<NetworkUtils> networkUtils,
      Provider<CatalogCardFeature.SellingNomenclatureInitParams> sellingInitParams,
      Provider<SaleNomenclatureDataSource> saleDataSource,
      Provider<RetailCompositionsFeatureContract> retailCompositionsContract,
      Provider<BarcodeFeature> barcodeFeature,
      Provider<CurrentWarehouseProvider> warehouseProvider,
      Provider<ReviewFeature> reviewFeature, Provider<CatalogStatsFeature> statsFeature,
      Provider<ImageSelectorHelper> imageSelectorHelper,
      Provider<CookCommentFeature> cookCommentFeature,
      Provider<MarkedProductionGroupDataSource> markedProductionGroupDataSource) {
    this.cardDataSource = cardDataSource;
    this.identifier = identifier;
    this.uuid = uuid;
    this.prefilledFields = prefilledFields;
    this.resourceProvider = resourceProvider;
    this.richTextConverter = richTextConverter;
    this.navigationEvents = navigationEvents;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.flagThree = flagThree;
    this.flagFour = flagFour;
    this.flagFive = flagFive;
    this.embeddingFragmentProvider = embeddingFragmentProvider;
    this.networkUtils = networkUtils;
    this.sellingInitParams = sellingInitParams;
    this.saleDataSource = saleDataSource;
    this.retailCompositionsContract = retailCompositionsContract;
    this.barcodeFeature = barcodeFeature;
    this.warehouseProvider = warehouseProvider;
    this.reviewFeature = reviewFeature;
    this.statsFeature = statsFeature;
    this.imageSelectorHelper = imageSelectorHelper;
    this.cookCommentFeature = cookCommentFeature;
    this.markedProductionGroupDataSource = markedProductionGroupDataSource;
  }

  @Override
  public NomenclatureVMFactory get() {
    // Each call reads all twenty-four providers and creates a new NomenclatureVMFactory. Arguments
    // are evaluated left to right, so identifier is read after cardDataSource, and so on through
    // markedProductionGroupDataSource. Because the five flags share a type, swapping any two
    // arguments here would still compile but change behavior.
    return newInstance(cardDataSource.get(), identifier.get(), uuid.get(), prefilledFields.get(), resourceProvider.get(), richTextConverter.get(), navigationEvents.get(), flagOne.get(), flagTwo.get(), flagThree.get(), flagFour.get(), flagFive.get(), embeddingFragmentProvider.get(), networkUtils.get(), sellingInitParams.get(), saleDataSource.get(), retailCompositionsContract.get(), barcodeFeature.get(), warehouseProvider.get(), reviewFeature.get(), statsFeature.get(), imageSelectorHelper.get(), cookCommentFeature.get(), markedProductionGroupDataSource.get());
  }

  /**
   * Static builder that takes the same providers in the same order as the constructor; the order
   * has to match positionally because several parameters share a type.
   */
  public static NomenclatureVMFactory_Factory create(
      Provider<NomenclatureCardDataSource> cardDataSource,
      Provider<NomenclatureIdentifier> identifier, Provider<UUID> uuid,
      Provider<CatalogCardFeature.PrefilledFields> prefilledFields,
      Provider<ResourceProvider> resourceProvider, Provider<JsonRichTextConverter> richTextConverter,
      Provider<ExternalNavigationEvents> navigationEvents, Provider<Boolean> flagOne,
      Provider<Boolean> flagTwo, Provider<Boolean> flagThree, Provider<Boolean> flagFour,
      Provider<Boolean> flagFive,
      Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProvider,
      Provider<NetworkUtils> networkUtils,
      Provider<CatalogCardFeature.SellingNomenclatureInitParams> sellingInitParams,
      Provider<SaleNomenclatureDataSource> saleDataSource,
      Provider<RetailCompositionsFeatureContract> retailCompositionsContract,
      Provider<BarcodeFeature> barcodeFeature,
      Provider<CurrentWarehouseProvider> warehouseProvider,
      Provider<ReviewFeature> reviewFeature, Provider<CatalogStatsFeature> statsFeature,
      Provider<ImageSelectorHelper> imageSelectorHelper,
      Provider<CookCommentFeature> cookCommentFeature,
      Provider<MarkedProductionGroupDataSource> markedProductionGroupDataSource) {
    return new NomenclatureVMFactory_Factory(cardDataSource, identifier, uuid, prefilledFields, resourceProvider, richTextConverter, navigationEvents, flagOne, flagTwo, flagThree, flagFour, flagFive, embeddingFragmentProvider, networkUtils, sellingInitParams, saleDataSource, retailCompositionsContract, barcodeFeature, warehouseProvider, reviewFeature, statsFeature, imageSelectorHelper, cookCommentFeature, markedProductionGroupDataSource);
  }

  /**
   * Builds the factory from already resolved values, which lets a caller that has plain instances
   * skip the providers. The argument list must stay in step with the NomenclatureVMFactory
   * constructor position by position, above all for the five adjacent booleans.
   */
  public static NomenclatureVMFactory newInstance(NomenclatureCardDataSource cardDataSource,
      NomenclatureIdentifier identifier, UUID uuid, CatalogCardFeature.PrefilledFields prefilledFields,
      ResourceProvider resourceProvider, JsonRichTextConverter richTextConverter,
      ExternalNavigationEvents navigationEvents, boolean flagOne, boolean flagTwo,
      boolean flagThree, boolean flagFour, boolean flagFive,
      NomenclatureEmbeddingFragmentProvider embeddingFragmentProvider, NetworkUtils networkUtils,
      CatalogCardFeature.SellingNomenclatureInitParams sellingInitParams,
      SaleNomenclatureDataSource saleDataSource,
      RetailCompositionsFeatureContract retailCompositionsContract,
      BarcodeFeature barcodeFeature, CurrentWarehouseProvider warehouseProvider,
      ReviewFeature reviewFeature, CatalogStatsFeature statsFeature,
      ImageSelectorHelper imageSelectorHelper, CookCommentFeature cookCommentFeature,
      MarkedProductionGroupDataSource markedProductionGroupDataSource) {
    return new NomenclatureVMFactory(cardDataSource, identifier, uuid, prefilledFields, resourceProvider, richTextConverter, navigationEvents, flagOne, flagTwo, flagThree, flagFour, flagFive, embeddingFragmentProvider, networkUtils, sellingInitParams, saleDataSource, retailCompositionsContract, barcodeFeature, warehouseProvider, reviewFeature, statsFeature, imageSelectorHelper, cookCommentFeature, markedProductionGroupDataSource);
  }
}
