package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Вью модель для отображения превью вложения.
 *
 * @property attachmentLocalId локальный идентификатор вложения
 * @property attachmentCloudId идентификатор вложения на СбисДиск
 * @property placeholder заглушка превью
 * @property sources источники загрузки файла с превью
 * @property autoPlayGif true, если нужно автоматически играть анимированное gif превью
 * @property aspectRatio соотношение сторон превью
 */
class AttachmentPreviewVM(
    val attachmentLocalId: String,
    val attachmentCloudId: String,
    val placeholder: Drawable?,
    val sources: List<AttachmentPreviewSource>,
    val autoPlayGif: Boolean,
    val aspectRatio: Float = 1f
) {

    /**
     * Конструктор для вью модели превью вложения.
     *
     * @param attachmentId идентификатор вложения
     * @param placeholder заглушка превью
     * @param sources источники загрузки файла с превью
     * @param autoPlayGif true, если нужно автоматически играть анимированное gif превью
     * @param aspectRatio соотношение сторон превью
     */
    constructor(
        attachmentId: AttachmentId,
        placeholder: Drawable?,
        sources: List<AttachmentPreviewSource>,
        autoPlayGif: Boolean,
        aspectRatio: Float = 1f
    ) : this(
        attachmentId.localId.toString(),
        attachmentId.diskUuid.toString(),
        placeholder,
        sources,
        autoPlayGif,
        aspectRatio
    )

    /**
     * Конструктор для вью модели превью вложения.
     *
     * **Внимание:**
     * Т.к. в этом конструкторе используется одно значение для id вложения,
     * его можно использовать только для замены пикчей.
     *
     * @param attachmentId идентификатор вложения из любой системы
     * @param placeholder заглушка превью
     * @param sources источники загрузки файла с превью
     * @param autoPlayGif true, если нужно автоматически играть анимированное gif превью
     */
    constructor(
        attachmentId: String,
        placeholder: Drawable?,
        sources: List<AttachmentPreviewSource>,
        autoPlayGif: Boolean
    ) : this(
        attachmentId,
        attachmentId,
        placeholder,
        sources,
        autoPlayGif
    )
}
