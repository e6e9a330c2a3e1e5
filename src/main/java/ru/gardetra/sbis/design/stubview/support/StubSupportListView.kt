/*
 * Plugs StubView into AbstractListView as its information view and binds StubViewContent to it as
 * given.
 */
package ru.gardetra.sbis.design.stubview.support

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Список с заглушкой [StubView] вместо пустого или не загруженного списка.
 */
open class StubSupportListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AbstractListView<StubView, StubViewContent>(context, attrs, defStyleAttr) {

    /**
     * Builds a bare StubView; its content comes only from bindInformationView.
     */
    override fun createInformationView(context: Context) = StubView(context)

    /**
     * Data is passed through unchanged, whereas ConfigurableStubListView first maps it through
     * StubConfiguration.
     */
    override fun bindInformationView(view: StubView, data: StubViewContent) = view.setContent(data)
}
