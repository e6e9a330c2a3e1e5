/*
 * Builds stub-view content for the selector. The returned factory runs later with a Context and
 * checks connectivity first. It then picks an icon, a title and details from SelectorStrings,
 * depending on whether the info is found data, all items selected or no data.
 */
package ru.gardetra.sbis.design.selection.ui.utils.stub

import android.content.Context

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.selection.ui.contract.AllItemsSelected
import ru.gardetra.sbis.design.selection.ui.contract.Data
import ru.gardetra.sbis.design.selection.ui.contract.NoData
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubInfo
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Поставщик стаб-контента по-умолчанию для реализации [SelectorStubContentProvider].
 *
 * @param selectorStrings данные для отображения стаб-вью, содержащиеся в [SelectorStrings].
 */
internal class DefaultSelectorStubContentProvider(
    private val selectorStrings: SelectorStrings
) : SelectorStubContentProvider<Any> {

    /**
     * Null info is checked only when the factory runs, so requireNotNull throws at that point, not
     * when the factory is created.
     */
    override fun provideStubViewContentFactory(info: SelectorStubInfo<Any>?): (Context) -> StubViewContent =
        { context: Context ->
            val infoVal: SelectorStubInfo<Any> = requireNotNull(info)
            when {
                // Missing network takes priority over every info case, including all items
                // selected.
                !NetworkUtils.isConnected(context) -> StubViewCase.NO_CONNECTION.content
                else -> when (infoVal) {
                    is Data -> ResourceImageStubContent(
                        icon = selectorStrings.notFoundIcon,
                        messageRes = selectorStrings.notFoundTitle,
                        details = context.getString(selectorStrings.notFoundDescription)
                    )
                    // Details stay null when allSelectedDescription is null, whereas the not-found
                    // case always resolves its description string.
                    AllItemsSelected -> ResourceImageStubContent(
                        icon = selectorStrings.allSelectedIcon,
                        messageRes = selectorStrings.allSelectedTitle,
                        details = selectorStrings.allSelectedDescription?.let { context.getString(it) }
                    )
                    NoData -> StubViewCase.SBIS_ERROR.content
                }
            }
        }
}
