/*
 * Declares the activity-scoped component that yields the pane's presenter, and the builder through
 * which callers supply its inputs. Each @BindsInstance method puts a value into the graph under a
 * @Named qualifier taken from MediaSelectionPaneModule's constants. commonSingletonComponent
 * supplies the component dependency whose services the module's providers need.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPaneContract;
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;
import ru.gardetra.sbis.common.util.di.PerActivity;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption;

/**
 * Компонент для создания сущностей presentation-слоя для MediaSelectionPane
 */
@PerActivity
@Component(
        dependencies = {CommonSingletonComponent.class},
        modules = { MediaSelectionPaneModule.class}
)
public interface MediaSelectionPaneComponent {

    MediaSelectionPaneContract.Presenter getMediaSelectionPanePresenter();

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder dependency(@NonNull MediaSelectionPaneDependency dependency);

        /**
         * Qualifiers are required because three Boolean values are bound; by type alone the graph
         * could not tell them apart, and each name must match the one on the corresponding
         * createPresenter parameter.
         */
        @BindsInstance
        Builder permissionGranted(@Named(MediaSelectionPaneModule.PERMISSION_GRANTED)
                                   @NonNull Boolean permissionGranted);

        @BindsInstance
        Builder needToShowRecentMedia(@Named(MediaSelectionPaneModule.SHOW_RECENT_MEDIA)
                                       @NonNull Boolean needToShowRecentMedia);

        @BindsInstance
        Builder isSingleChoice(@Named(MediaSelectionPaneModule.IS_SINGLE_CHOICE)
                                @NonNull Boolean isSingleChoice);

        @BindsInstance
        Builder options(@Named(MediaSelectionPaneModule.OPTIONS)
                         @NonNull MediaOption[] options);

        @BindsInstance
        Builder landOptions(@Named(MediaSelectionPaneModule.LANDSCAPE_OPTIONS)
                             @Nullable MediaOption[] landOptions);

        @BindsInstance
        Builder mediaAttachmentsParams(@Named(MediaSelectionPaneModule.MEDIA_ATTACHMENT_PARAMS)
                                        @Nullable MediaAttachmentsParams mediaAttachmentsParams);

        @BindsInstance
        Builder title(@Named(MediaSelectionPaneModule.TITLE)
                      @Nullable String title);

        @BindsInstance
        Builder supportedTypesRecentMedia(@Named(MediaSelectionPaneModule.SUPPORTED_TYPES_RECENT_MEDIA)
                                           @Nullable String[] supportedTypesRecentMedia);

        Builder commonSingletonComponent(@NonNull CommonSingletonComponent component);

        MediaSelectionPaneComponent build();
    }
}
