/*
 * Supplies the media selection pane presenter to the DI graph. The factory stores the module and
 * ten providers, and each get pulls a value from every provider and passes them all to
 * MediaSelectionPaneModule.createPresenter, so each get calls createPresenter anew. Static create
 * mirrors the constructor, and the static provide method builds a presenter from values already
 * resolved.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPaneContract;
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption;
import ru.gardetra.sbis.mvp.interactor.externalimages.ExternalImagesInteractor;

/**
 * The suppressions cover unchecked and raw-type warnings and Java access to Kotlin internal
 * declarations.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory implements Factory<MediaSelectionPaneContract.Presenter> {
  // Module whose createPresenter does the actual building; it is passed as the receiver to the
  // static provide method.
  public final MediaSelectionPaneModule module;

  public final Provider<ExternalImagesInteractor> externalImagesInteractorProvider;

  public final Provider<ResourceProvider> resourceProvider;

  // The three Provider<Boolean> fields share one type, so only argument position keeps permission,
  // recent-media and single-choice flags apart, and a swap would still compile.
  public final Provider<Boolean> permissionGrantedProvider;

  public final Provider<Boolean> needToShowRecentMediaProvider;

  public final Provider<Boolean> isSingleChoiceProvider;

  // options and landOptions share a type too, so the constructor and create tell them apart only
  // by position.
  public final Provider<MediaOption[]> optionsProvider;

  public final Provider<MediaOption[]> landOptionsProvider;

  public final Provider<MediaAttachmentsParams> mediaAttachmentsParamsProvider;

  public final Provider<String[]> supportedTypesRecentMediaProvider;

  public final Provider<MediaSelectionPaneDependency> dependencyProvider;

  // Stores the providers without calling them; no value is fetched until get.
  public MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory(
      MediaSelectionPaneModule module,
      Provider<ExternalImagesInteractor> externalImagesInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Boolean> permissionGrantedProvider,
      Provider<Boolean> needToShowRecentMediaProvider, Provider<Boolean> isSingleChoiceProvider,
      Provider<MediaOption[]> optionsProvider, Provider<MediaOption[]> landOptionsProvider,
      Provider<MediaAttachmentsParams> mediaAttachmentsParamsProvider,
      Provider<String[]> supportedTypesRecentMediaProvider,
      Provider<MediaSelectionPaneDependency> dependencyProvider) {
    this.module = module;
    this.externalImagesInteractorProvider = externalImagesInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.permissionGrantedProvider = permissionGrantedProvider;
    this.needToShowRecentMediaProvider = needToShowRecentMediaProvider;
    this.isSingleChoiceProvider = isSingleChoiceProvider;
    this.optionsProvider = optionsProvider;
    this.landOptionsProvider = landOptionsProvider;
    this.mediaAttachmentsParamsProvider = mediaAttachmentsParamsProvider;
    this.supportedTypesRecentMediaProvider = supportedTypesRecentMediaProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MediaSelectionPaneContract.Presenter get() {
    return provideMediaSelectionPanePresenter(module, externalImagesInteractorProvider.get(), resourceProvider.get(), permissionGrantedProvider.get(), needToShowRecentMediaProvider.get(), isSingleChoiceProvider.get(), optionsProvider.get(), landOptionsProvider.get(), mediaAttachmentsParamsProvider.get(), supportedTypesRecentMediaProvider.get(), dependencyProvider.get());
  }

  // Same as the constructor, with the arguments in the same order.
  public static MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory create(
      MediaSelectionPaneModule module,
      Provider<ExternalImagesInteractor> externalImagesInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Boolean> permissionGrantedProvider,
      Provider<Boolean> needToShowRecentMediaProvider, Provider<Boolean> isSingleChoiceProvider,
      Provider<MediaOption[]> optionsProvider, Provider<MediaOption[]> landOptionsProvider,
      Provider<MediaAttachmentsParams> mediaAttachmentsParamsProvider,
      Provider<String[]> supportedTypesRecentMediaProvider,
      Provider<MediaSelectionPaneDependency> dependencyProvider) {
    return new MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory(module, externalImagesInteractorProvider, resourceProvider, permissionGrantedProvider, needToShowRecentMediaProvider, isSingleChoiceProvider, optionsProvider, landOptionsProvider, mediaAttachmentsParamsProvider, supportedTypesRecentMediaProvider, dependencyProvider);
  }

  // Builds the presenter from values already resolved, so it can be used without a factory
  // instance.
  public static MediaSelectionPaneContract.Presenter provideMediaSelectionPanePresenter(
      MediaSelectionPaneModule instance, ExternalImagesInteractor externalImagesInteractor,
      ResourceProvider resourceProvider, Boolean permissionGranted, Boolean needToShowRecentMedia,
      Boolean isSingleChoice, MediaOption[] options, MediaOption[] landOptions,
      MediaAttachmentsParams mediaAttachmentsParams, String[] supportedTypesRecentMedia,
      MediaSelectionPaneDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException if createPresenter returns null, so a
    // null presenter never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(externalImagesInteractor, resourceProvider, permissionGranted, needToShowRecentMedia, isSingleChoice, options, landOptions, mediaAttachmentsParams, supportedTypesRecentMedia, dependency));
  }
}
