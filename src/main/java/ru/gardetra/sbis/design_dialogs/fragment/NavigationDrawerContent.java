package ru.gardetra.sbis.design_dialogs.fragment;

/**
 * Фрагмент с расширенным меню навигации
 */
public interface NavigationDrawerContent {
    /**
     * Состояния панели заголовков для навигационного меню
     */
    enum ToolbarState {
        /**
         * Показать заголовок
         */
        TITLE,

        /**
         * Показать заголовок и подзаголовок
         */
        TITLE_WITH_SUBTITLE,

        /**
         * Спинер с заголовком
         */
        SPINNER,

        /**
         * Спинер в заголовке
         */
        TITLE_WITH_SPINNER,

        /**
         * Свой View в заголовке
         */
        CUSTOM_VIEW,

        /**
         * Отображение табов
         */
        TABS,

        /**
         * Скрыть заголовок
         */
        HIDE
    }

    /**
     * Tells the hosting screen which of the toolbar modes above to use for this content. The enum
     * offers no default, so every implementation must pick one.
     */
    ToolbarState getToolbarState();
}
