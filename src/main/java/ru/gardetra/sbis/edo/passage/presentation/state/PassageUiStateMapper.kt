/*
 * Turns a PassageState into the PassageUiState that configures the route fragment's view. Loading,
 * cancelling and finished states map one to one. A process state either collapses to
 * SingleStartPassageProcess or becomes a PassageProcess, whose list buildItems assembles in a
 * fixed order: description, message panel, then either the multi-phase block or every passage. The
 * two injected mappers turn passages and phases into list items, and the class keeps no state
 * between calls.
 */
package ru.gardetra.sbis.edo.passage.presentation.state

import android.text.util.Linkify

import androidx.core.text.util.LinkifyCompat

import javax.inject.Inject

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageDescriptionItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageMassPhaseSectionTitleItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageMessagePanelItem
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PassageItemVmMapper
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PhaseItemVmMapper

/**
 * Mapper для генерации состояний отображения компонента маршрута.
 */
internal class PassageUiStateMapper @Inject constructor(
    private val passageItemVmMapper: PassageItemVmMapper,
    private val phaseItemVmMapper: PhaseItemVmMapper
) {

    /**
     * Маппинг состояния маршрута в состояние отображения.
     */
    fun map(state: PassageState): PassageUiState { return when (state) {
        is PassageState.LoadingPassages -> PassageUiState.InitialLoading(showProgressBar = state.showProgressBar)
        is PassageState.Cancelling -> PassageUiState.Cancelling
        is PassageState.Finished -> PassageUiState.Finished
        is PassageState.PassageProcess -> {
            // With no passages, or one passage to a single phase that starts from the start phase,
            // no item list is built at all.
            if (state.passages.isEmpty() || (state.isSinglePassageToSinglePhase && state.isPassageFromStartPhase)) {
                return PassageUiState.SingleStartPassageProcess
            }

            // Only ByDefault filling carries a comment; external-source filling leaves it null.
            val comment = (state.dataFilling as? PassageDataFilling.ByDefault)?.data?.comment

            PassageUiState.PassageProcess(
                comment = comment,
                passageItems = buildItems(state),
                showExecutionProgressBar = state.status == PassageProcessStatus.EXECUTION
            )
        }
    } }

    private fun buildItems(state: PassageState.PassageProcess): List<UniversalBindingItem> {
        val result = arrayListOf<UniversalBindingItem>()

        val phaseSelection = state.executorsSelection
        // While phases are shown, the description and message panel get large padding.
        val showPhases = phaseSelection is PhaseExecutorsSelection.ForMultiPhase

        // A null or empty description adds no item; otherwise its web URLs are turned into links.
        val description = state.description
            ?.takeUnless { it.isEmpty() }
            ?.let {
                SbisSpannableStringBuilder(it)
                    .apply { LinkifyCompat.addLinks(this, Linkify.WEB_URLS) }
            }
        if (description != null) {
            PassageDescriptionItemVm(description, isLargePadding = showPhases).apply {
                result.add(this)
            }
        }

        // The message panel appears only for ByDefault filling, and its attach button follows
        // isCanAttachFiles.
        val dataFilling = state.dataFilling
        (dataFilling as? PassageDataFilling.ByDefault)?.apply {
            PassageMessagePanelItem(
                isAttachButtonVisible = isCanAttachFiles,
                isLargePadding = showPhases
            ).apply {
                result.add(this)
            }
        }

        if (phaseSelection is PhaseExecutorsSelection.ForMultiPhase) {
            // Back is offered only when there are several passages, e.g. size 2 gives true and
            // size 1 gives false.
            PassageMassPhaseSectionTitleItemVm(isCanBack = state.passages.size > 1).apply {
                result.add(this)
            }
            result.addAll(mapPhases(phaseSelection))
            // In multi-phase mode only the selection's own passage is listed, after its phases.
            result.addAll(passageItemVmMapper.map(listOf(phaseSelection.passage), true))
        } else {
            result.addAll(passageItemVmMapper.map(state.passages, false))
        }

        return result
    }

    private fun mapPhases(phase: PhaseExecutorsSelection.ForMultiPhase): List<UniversalBindingItem> =
        phaseItemVmMapper.map(phase.passage.toPhases)
}
