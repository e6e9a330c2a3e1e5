package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Источник, откуда открывается получение, отображение, редактирование, заполнение данных и т.д.,
 * т.е. процессы, связанные с Achievements.
 */
enum class AchievementsOpenFrom(
    /**
     * Требуется ли получения списка компонентов.
     */
    val needEdoComponents: Boolean
) {

    /**
     * Процесс запущен с вкладки "Задачи".
     */
    TASKS(true),

    /**
     * Процесс запущен с вкладки "Реестр".
     */
    MY_DOCS(true),

    /**
     * Процесс запущен с неизвестного источника.
     */
    OTHER(false);
}
