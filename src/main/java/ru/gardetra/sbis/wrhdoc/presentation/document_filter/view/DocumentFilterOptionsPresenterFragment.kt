/*
 * Shows present filter options as a vertical list of data-bound rows built in code. A tap reports
 * the chosen option to the container that implements DocumentFilterOptionsPresenterHost and then
 * closes the container if it is closeable. The extension only wraps the options in a
 * DocumentFilterOptionsPresenterCreator.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.anyContainerAs
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterPresentOptionBinding
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.DocumentFilterOptionsPresenterCreator.Companion.DOCUMENT_FILTER_OPTIONS
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption

/**
 * Расширение для создания {@link BaseContentCreator}.
 */
internal fun <T : Fragment> T.createDocumentFilterOprionsPresenterCreator(
    options: List<DocumentFilterPresentOption>
): BaseContentCreator where T : DocumentFilterOptionsPresenterHost {

    // The receiver is not used; it only constrains the caller to a Fragment that is also a
    // DocumentFilterOptionsPresenterHost.
    return DocumentFilterOptionsPresenterCreator(options)
}

/**
 * Варианты фильтрации в шторке: выбранный вариант получает хост [DocumentFilterOptionsPresenterHost], шторка закрывается.
 */
internal class DocumentFilterOptionsPresenterFragment : Fragment(), Content {

    /**
     * No layout file is used; the root is a LinearLayout created here, with one inflated row per
     * option.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // A missing argument becomes an empty list, which gives an empty layout rather than an
            // error.
            requireArguments().getParcelableArrayList<DocumentFilterPresentOption>(DOCUMENT_FILTER_OPTIONS).orEmpty()
                .forEach { option ->
                    WrhdocItemDocumentFilterPresentOptionBinding.inflate(inflater, this, true).apply {
                        viewModel = option
                        // Binds at once, so each row shows its option's values on the first draw.
                        executePendingBindings()
                        // Each listener captures its own option, so a tap reports exactly the row
                        // that was tapped.
                        root.setOnClickListener { onOptionClick(option) }
                    }
                }
        }

    /**
     * The host is notified before the container closes. If no container matches either interface,
     * the safe calls skip that step.
     */
    private fun onOptionClick(option: DocumentFilterPresentOption) {
        anyContainerAs<DocumentFilterOptionsPresenterHost>()?.onClickDocumentFilterOption(option)
        anyContainerAs<Container.Closeable>()?.closeContainer()
    }
}
