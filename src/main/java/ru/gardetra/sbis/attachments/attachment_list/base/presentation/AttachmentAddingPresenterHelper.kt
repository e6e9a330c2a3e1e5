/*
 * Drives adding attachments: menu clicks are turned into calls on the current view, and results
 * are forwarded to attachedListener. Each result method filters and trims its input against
 * maxAttachmentsCount before forwarding. If CAMERA is missing, a snapshot choice is parked in the
 * two pending fields. onPermissionsGranted replays it through onBottomMenuItemClick. The view must
 * be set before the menu methods, or they do nothing.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.Manifest
import javax.inject.Inject
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_attachments.AttachmentPresenterHelper
import ru.gardetra.sbis.common_attachments.R
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.disk.decl.attach.helper.MediaParams
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Помощник презентера списка вложений: открывает меню источников и выбранный источник через [view]
 * (снимок камерой - после разрешения на камеру), проверяет выбранные файлы и передаёт их [attachedListener].
 */
class AttachmentAddingPresenterHelper @Inject constructor(
    private val fileUriUtil: FileUriUtil,
    private val resourceProvider: ResourceProvider
) : AttachmentPresenterHelper {

    /** Представление добавления вложений; null - экран не показан. */
    var view: AttachmentAddingView? = null

    /**
     * While null, results are still checked and trimmed, and toasts still appear, but the accepted
     * items go nowhere.
     */
    override var attachedListener: AttachmentPresenterHelper.AttachedListener? = null

    /**
     * Total cap including already attached items; the default leaves the count effectively
     * unlimited.
     */
    override var maxAttachmentsCount: Int = Int.MAX_VALUE

    /**
     * Set and cleared together with pendingParams, only for a camera choice waiting on permission.
     */
    private var pendingOption: MediaOption? = null
    private var pendingParams: MediaAttachmentsParams? = null

    /** Показать меню источников [addOptions]. */
    fun onBottomMenuClick(addOptions: List<MediaOption>, mediaAttachmentsParams: MediaAttachmentsParams) {
        view?.showBottomMenu(MediaParams(addOptions, mediaAttachmentsParams))
    }

    /** Открыть источник [option]. */
    fun onBottomMenuItemClick(option: MediaOption, mediaAttachmentsParams: MediaAttachmentsParams) {
        // Without a view the click is dropped, and nothing is saved for later.
        val view = view ?: return
        when (option) {
            MediaOption.MAKE_SNAPSHOT -> {
                val notGranted = view.getNotGrantedPermissions(listOf(Manifest.permission.CAMERA))
                if (notGranted.isEmpty()) {
                    takePhoto(view)
                } else {
                    // Saved so that onPermissionsGranted can repeat this exact call once CAMERA is
                    // granted.
                    pendingOption = option
                    pendingParams = mediaAttachmentsParams
                    view.requestPermissions(notGranted)
                }
            }
            // Photo and video gallery choices share one call with the same params; failure to open
            // only shows a toast.
            MediaOption.PHOTO_FROM_GALERY, MediaOption.VIDEO_FROM_GALERY ->
                if (!view.openPhotoGalleryToTakeFile(mediaAttachmentsParams)) {
                    view.showToast(R.string.common_attachments_opening_gallery_error)
                }
            MediaOption.FILE_FROM_STORE ->
                if (!view.openDocumentsRepositoryToTakeFile(mediaAttachmentsParams)) {
                    view.showToast(R.string.common_attachments_opening_file_explorer_error)
                }
            MediaOption.DOCUMENT_FROM_CLIPBOARD -> view.openSelectDocumentFromClipboardActivity(mediaAttachmentsParams)
            MediaOption.DOCUMENT_FROM_DISK -> view.openSelectDocumentActivity(mediaAttachmentsParams)
            else -> Unit
        }
    }

    /** Выданы разрешения: продолжить отложенный выбор источника. */
    fun onPermissionsGranted(grantedPermissions: List<String>) {
        // With nothing pending, for example after an unrelated permission request, this is a
        // no-op.
        val option = pendingOption ?: return
        val params = pendingParams ?: return
        // If CAMERA is not among the granted permissions, the pending choice stays stored, so a
        // later grant can still resume it.
        if (Manifest.permission.CAMERA in grantedPermissions) {
            // Cleared before the replay, because the replay stores them again if the view still
            // reports CAMERA as missing.
            pendingOption = null
            pendingParams = null
            onBottomMenuItemClick(option, params)
        }
    }

    override fun onFilesAttached(uris: List<String>, attachedCount: Int) {
        // A URI is kept only when getFileInfo returns non-null. One toast covers any number of
        // rejected URIs.
        val readable = uris.filter { fileUriUtil.getFileInfo(it, false, false) != null }
        if (readable.size < uris.size) {
            view?.showToast(R.string.common_attachments_attach_file_error)
        }
        // The cap is applied only to readable URIs, so unreadable ones never use up slots.
        val allowed = limit(readable, attachedCount)
        if (allowed.isNotEmpty()) attachedListener?.addAttachments(allowed)
    }

    override fun onPhotoTaken(uri: String, attachedCount: Int) {
        // With max 5 and attachedCount 5, take(0) returns nothing, so the limit toast is shown and
        // the photo is not added.
        if (limit(listOf(uri), attachedCount).isNotEmpty()) attachedListener?.addAttachment(uri)
    }

    override fun onDiskFilesAttached(documents: List<DiskDocumentParams>, attachedCount: Int) {
        val allowed = limit(documents, attachedCount)
        if (allowed.isNotEmpty()) attachedListener?.addDiskAttachments(allowed)
    }

    private fun takePhoto(view: AttachmentAddingView) {
        // A null URI means no snapshot location was produced; the camera is then never started.
        val photoUri = FileUriUtil.generateSnapshotUri(resourceProvider.mContext)
        when {
            photoUri == null -> view.showToast(R.string.common_attachments_generating_snapshot_error)
            !view.startCameraToTakePhoto(photoUri.toString()) -> view.showToast(R.string.common_attachments_starting_camera_error)
        }
    }

    /** Не больше, чем позволяет предел с учётом уже добавленных; лишние - с сообщением. */
    private fun <T> limit(items: List<T>, attachedCount: Int): List<T> {
        // Free slots are max minus attached, floored at 0. Example: max 10, attached 8, five items
        // gives take(2), a toast, and two items returned.
        val allowed = items.take((maxAttachmentsCount - attachedCount).coerceAtLeast(0))
        if (allowed.size < items.size) {
            // The message quotes the total maximum, not the slots that remained.
            view?.showToast(
                resourceProvider.getQuantityString(
                    R.plurals.common_attachments_max_count_restriction, maxAttachmentsCount, maxAttachmentsCount
                )
            )
        }
        return allowed
    }
}
