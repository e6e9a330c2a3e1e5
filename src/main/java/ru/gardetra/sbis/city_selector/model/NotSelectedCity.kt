package ru.gardetra.sbis.city_selector.model

import android.content.res.Resources
import ru.gardetra.sbis.city_selector.R

/**
 * Пункт "город не выбран" в начале списка городов.
 */
internal object NotSelectedCity {

    /** Идентификатор пункта: городов с таким идентификатором нет. */
    const val id = "-1"

    /** Заголовок пункта; задаётся [init]. */
    var title: String = ""
        private set

    /** Модель пункта для списка выбора. */
    val selectorModel: CitySelectorItemModel
        get() = CitySelectorItemModel(id = id, title = title)

    fun init(resources: Resources) {
        title = resources.getString(R.string.city_selector_not_selected_city)
    }
}
