/*
 * Builds an ImageSelectorHelper from five provided inputs: a UriWrapper, the Fragment, a
 * FileUriUtil, a MediaSelectionFeature and a ResourceProvider. get reads every provider in that
 * order, then calls NomenclatureDiModule.provideImageSelectorHelper through the static helper,
 * which rejects a null result. The factory keeps no helper between calls, so each get builds from
 * fresh provider values. The UriWrapper and FileUriUtil it needs come from sibling factories in
 * this package that call the module with a CommonSingletonComponent.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper;
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;

@DaggerGenerated
public final class NomenclatureDiModule_ProvideImageSelectorHelperFactory implements Factory<ImageSelectorHelper> {
  public final NomenclatureDiModule module;

  /**
   * Source of the UriWrapper argument, passed first to the module method.
   */
  public final Provider<UriWrapper> uriWrapper;

  /**
   * Supplies the Fragment that the helper is built for.
   */
  public final Provider<Fragment> fragment;

  public final Provider<FileUriUtil> fileUriUtil;

  public final Provider<MediaSelectionFeature> mediaSelectionFeature;

  public final Provider<ResourceProvider> resourceProvider;

  public NomenclatureDiModule_ProvideImageSelectorHelperFactory(NomenclatureDiModule module,
      Provider<UriWrapper> uriWrapper, Provider<Fragment> fragment,
      Provider<FileUriUtil> fileUriUtil, Provider<MediaSelectionFeature> mediaSelectionFeature,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.uriWrapper = uriWrapper;
    this.fragment = fragment;
    this.fileUriUtil = fileUriUtil;
    this.mediaSelectionFeature = mediaSelectionFeature;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ImageSelectorHelper get() {
    // The provider calls run left to right in argument order, so any side effects or failures in
    // the providers also happen in that order.
    return provideImageSelectorHelper(module, uriWrapper.get(), fragment.get(), fileUriUtil.get(), mediaSelectionFeature.get(), resourceProvider.get());
  }

  public static NomenclatureDiModule_ProvideImageSelectorHelperFactory create(NomenclatureDiModule module,
      Provider<UriWrapper> uriWrapper, Provider<Fragment> fragment,
      Provider<FileUriUtil> fileUriUtil, Provider<MediaSelectionFeature> mediaSelectionFeature,
      Provider<ResourceProvider> resourceProvider) {
    return new NomenclatureDiModule_ProvideImageSelectorHelperFactory(module, uriWrapper, fragment, fileUriUtil, mediaSelectionFeature, resourceProvider);
  }

  public static ImageSelectorHelper provideImageSelectorHelper(NomenclatureDiModule instance,
      UriWrapper uriWrapper, Fragment fragment, FileUriUtil fileUriUtil,
      MediaSelectionFeature mediaSelectionFeature, ResourceProvider resourceProvider) {
    // Same argument order as the module method; Preconditions.checkNotNullFromProvides turns a
    // null result into a NullPointerException instead of handing null to the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideImageSelectorHelper(uriWrapper, fragment, fileUriUtil, mediaSelectionFeature, resourceProvider));
  }
}
