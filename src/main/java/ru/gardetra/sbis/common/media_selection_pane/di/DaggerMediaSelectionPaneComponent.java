/*
 * Builds the media selection pane's presenter from values bound through a builder and from
 * services taken from CommonSingletonComponent. The builder collects the values, and build()
 * checks that six of them were set and creates a fresh MediaSelectionPaneModule; the component
 * then keeps everything in final fields. Each getMediaSelectionPanePresenter call makes a new
 * ExternalImagesInteractor from the shared ContentResolver. It passes that interactor, the
 * ResourceProvider and the stored values to the presenter factory, so no presenter or interactor
 * is cached between calls.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPaneContract;
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption;
import ru.gardetra.sbis.mvp.interactor.externalimages.ExternalImagesInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMediaSelectionPaneComponent implements MediaSelectionPaneComponent {
  // Created in build(); it serves only as the receiver for the provider calls below.
  public final MediaSelectionPaneModule mediaSelectionPaneModule;

  // Source of the ContentResolver and ResourceProvider, queried anew on each presenter request
  // rather than once at construction.
  public final CommonSingletonComponent commonSingletonComponent;

  public final Boolean permissionGranted;

  public final Boolean needToShowRecentMedia;

  public final Boolean isSingleChoice;

  // The builder and this constructor keep the caller's array references without copying them.
  public final MediaOption[] options;

  // May be null: neither its setter nor build() checks it, unlike options.
  public final MediaOption[] landOptions;

  public final MediaAttachmentsParams mediaAttachmentsParams;

  public final String[] supportedTypesRecentMedia;

  public final MediaSelectionPaneDependency mediaSelectionPaneDependency;

  // Argument order must match what build() passes; three Boolean and two MediaOption[] parameters
  // sit side by side, so a swap would still compile and silently mix up the values.
  public DaggerMediaSelectionPaneComponent(MediaSelectionPaneModule mediaSelectionPaneModuleParam,
      CommonSingletonComponent commonSingletonComponentParam,
      Boolean permissionGrantedParam,
      Boolean needToShowRecentMediaParam,
      Boolean isSingleChoiceParam, MediaOption[] optionsParam,
      MediaOption[] landOptionsParam, MediaAttachmentsParams mediaAttachmentsParamsParam,
      String titleParam,
      MediaSelectionPaneDependency mediaSelectionPaneDependencyParam,
      String[] supportedTypesRecentMediaParam) {
    this.mediaSelectionPaneModule = mediaSelectionPaneModuleParam;
    this.commonSingletonComponent = commonSingletonComponentParam;
    this.permissionGranted = permissionGrantedParam;
    this.needToShowRecentMedia = needToShowRecentMediaParam;
    this.isSingleChoice = isSingleChoiceParam;
    this.options = optionsParam;
    this.landOptions = landOptionsParam;
    this.mediaAttachmentsParams = mediaAttachmentsParamsParam;
    this.supportedTypesRecentMedia = supportedTypesRecentMediaParam;
    this.mediaSelectionPaneDependency = mediaSelectionPaneDependencyParam;
  }

  public static MediaSelectionPaneComponent.Builder builder() {
    return new ComponentBuilder();
  }

  public final ExternalImagesInteractor createExternalImagesInteractor() {
    // checkNotNullFromComponent throws a NullPointerException if the common component returns a
    // null ContentResolver; otherwise the static factory method builds the interactor through the
    // module.
    return MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory.provideExternalImagesInteractor(mediaSelectionPaneModule, Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContentResolver()));
  }

  @Override
  public MediaSelectionPaneContract.Presenter getMediaSelectionPanePresenter() {
    // A new interactor is made per call via createExternalImagesInteractor, the ResourceProvider
    // gets the same null check, and the stored values follow in the order the factory method
    // expects.
    return MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory.provideMediaSelectionPanePresenter(mediaSelectionPaneModule, createExternalImagesInteractor(), Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider()), permissionGranted, needToShowRecentMedia, isSingleChoice, options, landOptions, mediaAttachmentsParams, supportedTypesRecentMedia, mediaSelectionPaneDependency);
  }

  // Mutable holder for the bindings until build(); required values are null-checked in their
  // setters, and optional ones are stored as given.
  public static final class ComponentBuilder implements MediaSelectionPaneComponent.Builder {
    public CommonSingletonComponent commonSingletonComponent;

    public MediaSelectionPaneDependency mediaSelectionPaneDependency;

    public Boolean permissionGranted;

    public Boolean needToShowRecentMedia;

    public Boolean isSingleChoice;

    public MediaOption[] options;

    public MediaOption[] landOptions;

    public MediaAttachmentsParams mediaAttachmentsParams;

    public String title;

    public String[] supportedTypesRecentMedia;

    @Override
    public ComponentBuilder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      // A null argument throws a NullPointerException right here, so a bad required value is
      // caught at the call that passed it rather than at build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public ComponentBuilder dependency(MediaSelectionPaneDependency mediaSelectionPaneDependency) {
      this.mediaSelectionPaneDependency = Preconditions.checkNotNull(mediaSelectionPaneDependency);
      return this;
    }

    @Override
    public ComponentBuilder permissionGranted(Boolean permissionGranted) {
      this.permissionGranted = Preconditions.checkNotNull(permissionGranted);
      return this;
    }

    @Override
    public ComponentBuilder needToShowRecentMedia(Boolean needToShowRecentMedia) {
      this.needToShowRecentMedia = Preconditions.checkNotNull(needToShowRecentMedia);
      return this;
    }

    @Override
    public ComponentBuilder isSingleChoice(Boolean isSingleChoice) {
      this.isSingleChoice = Preconditions.checkNotNull(isSingleChoice);
      return this;
    }

    @Override
    public ComponentBuilder options(MediaOption[] options) {
      this.options = Preconditions.checkNotNull(options);
      return this;
    }

    @Override
    public ComponentBuilder landOptions(MediaOption[] landOptions) {
      // Unlike options, null is accepted for the landscape options, the attachment params, the
      // recent-media types and the title.
      this.landOptions = landOptions;
      return this;
    }

    @Override
    public ComponentBuilder mediaAttachmentsParams(
        MediaAttachmentsParams mediaAttachmentsParams) {
      this.mediaAttachmentsParams = mediaAttachmentsParams;
      return this;
    }

    @Override
    public ComponentBuilder supportedTypesRecentMedia(String[] supportedTypesRecentMedia) {
      this.supportedTypesRecentMedia = supportedTypesRecentMedia;
      return this;
    }

    @Override
    public ComponentBuilder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public MediaSelectionPaneComponent build() {
      // Each required value left unset makes build() throw an IllegalStateException naming the
      // missing type; the four optional values may stay null.
      Preconditions.checkBuilderRequirement(permissionGranted, Boolean.class);
      Preconditions.checkBuilderRequirement(needToShowRecentMedia, Boolean.class);
      Preconditions.checkBuilderRequirement(isSingleChoice, Boolean.class);
      Preconditions.checkBuilderRequirement(options, MediaOption[].class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(mediaSelectionPaneDependency, MediaSelectionPaneDependency.class);
      return new DaggerMediaSelectionPaneComponent(new MediaSelectionPaneModule(), commonSingletonComponent, permissionGranted, needToShowRecentMedia, isSingleChoice, options, landOptions, mediaAttachmentsParams, title, mediaSelectionPaneDependency, supportedTypesRecentMedia);
    }
  }
}
