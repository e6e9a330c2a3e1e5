package ru.gardetra.sbis.list.base.presentation

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Данные списка экрана для [ru.gardetra.sbis.list.view.SbisList].
 */
class ListLiveData : MutableLiveData<ListData>()
