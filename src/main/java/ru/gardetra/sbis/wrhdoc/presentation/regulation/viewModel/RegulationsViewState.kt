package ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel

import androidx.databinding.ObservableField
import java.util.UUID

/** Состояние фрагмента списка нормативной документации.*/
internal class RegulationsViewState {
    /** Текст поиска нормативной документации. */
    val searchText = ObservableField<String>()

    /** Идентификатор выбранного нормативного документа. */
    val selectedRegulationId = ObservableField<UUID>()
}
