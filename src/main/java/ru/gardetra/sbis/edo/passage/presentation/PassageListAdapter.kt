/*
 * Creates a view holder for each row kind of the passage list: description, message panel,
 * passage, shortened passage, multi-phase section title and phase executor selection. Most holders
 * are inflated from this module's layouts. The message panel holder is built by the factory
 * supplied by the caller. The passage and phase rows get a click handler bound to the layout's
 * clickHandler variable, so clicks reach the handlers given to the constructor.
 */
package ru.gardetra.sbis.edo.passage.presentation

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.edo.passage.BR
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler

/**
 * Адаптер списка для отображения этапов и исполнителей согласования/подписания/ознакомления.
 *
 * @param passageItemClickHandler обработчик нажатий на список.
 * @param phaseExecutorSelectionItemClickHandler обработчик нажатий на блок выбора исполнителя на фазе согласования.
 * @param createMessagePanelVH фабрика холдера панели сообщений.
 *
 * @property passageItemClickHandler обработчик нажатий на список.
 * @property phaseExecutorSelectionItemClickHandler обработчик нажатий на блок выбора исполнителя на фазе согласования.
 */
class PassageListAdapter(
    private val passageItemClickHandler: PassageItemClickHandler,
    private val phaseExecutorSelectionItemClickHandler: PhaseExecutorSelectionItemClickHandler,
    private val createMessagePanelVH: (parent: ViewGroup) -> UniversalViewHolder<UniversalBindingItem>
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    /**
     * View type codes that onCreateViewHolder matches; each code must stay unique, since a
     * duplicate value would stop the when branch order from telling the row kinds apart.
     */
    companion object {
        const val DESCRIPTION_VIEW_TYPE = 1
        const val MESSAGE_PANEL_VIEW_TYPE = 2
        const val PASSAGE_VIEW_TYPE = 3
        const val MULTI_PHASE_SECTION_TITLE_VIEW_TYPE = 4
        const val PHASE_VIEW_TYPE = 5
        const val TRUNCATED_PASSAGE_VIEW_TYPE = 6
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<UniversalBindingItem> {
        // Any code outside 1..6 fails with an error rather than yielding an empty holder.
        return when (viewType) {
            DESCRIPTION_VIEW_TYPE -> UniversalViewHolder(
                createBinding(
                    R.layout.edopas_description_item,
                    parent
                )
            )
            // The message panel is the only row whose holder comes from the caller's factory,
            // which receives the parent view group.
            MESSAGE_PANEL_VIEW_TYPE -> @Suppress("UNCHECKED_CAST") (createMessagePanelVH(parent))
            // Full and shortened passage rows share passageItemClickHandler, bound as the layout's
            // clickHandler variable; they differ only in the layout inflated.
            PASSAGE_VIEW_TYPE -> UniversalViewHolder(
                binding = createBinding(R.layout.edopas_passage_item, parent),
                BR.clickHandler, passageItemClickHandler
            )
            TRUNCATED_PASSAGE_VIEW_TYPE -> UniversalViewHolder(
                binding = createBinding(R.layout.edopas_truncated_passage_item, parent),
                BR.clickHandler, passageItemClickHandler
            )
            // Section titles and phase executor rows both report clicks to
            // phaseExecutorSelectionItemClickHandler.
            MULTI_PHASE_SECTION_TITLE_VIEW_TYPE -> UniversalViewHolder(
                binding = createBinding(R.layout.edopas_multi_phase_section_title, parent),
                BR.clickHandler, phaseExecutorSelectionItemClickHandler
            )
            PHASE_VIEW_TYPE -> UniversalViewHolder(
                binding = createBinding(R.layout.edopas_phase_executor_selection_item, parent),
                BR.clickHandler, phaseExecutorSelectionItemClickHandler
            )
            else -> error("Unknown view type $viewType")
        }
    }
}
