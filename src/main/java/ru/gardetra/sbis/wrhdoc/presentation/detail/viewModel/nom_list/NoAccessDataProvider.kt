/*
 * Exposes the no-access empty-state placeholder as a parameterless function object.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * Ссылка на заглушку при недостатке прав.
 */
internal object NoAccessDataProvider : Function0<ViewModelArch.EmptyData> {
    /**
     * The object holds no state, so each call yields EmptyData.NoAccess.
     */
    override fun invoke(): ViewModelArch.EmptyData = ViewModelArch.EmptyData.NoAccess
}
