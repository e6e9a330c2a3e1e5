/*
 * Adds a button that opens an instruction to a file previewer's button panel, and restyles the
 * panel's existing open button. The button is added only when the attachment has a disk id and the
 * args carry a button factory. configBtnsBar builds on the base panel setup, then adds the
 * instruction button and looks up the open button by openBtnId. For video files the open-button
 * text uses the video wording, and opening video by button is allowed. newInstance stores the args
 * through initArgs.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.viewer.InstructionButtonFragmentFactory
import ru.gardetra.sbis.attachments.decl.viewer.InstructionParams
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.align.SbisButtonAlign
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Фрагмент предпросмотра файла инструкции с кнопкой открытия инструкции.
 */
internal class InstructionPreviewerFragment : FilePreviewerFragment<InstructionPreviewerArgs>() {

    override fun configBtnsBar() {
        // The base setup runs first so that the open button already exists when it is looked up
        // below.
        super.configBtnsBar()
        val idDisk = args.id.diskUuid
        if (idDisk == null) {
            // В отладочной сборке падаем, иначе только логируем ошибку.
            val error = IllegalStateException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            return
        }
        // A missing factory ends the setup without any error or log, unlike a missing disk id.
        val factory = args.instructionButtonFragmentFactory ?: return
        binding.attachmentsButtonPanel.apply {
            addView(createButton(InstructionParams(idDisk), factory))
            align = SbisButtonAlign.RIGHT
            // The safe cast skips restyling when the view is absent or is not an SbisButton.
            findViewById<View>(openBtnId).let { (it as? SbisButton) }?.apply {
                style = unaccentedButtonStyle
                updateTitle(getString(R.string.attachments_file_previewer_open_instruction_btn_text))
            }
            // The panel is made visible only on this path, after the instruction button has been
            // added.
            visibility = View.VISIBLE
        }
    }

    override fun openBtnText() = if (args.type == FileUtil.FileType.VIDEO) {
        getString(R.string.attachments_file_previewer_open_video_btn_text)
    } else {
        super.openBtnText()
    }

    fun createButton(instructionParams: InstructionParams, factory: InstructionButtonFragmentFactory) =
        InstructionButton(instructionParams, childFragmentManager, factory).sbisButton

    override fun canOpenVideoByBtn() = true

    companion object {
        fun newInstance(args: InstructionPreviewerArgs): Fragment =
            InstructionPreviewerFragment().apply { initArgs(args) }
    }

}
