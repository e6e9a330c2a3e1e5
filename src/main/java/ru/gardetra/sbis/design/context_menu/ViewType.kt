package ru.gardetra.sbis.design.context_menu

import androidx.annotation.IntDef

/** Тип вью элемента меню: 0 - пункт, 1 - разделитель, 2 - разделитель с надписью. */
@IntDef(0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
internal annotation class ViewType
