package ru.gardetra.sbis.application_tools;

public final class R {
    public static final class attr {
        /**
         * Цвет фона для debug info настроек
         */
        public static final int application_tools_settings_debug_info_background_color = 2130969092;

        /**
         * Тема для дибаг информации
         */
        public static final int application_tools_debugInfoTheme = 2130969090;

        /**
         * Цвет текста заголовка в debug info настройках
         */
        public static final int application_tools_settings_debug_info_header_text_color = 2130969093;

        /**
         * Цвет фона тулбара в debug info настройках
         */
        public static final int application_tools_settings_debug_info_toolbar_bg_color = 2130969094;

        /**
         * Цвет фона для отображаения размера шрифта настроек
         */
        public static final int application_tools_settings_font_item_background_color = 2130969095;

        /**
         * Цвет фона тулбара отображаения размера шрифта настроек
         */
        public static final int application_tools_settings_font_toolbar_background_color = 2130969096;

        /**
         * Тема для шрифтов
         */
        public static final int application_tools_fontTheme = 2130969091;
    }

    public static final class bool {
        /**
         * If this is true, LeakCanary will automatically be installed when your app starts.
         */
        public static final int leak_canary_watcher_auto_install = 2131034123;
    }

    public static final class dimen {
        /**
         * Отступы таблицы шрифтов
         */
        public static final int application_tools_debug_font_check_item_padding = 2131165273;

        /**
         * Размер текста данных элемента списка информации о приложении
         */
        public static final int application_tools_debug_info_item_data_size = 2131165274;

        /**
         * Отступ снизу элемента списка информации о приложении
         */
        public static final int application_tools_debug_info_item_padding_bottom = 2131165275;

        /**
         * Отступ слева элемента списка информации о приложении
         */
        public static final int application_tools_debug_info_item_padding_left = 2131165276;

        /**
         * Отступ справа элемента списка информации о приложении
         */
        public static final int application_tools_debug_info_item_padding_right = 2131165277;

        /**
         * Отступ сверху элемента списка информации о приложении
         */
        public static final int application_tools_debug_info_item_padding_top = 2131165278;

        /**
         * Отступ снизу заголовка элемента списка информации о приложении
         */
        public static final int application_tools_debug_info_item_title_margin_bottom = 2131165279;

        /**
         * Размер текста заголовка элемента списка информации о приложении
         */
        public static final int application_tools_debug_info_item_title_size = 2131165280;
    }

    public static final class drawable {
        /**
         * Картинка пуш-уведомления — птичка
         */
        public static final int ic_push_notification_bird = 2131231257;

        /**
         * Разделитель в debug info экране
         */
        public static final int settings_debug_info_divider = 2131231464;
    }

    public static final class id {
        public static final int activity_main = 2131361884;

        /**
         * Заголовок экрана детальной информации об аттрибуте приложения
         */
        public static final int app_info_attr = 2131361910;

        /**
         * Layout с детальной информацией об аттрибуте приложения
         */
        public static final int app_info_details = 2131361911;

        /**
         * Значение тэга
         */
        public static final int app_info_val = 2131361912;

        public static final int base_log_bugs_info_fragment = 2131362296;

        /**
         * Кнопка удаления данных
         */
        public static final int clear_btn = 2131362670;

        /**
         * Контейнер фрагментов
         */
        public static final int container_frame = 2131362758;

        public static final int crash_location = 2131362795;

        public static final int crash_reason = 2131362796;

        /**
         * Кнопка просмотра краш логов
         */
        public static final int crashes_btn = 2131362797;

        public static final int debug_info_data = 2131362846;

        public static final int debug_info_list = 2131362847;

        public static final int debug_info_title = 2131362849;

        /**
         * Версия Android
         */
        public static final int device_android_version = 2131362975;

        /**
         * Производитель устройства
         */
        public static final int device_brand = 2131362976;

        /**
         * Модель устройства
         */
        public static final int device_name = 2131362977;

        /**
         * Общий список
         */
        public static final int list = 2131363622;

        /**
         * Кнопка просмотра логов
         */
        public static final int logs_btn = 2131363646;

        public static final int sbisToolbar = 2131364300;

        public static final int stacktrace = 2131364474;

        public static final int subtitle = 2131364500;

        public static final int title = 2131364769;
    }

    public static final class layout {
        /**
         * Вью со списком кнопок
         */
        public static final int application_tools_activity_log_and_crashes_info_settings = 2131558434;

        /**
         * Элемент списка информации о приложении
         */
        public static final int application_tools_app_info_row = 2131558435;

