package ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensListHeaderLayoutBinding
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView

/**
 * CatalogListHeaderView - view with breadcrumbs and labels.
 *
 * - Breadcrumbs - navigation panel (path items only for tablet).
 * [breadcrumbsVisibleOrInvisible] - for set visibility for breadcrumbs, depends on view where this component use
 * [setBreadcrumbsData] - method to set breadcrumbs data and determine: show breadcrumbs or not, depends on current data
 * and device type.
 * - Labels - can set text or not.
 * [setColumnTitles] - method to set text for column labels. If no text, then won't show them at all.
 *
 */
class CatalogListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val layoutBinding = CatalogScreensListHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val breadcrumbs: FolderPathView get() = layoutBinding.breadcrumbs
    private val labelColumnOne: TextView get() = layoutBinding.labelColumnOne
    private val labelColumnTwo: TextView get() = layoutBinding.labelColumnTwo
    private val labelDivider get() = layoutBinding.labelDivider

    private var breadcrumbsShown = false

    /**
     * Method for set breadcrumbs visibility depending on a particular screen where this component is used.
     *
     * @param isVisible - is set component visible
     * */
    fun breadcrumbsVisibleOrInvisible(isVisible: Boolean) {
        // Ignored until setBreadcrumbsData has received a non-empty list, so this call can never
        // reveal an empty breadcrumbs panel.
        if (breadcrumbsShown)
            layoutBinding.isVisibleBreadcrumbs = isVisible
    }

    /**
     * Set breadcrumbs data and determine: show breadcrumbs or not.
     * Depends on [BreadcrumbsProvider.getBreadcrumbs] result and device type.
     */
    fun setBreadcrumbsData(dataProvider: BreadcrumbsProvider) {
        // The listeners below capture this copy, so later clicks report the path as it was at this
        // call.
        val list = dataProvider.breadcrumbs.toList()
        val clickListener: View.OnClickListener?
        if (list.isEmpty()) {
            breadcrumbsShown = false
            layoutBinding.isVisibleBreadcrumbs = false
            // The whole header is hidden only when neither label is visible, so call
            // setColumnTitles before this method. setColumnTitles never shows the header again.
            if (!labelColumnOne.isVisible && !labelColumnTwo.isVisible)
                visible(this, false)
            clickListener = null
        } else {
            breadcrumbsShown = true
            breadcrumbs.title = list.last().title
            if (DeviceConfigurationUtils.isTablet(context)) {
                // On tablets every element except the last becomes a path item, and the last one
                // is the title. For example, three elements give two path items.
                breadcrumbs.setItems(list.subList(0, list.lastIndex).map { BreadCrumb(it.title, it.id) })
                // The home icon appears only when there is at least one path item.
                breadcrumbs.isHomeIconVisible = list.size > 1
            }
            clickListener = View.OnClickListener { dataProvider.onClickBreadcrumbs(list.last()) }
            layoutBinding.isVisibleBreadcrumbs = true
            visible(this, true)
            breadcrumbs.setOnClickListener { dataProvider.onClickBreadcrumbs(list.last()) }
        }
        // An empty list passes null here, which clears the listener from an earlier non-empty
        // call.
        breadcrumbs.setOnClickListener(clickListener)
        // The home icon reports null rather than a model.
        breadcrumbs.setHomeIconClickListener { dataProvider.onClickBreadcrumbs(null) }
        breadcrumbs.setItemClickListener { crumb ->
            dataProvider.onClickBreadcrumbs(
                BreadcrumbsModel(
                    crumb.title,
                    crumb.id
                )
            )
        }
    }

    /**
     * Method to set text for column labels. If no text, then won't show them at all.
     */
    fun setColumnTitles(@StringRes columnOneTitle: Int?, @StringRes columnTwoTitle: Int?) {
        if (columnOneTitle != null)
            labelColumnOne.setText(columnOneTitle)
        visible(labelColumnOne, columnOneTitle != null)

        if (columnTwoTitle != null)
            labelColumnTwo.setText(columnTwoTitle)
        visible(labelColumnTwo, columnTwoTitle != null)

        // The divider is shown when at least one label is shown.
        labelDivider?.let { visible(it, columnOneTitle != null || columnTwoTitle != null) }
    }

}
