/*
 * Opens the file selection pane when the bottom menu is clicked, seeding it with the view model's
 * current attachments as preselected files. The excluded sources combine this instance's
 * disabledSources with the plugin-wide customization set, and neither source set is modified. On
 * tablets the pane is positioned against the tapped anchor view; on other devices no locator is
 * passed. The pane is shown through the fragment's child fragment manager, and requireContext
 * throws if the fragment is not attached when the click arrives.
 */
package ru.gardetra.sbis.message_panel.view

import android.view.View
import androidx.fragment.app.Fragment
import java.util.EnumSet
import ru.gardetra.sbis.common.files_selection_pane.contract.FilesSelectionPaneFeature
import ru.gardetra.sbis.common.files_selection_pane.data.Locator
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.message_panel.MessagePanelPlugin
import ru.gardetra.sbis.message_panel.helper.toSelectionPaneFiles
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Стандартная реализация интерфейса [AttachmentsDelegate].
 *
 * @param fragment фрагмент, где расположена панель ввода сообщения.
 * @param disabledSources источники файлов, которые будут недоступны в списке выбора файлов.
 */
class AttachmentsDelegateImpl(
    private val fragment: Fragment,
    private val viewModel: MessagePanelViewModel<*, *, *>,
    private val filesSelectionPaneFeature: FilesSelectionPaneFeature,
    override var disabledSources: EnumSet<FilesSelectionSource> = EnumSet.noneOf(FilesSelectionSource::class.java)
) : AttachmentsDelegate {

    override fun onBottomMenuClick(anchorView: View) {
        val selectedFiles = viewModel.attachmentPresenter.attachments
        val context = fragment.requireContext()
        // A locator is built only on tablets; elsewhere null is passed.
        val locatorMobile: Locator? =
            if (DeviceConfigurationUtils.isTablet(context)) {
                createLocator(anchorView)
            } else {
                null
            }
        // copyOf taking an EnumSet also works when disabledSources is empty, and copying keeps the
        // plugin's sources out of the disabledSources property.
        val disabledFilesSources = EnumSet.copyOf(disabledSources).apply {
            addAll(MessagePanelPlugin.customizationOptions.filesSelectionDisabledSources)
        }
        // Attachments are converted into the pane's file model so they show as already selected.
        filesSelectionPaneFeature.show(
            fragment.childFragmentManager,
            preselectedFiles = selectedFiles.toSelectionPaneFiles(),
            excludedSources = disabledFilesSources,
            locator = locatorMobile
        )
    }

    /**
     * Centers the pane horizontally on the anchor and uses TOP vertical alignment, with both
     * locators tied to the same view.
     */
    private fun createLocator(view: View): Locator {
        val horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.CENTER)
        horizontalLocator.setAnchorView(view)
        val verticalLocator = AnchorVerticalLocator(VerticalAlignment.TOP)
        verticalLocator.setAnchorView(view)
        return Locator(horizontalLocator, verticalLocator)
    }
}
