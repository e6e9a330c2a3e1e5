/*
 * Presenter contract for the row catalog, with no members beyond the base.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.presentation

import ru.gardetra.sbis.attachments.catalog_viewer.base.CatalogViewerPresenter

interface CatalogRowViewerPresenter :
    CatalogViewerPresenter<CatalogRowViewerView>
