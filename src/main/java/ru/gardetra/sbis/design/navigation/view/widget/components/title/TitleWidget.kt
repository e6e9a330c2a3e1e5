package ru.gardetra.sbis.design.navigation.view.widget.components.title

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.widget.WidgetViewModel

/**
 * Виджет с заголовком [title].
 */
interface TitleWidget {
    val title: Observable<String?>
}

/**
 * Слушатель нажатия на заголовок виджета.
 */
interface TitleWidgetClickListener {
    fun onTitleClicked()
}

/**
 * Модель представления виджета с заголовком.
 */
interface TitleWidgetViewModel : WidgetViewModel {
    val title: LiveData<String?>

    fun onTitleClicked()
}
