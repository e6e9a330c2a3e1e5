package ru.gardetra.sbis.attachments.viewer.previewer

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_views.OnSingleTapListener

/**
 * Фрагмент-содержимое превью вложения во вьюере (управляет полноэкранным режимом контейнера):
 * одиночное касание превью переключает полноэкранный режим.
 */
abstract class AttachmentPreviewerContent : Fragment(), OnSingleTapListener {

    override fun onSingleTap(tappedView: View) = switchImmersiveMode()
}
