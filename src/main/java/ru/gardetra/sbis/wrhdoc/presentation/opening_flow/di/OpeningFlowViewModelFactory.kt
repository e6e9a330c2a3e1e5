/*
 * Creates OpeningFlowViewModel for the opening flow. AbstractSavedStateViewModelFactory gives
 * create a SavedStateHandle bound to the owner, using the savedStateHandle bundle as its default
 * values. The factory adds the two injected data services.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.viewModel.OpeningFlowViewModel

/**
 * Фабрика модели сценария вскрытия: состояние сценария хранится в [SavedStateHandle] владельца,
 * [savedStateHandle] задаёт его начальные значения.
 */
internal class OpeningFlowViewModelFactory @Inject constructor(
    private val nomenclatureDataService: DocNomenclatureDataService,
    private val allDocumentsDataService: AllDocumentsDataService,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    savedStateHandle: Bundle?
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, savedStateHandle) {

    /**
     * The same model is built for any requested class, so callers must ask for
     * OpeningFlowViewModel or a supertype of it. The services are passed in the constructor's
     * order: documents first, then nomenclature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        OpeningFlowViewModel(handle, allDocumentsDataService, nomenclatureDataService) as T
}
