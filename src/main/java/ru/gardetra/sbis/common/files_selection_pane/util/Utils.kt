/*
 * Turns the file-source providers into the flat list of rows for the pane. For each provider,
 * createFilesSelectionItems emits either a lone title row or some mix of an attachments row and a
 * selection row. Which rows appear, and in what order, depends on the preview config, the current
 * source and whether previews exist. The rows of one source share its id.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.data.PreviewsWithSelection
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.AttachmentsItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.MenuItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewPosition
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.ItemWithPreviewDisplayStrategy

/**
 * An activated row whose label is a plural string chosen by filesCount and formatted with it. For
 * example, 3 gives the form for 3 with 3 inserted.
 */
private fun createChooseNFilesItem(
    provider: FilesSelectionDataProvider,
    filesCount: Int,
    hasDivider: Boolean,
    resourceProvider: ResourceProvider
) = MenuItem(
    id = provider.id,
    name = resourceProvider.getQuantityString(R.plurals.files_selection_pane_choose_n_files, filesCount, filesCount),
    resourceProvider.getString(provider.icon),
    isActivated = true,
    hasDivider = hasDivider
)

/**
 * With selectedIndices [4, 1], the file at index 4 gets 1 and the file at index 1 gets 2. Any
 * other file gets indexOf's -1 plus one, which is 0.
 */
private fun createAttachmentsItem(
    previews: PreviewsWithSelection,
    hasDivider: Boolean,
    id: FilesSelectionSource,
    isSingleChoice: Boolean,
    isDefaultMargins: Boolean
): AttachmentsItem {
    // Порядковый номер выбора файла начинается с 1, для невыбранного файла - 0.
    val checkables = previews.files.createCheckableAttachments { index ->
        previews.selectedIndices.indexOf(index) + 1
    }
    return AttachmentsItem(
        attachments = checkables,
        hasDivider = hasDivider,
        id = id,
        marginTop = if (isDefaultMargins) {
            // isDefaultMargins is true only for previews placed above their row. One vertical
            // dimension then serves as both the top and the bottom margin.
            R.dimen.files_selection_pane_attachments_margin_vertical
        } else {
            // Previews placed below their row take separate top and bottom dimensions.
            R.dimen.files_selection_pane_clipboard_attachments_margin_top
        },
        marginBottom = if (isDefaultMargins) {
            R.dimen.files_selection_pane_attachments_margin_vertical
        } else {
            R.dimen.files_selection_pane_clipboard_attachments_margin_bottom
        },
        isSingleChoice = isSingleChoice
    )
}

/**
 * An inactive row showing the provider's title.
 */
private fun createTitleItem(
    provider: FilesSelectionDataProvider,
    hasDivider: Boolean,
    resourceProvider: ResourceProvider
) = MenuItem(
    id = provider.id,
    name = resourceProvider.getString(provider.title),
    resourceProvider.getString(provider.icon),
    isActivated = false,
    hasDivider = hasDivider
)

private fun createSelectionItem(
    provider: FilesSelectionDataProvider,
    filesCount: Int,
    hasDivider: Boolean,
    resourceProvider: ResourceProvider
): MenuItem {
    // No selected files gives the plain title row. Any positive count gives the choose-N row.
    return if (filesCount == 0) {
        createTitleItem(provider, hasDivider, resourceProvider)
    } else {
        createChooseNFilesItem(provider, filesCount, hasDivider, resourceProvider)
    }
}

/**
 * Output follows the order of items. A provider that has a preview config and no non-empty
 * previews, and whose display strategy is not ALWAYS, contributes no rows.
 */
internal fun createFilesSelectionItems(
    items: List<FilesSelectionDataProvider>,
    previews: Map<FilesSelectionSource, PreviewsWithSelection>,
    singleChoice: Boolean,
    resourceProvider: ResourceProvider,
    currentSource: FilesSelectionSource?
): List<FilesSelectionPaneItem> {
    return items.flatMap { item ->
        val itemPreviews = previews[item.id]?.takeIf { it.files.isNotEmpty() }
        val previewConfig = item.previewConfig
        // This counts selected indices, not files. A provider with no usable previews counts 0, so
        // it gets the title row.
        val filesCount = itemPreviews?.selectedIndices?.size ?: 0
        if (previewConfig == null) {
            // A source without a preview config always gets a single title row with a divider,
            // even if it has previews.
            listOf(createTitleItem(item, hasDivider = true, resourceProvider))
        } else {
            // The current source is laid out as if its previews were on top, whatever position it
            // is configured with.
            when {
                // Предпросмотры отображаются над пунктом источника.
                previewConfig.position == FilesSelectionPreviewPosition.TOP || currentSource == item.id -> {
                    // In the top layout, the attachments row has no divider and the selection row
                    // below it closes the group with one.
                    buildList<FilesSelectionPaneItem> {
                        if (itemPreviews != null) {
                            add(
                                createAttachmentsItem(
                                    previews = itemPreviews,
                                    hasDivider = false,
                                    id = item.id,
                                    isSingleChoice = singleChoice,
                                    isDefaultMargins = true
                                )
                            )
                        }
                        // With ALWAYS and no previews, the row still appears and shows the title,
                        // because filesCount is 0.
                        if (itemPreviews != null || previewConfig.itemDisplayStrategy == ItemWithPreviewDisplayStrategy.ALWAYS) {
                            add(
                                createSelectionItem(
                                    provider = item,
                                    filesCount = filesCount,
                                    hasDivider = true,
                                    resourceProvider = resourceProvider
                                )
                            )
                        }
                    }
                }

                // Предпросмотры отображаются под пунктом источника.
                else -> {
                    // In the bottom layout, the selection row has a divider only when no
                    // attachments row follows. Otherwise the attachments row closes the group with
                    // the divider.
                    buildList<FilesSelectionPaneItem> {
                        if (itemPreviews != null || previewConfig.itemDisplayStrategy == ItemWithPreviewDisplayStrategy.ALWAYS) {
                            add(
                                createSelectionItem(
                                    provider = item,
                                    filesCount = filesCount,
                                    hasDivider = itemPreviews == null,
                                    resourceProvider = resourceProvider
                                )
                            )
                        }
                        if (itemPreviews != null) {
                            add(
                                createAttachmentsItem(
                                    previews = itemPreviews,
                                    hasDivider = true,
                                    id = item.id,
                                    isSingleChoice = singleChoice,
                                    isDefaultMargins = false
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
