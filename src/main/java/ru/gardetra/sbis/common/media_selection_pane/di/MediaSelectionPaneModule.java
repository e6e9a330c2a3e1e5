/*
 * Tells the graph how to make the pane's presenter, an ExternalImagesInteractor and a
 * FileInteractor. The string constants name the qualifiers under which the builder binds its
 * values. createPresenter receives those values together with the interactor and a
 * ResourceProvider, and passes them straight to MediaSelectionPanePresenterImpl. No provider
 * carries a scope annotation, so each request runs the method again and returns a new object.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import android.content.ContentResolver;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPaneContract;
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPanePresenterImpl;
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.mvp.interactor.externalimages.ExternalImagesInteractor;
import ru.gardetra.sbis.mvp.interactor.externalimages.ExternalImagesInteractorImpl;

/**
 * Модуль зависимостей для MediaSelectionPane
 */

@Module
public class MediaSelectionPaneModule {

    /**
     * Qualifier names shared by the component builder and the provider parameters; renaming one
     * side without the other breaks the match between them.
     */
    public static final String PERMISSION_GRANTED = "PermissionGranted";
    public static final String SHOW_RECENT_MEDIA = "ShowRecentMedia";
    public static final String IS_SINGLE_CHOICE = "IsSingleChoice";
    public static final String OPTIONS = "Options";
    public static final String LANDSCAPE_OPTIONS = "LandscapeOptions";
    public static final String MEDIA_ATTACHMENT_PARAMS = "MediaAttachmentParams";
    public static final String TITLE = "Title";
    public static final String SUPPORTED_TYPES_RECENT_MEDIA = "SupportedTypesRecentMedia";

    @Provides
    public MediaSelectionPaneContract.Presenter createPresenter(@NonNull ExternalImagesInteractor externalImagesInteractor,
                                                                @NonNull ResourceProvider resourceProvider,
                                                                @Named(PERMISSION_GRANTED) @NonNull Boolean permissionGranted,
                                                                @Named(SHOW_RECENT_MEDIA) @NonNull Boolean needToShowRecentMedia,
                                                                @Named(IS_SINGLE_CHOICE) @NonNull Boolean isSingleChoice,
                                                                @Named(OPTIONS) @NonNull MediaOption[] options,
                                                                @Named(LANDSCAPE_OPTIONS) @Nullable MediaOption[] landOptions,
                                                                @Named(MEDIA_ATTACHMENT_PARAMS) @Nullable MediaAttachmentsParams mediaAttachmentsParams,
                                                                @Named(SUPPORTED_TYPES_RECENT_MEDIA) @Nullable String[] supportedTypesRecentMedia,
                                                                @NonNull MediaSelectionPaneDependency dependency) {
        return new MediaSelectionPanePresenterImpl(externalImagesInteractor,
                resourceProvider,
                permissionGranted,
                needToShowRecentMedia,
                isSingleChoice,
                options,
                landOptions,
                mediaAttachmentsParams,
                supportedTypesRecentMedia,
                dependency);

    }

    @Provides
    @NonNull
    public ExternalImagesInteractor createExternalImagesInteractor(@NonNull ContentResolver contentResolver) {
        return new ExternalImagesInteractorImpl(contentResolver);
    }

    @Provides
    @NonNull
    public FileInteractor createFileInteractor(@NonNull Context context) {
        return new FileInteractor(context);
    }
}
