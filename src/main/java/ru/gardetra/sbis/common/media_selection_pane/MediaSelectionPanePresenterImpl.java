/*
 * Presenter for a media selection pane that shows recent local image files, a row of options, and
 * documents from a buffer provider under a clipboard option. Files arrive in pages of 50 from the
 * images interactor into mediaFiles. Documents arrive once through a subscription that the
 * constructor may start. Selection is kept as a set of file positions and a set of disk ids, and
 * checking an item in one group clears the other. A menu click hands the view the selected file
 * URIs, the selected documents or the plain option value, then closes the dialog; onDestroy
 * disposes both subscriptions.
 */
package ru.gardetra.sbis.common.media_selection_pane;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel;
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel;
import ru.gardetra.sbis.common.media_selection_pane.util.AttachmentUtils;
import ru.gardetra.sbis.common.media_selection_pane.util.MediaOptionResourceUtil;
import ru.gardetra.sbis.common.media_selection_pane.util.Utils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.attach.helper.AddedAttachmentId;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption;
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider;
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams;
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.externalimages.ExternalImagesInteractor;
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter;

/**
 * Each call on mView is null-checked because the document subscription can deliver results before
 * attachView or after the view is gone.
 */
public class MediaSelectionPanePresenterImpl extends AbstractBasePresenter<MediaSelectionPaneContract.View, Object> implements MediaSelectionPaneContract.Presenter {

    @NonNull
    public final ResourceProvider resourceProvider;
    /**
     * When true, tapping a file returns it at once and closes the dialog instead of adding it to
     * the selection.
     */
    public boolean isSingleFileMode;
    @Nullable
    public final MediaOption[] extraOptions;
    @NonNull
    public final MediaOption[] mainOptions;
    /**
     * Never null after construction; it supplies the attachment limit and the URIs already
     * attached.
     */
    public MediaAttachmentsParams attachmentParams;
    @NonNull
    public final BufferDocumentsProvider documentsProvider;
    /**
     * Kept so that returnResultToMainWithSelectedDocuments can map the selected ids back to full
     * document params.
     */
    @Nullable
    public ArrayList<DiskDocumentParams> lastTransactionDocs;
    /**
     * The last list built by createFileItems; clearSelectedFiles does nothing while it is null,
     * that is before any file list was shown.
     */
    @Nullable
    public List<CheckableAttachmentRegisterModel> checkableAttachments;
    /**
     * Null until documents arrive; while it is null or empty, the clipboard option is shown
     * disabled and no documents row is added.
     */
    @Nullable
    public AttachmentsItem attachmentsItem;
    @Nullable
    public Disposable lastDocsSubscription;
    public ExternalImagesInteractor imagesInteractor;
    /**
     * Stays null until the first page loads; onFilesLoaded uses this to choose between creating
     * and updating the file view.
     */
    public List<File> mediaFiles;
    /**
     * Setting a new subscription disposes the previous one, so only the latest page request stays
     * active.
     */
    @NonNull
    public SerialDisposable mLoadingImagesSubscription = new SerialDisposable();
    public boolean hasMoreFiles;
    /**
     * Guards loadFiles against overlapping requests; onFilesLoaded clears it.
     */
    public boolean isLoadingFiles;
    public boolean isMenuItemHandled;
    /**
     * Positions into mediaFiles; they stay valid because later pages are only appended.
     */
    public Set<Integer> selectedFileIndices = new HashSet<>();
    @NonNull
    public Set<String> selectedDiskIds = new HashSet<>();
    public boolean shouldLoadOnAttach;
    public boolean attachmentsAvailable;
    /**
     * Chooses which option group leads the list and shifts the clipboard row's position;
     * onViewChanged updates it.
     */
    public boolean secondaryOptionsVisible;
    public String[] externalImageSources;

    public MediaSelectionPanePresenterImpl(
            @NonNull ExternalImagesInteractor imagesInteractor,
            @NonNull ResourceProvider resourceProvider,
            @NonNull Boolean isSnapshotEnabled,
            @NonNull Boolean isAttachmentAllowed,
            @NonNull Boolean isSingleFileMode,
            @NonNull MediaOption[] mainOptions,
            @Nullable MediaOption[] extraOptions,
            @Nullable MediaAttachmentsParams attachmentParams,
            @Nullable String[] externalImageSources,
            @NonNull BufferDocumentsProvider documentsProvider
    ) {
        super(null);
        // Files are loaded on attach only when both flags are true; otherwise attachView does no
        // extra work.
        this.attachmentsAvailable = isAttachmentAllowed && isSnapshotEnabled;
        this.resourceProvider = resourceProvider;
        this.isSingleFileMode = isSingleFileMode;
        this.mainOptions = mainOptions;
        this.extraOptions = extraOptions;
        this.attachmentParams = attachmentParams != null ? attachmentParams : new MediaAttachmentsParams();
        this.imagesInteractor = imagesInteractor;
        this.documentsProvider = documentsProvider;
        this.externalImageSources = externalImageSources;

        if (attachmentsAvailable) {
            shouldLoadOnAttach = true;
        }
        // secondaryOptionsVisible is still false here, so only mainOptions are searched and a
        // clipboard option present only in extraOptions does not start the subscription.
        if (hasClipboardOption()) {
            subscribeLastTransactionDocs();
        }
    }

