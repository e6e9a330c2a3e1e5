/*
 * Applies this module's default list setup to an AbstractListView: an orange swipe colour scheme,
 * a PaginationLayoutManager, a solid divider decoration and finally the given adapter.
 */
package ru.gardetra.sbis.attachments.base.presentation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

/**
 * Установка дефолтных настроек для списка в модуле вложений.
 */
internal fun AbstractListView<*, *>.configureDefault(adapter: RecyclerView.Adapter<*>) {
    setSwipeColorSchemeResources(R.color.palette_color_orange8)
    // The layout manager takes its scroll helper from the plugin's common singleton component, so
    // that component must be available before this call; the third constructor argument is passed
    // as null.
    setLayoutManager(
        PaginationLayoutManager(
            context,
            AttachmentsPlugin.commonSingletonComponent.get().scrollHelper,
            null
        )
    )
    recyclerView.addItemDecoration(
        Decoration().apply {
            // The divider colour and thickness are resolved from the view's own context and
            // resources when the list is configured.
            drawer(
                SolidDividerDrawer(
                    ContextCompat.getColor(context, R.color.palette_alpha_color_black1),
                    resources.getDimensionPixelSize(R.dimen.common_separator_size)
                )
            )
            When(OffsetPredicate(0, 1))
        }
    )
    // The adapter is attached last, after the layout manager and decoration have been set.
    setAdapter(adapter)
}
