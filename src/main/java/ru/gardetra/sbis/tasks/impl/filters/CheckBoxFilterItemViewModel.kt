package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.Px
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Реализация модели представления пункта с возможностью отметки, позволяющего мгновенно применить фильтрацию, указанную
 * в функциональной одиночном фильтре, превращённом в чек-бокс.
 *
 * @param initialGroup начальное состояние фильтра.
 * @param imageSize размер изображения фильтра.
 *
 * @constructor Создаёт модель представления пункта с возможностью отметки из одиночного фильтра.
 *
 * @see BaseFilterItemViewModel
 */
class CheckBoxFilterItemViewModel(
    initialGroup: FilterGroup,
    @Px imageSize: Int
) : CheckableFilterItemViewModel(initialGroup, imageSize)