    @Override
    public void attachView(@NonNull MediaSelectionPaneContract.View view) {
        super.attachView(view);
        if (shouldLoadOnAttach) {
            // The first attach loads from offset 0; a later attach with files already loaded
            // redraws from the cached list without a new request.
            if (mediaFiles == null || mediaFiles.size() == 0) {
                loadFiles(0);
            } else {
                view.createMediaFilesView(createFileItems());
            }
            hideRecentIfNeeded();
            refreshGalleryOption();
            refreshDocumentsOption();
        }
    }

    @Override
    public void onDestroy() {
        mLoadingImagesSubscription.dispose();

        if (lastDocsSubscription != null) {
            lastDocsSubscription.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void onItemInMenuClick(@NonNull MediaOption option) {
        if (isMenuItemHandled) {
            return; // Защита от двойного нажатия
        }
        isMenuItemHandled = true;

        boolean returned = false;

        // URIs are built in HashSet iteration order, which need not match the order in which the
        // files were checked.
        if (option == getPrimaryOption() && !selectedFileIndices.isEmpty()) {
            List<String> resultUris = new ArrayList<>();
            for (Integer index : selectedFileIndices) {
                File file = mediaFiles.get(index);
                Uri uri = Uri.fromFile(file);
                resultUris.add(uri.toString());
            }
            if (mView != null) {
                mView.returnResultToMainWithFiles(resultUris);
                returned = true;
            }
        } else if (option == MediaOption.DOCUMENT_FROM_CLIPBOARD && !selectedDiskIds.isEmpty()) {
            returnResultToMainWithSelectedDocuments();
            returned = true;
        }

        // Reached when nothing was selected for the clicked option, or when the file branch found
        // no view.
        if (!returned && mView != null) {
            mView.returnResultToMain(option.getValue());
        }

        if (mView != null) {
            mView.closeDialog();
        }
    }

    @Override
    public void onScroll(int firstVisibleItem, int lastVisibleItem) {
        // Example: a first page of 30 with hasMore true and the last visible item at 10 gives 10
        // >= 10, so a load starts at offset 30. Once 50 or more files are held, scrolling loads no
        // further pages.
        if (hasMoreFiles && lastVisibleItem >= mediaFiles.size() - 20 && mediaFiles.size() < 50) {
            loadFiles(mediaFiles.size());
        }
    }

    @Override
    public void onViewChanged(boolean needShowSecondaryOptions) {
        // Stored first, because getPrimaryOption and clipboardOptionIndex, used by the calls
        // below, read it.
        this.secondaryOptionsVisible = needShowSecondaryOptions;
        updateOptions(createSelectedFilesOptionItem());
        hideRecentIfNeeded();
        refreshGalleryOption();
        refreshDocumentsOption();
    }

    @Override
    public boolean updateCheckStateOnClick(int position, boolean isDocument, boolean shouldBeChecked) {
        return isDocument
                ? updateDocumentCheck(position, shouldBeChecked)
                : updateFileCheck(position, shouldBeChecked);
    }

    public final void loadFiles(int offset) {
        if (isLoadingFiles) {
            return;
        }
        isLoadingFiles = true;

        // Requests up to 50 files starting at offset; a failure goes to onLoadError, which hides
        // the recent list.
        mLoadingImagesSubscription.set(imagesInteractor
                .getExternalImages(offset, 50, externalImageSources)
                .subscribe(
                        this::onFilesLoaded,
                        this::onLoadError
                ));
    }

    public final void subscribeLastTransactionDocs() {
        // Results are moved to the main thread before they touch presenter state. An error is
        // dropped, so attachmentsItem stays null and the clipboard option stays disabled.
        lastDocsSubscription = documentsProvider.fetchLastTransactionDocs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDocumentsLoaded, error -> { });
    }

    private void onLoadError(Throwable error) throws Exception {
        hideRecentMediaList();
    }

    public final void onFilesLoaded(PagedListResult<File> files) {
        hasMoreFiles = files.getHasMore();
        // The first page creates the file view; later pages are appended to the list and the view
        // is updated with the whole list.
        if (mediaFiles == null) {
            mediaFiles = new ArrayList<>();
            mediaFiles.addAll(files.getDataList());
            if (mView != null) {
                mView.createMediaFilesView(createFileItems());
            }
        } else {
            mediaFiles.addAll(files.getDataList());
            if (mView != null) {
                mView.updateMediaFiles(createFileItems());
            }
        }
        isLoadingFiles = false;
    }

    public final void onDocumentsLoaded(@NonNull List<DiskDocumentParams> docs) {
        lastTransactionDocs = new ArrayList<>(docs);
        // Check states are taken from selectedDiskIds, so a reload keeps documents that were
        // already selected checked.
        attachmentsItem = new AttachmentsItem(AttachmentUtils.createCheckableAttachments(docs, this::isDocumentSelected));
        // Rebuilds every option row so that the clipboard row becomes enabled and the documents
        // row appears.
        updateOptions(createSelectedFilesOptionItem());
    }

    public final boolean updateFileCheck(int position, boolean isChecked) {
        File file = mediaFiles.get(position);
        boolean isAlreadyAttached = isFileAttached(file);

        // Only a position not yet selected can be rejected, so unchecking always succeeds.
        // Example: max 5, 2 already attached and 3 selected gives 5 < 5 false, so a new file is
        // refused.
        boolean notAdded = !selectedFileIndices.contains(position) && (!canAddFile() || isAlreadyAttached);
        if (notAdded) {
            // An already attached file gets its own message even when the limit is also reached.
            if (isAlreadyAttached) {
                showFileAlreadyAttachedToast();
            } else {
                showMaxAttachmentsToast();
            }
            return false;
        } else if (isSingleFileMode) {
            returnSingleFile(file);
            return false;
        } else if (isChecked) {
            // Checking a file drops any document selection, keeping the two groups mutually
            // exclusive.
            clearSelectedDocuments();
            selectedFileIndices.add(position);
        } else {
            selectedFileIndices.remove(position);
        }
        refreshGalleryOption();
        return true;
    }

    public final boolean updateDocumentCheck(int position, boolean isChecked) {
        // Needs attachmentsItem to be set; buildOptionItems adds the documents row only when it is
        // non-null and non-empty.
        String diskUuid = attachmentsItem.getAttachments().get(position)
                .getModel().getId()
                .getDiskId();

        // Only checking is limited; unchecking always removes the id.
        if (isChecked) {
            if (!canAddDocument()) {
                showMaxAttachmentsToast();
                return false;
            } else {
                clearSelectedFiles();
                selectedDiskIds.add(diskUuid);
            }
        } else {
            selectedDiskIds.remove(diskUuid);
        }
        refreshDocumentsOption();
        return true;
    }

    public final void refreshDocumentsOption() {
        OptionItem option = createSelectedDocsOptionItem();
        // option is null when neither option array holds the clipboard option.
        if (option != null && mView != null) {
            mView.updateItem(option, clipboardOptionIndex());
        }
    }

    public final void refreshGalleryOption() {
        if (mView != null) {
            // Index 0 because updateOptions always places the selected-files item first.
            mView.updateItem(createSelectedFilesOptionItem(), 0);
        }
    }

    public final void returnSingleFile(@NonNull File file) {
        if (mView == null) {
            return;
        }

        ArrayList<String> resultUris = new ArrayList<>(1);
        Uri uri = Uri.fromFile(file);
        resultUris.add(uri.toString());

        mView.returnResultToMainWithFiles(resultUris);
        mView.closeDialog();
    }

    public final void hideRecentIfNeeded() {
        if (!attachmentsAvailable) {
            hideRecentMediaList();
        }
    }

    public final boolean canAddDocument() {
        // Example: max 10, 3 already added and 6 selected gives 9 < 10, so one more document may
        // be checked.
        int max = attachmentParams.getMaxAttachFiles();
        int current = selectedDiskIds.size();
        int added = attachmentParams.getAddedAttachments().size();

        return current + added < max;
    }

    public final boolean canAddFile() {
        int max = attachmentParams.getMaxAttachFiles();
        int current = selectedFileIndices.size();
        int added = attachmentParams.getAddedAttachments().size();

        return current + added < max;
    }

    public final void clearSelectedDocuments() {
        // Returning early avoids redrawing the documents row when nothing is selected.
        if (selectedDiskIds.isEmpty()) {
            return;
        }

        selectedDiskIds.clear();
        if (attachmentsItem != null) {
            // Models are replaced by unchecked copies instead of being changed in place. The row
            // sits one past the clipboard option because buildOptionItems inserts it directly
            // after that option.
            List<CheckableAttachmentRegisterModel> unselected = resetCheckedModels(attachmentsItem.getAttachments());
            attachmentsItem = new AttachmentsItem(unselected);

            if (mView != null && !unselected.isEmpty()) {
                mView.updateItem(attachmentsItem, clipboardOptionIndex() + 1);
            }
        }
        refreshDocumentsOption();
    }

    public final void clearSelectedFiles() {
        // Nothing to clear before the file list is built or when no file is selected.
        if (checkableAttachments == null || selectedFileIndices.isEmpty()) {
            return;
        }

        selectedFileIndices.clear();
        if (mView != null) {
            // Redraws the files so their check marks disappear, then resets the counter row.
            mView.updateMediaFiles(createFileItems());
        }
        refreshGalleryOption();
    }

    public final void showMaxAttachmentsToast() {
        int limit = attachmentParams.getMaxAttachFiles();
        if (mView != null) {
            // The limit serves both as the plural quantity and as the number in the message.
            String message = resourceProvider.getQuantityString(ru.gardetra.sbis.common_attachments.R.plurals.common_attachments_max_count_restriction, limit, limit);
            mView.showToast(message);
        }
    }

    public final void showFileAlreadyAttachedToast() {
        if (mView != null) {
            mView.showToast(ru.gardetra.sbis.design.design_dialogs.R.string.design_dialogs_file_already_attached);
        }
    }

    @NonNull
    public final List<CheckableAttachmentRegisterModel> resetCheckedModels(@NonNull List<CheckableAttachmentRegisterModel> models) {
        List<CheckableAttachmentRegisterModel> result = new ArrayList<>();
        for (CheckableAttachmentRegisterModel attModel : models) {
            if (attModel.isChecked()) {
                result.add(new CheckableAttachmentRegisterModel(attModel.getModel(), false));
            } else {
                result.add(attModel);
            }
        }
        return result;
    }

    @Nullable
    public final OptionItem createSelectedDocsOptionItem() {
        final MediaOption option = findClipboardOption();
        if (option == null) {
            return null;
        }

        // With no selection the plain clipboard row is returned; otherwise its label shows the
        // count of selected documents with the option's own icon.
        int size = selectedDiskIds.size();
        if (size == 0) {
            return Utils.createOptionItem(option, resourceProvider, false);
        } else {
            String icon = resourceProvider.getString(MediaOptionResourceUtil.iconResId(option));
            return createChooseFilesOption(option, size, icon, false);
        }
    }

    @NonNull
    public final OptionItem createSelectedFilesOptionItem() {
        MediaOption primaryOption = getPrimaryOption();
        int size = selectedFileIndices.size();
        if (size == 0) {
            return Utils.createOptionItem(primaryOption, resourceProvider);
        } else {
            // The count row always uses the gallery icon, whichever option is primary.
            String icon = resourceProvider.getString(MediaOptionResourceUtil.iconResId(MediaOption.PHOTO_FROM_GALERY));
            return createChooseFilesOption(primaryOption, size, icon, true);
        }
    }

    @NonNull
    public final OptionItem createChooseFilesOption(@NonNull MediaOption option, int size, @NonNull String icon, boolean isFileOption) {
        String label = resourceProvider.getQuantityString(
                R.plurals.media_selection_pane_choose_n_files, size, size
        );
        return new OptionItem(option, label, icon, 0, isFileOption, true);
    }

    @NonNull
    public final MediaOption getPrimaryOption() {
        // mainOptions must be non-empty; with extras shown, the first extra option is primary
        // instead.
        boolean hasExtra = secondaryOptionsVisible && extraOptions != null && extraOptions.length > 0;
        return hasExtra ? extraOptions[0] : mainOptions[0];
    }

    @NonNull
    public final List<CheckableAttachmentRegisterModel> createFileItems() {
        // Cached so that clearSelectedFiles can tell whether a file list exists.
        checkableAttachments = AttachmentUtils.createCheckableAttachmentsFromFiles(mediaFiles, this::isFileSelected);
        return checkableAttachments;
    }

    public final void hideRecentMediaList() {
        if (mView != null) {
            mView.hideRecentMediaList();
        }
    }

    public final void updateOptions(@NonNull OptionItem selectedFilesItem) {
        if (mView == null) {
            return;
        }
        final List<MediaPaneItem> items;
        // The first option of the leading group is replaced by selectedFilesItem. Example: extras
        // [A, B] and main [C, D] with extras shown give [selectedItem for A, B, C, D].
        if (secondaryOptionsVisible && extraOptions != null && extraOptions.length > 0) {
            items = new ArrayList<>(extraOptions.length + mainOptions.length);
            items.add(selectedFilesItem);
            items.addAll(buildOptionItems(extraOptions, true));
            items.addAll(buildOptionItems(mainOptions, false));
        } else {
            items = new ArrayList<>(mainOptions.length);
            items.add(selectedFilesItem);
            items.addAll(buildOptionItems(mainOptions, true));
        }
        mView.setOptions(items);
    }

    public final int clipboardOptionIndex() {
        // Extra options are searched only while they are shown; otherwise only mainOptions count.
        if (secondaryOptionsVisible) {
            int extraIndex = indexOfClipboardOption(extraOptions);
            if (extraIndex >= 0) {
                return extraIndex;
            }
        }

        int mainIndex = indexOfClipboardOption(mainOptions);
        if (mainIndex >= 0) {
            // Position in the shown option list: main options are counted after all extra options
            // when the extra ones are shown. For example, 3 extra options and the clipboard
            // at main index 1 give 4.
            return mainIndex + (secondaryOptionsVisible && extraOptions != null ? extraOptions.length : 0);
        } else {
            // -1 tells hasClipboardOption and refreshDocumentsOption that no clipboard row is
            // shown.
            return -1;
        }
    }

    @Nullable
    public final MediaOption findClipboardOption() {
        // Unlike clipboardOptionIndex, this searches extraOptions whether or not they are shown.
        int index = indexOfClipboardOption(extraOptions);
        if (index >= 0) {
            return extraOptions[index];
        }

        index = indexOfClipboardOption(mainOptions);
        if (index >= 0) {
            return mainOptions[index];
        }

        return null;
    }

    public final int indexOfClipboardOption(@Nullable MediaOption[] options) {
        if (options == null) {
            return -1;
        } else {
            // Returns -1 when the clipboard option is absent.
            return ArraysKt.indexOf(options, MediaOption.DOCUMENT_FROM_CLIPBOARD);
        }
    }

    public final boolean hasClipboardOption() {
        return clipboardOptionIndex() >= 0;
    }

    @NonNull
    public final List<MediaPaneItem> buildOptionItems(@Nullable MediaOption[] options, boolean skipFirst) {
        int startIndex = skipFirst ? 1 : 0;
        // A null array yields no items whatever skipFirst is.
        if (options == null) {
            return Collections.emptyList();
        }
        List<MediaPaneItem> items = new ArrayList<>(options.length);
        for (int i = startIndex; i < options.length; i++) {
            MediaOption opt = options[i];
            if (opt != MediaOption.DOCUMENT_FROM_CLIPBOARD) {
                items.add(Utils.createOptionItem(opt, resourceProvider));
            } else {
                // The clipboard row is disabled with no documents; when enabled, the documents
                // list follows it directly as its own item.
                boolean isDisabled = attachmentsItem == null || attachmentsItem.getAttachments().isEmpty();
                items.add(Utils.createOptionItem(opt, resourceProvider, isDisabled));
                if (!isDisabled) {
                    items.add(attachmentsItem);
                }
            }
        }
        return items;
    }

    /**
     * Predicate passed to AttachmentUtils to set the initial check state of each file item.
     */
    private Boolean isFileSelected(Integer index) {
        return selectedFileIndices.contains(index);
    }

    private Boolean isDocumentSelected(AttachmentRegisterModel current) {
        return selectedDiskIds.contains(current.getId().getDiskId());
    }

    public final boolean isFileAttached(@NonNull File file) {
        // Compares the file's URI string exactly with the URIs of attachments already added.
        String fileUri = Uri.fromFile(file).toString();
        List<AddedAttachmentId.UriId> listUri = attachmentParams.getListUri();

        return CollectionsKt.any(listUri,
                id -> matchesUri(fileUri, id));
    }

    public static Boolean matchesUri(String uri, AddedAttachmentId.UriId listedFileUri) {
        return uri.equals(listedFileUri.getId());
    }

    public void returnResultToMainWithSelectedDocuments() {
        if (mView != null) {
            ArrayList<DiskDocumentParams> attachedDocs = new ArrayList<>(selectedDiskIds.size());
            // Keeps matching documents in the order of lastTransactionDocs, not in selection
            // order.
            for (DiskDocumentParams docParams : lastTransactionDocs) {
                if (selectedDiskIds.contains(docParams.getId())) {
                    attachedDocs.add(docParams);
                }
            }
            mView.returnResultToMainWithDocuments(new SelectedDiskDocuments(attachedDocs, "smartbuffer"));
        }
    }
}
