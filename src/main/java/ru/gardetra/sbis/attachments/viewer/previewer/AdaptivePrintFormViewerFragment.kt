/*
 * Shows one attachment either as an HTML print form or as a regular file preview, in a single
 * child container chosen by mode, which starts as HTML. A toolbar click toggles the mode. An HTML
 * print-form generation error records the attachment's localId in CorruptedPrintForms and switches
 * to PDF, and that record then disables the toggle back to HTML. Each switch replaces the child
 * fragment and refreshes the single toolbar item in the nearest HasToolbarMenu container. Nothing
 * in this class saves mode, so a newly created instance starts in HTML.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsAdaptivePrintFormHostFragmentBinding
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailureCause
import ru.gardetra.sbis.attachments.viewer.data.CorruptedPrintForms
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

/**
 * Вьювер адаптивной печатной формы документа. Показывает контент в формате HTML,
 * а в случае ошибок генерации переключается в режим показа PDF файла.
 */
internal class AdaptivePrintFormViewerFragment : AttachmentPreviewerFragment<AdaptivePrintFormViewerArgs>(),
    ToolbarMenuClickHandler, HtmlViewerErrorListener {

    /**
     * Режим отображения данных вьювера. Определяет какой контент показывается внутри вьювера.
     */
    private var mode: Mode = Mode.HTML

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is not kept; only its root is used, as the host for the child container.
        return AttachmentsAdaptivePrintFormHostFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new child fragment is built every time the view is created, replacing any restored
        // child.
        showCurrentViewer()
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the menu item on each resume, so it reflects the current mode.
        updateToolbarMenu()
    }

    private fun showCurrentViewer() {
        when (mode) {
            Mode.PDF -> showPdfViewer()
            Mode.HTML -> showHtmlViewer()
        }
    }

    private fun showHtmlViewer() {
        updateToolbarMenu()
        // The HTML viewer receives the print-form args unchanged.
        replaceFragment(fragment = HtmlViewerFragment.newInstance(args))
    }

    private fun showPdfViewer() {
        updateToolbarMenu()
        // Only the four shared fields are copied; blObjectName, docSubType, documentId and
        // localPath are dropped for the file preview.
        replaceFragment(
            fragment = FilePreviewerFragment.newInstance(
                RegularFilePreviewerArgs(
                    id = args.id,
                    type = args.type,
                    attachmentFileName = args.attachmentFileName,
                    previewSources = args.previewSources
                )
            )
        )
    }

    private fun replaceFragment(fragment: Fragment) {
        // The fixed tag and replace discard the other mode's fragment along with its state.
        childFragmentManager.beginTransaction()
            .replace(R.id.attachments_adaptive_print_form_container, fragment, "adaptive_print_form_host_fragment_tag")
            .commitAllowingStateLoss()
    }

    override fun onToolbarMenuItemClick(itemId: Int) {
        // Any item id toggles the mode; for example, a click in HTML mode switches to PDF and
        // shows the file preview.
        mode = when (mode) {
            Mode.PDF -> Mode.HTML
            Mode.HTML -> Mode.PDF
        }

        showCurrentViewer()
    }

    override fun onHtmlViewerError(throwable: Throwable) {
        // Acts only in HTML mode and only on print-form generation errors; any other error is
        // ignored here.
        if (mode == Mode.HTML && throwable is DownloadFailureCause.PrintFormGenerationError) {
            CorruptedPrintForms.localIds.add(args.id.localId)
            mode = Mode.PDF
            showCurrentViewer()
        }
    }

    /**
     * Выполняет обновление иконки в меню и ее доступиность относительно текущего состояния [mode].
     */
    private fun updateToolbarMenu() {
        // In PDF mode the toggle is disabled once this localId is recorded as corrupted, so after
        // a generation error the view stays on the file preview. In HTML mode the toggle is always
        // enabled.
        val icon: SbisMobileIcon.Icon
        val isEnabled: Boolean

        when (mode) {
            Mode.PDF -> {
                icon = SbisMobileIcon.Icon.smi_Computer
                isEnabled = args.id.localId !in CorruptedPrintForms.localIds
            }
            Mode.HTML -> {
                icon = SbisMobileIcon.Icon.smi_MobilePhone
                isEnabled = true
            }
        }

        // Throws IllegalStateException if no container up the chain is a HasToolbarMenu.
        val menuHandler = ContentFragmentUtils.anyContainerAs(this, HasToolbarMenu::class.java)
            ?: error("Any container must be an instance of ${HasToolbarMenu::class.java.canonicalName}")
        // A single item with id 0; onToolbarMenuItemClick does not check the id.
        val menuItem = HasToolbarMenu.ToolbarMenuItem(
            id = 0,
            icon = icon,
            isEnabled = isEnabled
        )
        menuHandler.updateMenuItem(menuItem)
    }

    companion object {

        /**
         * Создаёт новый экземпляр [AdaptivePrintFormViewerFragment].
         */
        fun newInstance(args: AdaptivePrintFormViewerArgs): Fragment {
            // initArgs is called before the fragment is attached, so args are in place for
            // onViewCreated.
            return AdaptivePrintFormViewerFragment()
                .apply { initArgs(args) }
        }
    }

    /**
     * Режим отображения данных вьювера. Определяет какой контент показывается внутри вьювера.
     */
    enum class Mode {

        /** Показывать PDF файл. */
        PDF,

        /** Показывать адаптивную печатную форму. */
        HTML,
    }
}
