package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.attachments.models.originalPreviewUri
import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.attachments.models.previewUris
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewSizeModel
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams

/**
 * Базовый маппер моделей вложений во view model.
 *
 * @property context контекст
 *
 * @property supportedPreviewTypes список типов файлов, для которых используется preview
 */
abstract class AttachmentVMMapper(
    val context: Context,
    private val previewSourcesFactory: AttachmentPreviewSourcesFactory =
        AttachmentPreviewSourcesFactory(context),
    private val titleFormatter: AttachmentTitleFormatter =
        AttachmentTitleFormatter(context)
) {

    /**
     * Список типов файлов, для которых используется preview.
     */
    open val supportedPreviewTypes: Set<FileUtil.FileType> by lazy {
        // UNKNOWN is added back after the complement, so files of unrecognised type always stay
        // eligible for preview.
        val types = EnumSet.complementOf(IGNORED_PREVIEW_FORMAT)
        types.add(FileUtil.FileType.UNKNOWN)
        types
    }

    /**
     * Формирование модели превью и отдельное, если требуется, формирование списка источников превью.
     *
     * @receiver модель файла
     * @param iconParams параметры для создания готовой иконки
     * @param createOptimizedSources признак, нужно ли запрашивать оптимизированные источники превью
     *
     * @return модель превью
     */
    fun AttachmentModel.buildPreviewVM(
        iconParams: DocumentIconParams?,
        createOptimizedSources: Boolean = false
    ): AttachmentPreviewVM {
        // Если тип файла допускает предпросмотр, формируем источники превью
        val sources: List<AttachmentPreviewSource> =
            if (canShowPreview()) {
                // Если у модели есть набор превью, генерируем источники по нему
                previewUris()?.let { sources ->
                    if (createOptimizedSources) {
                        // Every branch passes originalPreviewUri alongside the main sources.
                        previewSourcesFactory.createOptimized(sources, arrayOf(originalPreviewUri()))
                    } else previewSourcesFactory.create(sources, arrayOf(originalPreviewUri()))
                } ?:
                // Иначе - в качестве источника используем preview URL модели
                previewSourcesFactory.create(previewUri(), arrayOf(originalPreviewUri()))
            } else {
                // An unsupported type or a blocking flag gives no preview sources. Only the icon
                // drawable remains.
                emptyList()
            }
        // A null iconParams gives a view model with no icon drawable.
        val preview = iconParams?.let { DocumentIconDrawable(context, iconParams) }

        return AttachmentPreviewVM(id, preview, sources, true, getPreviewAspectRatio())
    }

    /**
     * Определение соотношения сторон превью контента по заданной модели.
     *
     * @return соотношение, по умолчанию - 1.
     */
    private fun AttachmentModel.getPreviewAspectRatio(): Float {
        // The height check avoids division by zero. For example, 1920 × 1080 gives about 1.78. A
        // zero or negative height falls back to 1.
        return if (this is AttachmentPreviewSizeModel && previewHeight > 0) {
            previewWidth.toFloat() / previewHeight
        } else 1f
    }

    /**
     * Отформатированное стандартизированное название вложения для отображения.
     */
    fun AttachmentModel.formattedTitle(): CharSequence = titleFormatter.formatTitle(this)

    /**
     * Необходимость использовать preview для отображения иконки:
     * тип файла входит в [supportedPreviewTypes] и нет флагов, запрещающих preview.
     */
    open fun AttachmentModel.canShowPreview(): Boolean =
        supportedPreviewTypes.contains(type) && (this !is AttachmentFlagsModel || !hasPreviewBlockingFlags())

    /**
     * Признак наличия флагов файла создающих запрет на отображение preview.
     */
    open fun AttachmentFlagsModel.hasPreviewBlockingFlags(): Boolean {
        // Any one of these flags blocks the preview. Models that carry no flags are never blocked
        // by this check.
        return this.hasFlag(AttachmentFlag.ACCESS_DENIED) || this.hasFlag(AttachmentFlag.MALWARE) || this.hasFlag(AttachmentFlag.ENCRYPTED)
    }
}
