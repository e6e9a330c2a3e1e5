/*
 * Chooses the picture and texts of the stub shown for an empty client list from two flags. It
 * falls back to the parent's default only when access is granted and a filter is applied. query is
 * only handed to the parent constructor.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory

import android.content.Context
import ru.gardetra.sbis.clients_common.factory.DefaultClientStubViewContentFactory
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Реализация фабрики заглушки для списка CRM-клиентов.
 *
 * @property hasAccess - явзляется ли клиент открытым или закрытым
 */
internal class ClientStubViewContentFactoryImpl(
    query: String?,
    private val hasAccess: Boolean,
    private val noFilter: Boolean
) : DefaultClientStubViewContentFactory(query) {

    override fun invoke(context: Context): StubViewContent = when {
        // With access and no filter, the stub shows the search title and the no-filter subtitle.
        // With access and a filter, the parent's stub for the query is used.
        hasAccess ->  if (noFilter) {
            // The theme attribute resolves to 0 when it is unset, so takeIf swaps in the library's
            // not-found drawable. The no-access branch below does the same with the etc drawable
            // and passes 0 as the subtitle.
            ResourceImageStubContent(
                ThemeUtil.getThemeDrawable(context, R.attr.clients_no_access_icon).takeIf { it != 0 }
                    ?: ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found,
                R.string.clients_empty_view_search_title,
                R.string.clients_empty_view_search_without_filter_subtitle,
            )
        } else {
            super.invoke(context)
        }
        else -> ResourceImageStubContent(
            ThemeUtil.getThemeDrawable(context, R.attr.clients_no_access_icon).takeIf { it != 0 }
                ?: ru.gardetra.sbis.design.stubview.R.drawable.stub_view_etc,
            R.string.clients_empty_view_no_access,
            0
        )
    }
}
