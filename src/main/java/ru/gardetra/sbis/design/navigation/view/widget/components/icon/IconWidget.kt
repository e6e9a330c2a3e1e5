package ru.gardetra.sbis.design.navigation.view.widget.components.icon

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.widget.WidgetViewModel

/**
 * Виджет с иконкой [icon] (символ шрифта иконок из строки) цвета [iconColor].
 */
interface IconWidget {
    val icon: Observable<Int?>
    val iconColor: Observable<Int?>
}

/**
 * Слушатель нажатия на иконку виджета.
 */
interface IconWidgetClickListener {
    fun onIconClicked()
}

/**
 * Модель представления виджета с иконкой.
 */
interface IconWidgetViewModel : WidgetViewModel {
    val icon: LiveData<Int?>
    val iconColor: LiveData<Int?>

    fun onIconClicked()
}
