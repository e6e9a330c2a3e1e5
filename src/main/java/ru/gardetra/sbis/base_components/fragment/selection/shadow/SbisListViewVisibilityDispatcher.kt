package ru.gardetra.sbis.base_components.fragment.selection.shadow

/** Тень шапки над списком окна выбора: списки окон выбора здесь — [androidx.recyclerview.widget.RecyclerView]. */
typealias SbisListViewVisibilityDispatcher = RecyclerViewVisibilityDispatcher
