package ru.gardetra.sbis.design.utils;

/**
 * Внутренний класс для хранения ресурсов модуля design-util.
 */
public final class R {

    /**
     * ID модуля.
     */
    public static final class id {
        /**
         * id для тестирования.
         */
        public static final int design_util_test_id = 2131362964;
    }

    /**
     * Integer ресурсы.
     */
    public static final class integer {
        /**
         * Доля ширины экрана, которую занимает диалоговое окно (содержимое).
         */
        public static final int tablet_selection_window_width_percent;

        static {
            tablet_selection_window_width_percent = 2131427427;
        }
    }
}
