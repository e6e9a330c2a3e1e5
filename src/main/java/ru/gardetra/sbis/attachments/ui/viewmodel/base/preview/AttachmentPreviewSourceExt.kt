package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.content.ContentResolver

/** Источник превью - файл на устройстве (а не ссылка на сервер). */
fun AttachmentPreviewSource.isLocal(): Boolean =
    uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == ContentResolver.SCHEME_CONTENT
