package ru.gardetra.sbis.edo.passage.presentation.state

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Описывает состояние используемое для конфигурации вью фрагмента маршрута.
 */
internal sealed class PassageUiState {

    /** Состояние начальной загрузки маршрутов. */
    internal class InitialLoading(
        val showProgressBar: Boolean
    ) : PassageUiState()

    /** Состояние, когда маршрутов нет или есть единственный маршрут из стартовой фазы на одну фазу. */
    internal object SingleStartPassageProcess : PassageUiState()

    /** Состояние процесса настройки маршрута. */
    internal class PassageProcess(
        val comment: String?,
        val passageItems: List<UniversalBindingItem>,
        val showExecutionProgressBar: Boolean
    ) : PassageUiState()

    /** Состояние выбора исполнителей на несколько фаз маршрута. */
    internal class MultiPhaseExecutorsSelection(
        val items: List<UniversalBindingItem>
    ) : PassageUiState()

    /** Состояние когда маршрут отменяется. */
    internal object Cancelling : PassageUiState()

    /** Состояние когда процесс настройки маршрута завершен. */
    internal object Finished : PassageUiState()
}
