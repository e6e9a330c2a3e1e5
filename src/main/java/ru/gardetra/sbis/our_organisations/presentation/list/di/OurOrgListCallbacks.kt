package ru.gardetra.sbis.our_organisations.presentation.list.di

import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract
import ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState

/** Состояние списка для ячеек простого вида. */
internal fun simpleDelegateCallback(viewModel: OurOrgListContract.ViewModel): () -> OrganisationsViewState = { viewModel.viewState }

/** Состояние списка для ячеек сложного вида. */
internal fun complexDelegateCallback(viewModel: OurOrgListContract.ViewModel) = simpleDelegateCallback(viewModel)

/** Подгрузка следующей страницы списка с ячейками простого вида. */
internal fun simplePageLoader(viewModel: OurOrgListContract.ViewModel): () -> Unit = { viewModel.loadNextPage() }

/** Подгрузка следующей страницы списка с ячейками сложного вида. */
internal fun complexPageLoader(viewModel: OurOrgListContract.ViewModel) = simplePageLoader(viewModel)
