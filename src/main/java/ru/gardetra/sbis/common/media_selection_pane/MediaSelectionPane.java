/*
 * Bottom-sheet dialog fragment that shows a list of recent media files above a list of menu
 * options and acts as the passive view for a presenter. The arguments Bundle drives it:
 * createPresenter copies its flags, option arrays, parcelable params and title into a Dagger
 * builder, and the presenter then calls back into the view methods here (setOptions,
 * createMediaFilesView, updateMediaFiles, showToast, closeDialog). Clicks on media items and
 * options go to the presenter, and results go out through attachmentMenuListener. The order
 * matters: onAttach resolves the listener, onCreateView inflates and runs initViews to bind the
 * views, and onViewCreated then reports the orientation to the presenter.
 */
package ru.gardetra.sbis.common.media_selection_pane;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.List;
import java.util.Objects;

import ru.gardetra.sbis.attachments.ui.view.attachmentselection.AttachmentsSelectionView;
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel;
import ru.gardetra.sbis.common.media_selection_pane.adapter.MenuItemsAdapter;
import ru.gardetra.sbis.common.media_selection_pane.di.DaggerMediaSelectionPaneComponent;
import ru.gardetra.sbis.common.media_selection_pane.di.MediaSelectionPaneComponent;
import ru.gardetra.sbis.common.media_selection_pane.di.MediaSelectionPaneSingletonComponentProviderKt;
import ru.gardetra.sbis.common.media_selection_pane.util.Utils;
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils;
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener;
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption;
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments;
import ru.gardetra.sbis.mvp.fragment.BottomSheetDialogPresenterFragment;

/**
 * Панель c недавно загруженными медиа файлами и опциями.
 * Используется для выбора недавних медиа файлов и опций c помощью тачскрина.
 * Требует параметров что бы сконструировать себя соответствующе.
 */
