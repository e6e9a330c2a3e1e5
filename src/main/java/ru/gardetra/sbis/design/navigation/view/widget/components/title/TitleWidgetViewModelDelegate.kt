package ru.gardetra.sbis.design.navigation.view.widget.components.title

import androidx.lifecycle.LiveData

import io.reactivex.Observable

import ru.gardetra.sbis.design.navigation.view.model.createLiveData

/**
 * Базовая реализация модели представления для цепочки связанных виджетов можно использовать как делегат.
 *
 *@constructor Создаёт экземпляр [TitleWidgetViewModelDelegate].
 * @param titleObservable обсервабл с отображаемым значением.
 * @param clickListener слушатель нажатий.
 */
internal class TitleWidgetViewModelDelegate(
    titleObservable: Observable<String?>,
    private val clickListener: TitleWidgetClickListener,
) : TitleWidgetViewModel {
    /**
     * Created once, at construction, so every reader of title shares this one LiveData.
     */
    override val title: LiveData<String?> = titleObservable.createLiveData()

    /**
     * Only forwards the click to the listener given at construction.
     */
    override fun onTitleClicked() {
        clickListener.onTitleClicked()
    }
}
