/*
 * Binds the toolbarTitle attribute on the title view by turning each ToolbarTitle variant into
 * content. Single and contractor persons become one-item lists, group and department titles become
 * lists plus a hidden count or title, and printing-form and inout variants become plain text.
 */
package ru.gardetra.sbis.document.faces.toolbar

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent

/**
 * Привязать к [SbisTitleView] данные в виде [ToolbarTitle].
 */
@BindingAdapter("toolbarTitle")
fun SbisTitleView.setToolbarTitle(title: ToolbarTitle?) {
    setContent(when (title) {
        // A null binding value shows default content with empty text.
        null -> Default("")
        is ToolbarTitle.SinglePerson -> ListContent(listOf(title.titleViewItem))
        is ToolbarTitle.ContractorPerson -> ListContent(listOf(title.titleViewItem))
        is ToolbarTitle.SimplePrintingForm -> Default(title.title)
        is ToolbarTitle.Inout -> Default(title.title)
        is ToolbarTitle.GroupPerson -> ListContent(title.titleViewItem, title.titleHiddenCount)
        is ToolbarTitle.DepartmentPerson -> ListContent(title.photos, title.title)
    })
}
