package ru.gardetra.sbis.recipient_selection;

public final class R {
    public static final class attr {
        /**
         * Тема модуля.
         */
        public static final int recipientSelectionTheme = 0x7f0408c5;
    }
    public static final class dimen {
        /**
         * Отступ для стрелы перехода в подпапку
         */
        public static final int recipients_employee_selection_department_arrow_margin_start = 0x7f070724;
        /**
         * Отступ для стрелы перехода в подпапку
         */
        public static final int recipients_employee_selection_department_arrow_margin_top = 0x7f070725;
        /**
         * Отступ от центра (вертикали) до правого краю заголовка подразделения
         */
        public static final int recipients_employee_selection_department_title_container_margin_end = 0x7f070726;
        /**
         * Высота иконки папки в списке выбора сотрудников
         */
        public static final int recipients_employee_selection_folder_list_item_height = 0x7f070727;
        /**
         * Отступ элемента таблицы сотрудников от правого края
         */
        public static final int recipients_employee_selection_list_item_margin_end = 0x7f070728;
        /**
         * Отступ элемента таблицы сотрудников от левого края
         */
        public static final int recipients_employee_selection_list_item_margin_start = 0x7f070729;
        /**
         * Отступ для фото элемента таблицы сотрудников
         */
        public static final int recipients_employee_selection_list_item_margin_top = 0x7f07072a;
        /**
         * Высота разделительной полоски элемента списка выбора сотрудников
         */
        public static final int recipients_employee_selection_list_item_separator_line_height = 0x7f07072b;
        /**
         * Вертикальный отступ между элементами списков в списке выбора сотрудников
         */
        public static final int recipients_employee_selection_list_vertical_item_margin = 0x7f07072c;
        /**
         * Высота строки пути элемента списка выбора сотрудников
         */
        public static final int recipients_employee_selection_path_list_item_height = 0x7f07072d;
        /**
         * Отступ пути элемента списка выбора сотрудников от правого края
         */
        public static final int recipients_employee_selection_path_list_item_margin_end = 0x7f07072e;
        /**
         * Отступ пути элемента списка выбора сотрудников от левого края
         */
        public static final int recipients_employee_selection_path_list_item_margin_start = 0x7f07072f;
        /**
         * Радиус скругления получателей
         */
        public static final int recipients_item_border_radius = 0x7f070730;
        /**
         * Размер иконки папки
         */
        public static final int recipients_item_folder_icon_size = 0x7f070731;
        /**
         * Отступ слева изображения папки в заблюренной области
         */
        public static final int recipients_item_folder_image_margin_left = 0x7f070732;
        /**
         * Отступ справа изображения папки в заблюренной области
         */
        public static final int recipients_item_folder_image_margin_right = 0x7f070733;
        /**
         * Отступ справа для текстовой метки папки в заблюренной области
         */
        public static final int recipients_item_folder_text_area_margin_right = 0x7f070734;
        /**
         * Максимальная длина текста названия группы в заблюренной области
         */
        public static final int recipients_item_folder_text_max_width = 0x7f070735;
        /**
         * Размер фото контакта
         */
        public static final int recipients_item_person_image_size = 0x7f070736;
        /**
         * Отступ слева метки контакта
         */
        public static final int recipients_item_person_text_margin_left = 0x7f070737;
        /**
         * Отступ справа метки контакта
         */
        public static final int recipients_item_person_text_margin_right = 0x7f070738;
        /**
         * Максимальная длина текста имени и фамилии
         */
        public static final int recipients_item_person_text_max_width = 0x7f070739;
        /**
         * Отступ слева для десктопной звездочки в action bar списка получателей СБИС для репоста
         */
        public static final int recipients_repost_toolbar_margin_left = 0x7f07073a;
        /**
         * Большой внешний отступ
         */
        public static final int recipients_selection_big_margin = 0x7f07073b;
        /**
         * Отступ слева для изображения чекбокса
         */
        public static final int recipients_selection_checkbox_left_padding = 0x7f07073c;
        /**
         * Отступ для изображения чекбокса
         */
        public static final int recipients_selection_checkbox_padding = 0x7f07073d;
        /**
         * Нижний отступ лейаута изображения чекбокса для группы
         */
        public static final int recipients_selection_group_checkbox_bottom_padding = 0x7f07073e;
        /**
         * Верхний отступ лейаута изображения чекбокса для группы
         */
        public static final int recipients_selection_group_checkbox_top_padding = 0x7f07073f;
        /**
         * Внешний отступ иконки папки
         */
        public static final int recipients_selection_group_folder_margin = 0x7f070740;
        /**
         * Размер иконки папки
         */
        public static final int recipients_selection_group_icon_size = 0x7f070741;
        /**
         * Высота группы
         */
        public static final int recipients_selection_group_item_height = 0x7f070742;
        /**
         * Нижний отступ для лейаута всего элемента
         */
        public static final int recipients_selection_item_bottom_padding = 0x7f070743;
        /**
         * Высота лейаута изображения чекбокса
         */
        public static final int recipients_selection_item_checkbox_height = 0x7f070744;
        /**
         * Ширина лейаута изображения чекбокса
         */
        public static final int recipients_selection_item_checkbox_width = 0x7f070745;
        /**
         * Отступ для лейаута всего элемента
         */
        public static final int recipients_selection_item_padding = 0x7f070746;
        /**
         * Верхний внешний отступ фотографии внутри контакта
         */
        public static final int recipients_selection_item_photo_margin_top = 0x7f070747;
        /**
         * Средний внешний отступ
         */
        public static final int recipients_selection_middle_margin = 0x7f070748;
        /**
         * Нижний отступ лейаута изображения чекбокса для контакта
         */
        public static final int recipients_selection_person_checkbox_bottom_padding = 0x7f070749;
        /**
         * Высота контакта в списке
         */
        public static final int recipients_selection_person_item_height = 0x7f07074a;
        /**
         * Размер фотографии контакта
         */
        public static final int recipients_selection_person_photo_size = 0x7f07074b;
        /**
         * Размер шрифта заголовка группы
         */
        public static final int recipients_selection_subtitle_size = 0x7f07074c;
        /**
         * Внешний отступ заголовков
         */
        public static final int recipients_selection_title_margin = 0x7f07074d;
        /**
         * Размер шрифта заголовка группы
         */
        public static final int recipients_selection_title_size = 0x7f07074e;
        /**
         * Отступы для кнопок на toolbar выбора получателей.
         */
        public static final int recipients_selection_toolbar_button_padding = 0x7f07074f;
    }
    public static final class id {
        /**
         * Левая иконка элемента
         */
        public static final int checkbox = 0x7f0a035d;
        /**
         * Контейнер для левой иконки элемента
         */
        public static final int checkbox_container = 0x7f0a035e;
        /**
         * Разделительная полоса между контактами с различными инициалами
         */
        public static final int common_contact_item_separator = 0x7f0a03af;
        /**
         * Список получателей
         */
        public static final int contact_list_content = 0x7f0a03ba;
        /**
         * Поле отображения количества выбранных подразделений
         */
        public static final int contact_selected_folder_container = 0x7f0a03bb;
        /**
         * Текстовое поле для отображения выбранных подразделений
         */
        public static final int contact_selected_folder_text = 0x7f0a03bc;
        /**
         * Поле отображения выбранного сотрудника
         */
        public static final int contact_selected_person_container = 0x7f0a03bd;
        /**
         * Первое имя выбранного сотрудника
         */
        public static final int contact_selected_person_first_name = 0x7f0a03be;
        /**
         * Фамилия выбранного сотрудника
         */
        public static final int contact_selected_person_last_name = 0x7f0a03bf;
        /**
         * Фотография выбранного сотрудника
         */
        public static final int contact_selected_person_photo = 0x7f0a03c0;
        public static final int contact_side_attribute = 0x7f0a03c1;
        /**
         * Описание в верхней части строки
         */
        public static final int contact_subtitle = 0x7f0a03c2;
        /**
         * Описание в нижней части строки
         */
        public static final int contact_subtitle_second_line = 0x7f0a03c3;
        /**
         * Заголовок
         */
        public static final int contact_title = 0x7f0a03c4;
        /**
         * Основное содержание вкладки
         */
        public static final int content_container = 0x7f0a03cb;
        public static final int employee_department_arrow = 0x7f0a05a1;
        /**
         * Разделительная полоса между папкой и ее содержимым
         */
        public static final int employee_department_separator = 0x7f0a05a2;
        /**
         * Основной текст элемента списка
         */
        public static final int employee_department_subtitle = 0x7f0a05a3;
        /**
         * Основной текст элемента списка
         */
        public static final int employee_department_title = 0x7f0a05a4;
        /**
         * Вертикальная разделительная полоса между отображаемым разделом пути
         */
        public static final int employee_path_separator = 0x7f0a05a5;
        public static final int group_contact_icon = 0x7f0a066e;
        /**
         * Разметка для того, чтобы выбирался текст
         */
        public static final int group_contact_recipient_layout = 0x7f0a066f;
        /**
         * Описание в нижней части строки
         */
        public static final int group_contact_subtitle = 0x7f0a0670;
        /**
         * Заголовок
         */
        public static final int group_contact_title = 0x7f0a0671;
        /**
         * Элемент списка для открытия вложенной папки
         */
        public static final int item_employee_path_view = 0x7f0a0704;
        public static final int person_contact_layout = 0x7f0a093d;
        /**
         * Аватарка элемента
         */
        public static final int person_photo = 0x7f0a093e;
        /**
         * Разделитель
         */
        public static final int recipient_item_separator = 0x7f0a0985;
        /**
         * Поле для поиска
         */
        public static final int search_filter_panel = 0x7f0a09e4;
        /**
         * Сообщение
         */
        public static final int stub_view = 0x7f0a0a8d;
        /**
         * Контейнер, добавляющий pull-to-refresh
         */
        public static final int swipe_refresh = 0x7f0a0aa2;
        /**
         * Фрейм для отображения выбранных получателей
         */
        public static final int multi_selection_root = 0x7f0a07bd;
        /**
         * Зона отображения выбранных получателей
         */
        public static final int selected_items_panel = 0x7f0a09f9;
        /**
         * Толбар
         */
        public static final int toolbar = 0x7f0a0ba9;
    }
    public static final class layout {
        /**
         * Активити добавления получателя для выбора с помощью радиокнопок
         */
        public static final int recipient_selection_activity_add_contacts = 0x7f0d036a;
        /**
         * Фрагмент выбора получателей для функции репоста
         */
        public static final int recipient_selection_fragment_for_repost = 0x7f0d036b;
        /**
         * Фрагмент для выбора получателя (контакт)
         */
        public static final int recipient_selection_fragment_recipient_selection = 0x7f0d036c;
        /**
         * Элемен списка с группой для выбора
         */
        public static final int recipient_selection_item_employee_selection_folder = 0x7f0d036d;
        /**
         * Элемент списка показывающий путь в подразделении
         */
        public static final int recipient_selection_item_employee_selection_path = 0x7f0d036e;
        /**
         * Элемен списка с контактом-получателем
         */
        public static final int recipient_selection_item_list_contact_recipient = 0x7f0d0370;
        /**
         * Записи для отображения группы людей
         */
        public static final int recipient_selection_item_list_group_contact_recipient = 0x7f0d0371;
        /**
         * Вью для папки, отображаемой на панели выбранных элементов
         */
        public static final int recipient_selection_selected_panel_folder_item = 0x7f0d0372;
        /**
         * Вью для сотрудника, отображаемого на панели выбранных элементов
         */
        public static final int recipient_selection_selected_panel_person_item = 0x7f0d0373;
        /**
         * Элемент списка контактов
         */
        public static final int recipient_selection_item_list_common_contact = 0x7f0d036f;
    }
    public static final class string {
        /**
         * Заголовок раздела Моментальные контакты
         */
        public static final int my_contacts_recipient_selection_title = 0x7f1208c1;
        /**
         * Надпись о том, что выбраны все сотрудники
         */
        public static final int recipient_selection_all_employees_was_selected = 0x7f120a35;
        /**
         * Название приложения для получателей
         */
        public static final int recipient_selection_app_name = 0x7f120a36;
        /**
         * Подзаголовок для группы который объединяет имя шефа и количество контактов
         */
        public static final int recipient_selection_contact_group_chief_and_count_format = 0x7f120a37;
        /**
         * Данные сотрудники не найдены
         */
        public static final int recipient_selection_employees_not_found = 0x7f120a38;
        /**
         * Сотрудники
         */
        public static final int recipient_selection_employees_title = 0x7f120a39;
        /**
         * Сообщение об отсутствии прва на общение между двумя пользователями СБИС-а
         */
        public static final int recipient_selection_no_access = 0x7f120a3a;
    }
    public static final class style {
        public static final int Custom_AppTheme_Swipe_Back = 0x7f1301fd;
        /**
         * Стиль с гарнитурой Mobile и размером текста Medium для тем репоста/пересылки сообщений/файлов.
         */
        public static final int RecipientSelectionMediumStyle = 0x7f130373;
        /**
         * Стиль с гарнитурой Mobile для тем репоста/пересылки сообщений/файлов.
         */
        public static final int RecipientSelectionMobileFontStyle = 0x7f130374;
    }

    public static final class color {
        public static final int recipient_selection_separator = 2131118081;
        public static final int recipient_selection_person_photo_stub = 2131118080;
    }
}
