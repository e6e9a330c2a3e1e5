package ru.gardetra.sbis.mvp;

/**
 * Пользовательские идентификаторы для верстки модуля mvp
 */
public final class R {

    public static final class dimen {

        public static final int mvp_multi_selection_list_padding_top = 2131166759;
        public static final int mvp_multi_selection_list_swipe_refresh_top_to_search_panel =
                2131166760;
    }

    public static final class id {
        public static final int multi_selection_done = 2131363770;
        public static final int multi_selection_list = 2131363771;
        public static final int multi_selection_search = 2131380227;
        public static final int multi_selection_title = 2131380226;

        public static final int multi_selection_root = 2131363773;
        public static final int selected_items_panel = 2131364345;
    }

    public static final class string {
        public static final int mvp_multi_selection_done = 2131904514;
        public static final int mvp_selection_window_apply = 2131906619;
    }
}
