package ru.gardetra.sbis.clients_filters;

/**
 * Автоматически генериреуемый класс, предназначенный для хранения ссылок на ресурсы компоненты.
 */
@SuppressWarnings("ALL")
public final class R {

    /**
     * Автоматически генериреуемый класс, предназначенный для хранения ссылок на строки компоненты.
     */
    public static final class string {
        /** Отбор "Все" */
        public static final int clients_filters_all = 2131886853;

        /** Тип клиента - все клиенты */
        public static final int clients_filters_client_type_all = 2131886854;

        /** Тип клиента - клиенты физические лица */
        public static final int clients_filters_client_type_individual = 2131886855;

        /** Тип клиента - клиенты юр лица */
        public static final int clients_filters_client_type_organisations = 2131886856;

        /** Метки */
        public static final int clients_filters_labels = 2131886857;

        /** Отбор "Мои" */
        public static final int clients_filters_my = 2131886858;

        /** Отбор "Мои в подразделении" */
        public static final int clients_filters_my_department = 2131886859;

        /** Заголовок фильтра ответственного, не входящего в список рекомендованных */
        public static final int clients_filters_other = 2131886860;
    }

    /**
     * Автоматически генериреуемый класс, предназначенный для хранения ссылок на идентификаторы компоненты.
     */
    public static final class id {
        /** ImageView фото ответственного */
        public static final int clients_filters_employee_photo = 2131362677;

        /** Фрагмент списка фильтров */
        public static final int clients_filters_fragment = 2131362678;

        /** RecyclerView списка фильтров */
        public static final int clients_filters_list = 2131362679;

        /** Прогресс загрузки внутри фрагмента списка фильтров */
        public static final int clients_filters_progress = 2131362680;

        /** Поле с названием типа */
        public static final int clients_filters_tag_name = 2131362681;

        /** Текст слева от eChecbox */
        public static final int clients_impl_checkbox_text = 2131362682;

        /** Текстовое поле */
        public static final int clients_impl_filter_name = 2131362683;

        public static final int clients_impl_filter_option_space = 2131362684;

        /** FlowLayout выбранного тега */
        public static final int clients_impl_filter_selected_tag = 2131362685;

        /** Иконка галочки */
        public static final int clients_impl_mark = 2131362686;

        /** Стрелка вправо */
        public static final int clients_impl_more_arrow = 2131362687;

        /** Панель поиска фильтра */
        public static final int search_filter_panel = 2131364324;
    }

    /**
     * Автоматически генериреуемый класс, предназначенный для хранения ссылок на лейаут дескрипторы компоненты.
     */
    public static final class layout {
        /** Содержимое страницы фильтров */
        public static final int clients_filters_content = 2131558722;

        /** Элемент параметра фильтра */
        public static final int clients_filters_option_item = 2131558723;

        /** Каркас тега фильтра */
        public static final int clients_filters_option_tag = 2131558724;

        /** Страница фильтра с параметрами */
        public static final int clients_filters_options = 2131558725;

        /** Панель поиска при выборе фильтра */
        public static final int filter_selection_search_panel = 2131558926;
    }

    /**
     * Автоматически генериреуемый класс, предназначенный для хранения ссылок на дрэвиблы компоненты.
     */
    public static final class drawable {
        /** Линия между тегами */
        public static final int clients_tags_divider = 2131231002;
    }

    /**
     * Автоматически генериреуемый класс, предназначенный для хранения ссылок на дименс дескрипторы компоненты.
     */
    public static final class dimen {
        /** Отступ для фото ответственного лица */
        public static final int clients_filter_employee_item_photo_padding = 2131165689;

        /** Размер фото ответственного лица */
        public static final int clients_filter_employee_item_photo_size = 2131165690;

        /** Отступ для текста */
        public static final int clients_filter_filter_margin_start = 2131165691;
    }

    /**
     * Автоматически генериреуемый класс, предназначенный для хранения ссылок на стиль дескрипторы компоненты.
     */
    public static final class style {
        /** Чекбокс фильтра */
        public static final int TagFilterCheckbox = 2131952833;

        /** Чекбокс фильтра в состоянии выбора */
        public static final int TagFilterCheckboxAccent = 2131952834;
    }
}
