/*
 * Connects a Fragment to an AttachmentPresenter for picking and viewing attachments. The
 * constructor registers one ActivityResultLauncher per request code. The pick methods (camera,
 * gallery, document picker, disk selection) build an Intent and call launchForResult, and each
 * result returns through onLauncherResult and onActivityResult to a handler that turns it into URI
 * strings or disk documents for the presenter. The photo path is the only mutable state:
 * startCameraToTakePhoto stores it, notifyPhotoTaken reports it, and the save and restore methods
 * carry it across recreation. Opening a file sends images to a viewer slider and other files to an
 * external app.
 */
package ru.gardetra.sbis.attachments_helper.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments_helper.AttachmentPresenter;
import ru.gardetra.sbis.attachments_helper.AttachmentsHelperDependencies;
import ru.gardetra.sbis.attachments_helper.AttachmentsHelperFeatureFacade;
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.FileOpenUtil;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.FileUtil;
import ru.gardetra.sbis.common.util.ThrowableExtKt;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaParams;
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory;
import ru.gardetra.sbis.disk.decl.params.DiskTabsBuilder;
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs;
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri;
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs;

/**
 * Реализация логики обработки событий по работе с вложениями.
 */
public class AttachmentViewHelperImpl implements AttachmentViewHelper {

    /**
     * Request codes double as keys into launchers and as suffixes of the registry keys; they must
     * stay distinct, because a repeated value would overwrite the earlier launcher in the map.
     */
    public static final int TAKING_PHOTO_ACTIVITY_REQUEST_CODE = 1254;
    public static final int GALLERY_ACTIVITY_REQUEST_CODE = 1255;
    public static final int DOCUMENTS_ACTIVITY_REQUEST_CODE = 1256;
    /**
     * Код требования разрешений
     */
    public static final int ATTACHMENT_PERMISSIONS_REQUEST_CODE = 1251;
    /**
     * Код результата создания медиасообщения.
     */
    public static final int MEDIA_ACTIVITY_REQUEST_CODE = 100;
    /**
     * Код ответа для выбора видео контента.
     */
    public static final int FILE_CHOOSE_VIDEO_REQUEST_CODE = 6284;
    /**
     * Код ответа для выбора документов с диска.
     */
    public static final int SELECT_DOCUMENT_ACTIVITY_REQUEST_CODE = 6285;

    @NonNull
    public final AttachmentPresenter presenter;
    @NonNull
    public final Fragment fragment;
    /**
     * Empty until a camera capture starts; it then holds the output URI string that
     * notifyPhotoTaken reports, because the camera result Intent is not read for a path.
     */
    @NonNull
    public String photoUri = "";
    /**
     * Filled once in the constructor and only read afterwards; a request code missing from this
     * map cannot be launched.
     */
    @NonNull
    public final Map<Integer, ActivityResultLauncher<Intent>> launchers;