        /**
         * Фрагмент со списком информации об аттрибутах приложения
         */
        public static final int application_tools_base_log_and_crashes_info_fragment = 2131558436;

        /**
         * Экран отображения детальной информации об аттрибуте приложения
         */
        public static final int application_tools_crash_description_fragment = 2131558437;

        /**
         * Элемент списка информации о приложении
         */
        public static final int application_tools_debug_info_list_item = 2131558438;

        public static final int application_tools_debug_info_settings_fragment = 2131558439;

        public static final int application_tools_device_info = 2131558440;

        /**
         * Диалог для показа группы с шрифтами
         */
        public static final int application_tools_settings_font_check_fragment = 2131558441;

        /**
         * Элемент списка проверки размеров шрифтового пайки
         */
        public static final int application_tools_settings_font_check_list_item = 2131558442;
    }

    public static final class string {
        /**
         * Пункт Debug Info
         */
        public static final int application_tools_build_config = 2131886113;

        /**
         * Название кнопки удаления логов и крашей
         */
        public static final int application_tools_clear_all = 2131886114;

        /**
         * Кнопка очистки крашей
         */
        public static final int application_tools_clear_crashes = 2131886115;

        /**
         * Название кнопки удаления логов
         */
        public static final int application_tools_clear_logs = 2131886116;

        /**
         * Пункт «О приложении» в списке краш логов
         */
        public static final int application_tools_crash_info_about_app = 2131886117;

        /**
         * Пункт «О телефоне» в Краш информации
         */
        public static final int application_tools_crash_info_about_phone = 2131886118;

        /**
         * Заголовок версии Android API
         */
        public static final int application_tools_crash_info_android_api_version = 2131886119;

        /**
         * Заголовок версия приложения
         */
        public static final int application_tools_crash_info_app_version = 2131886120;

        /**
         * Заголовок кнопки бранда телефона
         */
        public static final int application_tools_crash_info_brand = 2131886121;

        /**
         * Кнопка имени телефона
         */
        public static final int application_tools_crash_info_phone_name = 2131886122;

        /**
         * Кнопка кнопки «поделиться» в краш информации
         */
        public static final int application_tools_crash_info_share = 2131886123;

        /**
         * Текст диалога шаринга в краш информации
         */
        public static final int application_tools_crash_info_share_dialog_message = 2131886124;

        /**
         * Заголовок стэк трэйса
         */
        public static final int application_tools_crash_info_stack_trace = 2131886125;

        /**
         * Заголовок краш информации
         */
        public static final int application_tools_crash_info_title = 2131886126;

        public static final int application_tools_crashes_direction_name = 2131886127;

        /**
         * Заголовок списка краш логов
         */
        public static final int application_tools_crashes_list_title = 2131886128;

        /**
         * Отображение отсутствующих краш логов
         */
        public static final int application_tools_crashes_not_exist = 2131886129;

        public static final int application_tools_debug_font_check_title = 2131886130;

        /**
         * Заголовок группы с основной информацией об устройстве
         */
        public static final int application_tools_device_information = 2131886131;

        public static final int application_tools_font_check_main_text = 2131886132;

        public static final int application_tools_font_check_sizeBody1 = 2131886133;

        public static final int application_tools_font_check_sizeBody2 = 2131886134;

        public static final int application_tools_font_check_sizeCaption1 = 2131886135;

        public static final int application_tools_font_check_sizeDisplay0 = 2131886136;

        public static final int application_tools_font_check_sizeDisplay1 = 2131886137;

        public static final int application_tools_font_check_sizeTitle1 = 2131886138;

        public static final int application_tools_font_check_sizeTitle2 = 2131886139;

        public static final int application_tools_font_check_sizeTitle3 = 2131886140;

        public static final int application_tools_logs_crashes_clear_button_title = 2131886141;

        public static final int application_tools_logs_crashes_clear_dialog_title = 2131886142;

        public static final int application_tools_logs_dump_sender_process_name = 2131886143;

        public static final int application_tools_logs_list_title = 2131886144;

        public static final int application_tools_logs_not_exist = 2131886145;

        public static final int application_tools_network_information = 2131886146;

        /**
         * Заголовок группы с основной информацией об экране
         */
        public static final int application_tools_screen_information = 2131886147;

        public static final int application_tools_settings_log_crashes_title = 2131886148;
    }

    public static final class style {
        /**
         * Базовая тема для экрана дебаг информации
         */
        public static final int application_tools_DebugInfoLightTheme = 2131953514;

        /**
         * Сюда можно вынести параметры экрана отображения размеров шрифтов
         */
        public static final int application_tools_FontLightTheme = 2131953515;
    }
}
