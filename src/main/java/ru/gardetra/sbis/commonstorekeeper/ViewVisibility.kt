package ru.gardetra.sbis.commonstorekeeper

import android.view.View

/** Показать [view] или убрать его с разметки (GONE), как [View.visible]. */
fun visible(view: View, visibleFlag: Boolean) = view.visible(visibleFlag)