    /**
     * Must run while the fragment is attached to an activity (requireActivity). Under the AndroidX
     * registry rules for a LifecycleOwner, it must also run before the fragment reaches STARTED,
     * otherwise registration throws IllegalStateException.
     */
    public AttachmentViewHelperImpl(@NonNull final Fragment fragment, @NonNull final AttachmentPresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
        this.launchers = new HashMap<>();
        registerResultLauncher(TAKING_PHOTO_ACTIVITY_REQUEST_CODE);
        registerResultLauncher(GALLERY_ACTIVITY_REQUEST_CODE);
        registerResultLauncher(DOCUMENTS_ACTIVITY_REQUEST_CODE);
        registerResultLauncher(ATTACHMENT_PERMISSIONS_REQUEST_CODE);
        registerResultLauncher(FILE_CHOOSE_VIDEO_REQUEST_CODE);
        registerResultLauncher(SELECT_DOCUMENT_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Bridges launcher callbacks to onActivityResult using the request code captured at
     * registration; a null result is ignored.
     */
    private void onLauncherResult(final int requestCode, final ActivityResult activityResult) {
        if (activityResult != null) {
            onActivityResult(requestCode, activityResult.getResultCode(), activityResult.getData());
        }
    }

    /**
     * Регистрация контракта запуска Activity.
     * @param requestCode идентификатор вызова
     */
    public final void registerResultLauncher(final int requestCode) {
        // The registry key is this object's hashCode followed directly by the code, e.g. hash
        // 12345 and code 1254 give "123451254", so several helpers in one activity get separate
        // keys. Passing the fragment as owner ties the registration to its lifecycle, which
        // unregisters it on destroy.
        final ActivityResultLauncher<Intent> activityResultLauncher =
                fragment.requireActivity()
                        .getActivityResultRegistry()
                        .register(String.valueOf(hashCode()) + requestCode,
                                fragment,
                                new ActivityResultContracts.StartActivityForResult(),
                                activityResult -> onLauncherResult(requestCode, activityResult));
        launchers.put(requestCode, activityResultLauncher);
    }

    @Override
    public boolean startCameraToTakePhoto(@NonNull final String photoUri) {
        // Stored before launching so that the result handler can report where the camera wrote the
        // image; EXTRA_OUTPUT gives the camera app that location.
        this.photoUri = photoUri;
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(this.photoUri));
        return launchForResult(intent, TAKING_PHOTO_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public boolean openPhotoGalleryToTakeFile(@NonNull final MediaAttachmentsParams attachParams) {
        final Intent intent = createSelectFromGalleryIntent(attachParams);
        return launchForResult(intent, GALLERY_ACTIVITY_REQUEST_CODE);
    }

    @NonNull
    public static Intent createSelectFromGalleryIntent(@NonNull final MediaAttachmentsParams attachParams) {
        final Intent intent;
        if (Build.VERSION.SDK_INT >= 29) {
            intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        // Multiple selection is allowed only when more than one file may be attached: a limit of 1
        // gives false, and a limit of 5 gives true.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, attachParams.getMaxAttachFiles() > 1);
        return intent;
    }

    @Override
    public boolean openDocumentsRepositoryToTakeFile(@NonNull final MediaAttachmentsParams attachParams) {
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, attachParams.getMaxAttachFiles() > 1);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return launchForResult(intent, DOCUMENTS_ACTIVITY_REQUEST_CODE);
    }

    @Override
    @NonNull
    public List<String> getNotGrantedPermissions(@NonNull final List<String> permissions) {
        // Keeps the input order and any duplicates, and an empty input gives an empty list;
        // requireContext means the fragment must be attached.
        final List<String> notGrantedPermissions = new ArrayList<>(permissions.size());
        for (final String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(permission);
            }
        }
        return notGrantedPermissions;
    }

    @Override
    public void onActivityResult(final int requestCode, final int result, @Nullable final Intent data) {
        // Cancelled or failed results are dropped for every request code before dispatch.
        if (result != Activity.RESULT_OK) {
            return;
        }
        // Codes not listed below, such as the permissions code, fall through with no action.
        switch (requestCode) {
            // Uses the stored photoUri rather than data, since the capture was written to the
            // EXTRA_OUTPUT location.
            case TAKING_PHOTO_ACTIVITY_REQUEST_CODE:
                notifyPhotoTaken();
                break;

            // The constructor registers no launcher for this code, so this branch runs only when
            // onActivityResult is called with it directly.
            case MEDIA_ACTIVITY_REQUEST_CODE:
                if (data == null) {
                    return;
                }
                String videoUri = data.getParcelableExtra(Intent.EXTRA_STREAM).toString();
                presenter.onMediaMessageCreated(videoUri);
                break;

            // All three pickers answer with either ClipData or a single data URI, so they share
            // one handler; a missing Intent means nothing was chosen.
            case GALLERY_ACTIVITY_REQUEST_CODE:
            case DOCUMENTS_ACTIVITY_REQUEST_CODE:
            case FILE_CHOOSE_VIDEO_REQUEST_CODE:
                if (data != null) {
                    handleFilesResult(data);
                }
                break;

            case SELECT_DOCUMENT_ACTIVITY_REQUEST_CODE:
                handleDiskDocumentsResult(data);
                break;
        }
    }

    /**
     * Обработка результата выбора диск документов.
     *
     * @param data данные об активности с результатом действия.
     */
    public final void handleDiskDocumentsResult(@Nullable final Intent data) {
        if (data != null) {
            // The selection arrives as a parcelable under this key; when either the Intent or the
            // extra is absent, the presenter is not called.
            final SelectedDiskDocuments result = data.getParcelableExtra("select_document_activity_result");
            if (result != null) {
                presenter.onDiskFilesAttached(result);
            }
        }
    }

    public final void notifyPhotoTaken() {
        presenter.onPhotoTaken(photoUri);
    }

    @Override
    public void openFile(@NonNull final String uri, @NonNull final List<String> uris) {
        // The type is judged from the file name resolved from the URI, not from the URI text.
        // Images open in the slider together with the whole list, and anything else opens in an
        // external app.
        final String fileName = getFileNameOrEmpty(uri);
        if (FileUtil.isImage(fileName)) {
            openViewerSlider(uri, uris);
        } else {
            openExternalFile(uri);
        }
    }

    public final void openExternalFile(@NonNull final String uri) {
        FileOpenUtil.openExternalFile(fragment.requireContext(), uri);
    }

    public final void openViewerSlider(@NonNull final String selectedUri, @NonNull final List<String> uris) {
        final Context context = fragment.requireContext();
        final Intent intent = AttachmentsHelperFeatureFacade.dependencies.createViewerSliderIntent(context, createViewerSliderArgs(selectedUri, uris));
        context.startActivity(intent);
    }

    /**
     * Keeps only image URIs and maps the selection to its position in that filtered list. For uris
     * [a.pdf, b.jpg, c.png] with c.png selected, args holds b.jpg and c.png and index is 1. The
     * index stays -1 when the selected URI is absent or is not an image; if it occurs twice, the
     * last match wins.
     */
    @NonNull
    public final ViewerSliderArgs createViewerSliderArgs(@NonNull final String selectedUri, @NonNull final List<String> uris) {
        final ArrayList<ViewerArgs> args = new ArrayList<>();
        int index = -1;
        for (int i = 0; i < uris.size(); i++) {
            final String uri = uris.get(i);
            final String fileName = getFileNameOrEmpty(uri);
            if (FileUtil.isImage(fileName)) {
                args.add(createImageViewerArgs(uri, fileName));
                if (selectedUri.equals(uri)) {
                    index = args.size() - 1;
                }
            }
        }
        return new ViewerSliderArgs(args, index);
    }

    @NonNull
    public final ImageViewerArgs createImageViewerArgs(@NonNull final String uri, @NonNull final String fileName) {
        return new ImageViewerArgs(new ImageUri(uri), fileName);
    }

    @NonNull
    public final String getFileNameOrEmpty(@NonNull final String uri) {
        // A null name from FileUriUtil becomes an empty string, so callers never receive null.
        final String fileName = FileUriUtil.getFileName(fragment.requireContext(), Uri.parse(uri));
        return fileName == null ? "" : fileName;
    }

    public final void handleFilesResult(@NonNull final Intent data) {
        final List<String> filesUris = new LinkedList<>();
        // A non-null ClipData is read through FileUriUtil for every URI it carries; otherwise only
        // the single data URI is taken.
        if (data.getClipData() != null) {
            for (final Uri uri : FileUriUtil.getUrisFromIntent(data)) {
                filesUris.add(uri.toString());
            }
        } else {
            final Uri uri = data.getData();
            if (uri != null) {
                filesUris.add(uri.toString());
            }
        }
        // An empty selection is not reported, so the presenter never receives an empty list from
        // this path.
        if (!filesUris.isEmpty()) {
            presenter.onFilesAttached(filesUris);
        }
    }

    @Override
    public void onDocumentsInAttachmentMenuSelected(@NonNull final SelectedDiskDocuments documents) {
        presenter.onDiskFilesAttached(documents);
    }

    @Override
    public void openAttachment(@NonNull final File selectedFile, @NonNull final List<? extends File> files) {
        openFile(toFileUriString(selectedFile), CollectionsKt.map(files, file -> toFileUriString(file)));
    }

    @NonNull
    public final String toFileUriString(@NonNull final File file) {
        return Uri.fromFile(file).toString();
    }

    @Override
    public void onRecentMediaClick(@NonNull final File file) {
        // Wraps a single file in a one-element list so the same presenter callback serves both
        // single and multiple attachments.
        final List<String> uris = new ArrayList<>(1);
        uris.add(Uri.fromFile(file).toString());
        presenter.onFilesAttached(uris);
    }

    @Override
    public void onRecentMediaFilesChosen(@NonNull final List<String> filesUri) {
        presenter.onFilesAttached(filesUri);
    }

    @Override
    public void onRestoreInstanceState(@Nullable final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the value saved under the same key in onSaveInstanceState, so a camera
            // result that arrives after recreation still reports the right path.
            photoUri = savedInstanceState.getString("NOW_TAKING_PHOTO_URI_KEY");
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull final List<String> permissions) {
        // Results of this call arrive through the fragment's own permission callback, not through
        // the launchers map.
        fragment.requestPermissions(permissions.toArray(new String[0]), ATTACHMENT_PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        outState.putString("NOW_TAKING_PHOTO_URI_KEY", photoUri);
    }

    @Override
    public void showBottomMenu(@NonNull final MediaParams params) {
        final Bundle bundle = new Bundle();
        bundle.putInt(MediaSelectionPane.DIALOG_CODE_STATE, 4);
        MediaOption.putOptions(bundle, MediaSelectionPane.OPTIONS_LIST_KEY, params.getOptionItems());
        bundle.putParcelable(MediaSelectionPane.MEDIA_ATTACHMENT_PARAMS_KEY, params.getMediaAttachmentsParams());
        bundle.putBoolean(MediaSelectionPane.SHOW_RECENT_MEDIA_LIST, true);
        final String mediaSelectionPaneTag = MediaSelectionPane.class.getCanonicalName();
        // Looks for an existing pane by its class-name tag so that repeated calls do not stack a
        // second pane; showAllowingStateLoss lets the show go through even after state has been
        // saved.
        if (fragment.getChildFragmentManager().findFragmentByTag(mediaSelectionPaneTag) == null) {
            final MediaSelectionPane paneNexus = MediaSelectionPane.newInstance(bundle);
            paneNexus.showAllowingStateLoss(fragment.getChildFragmentManager(), mediaSelectionPaneTag);
        }
    }

    @Override
    public void showSelectDocumentActivity(@NonNull final MediaAttachmentsParams attachParams) {
        openDiskSelectActivity(attachParams, AttachmentViewHelperImpl::selectMyDocumentsTab);
    }

    /**
     * Tab configuration for openDiskSelectActivity: calls all() and then activeMyDocuments() on
     * the builder; the clipboard variant passes activeBuffer instead.
     */
    public static Object selectMyDocumentsTab(@NonNull final DiskTabsBuilder builder) {
        return builder.all().activeMyDocuments();
    }

    @Override
    public void showSelectDocumentFromClipboardActivity(@NonNull final MediaAttachmentsParams attachParams) {
        openDiskSelectActivity(attachParams, DiskTabsBuilder::activeBuffer);
    }

    public final void openDiskSelectActivity(@NonNull final MediaAttachmentsParams attachParams, @NonNull final Function1<DiskTabsBuilder, Object> activeTab) {
        final Context context = fragment.requireContext();
        final AttachmentsHelperDependencies dependencies = AttachmentsHelperFeatureFacade.dependencies;
        final DiskParamsBuilderFactory diskParamsBuilderFactory = AttachmentsHelperFeatureFacade.diskParamsBuilderFactory;
        final DiskActivityIntentFactory diskActivityIntentFactory = AttachmentsHelperFeatureFacade.diskActivityIntentFactory;
        // Both factories come from static fields of AttachmentsHelperFeatureFacade. If either is
        // null, the failure is reported through CommonUtils.handleException and nothing is
        // launched. The chosen documents come back under SELECT_DOCUMENT_ACTIVITY_REQUEST_CODE to
        // handleDiskDocumentsResult.
        if (diskParamsBuilderFactory != null && diskActivityIntentFactory != null) {
            launchForResult(diskActivityIntentFactory.createDiskActivityIntent(context, diskParamsBuilderFactory.newDiskParamsBuilder().activeTabs(activeTab).selectDocumentsMode(attachParams)),
                    SELECT_DOCUMENT_ACTIVITY_REQUEST_CODE);
        } else {
            CommonUtils.handleException(new IllegalStateException("Disk deps not found"));
        }
    }

    /**
     * Запуск интента с ожиданием результата.
     *
     * @param intent      интент запуска
     * @param requestCode код запуска
     * @return признак успешного запуска интента
     */
    public final boolean launchForResult(@NonNull final Intent intent, final int requestCode) {
        try {
            // The request code is also written into the Intent extras under a fixed key before the
            // launch.
            intent.putExtra("activity_result_request_code_key", requestCode);
            final ActivityResultLauncher<Intent> launcher = launchers.get(requestCode);
            if (launcher != null) {
                launcher.launch(intent);
            } else {
                ThrowableExtKt.safeThrow(new IllegalStateException("Activity launcher not found"));
            }
            // Returns true when launching raised no ActivityNotFoundException. For example, if no
            // app can handle the capture Intent, the catch returns false.
            return true;
        } catch (final ActivityNotFoundException e) {
            return false;
        }
    }
}
