package ru.gardetra.sbis.tasks.impl.addon.main_screen

/**
 * Класс для хранения различных вариантов параметров для открытия Задач
 */
sealed class TasksInternalArgs {

    /**
     * Параметры краткого описания табов для открытия главного экрана Задач.
     */
    abstract val tabsConfig: TasksTabsConfig

    /**
     * Параметры для открытия главного экрана Задач в дефолтном варианте.
     */
    data class Default(override val tabsConfig: TasksTabsConfig = TasksTabsConfig()) : TasksInternalArgs()

    /**
     * Параметры для открытия главного экрана Задач на согласование, без счётчиков на табах.
     */
    object ToApprove : TasksInternalArgs() {

        /**
         * Both counter flags are off, so approval tabs show no counters; every read of tabsConfig
         * returns this one shared instance.
         */
        internal val approveTabsConfig = TasksTabsConfig(
            hasOnMeCounters = false,
            hasFromMeCounters = false
        )

        override val tabsConfig: TasksTabsConfig
            get() = approveTabsConfig
    }
}
