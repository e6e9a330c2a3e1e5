package ru.gardetra.sbis.design.navigation.view.widget.components.icon

import androidx.lifecycle.LiveData

import io.reactivex.Observable

import ru.gardetra.sbis.design.navigation.view.model.createLiveData

/**
 * Базовая реализация модели представления для цепочки связанных виджетов можно использовать как делегат.
 *
 *@constructor Создаёт экземпляр [IconWidgetViewModelDelegate].
 * @param iconObservable обсервабл с иконкой для отображения.
 * @param iconColorObservable обсервабл с цветом иконки.
 * @param clickListener слушатель нажатий.
 */
internal class IconWidgetViewModelDelegate(
    iconObservable: Observable<Int?>,
    iconColorObservable: Observable<Int?>,
    private val clickListener: IconWidgetClickListener,
) : IconWidgetViewModel {
    /**
     * Each LiveData is created once, at construction, so every reader of icon or iconColor shares
     * the same instance for this delegate's lifetime.
     */
    override val icon: LiveData<Int?> = iconObservable.createLiveData()
    override val iconColor: LiveData<Int?> = iconColorObservable.createLiveData()

    /**
     * Only forwards the click; this delegate keeps no click state.
     */
    override fun onIconClicked() {
        clickListener.onIconClicked()
    }
}
