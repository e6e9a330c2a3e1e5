package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.design.view_ext.LoadingImageViewProgressBar

/**
 * Вспомогательный класс, который настраивает общие view, используемые для отображения прикреплений в режиме MESSAGE.
 *
 * @param view инфлейтнутый [View]
 *
 */
internal class MessageAttachmentControlsViewBinder(
    view: View,
    progressDrawable: Drawable = LoadingImageViewProgressBar(
            view.context
    ),
    documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder.create(
        view.context
    )
) : AttachmentControlsViewBinder(
        view,
        documentIconParamsBuilder
) {

    /** Общий прогресс прикрепления. */
    val loadingProgress: ImageView = view.findViewById(R.id.attachments_ui_loadingProgress)

    /** Имя файла внизу плитки; у плитки-иконки имя показывает её содержимое. */
    private val title: TextView = view.findViewById<TextView>(R.id.attachments_ui_title).apply {
        isVisible = view.findViewById<View>(R.id.attachments_ui_fileName) == null
    }

    /**
     * Текущий уровень отображаемого в [loadingProgress] процесса.
     * Initial value = 100, чтобы прогресс не отображался.
     */
    private var progress = 100

    init {
        // The drawable is set once per binder; later progress updates only change its level and
        // the view's visibility.
        loadingProgress.setImageDrawable(progressDrawable)
    }

    override fun bind(attachment: AttachmentRegisterModel, limitModel: VisibleLimitModel) {
        super.bind(attachment, limitModel)
        title.text = attachment.fileName()
        (attachment.state as? UploadState.InProcessing)?.let {
            updateProgress(it.startProgress)
        }
    }

    /**
     * Обновляет значения индикатора прогресса
     *
     * @param newProgress текущий прогресс
     */
    override fun updateProgress(newProgress: Int) {
        // A repeated value does nothing. Because progress starts at 100, a first call with 100
        // leaves visibility as inflated.
        if (progress != newProgress) {
            // 100 means finished, so the indicator is hidden rather than drawn full.
            if (newProgress == 100) {
                loadingProgress.visibility = View.GONE
            } else {
                loadingProgress.visibility = View.VISIBLE
                // Drawable levels run from 0 to 10000, so progress in percent is scaled by 100:
                // 42% becomes level 4200.
                loadingProgress.setImageLevel(100 * newProgress)
            }
            progress = newProgress
        }
    }
}
