/*
 * Maps each MediaOption to the resources the selection pane draws it with: an icon glyph string
 * from the design module, a name string from this module, and an optional icon color. iconResId
 * and iconColorResId fall back to -1 and null for options they do not list. buildOptionItem in
 * Utils checks for -1 before looking up an icon string and turns a null color into 0. nameResId
 * has no fallback, so its when must name every MediaOption, and a new value needs a name string
 * here before the code compiles.
 */
@file:JvmName("MediaOptionResourceUtil")

package ru.gardetra.sbis.common.media_selection_pane.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.common.media_selection_pane.R as MediaSelectionPaneR

/**
 * Соответствие типа элемента списка дополнительных опций её иконке.
 * Для опций без иконки возвращается -1.
 */
@StringRes
fun MediaOption.iconResId() = when (this) {
    MediaOption.MEDIA_MESSAGE -> R.string.option_media_message_icon
    MediaOption.MAKE_SNAPSHOT -> R.string.option_snapshot_icon
    MediaOption.MAKE_VIDEO -> R.string.option_make_video_icon
    MediaOption.CREATE_FOLDER -> R.string.option_create_folder_icon
    MediaOption.PHOTO_FROM_GALERY -> R.string.option_photo_from_galery_icon
    MediaOption.VIDEO_FROM_GALERY -> R.string.option_video_from_galery_icon
    MediaOption.FILE_FROM_STORE -> R.string.option_file_from_store_icon
    MediaOption.DOCUMENT_FROM_DISK -> R.string.option_document_from_disk_icon
    MediaOption.ADD_RECIPIENT -> R.string.option_add_recipient_icon
    // ADD_EXECUTOR has no icon of its own and reuses the add-recipient glyph.
    MediaOption.ADD_EXECUTOR -> R.string.option_add_recipient_icon
    MediaOption.SCAN_DOCUMENT -> R.string.option_scan_icon
    MediaOption.SIGN -> R.string.option_sign_icon
    // The clipboard option takes its glyph from the shared design icon set rather than from an
    // option-specific string.
    MediaOption.DOCUMENT_FROM_CLIPBOARD -> R.string.design_mobile_icon_paste_btr
    MediaOption.CREATE_BY_HAND -> R.string.option_create_manually_icon
    // Both delete options share one glyph and are the only ones iconColorResId paints red.
    // SAVE_AS_IMAGE, SAVE_TO_PDF, SAVE_TO_GALLERY and CANCEL have names but get -1 here, so
    // buildOptionItem gives them an empty icon text.
    MediaOption.DELETE_DIALOG,
    MediaOption.DELETE_AVATAR -> R.string.option_delete_dialog_icon
    else -> -1
}

@StringRes
fun MediaOption.nameResId() = when (this) {
    MediaOption.MEDIA_MESSAGE -> MediaSelectionPaneR.string.media_selection_pane_option_media_message_name
    MediaOption.MAKE_SNAPSHOT -> MediaSelectionPaneR.string.media_selection_pane_option_snapshot_name
    MediaOption.MAKE_VIDEO -> MediaSelectionPaneR.string.media_selection_pane_option_make_video_name
    MediaOption.CREATE_FOLDER -> MediaSelectionPaneR.string.media_selection_pane_option_create_folder_name
    MediaOption.PHOTO_FROM_GALERY -> MediaSelectionPaneR.string.media_selection_pane_option_photo_from_galery_name
    MediaOption.VIDEO_FROM_GALERY -> MediaSelectionPaneR.string.media_selection_pane_option_video_from_galery_name
    MediaOption.FILE_FROM_STORE -> MediaSelectionPaneR.string.media_selection_pane_option_file_from_store_name
    MediaOption.DOCUMENT_FROM_DISK -> MediaSelectionPaneR.string.media_selection_pane_option_document_from_disk
    MediaOption.ADD_RECIPIENT -> MediaSelectionPaneR.string.media_selection_pane_add_recipient
    MediaOption.ADD_EXECUTOR -> MediaSelectionPaneR.string.media_selection_pane_option_add_executor
    MediaOption.SCAN_DOCUMENT -> MediaSelectionPaneR.string.media_selection_pane_option_scan_document
    MediaOption.SIGN -> MediaSelectionPaneR.string.media_selection_pane_option_sign
    MediaOption.DELETE_DIALOG -> MediaSelectionPaneR.string.media_selection_pane_option_delete_dialog
    MediaOption.DELETE_AVATAR -> MediaSelectionPaneR.string.media_selection_pane_option_delete_avatar
    MediaOption.SAVE_AS_IMAGE -> MediaSelectionPaneR.string.media_selection_pane_option_save_as_image
    MediaOption.SAVE_TO_PDF -> MediaSelectionPaneR.string.media_selection_pane_option_save_to_pdf
    MediaOption.SAVE_TO_GALLERY -> MediaSelectionPaneR.string.media_selection_pane_option_save_to_gallery
    MediaOption.CREATE_BY_HAND -> MediaSelectionPaneR.string.media_selection_pane_option_create_manually
    MediaOption.CANCEL -> MediaSelectionPaneR.string.media_selection_pane_option_cancel_name
    MediaOption.DOCUMENT_FROM_CLIPBOARD -> MediaSelectionPaneR.string.media_selection_pane_option_document_from_clipboard
}

/**
 * Returns a color resource only for the two delete options; for every other option the null result
 * becomes color 0 in buildOptionItem.
 */
@ColorRes
fun MediaOption.iconColorResId(): Int? = when(this) {
    MediaOption.DELETE_DIALOG,
    MediaOption.DELETE_AVATAR -> R.color.red_color_for_delete_icon
    else -> null
}
