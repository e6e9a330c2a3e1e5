/*
 * Opens the attachment viewer slider. The args factory builds the slider arguments from the full
 * attachment list and the selected item. The intent factory wraps those arguments in an intent,
 * and the fragment starts the activity from it.
 */
package ru.gardetra.sbis.message_panel.attachments

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.message_panel.contract.attachments.AttachmentsRouter
import ru.gardetra.sbis.message_panel.contract.attachments.ViewerSliderArgsFactory
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация [AttachmentsRouter]
 *
 * @param fragment параметр для запуска активити
 *
 * @param sliderIntentFactory - Поддержка открытия слайдера
 */
internal class AttachmentsRouterImpl(
    private val fragment: Fragment,
    private val sliderIntentFactory: ViewerSliderIntentFactory,
    private val sliderArgsFactory: ViewerSliderArgsFactory
) : AttachmentsRouter {
    override fun showViewerSlider(attachmentList: List<out FileInfo>, selectedAttachment: FileInfo) {
        val sliderArgs = sliderArgsFactory.createViewerSliderArgs(attachmentList, selectedAttachment)
        // requireContext throws if the fragment is not attached, so the slider can only be opened
        // while the fragment is attached to a context.
        fragment.startActivity(
            sliderIntentFactory.createViewerSliderIntent(
                fragment.requireContext(),
                sliderArgs
            )
        )
    }
}
