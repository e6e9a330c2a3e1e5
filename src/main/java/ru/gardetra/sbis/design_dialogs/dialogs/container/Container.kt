package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер контента (диалог, шторка, панель).
 */
interface Container {

    /** Действие контента [action] с данными [data]; по умолчанию контейнер его не обрабатывает. */
    fun onContentAction(action: String, data: android.os.Bundle?) = Unit

    /** Контейнер, который можно закрыть. */
    interface Closeable {
        fun closeContainer()
    }

    /** Контейнер, который показывает контент по команде (например, после загрузки данных). */
    interface Showable {
        fun showContent()
    }

    /** Контейнер с индикатором загрузки. */
    interface HasProgress {
        fun showProgress()
        fun hideProgress()
    }
}
