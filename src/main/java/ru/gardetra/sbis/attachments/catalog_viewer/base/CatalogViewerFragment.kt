/*
 * Base fragment UI for the folder viewer: on top of the attachment list screen it adds a panel
 * naming the current folder. After the base view is set up, it looks up the panel and its title,
 * sends panel clicks to the presenter, and shows or hides the panel only when the presenter calls
 * back through the view interface.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerFragment
import ru.gardetra.sbis.attachments.ui.view.base.list.AttachmentListView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter

/**
 * Базовая реализация UI части вьювера папок.
 *
 */
internal abstract class CatalogViewerFragment<VM : UniversalBindingItem,
    ADAPTER : UniversalTwoWayPaginationAdapter<UniversalBindingItem>,
    LIST_VIEW : AttachmentListView<ADAPTER>,
    VIEW : CatalogViewerView<VM>,
    PRESENTER : CatalogViewerPresenter<VIEW>> : AttachmentListViewerFragment<VM, ADAPTER, LIST_VIEW, VIEW, PRESENTER>(),
    CatalogViewerView<VM> {

    /**
     * Both references stay null until onViewCreated runs, or for good if the layout lacks these
     * ids, so show and hide calls made then have no effect.
     */
    private var currentFolderTitle: TextView? = null
    private var currentFolderPanel: ViewGroup? = null

    /**
     * Сообщить об отмене показа вью с текущей папкой.
     */
    override fun hideCurrentFolderPanel() {
        // GONE also frees the panel's layout space, unlike INVISIBLE.
        currentFolderPanel?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentFolderTitle = view.findViewById(R.id.attachments_current_folder_title)
        currentFolderPanel = view.findViewById(R.id.attachments_current_folder_panel)
        // Panel clicks go to the presenter, which decides whether to move up a level.
        currentFolderPanel?.setOnClickListener { handleCurrentFolderPanelClick(it) }
    }

    /**
     * Установить название пути к текущей папке и сделать видимым.
     */
    override fun showCurrentFolderPanelTitle(title: String) {
        // The text is set before the panel becomes visible, so it never appears with a stale
        // title.
        currentFolderTitle?.text = title
        currentFolderPanel?.visibility = View.VISIBLE
    }

    private fun handleCurrentFolderPanelClick(v: View) {
        presenter.onCurrentFolderPanelClick()
    }
}
