/*
 * Stateless object that serves as the inventory header row's binding data.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

internal object DocNomenclatureInventoryHeaderVm
