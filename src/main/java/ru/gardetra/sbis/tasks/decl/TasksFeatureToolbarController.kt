package ru.gardetra.sbis.tasks.decl

/** Родитель реестра задач, который показывает свой тулбар над реестром. */
interface TasksFeatureToolbarController {

    /** Показать или скрыть тулбар: [View.VISIBLE][android.view.View.VISIBLE] или [View.GONE][android.view.View.GONE]. */
    fun setToolbarVisibility(toolbarVisibility: Int?)

    /** Видимость тулбара; null, пока тулбара нет. */
    fun getToolbarVisibility(): Int?
}
