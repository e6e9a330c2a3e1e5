/*
 * Builds viewer slider arguments for a list of attachments.
 */
package ru.gardetra.sbis.edo.passage.message_panel

import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.message_panel.contract.attachments.ViewerSliderArgsFactory
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * blObjectName goes into every viewer argument this factory creates.
 */
internal class PassageViewerSliderArgsFactory(private val blObjectName: String) : ViewerSliderArgsFactory {

    private fun createViewerArgs(info: FileInfo): ViewerArgs = RegularAttachmentViewerArgs(
        RegularAttachmentParams(blObjectName, info.attachmentId),
        info.title
    )

    override fun createViewerSliderArgs(
        attachmentList: List<FileInfo>,
        selectedAttachment: FileInfo
    ): ViewerSliderArgs {
        val argsList = ArrayList(attachmentList.map(::createViewerArgs))
        val selectedArgs = createViewerArgs(selectedAttachment)
        // indexOf compares by equals against a freshly built argument. If none matches, -1 becomes
        // 0 and the slider opens on the first item, which also happens for an empty list.
        val selectedPosition = argsList.indexOf(selectedArgs).coerceAtLeast(0)
        return ViewerSliderArgs(argsList, selectedPosition)
    }
}
