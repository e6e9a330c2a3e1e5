/*
 * Shows a StubView for an empty list and converts nullable SimpleInformationView.Content into
 * StubViewContent through a replaceable StubConfiguration.
 */
package ru.gardetra.sbis.design.stubview.support.configurable

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Список с заглушкой [StubView], которую для содержимого информационного вида выбирает [configuration].
 */
open class ConfigurableStubListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AbstractListView<StubView, SimpleInformationView.Content?>(context, attrs, defStyleAttr) {

    /**
     * The default has no cases and no default action: content with a nonzero title gets a stub
     * built from its own resources, while null or untitled content gets StubViewCase.EMPTY.
     */
    var configuration: StubConfiguration = StubConfiguration.Builder().build()

    override fun createInformationView(context: Context) = StubView(context)

    /**
     * configuration is read on each bind, so a replaced configuration applies from the next bind.
     */
    override fun bindInformationView(view: StubView, data: SimpleInformationView.Content?) =
        view.setContent(configuration.getStubContentByInformationContent(data))
}
