package ru.gardetra.sbis.notification.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import ru.gardetra.sbis.common_views.RecyclerViewWithEmptyView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.StubViewState
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Кастомная реализация recyclerview с заглушкой [StubView].
 */
class RecyclerViewWithStub @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerViewWithEmptyView(context, attr, defStyle) {

    /**
     * Конфигурация, по которой содержимое информационной заглушки преобразуется в [StubViewContent].
     */
    var configuration: StubConfiguration? = null

    /**
     * Последнее отображённое содержимое информационной заглушки, сохраняется в состоянии вью.
     */
    private var content: SimpleInformationView.Content? = null

    override fun onRestoreInstanceState(oldState: Parcelable?) {
        if (oldState == null) return

        // The state is expected to be the Bundle built in onSaveInstanceState. Any other
        // Parcelable fails this cast.
        val state = oldState as Bundle
        // These keys must match the ones used in onSaveInstanceState.
        super.onRestoreInstanceState(state.getParcelable<Parcelable>(RecyclerViewWithStub::class.java.canonicalName))
        val viewState = state.getParcelable<StubViewState>(StubViewState::class.java.canonicalName)
        // Restored content goes through the same path as new data, so it is stored again. It is
        // shown only if a configuration is already set.
        showInformationViewData(viewState?.getContent(context))
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            // Only the raw content is saved. The stub content is rebuilt from the configuration on
            // restore.
            val stubviewstate = StubViewState(Bundle()).apply { setContent(content) }
            putParcelable(StubViewState::class.java.canonicalName, stubviewstate)
            putParcelable(RecyclerViewWithStub::class.java.canonicalName, super.onSaveInstanceState())
        }
    }

    /**
     * Напрямую отображает на стандартной заглушке во вью
     * данные из информационной вью нативного фрема, сохранить и преобразовать
     *
     * @param data данные из информационной заглушки
     */
    fun showInformationViewData(data: SimpleInformationView.Content?) = applyStubContent(mEmptyView as StubView, data)

    private fun applyStubContent(stubView: StubView, content: SimpleInformationView.Content?) {
        // Content is stored even when it is null or there is no configuration, so it is what the
        // next saved state holds.
        this.content = content
        // The stub is updated only when both content and configuration are non-null. Otherwise it
        // keeps its previous content.
        content?.let { configuration?.getStubContentByInformationContent(it) }?.also { stubView.content = it }
    }
}
