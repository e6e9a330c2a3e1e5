package ru.gardetra.sbis.wrhdoc.presentation.timeline.viewmodel

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Вью модель для таймлайна
 */
interface TimeLineVMContract : ViewModelArch {

    /** Наблюдаемые данные */
    val items: LiveData<ListData>

    /** Обновить данные */
    fun refresh()
}
