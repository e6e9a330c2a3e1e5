package ru.gardetra.sbis.clients_common.factory

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Реализация [ClientStubViewContentFactory] по умолчанию.
 *
 */
open class DefaultClientStubViewContentFactory(private val query: String?) : ClientStubViewContentFactory {

    /**
     * Находится ли приложение в режиме поиска по списку клиентов.
     *
     * @return не пуста ли строка запроса поиска.
     *
     */
    override val isSearchStub: Boolean
        get() = !query.isNullOrBlank()

    /**
     * @return наполнение заглушки списка, отображаемого при пустом количестве загруженных клиентов.
     */
    override fun invoke(context: Context): StubViewContent {
        // A theme lookup returning 0 counts as no icon set, so the stub falls back to the common
        // not-found drawable.
        val icon = ThemeUtil.getThemeDrawable(
            context,
            R.attr.clients_empty_stub_icon
        ).takeIf { it != 0 } ?: ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found
        val title = R.string.clients_empty_view_search_title
        @StringRes val linkTitle: Int = 0
        // Both branches share the icon and title. Only a non-blank query shows the search
        // subtitle; otherwise linkTitle is passed instead.
        return if (isSearchStub) {
            ResourceImageStubContent(
                icon,
                title,
                R.string.clients_empty_view_search_subtitle
            )
        } else {
            ResourceImageStubContent(
                icon,
                title,
                linkTitle
            )
        }
    }
}
