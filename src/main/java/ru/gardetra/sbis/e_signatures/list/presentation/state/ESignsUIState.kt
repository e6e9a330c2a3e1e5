/*
 * Describes what the screen shows: a loading placeholder, a stub with its content and a refresh
 * flag, or list sections with a refresh flag.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.state

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.section.Section

sealed class ESignsUIState {

    class Loading : ESignsUIState()

    class Stub(
        val stubViewContent: StubViewContent,
        val isRefreshing: Boolean
    ) : ESignsUIState()

    class List(
        val sections: kotlin.collections.MutableList<Section>,
        val isRefreshing: Boolean
    ) : ESignsUIState()

}
