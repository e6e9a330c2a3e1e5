package ru.gardetra.sbis.mvi_extension.router.navigator

/**
 * С какого состояния жизненного цикла навигатор выполняет команды сразу, а не откладывает их.
 * Порядок объявления важен: более ранняя политика допускает более раннее состояние.
 */
public enum class NavigatorLifecyclePolicy {
    /** С CREATED. */
    CREATE_DESTROY,

    /** С STARTED. */
    START_STOP,

    /** Только в RESUMED. */
    RESUME_PAUSE
}
