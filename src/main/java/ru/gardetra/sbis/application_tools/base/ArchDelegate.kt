package ru.gardetra.sbis.application_tools.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

/**
 * Класс делегата для [androidx.lifecycle.ViewModel] и презентеров,
 * с использование внутри Фрагмента ([androidx.fragment.app.Fragment])
 *
 * @property fragment Фрагмент, в котором определяется жизненный цикл
 * @param creatingMethod Функция для создания объекта
 * @param key Ключ поиска в кэше, в котором при каждом вызове ([getValue])
 * создаётся и сохраняется экземпляр [VIEW_MODEL]
 * через вызов [creatingMethod], если еще не создан
 * @param doOnCleared Функция, вызываемая перед уничтожением экземпляра [VIEW_MODEL].
 * Вызывается только если состояние фрагмента не сохраняется при пересоздании
 */
class ArchDelegate<VIEW_MODEL>(val fragment: Fragment, creatingMethod: () -> VIEW_MODEL,
                               key: String? = null, doOnCleared: VIEW_MODEL.() -> Unit = {})
    : BaseArchDelegate<VIEW_MODEL>(creatingMethod, key, doOnCleared)
{
    // The provider uses the fragment's ViewModelStore, so the holder outlives configuration
    // changes and is cleared only when the fragment is finally destroyed. Needs the fragment
    // attached to an activity.
    override fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProviders.of(fragment, factory)
}
