/*
 * Stateless object that serves as the footer row's binding data.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

internal object DocNomenclatureFooterVm