public class MediaSelectionPane extends BottomSheetDialogPresenterFragment<MediaSelectionPaneContract.View, MediaSelectionPaneContract.Presenter>
        implements MediaSelectionPaneContract.View {


    /**
     * Ключ с параметрами тем для установки конкретной темы фрагмента панели
     */
    public static final String MEDIA_SELECTION_PANE_THEME
            = "MEDIA_SELECTION_PANE_THEME";
    /**
     * Ключ для извлечения списка опций {@link MediaOption} из аргументов.
     */
    public static final String OPTIONS_LIST_KEY = MediaSelectionPane.class.getCanonicalName() + ".OPTIONS_LIST_KEY";
    /**
     * Key for a Parcelable read in createPresenter and passed to the builder as
     * mediaAttachmentsParams; it is null when the key is absent.
     */
    public static final String MEDIA_ATTACHMENT_PARAMS_KEY = MediaSelectionPane.class.getCanonicalName() + ".MEDIA_ATTACHMENT_PARAMS_KEY";
    /**
     * Ключ для извлечения списка опций {@link MediaOption} из аргументов для альбомной ориентации.
     */
    public static final String LANDSCAPE_OPTIONS_LIST_KEY = MediaSelectionPane.class.getCanonicalName() + ".LANDSCAPE_OPTIONS_LIST_KEY";
    /**
     * Ключ для логического флага, отвечающего за отображение списка медиафайлов
     */
    public static final String SHOW_RECENT_MEDIA_LIST = MediaSelectionPane.class.getCanonicalName() + ".SHOW_RECENT_MEDIA_LIST";
    /**
     * Ключ для логического флага, отвечающего за возможность выбора нескольких файлов
     */
    public static final String FLAG_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE
            = MediaSelectionPane.class.getCanonicalName() + ".FLAG_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE";

    /**
     * Key for the pane title string, read by getTitle and handed to the presenter through the
     * builder.
     */
    public static final String TITLE = MediaSelectionPane.class.getCanonicalName() + ".TITLE";
    public final static String DIALOG_CODE_STATE = MediaSelectionPane.class.getCanonicalName() + ".dialog_code_state";
    /**
     * Key for a String array that supportedTypesRecentMedia returns as is, so it is null when not
     * supplied.
     */
    public static final String SUPPORTED_TYPES_RECENT_MEDIA = MediaSelectionPane.class.getCanonicalName() + ".SUPPORTED_TYPES_RECENT_MEDIA";
    /**
     * Created in setOptions and set back to null in onDestroy, so it may be null before options
     * arrive and after destruction.
     */
    public MenuItemsAdapter menuItemsAdapter;
    /**
     * This list and progressView are bound in initViews, so view methods that use them are only
     * valid after onCreateView has run.
     */
    public AttachmentsSelectionView mediaFilesList;
    public View progressView;
    @Nullable
    public Toast currentToast;
    /**
     * Resolved in onAttach and receives every result this pane returns.
     */
    public AttachmentMenuActionListener attachmentMenuListener;

    /**
     * Метод для инстанцирования
     *
     * @param arguments аргументы с ключами {@link #OPTIONS_LIST_KEY}, {@link #MEDIA_ATTACHMENT_PARAMS_KEY},
     *                  {@link #LANDSCAPE_OPTIONS_LIST_KEY} и другими
     * @return инстанциализованный {@link MediaSelectionPane}
     */
    @NonNull
    public static MediaSelectionPane newInstance(@Nullable Bundle arguments) {
        // onCreateView reads this Bundle through requireArguments, which throws if no arguments
        // were set.
        MediaSelectionPane mediaSelectionPane = new MediaSelectionPane();
        mediaSelectionPane.setArguments(arguments);
        return mediaSelectionPane;
    }

    @Override
    public void inject() {
        //Presenter создаётся через собственный компонент в createPresenter
    }

    /**
     * Passes the position and the new checked state with a fixed false second argument, and
     * returns the presenter's answer to the list's click listener.
     */
    private boolean onCheckableAttachmentClick(int position, boolean checked) {
        return mPresenter.updateCheckStateOnClick(position, false, checked);
    }

    private void onMenuOptionClick(@NonNull MediaOption mediaOption) {
        mPresenter.onItemInMenuClick(mediaOption);
    }

    @Override
    public void closeDialog() {
        this.dismiss();
    }

    @Override
    public void createMediaFilesView(@NonNull List<CheckableAttachmentRegisterModel> mediaPaneItems) {
        // An empty list hides the media strip entirely; then the items are submitted, the progress
        // indicator is hidden and the sheet is asked to expand.
        mediaFilesList.setVisibility(mediaPaneItems.isEmpty()
                ? View.GONE
                : View.VISIBLE);
        mediaFilesList.submitList(mediaPaneItems);
        setProgressVisible(false);
        setExpandedState();
    }

    @NonNull
    public MediaOption[] getOptions() {
        // Same lookup that createPresenter uses to pass options to the builder.
        return Utils.getOptions(getArguments(), OPTIONS_LIST_KEY);
    }

    @Override
    @IdRes
    public int getPresenterLoaderId() {
        return R.id.media_selection_pane_presenter_loader_id;
    }

    @Nullable
    public String getTitle() {
        // Returns null when no title was given.
        return getArguments().getString(TITLE);
    }

    @Override
    public void hideRecentMediaList() {
        progressView.setVisibility(View.GONE);
        mediaFilesList.setVisibility(View.GONE);
    }

    @Override
    public void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // progressView must be bound before setProgressVisible(true), which dereferences it.
        progressView = view.findViewById(R.id.media_selection_pane_item_dialog_attachment_list_progress);
        setProgressVisible(true);
        mediaFilesList = view.findViewById(R.id.media_selection_pane_media_list);
        // Checkboxes appear only in multi-choice mode: with the single-choice flag true,
        // setCheckable receives false.
        mediaFilesList.setCheckable(!this.isRecentMediaListSingleChoice());
        mediaFilesList.setCheckableAttachmentClickListener((position, checked) -> onCheckableAttachmentClick(position, checked));
        mediaFilesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast assumes the list uses a LinearLayoutManager; requireNonNull fails fast
                // if no manager is attached.
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                // Reports the first fully visible and the last even partly visible position; with
                // item 3 cut off at the top, 4 to 7 whole and 8 cut off at the bottom, the
                // presenter gets (4, 8), and the first value is RecyclerView.NO_POSITION when no
                // item is fully visible.
                mPresenter.onScroll(layoutManager.findFirstCompletelyVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition());
            }
        });
    }

    public boolean isRecentMediaListSingleChoice() {
        // Defaults to false, meaning multi-choice, when the flag is absent.
        return getArguments().getBoolean(FLAG_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE, false);
    }

    public boolean isStoragePermissionGranted() {
        // True if either read or write external storage permission is granted.
        return ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean needToShowRecentMedia() {
        // Bundle.getBoolean returns false for a missing key, so the list is hidden unless the flag
        // is set.
        return getArguments().getBoolean(SHOW_RECENT_MEDIA_LIST);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A parent fragment implementing the listener wins; otherwise, including when a parent
            // exists but does not implement it, the host context is cast instead.
            final Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof AttachmentMenuActionListener) {
                attachmentMenuListener = (AttachmentMenuActionListener) parentFragment;
            } else {
                attachmentMenuListener = (AttachmentMenuActionListener) context;
            }
        } catch (ClassCastException e) {
            // Rethrown with the host class name so the failure says which class lacks the
            // interface.
            throw new ClassCastException(context.getClass().getCanonicalName() + " must implement " + AttachmentMenuActionListener.class.getSimpleName());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Fullscreen is forced only in landscape on devices that are not tablets.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && !DeviceConfigurationUtils.isTablet(requireContext())) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The caller may pick a theme style; MediaSelectionPaneDefaultTheme is used when none is
        // given.
        final int theme = requireArguments().getInt(MEDIA_SELECTION_PANE_THEME, R.style.MediaSelectionPaneDefaultTheme);
        Context contextThemeWrapper = new ContextThemeWrapper(requireContext(), theme);
        // Cloning the inflater onto the themed context makes every inflated view resolve
        // attributes from the chosen theme.
        inflater = inflater.cloneInContext(contextThemeWrapper);
        final View view = inflater.inflate(R.layout.fragment_recent_media_bottom_selection_pane_with_recycler, container);
        initViews(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        // Clearing the adapter turns any later updateItem call into a no-op.
        menuItemsAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Orientation comes from a resource boolean, which follows the resource qualifiers of the
        // current configuration.
        mPresenter.onViewChanged(getResources().getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape));
    }

    @Override
    public void returnResultToMain(int itemId) {
        attachmentMenuListener.onAttachmentMenuItemClick(itemId);
    }

    @Override
    public void returnResultToMainWithDocuments(@NonNull SelectedDiskDocuments selectedDiskDocuments) {
        attachmentMenuListener.onDocumentsInAttachmentMenuSelected(selectedDiskDocuments);
    }

    @Override
    public void returnResultToMainWithFiles(@NonNull List<String> filePaths) {
        attachmentMenuListener.onFilesInAttachmentMenuSelected(filePaths);
    }

    @Override
    public void scrollPhotosToPosition(int position) {
        mediaFilesList.scrollToPosition(position);
    }

    @Override
    public void setOptions(@NonNull List<MediaPaneItem> options) {
        // Option clicks route through onMenuOptionClick; the presenter is also handed to the
        // adapter.
        menuItemsAdapter = new MenuItemsAdapter(options, mediaOption -> onMenuOptionClick(mediaOption), mPresenter);
        View fragmentView = getView();
        // getView is non-null only between onCreateView and onDestroyView, so the presenter must
        // call this after the view exists.
        Objects.requireNonNull(fragmentView);
        RecyclerView recyclerView = fragmentView.findViewById(ru.gardetra.sbis.common.media_selection_pane.R.id.media_selection_pane_options_list);
        // The cast assumes the default SimpleItemAnimator; disabling change animations stops rows
        // refreshed by updateItem from cross-fading.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(menuItemsAdapter);
        setExpandedState();
    }

    @Override
    public void showRecentMediaList() {
        // The progress indicator is shown with the list and stays until updateMediaFiles or
        // createMediaFilesView hides it.
        progressView.setVisibility(View.VISIBLE);
        mediaFilesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(@StringRes int textRes) {
        // The helper cancels the previous toast and returns the new one, which is kept for the
        // next call.
        currentToast = SimpleToastDialog.showNewAndCancelOldToast(this, currentToast, textRes);
    }

    public String[] supportedTypesRecentMedia() {
        return getArguments().getStringArray(SUPPORTED_TYPES_RECENT_MEDIA);
    }

    @Override
    public void updateItem(@NonNull MediaPaneItem mediaPaneItem, int position) {
        // Guards calls that arrive before setOptions or after onDestroy.
        if (menuItemsAdapter != null) {
            menuItemsAdapter.updateItem(mediaPaneItem, position);
        }
    }

    @Override
    public void updateMediaFiles(@NonNull List<CheckableAttachmentRegisterModel> registerModels) {
        // Unlike createMediaFilesView, this keeps the list's visibility and the sheet state
        // unchanged and only hides the progress indicator.
        mediaFilesList.submitList(registerModels);
        setProgressVisible(false);
    }

    public final void setProgressVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        progressView.setVisibility(visible
                ? View.VISIBLE
                : View.GONE);
    }

    @NonNull
    @Override
    public MediaSelectionPaneContract.Presenter createPresenter() {
        // Permission and argument values are read once here, so a permission granted later is not
        // seen by this presenter instance.
        final MediaSelectionPaneComponent.Builder builder = DaggerMediaSelectionPaneComponent.builder()
                .commonSingletonComponent(MediaSelectionPanePlugin.commonSingletonComponent.get())
                .dependency(MediaSelectionPaneSingletonComponentProviderKt.getMediaSelectionPaneSingletonComponent(requireContext()).getDependency());
        builder.needToShowRecentMedia(needToShowRecentMedia());
        builder.supportedTypesRecentMedia(supportedTypesRecentMedia());
        builder.permissionGranted(isStoragePermissionGranted());
        builder.isSingleChoice(isRecentMediaListSingleChoice());
        builder.options(Utils.getOptions(getArguments(), OPTIONS_LIST_KEY));
        builder.mediaAttachmentsParams(getArguments().getParcelable(MEDIA_ATTACHMENT_PARAMS_KEY));
        builder.landOptions(Utils.getOptions(getArguments(), LANDSCAPE_OPTIONS_LIST_KEY));
        builder.title(getTitle());
        return builder.build().getMediaSelectionPanePresenter();
    }

    @Override
    public void showToast(@NonNull String text) {
        // The String variant cancels the old toast itself; if createToastIfPossible returns null,
        // nothing is shown and currentToast becomes null.
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = SimpleToastDialog.createToastIfPossible(this, text);
        if (currentToast != null) {
            currentToast.show();
        }
    }

    @NonNull
    @Override
    public MediaSelectionPaneContract.View getPresenterView() {
        // The fragment implements the view contract, so it returns itself.
        return this;
    }

    public interface OnMenuOptionItemClickListener {
        void onClick(@NonNull MediaOption option);
    }
}
