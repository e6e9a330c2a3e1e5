package ru.gardetra.sbis.catalog.presentation.module.selectNomenclature

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.catalog.presentation.module.list.view.fragment.CatalogFragmentBottomBarProviderObserver
import ru.gardetra.sbis.common.provider.BottomBarProvider

/**
 * Класс для организации управления дополнительными видимостью кнопки от провайдера нижних кнопок.
 */
internal class FloatingButtonsObserver(
    private val fabProvider: BottomBarProvider,
    private val fragment: SelectCatalogHostFragment
) : DefaultLifecycleObserver {
    /**
     * Отписка наблюдателя при уничтожении жизненного цикла.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The owner is the host's view lifecycle, so the observer lives for one view. On start it
        // shows the button by availableScan, with null meaning hidden. On stop it always hides it.
        owner.lifecycle.removeObserver(this)
    }

    /**
     * Показ дополнительной кнопки по текущей доступности сканирования.
     */
    override fun onStart(owner: LifecycleOwner) {
        //При отображении жизненного цикла меняем видимости
        with(CatalogFragmentBottomBarProviderObserver) { fabProvider.extraFab2 }
            .setVisibility(fragment.availableScan.value ?: false)
    }

    /**
     * Скрытие дополнительной кнопки.
     */
    override fun onStop(owner: LifecycleOwner) {
        //Если отключаем фрагмент - кнопку отображать не надо
        with(CatalogFragmentBottomBarProviderObserver) { fabProvider.extraFab2 }
            .setVisibility(false)
    }
}
