package ru.gardetra.sbis.attachments.viewer.previewer

import androidx.fragment.app.Fragment

/**
 * Фрагмент-содержимое превью вложения во вьюере (управляет полноэкранным режимом контейнера).
 */
abstract class AttachmentPreviewerContent : Fragment()
