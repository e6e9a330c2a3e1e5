package ru.gardetra.sbis.clients_views;

public final class R {
  public static final class attr {
    /**
     * <p>Empty stub icon
     */
    public static final int clients_empty_stub_icon = 2130969495;

    /**
     * <p>Error stub icon
     */
    public static final int clients_error_stub_icon = 2130969496;

    /**
     * No access icon
     */
    public static final int clients_no_access_icon = 2130969497;

    /**
     * Style and theme attributes for theme_clients_dialog
     */
    public static final int clientsDialogTheme = 2130969493;

    /**
     * Stub button style
     */
    public static final int clientsBookingButtonStubStyle = 2130969485;

    /**
     * Item's style
     */
    public static final int clientsBookingItemStyle = 2130969486;

    /**
     * Booking style of the contact name
     */
    public static final int clientsBookingNameStyle = 2130969488;

    /**
     * Booking style of the contact phone shadow
     */
    public static final int clientsBookingPhoneShadowStyle = 2130969489;

    /**
     * Booking style of the contact phone
     */
    public static final int clientsBookingPhoneStyle = 2130969490;

    /**
     * Theme for booking
     */
    public static final int clientsBookingTheme = 2130969491;

    /**
     * Stub title style
     */
    public static final int clientsBookingTitleStubStyle = 2130969492;

    /**
     * Style and theme attributes for theme_clients_selection
     */
    public static final int clientsSelectionTheme = 2130969494;

    /**
     * Booking style of the contact name shadow
     */
    public static final int clientsBookingNameShadowStyle = 2130969487;

    /**
     * <p>Corner radius of view
     */
    public static final int corner_radius = 2130969588;

    /**
     * Dark text appearance
     */
    public static final int dark_text_appearance = 2130969662;

    /**
     * Light text appearance
     */
    public static final int light_text_appearance = 2130970363;

    /**
     * Margin between tags view.
     */
    public static final int margin_between_tags = 2130970434;

    /**
     * Style for Tag view
     */
    public static final int tag_style = 2130971162;
  }

  public static final class color {
    /**
     * Dark blue color with 4% alpha
     */
    public static final int clients_palette_color_dark_blue1_alpha_4 = 2131099844;

    /**
     * Dark blue color with 0% alpha
     */
    public static final int clients_palette_color_dark_blue2_alpha_0 = 2131099845;

    /**
     * Dark gray highlight color with 30% alpha
     */
    public static final int clients_palette_color_dark_gray_highlight_alpha_30 = 2131099846;

    /**
     * White color with 0% alpha
     */
    public static final int clients_palette_color_white1_alpha_0 = 2131099847;

    /**
     * Colors for client tags
     */
    public static final int clients_tag_blue_color = 2131099848;

    public static final int clients_tag_dark_blue_color = 2131099849;

    public static final int clients_tag_green_color = 2131099850;

    public static final int clients_tag_light_gray_color = 2131099851;

    public static final int clients_tag_light_green_color = 2131099852;

    public static final int clients_tag_light_orange_color = 2131099853;

    public static final int clients_tag_light_pink_color = 2131099854;

    public static final int clients_tag_light_violet_color = 2131099855;

    public static final int clients_tag_light_yellow_color = 2131099856;

    public static final int clients_tag_orange_color = 2131099857;

    public static final int clients_tag_pink_color = 2131099858;

    public static final int clients_tag_selected = 2131099859;

    public static final int clients_tag_violet_color = 2131099860;
  }

  public static final class dimen {
    /**
     * <p>Радиус границы тега
     */
    public static final int clients_filter_tag_corner_radius = 2131165692;

    /**
     * Радиус круга для выделенного тега
     */
    public static final int clients_filter_tag_selected_circle_radius = 2131165693;

    /**
     * Отступ сверху до круга для выделенного тега
     */
    public static final int clients_filter_tag_selected_circle_top = 2131165694;

    /**
     * Отступ тегов фильтра
     */
    public static final int clients_filter_tags_margin = 2131165696;

    /**
     * Высота ячейки контакта в списке персон
     */
    public static final int client_views_persons_contact_item_height = 2131165688;

    /**
     * Высота фильтров
     */
    public static final int clients_filter_tags_height = 2131165695;

    /**
     * Текстовый размер тегов
     */
    public static final int clients_filter_tags_text_size = 2131165697;

    /**
     * Увеличенный margin
     */
    public static final int clients_margin_big = 2131165698;

    /**
     * Наибольший margin
     */
    public static final int clients_margin_huge = 2131165699;

    /**
     * Средний margin
     */
    public static final int clients_margin_middle = 2131165700;

    /**
     * Малый margin
     */
    public static final int clients_margin_small = 2131165701;

    /**
     * Очень маленький margin
     */
    public static final int clients_margin_very_tiny = 2131165702;

    /**
     * Минимальная высота тега
     */
    public static final int clients_tag_min_height = 2131165703;
  }

  public static final class drawable {
    /**
     * Фон поля редактирования
     */
    public static final int clients_bg_edit = 2131230988;

    /**
     * Обычный фон плавающей кнопки для dark темы
     */
    public static final int clients_floating_button_usual_background_dark = 2131230989;

    /**
     * Обычный фон плавающей кнопки для light темы
     */
    public static final int clients_floating_button_usual_background_light = 2131230990;

    /**
     * Кликнутый фон плавающей кнопки для dark темы
     */
    public static final int clients_floating_button_usual_highlighted_background_dark = 2131230991;

    /**
     * Кликнутый фон плавающей кнопки для light темы
     */
    public static final int clients_floating_button_usual_highlighted_background_light = 2131230992;

    /**
     * Селектор фона плавающей кнопки для dark темы
     */
    public static final int clients_floating_button_usual_selector_dark = 2131230993;

    /**
     * Селектор фона плавающей кнопки для light темы
     */
    public static final int clients_floating_button_usual_selector_light = 2131230994;

    /**
     * Фоновый градиент для имени в темной теме.
     */
    public static final int clients_name_gradient_dark = 2131230995;

    /**
     * Фоновый градиент для имени в светлой теме.
     */
    public static final int clients_name_gradient_light = 2131230996;

    /**
     * Фоновый градиент для телефона в темной теме.
     */
    public static final int clients_phone_gradient_dark = 2131230997;

    /**
     * Фоновый градиент для телефона в светлой теме.
     */
    public static final int clients_phone_gradient_light = 2131230998;

    public static final int clients_search_filter_background = 2131230999;

    /**
     * Фон выделения
     */
    public static final int clients_selectable_item_background = 2131231000;

    /**
     * Фон строки поиска
     */
    public static final int clients_simple_search_filter_backgound_dark = 2131231001;
  }

  public static final class string {
    /**
     * Заглушка при отсутствии доступа к списку
     */
    public static final int clients_empty_view_no_access = 2131886849;

    /**
     * Подзаголовок заглушки в случае отсутствия результатов поиска
     */
    public static final int clients_empty_view_search_subtitle = 2131886850;

    /**
     * Заголовок заглушки в случае отсутствия результатов поиска
     */
    public static final int clients_empty_view_search_title = 2131886851;

    /**
     * Подзаголовок заглушки в случае отсутствия результатов поиска
     * без фильтров
     */
    public static final int clients_empty_view_search_without_filter_subtitle = 2131886852;
  }

  public static final class style {
    /**
     * Стили текста для тега (и светлой и темной)
     */
    public static final int TextAppearance_Client_Tag = 2131952897;

    public static final int TextAppearance_Client_Tag_Dark = 2131952898;

    public static final int TextAppearance_Client_Tag_Light = 2131952899;

    /**
     * Стиль для текста с именем клиента
     */
    public static final int TextAppearance_Clients_Booking_Name = 2131952900;

    public static final int TextAppearance_Clients_Booking_Name_Dark = 2131952901;

    public static final int TextAppearance_Clients_Booking_Name_Light = 2131952902;

    public static final int TextAppearance_Clients_Booking_Phone = 2131952903;

    public static final int TextAppearance_Clients_Booking_Phone_Dark = 2131952904;

    public static final int TextAppearance_Clients_Booking_Phone_Light = 2131952905;

    /**
     * Стиль для текста заглушки
     */
    public static final int TextAppearance_Clients_Booking_Stub_Booking = 2131952906;

    /**
     * Стиль для текста на кнопке в заглушке
     */
    public static final int TextAppearance_Clients_Booking_Stub_Booking_Button = 2131952907;

    public static final int TextAppearance_Clients_Booking_Stub_Booking_Button_Dark = 2131952908;

    public static final int TextAppearance_Clients_Booking_Stub_Booking_Button_Light = 2131952909;

    /**
     * Стиль для заголовка в заглушке
     */
    public static final int TextAppearance_Clients_Booking_Stub_Booking_Title = 2131952910;

    public static final int TextAppearance_Clients_Booking_Stub_Booking_Title_Dark = 2131952911;

    public static final int TextAppearance_Clients_Booking_Stub_Booking_Title_Light = 2131952912;

    /**
     * Тема для Booking
     */
    public static final int Theme_Clients_Booking = 2131953024;

    public static final int Theme_Clients_Booking_Dark = 2131953025;

    public static final int Theme_Clients_Booking_Light = 2131953026;

    /**
     * Тема для списка в Booking
     */
    public static final int Theme_Clients_Booking_SbisList_Dark = 2131953027;

    public static final int Theme_Clients_Booking_SbisList_Light = 2131953028;

    /**
     * Тема тулбара для Booking
     */
    public static final int Theme_Clients_Booking_Toolbar = 2131953029;

    public static final int Theme_Clients_Booking_Toolbar_Dark = 2131953030;

    public static final int Theme_Clients_Booking_Toolbar_Light = 2131953031;

    /**
     * Темы для диалоговых окон
     */
    public static final int Theme_Clients_Dialog_Dark = 2131953032;

    public static final int Theme_Clients_Dialog_Light = 2131953033;

    public static final int Widget_Client_Tag = 2131953268;

    public static final int Widget_Clients_Booking_Button_Stub_Booking = 2131953269;

    public static final int Widget_Clients_Booking_Button_Stub_Booking_Dark = 2131953270;

    public static final int Widget_Clients_Booking_Button_Stub_Booking_Light = 2131953271;

    public static final int Widget_Clients_Booking_Item = 2131953272;

    public static final int Widget_Clients_Booking_Item_Dark = 2131953273;

    public static final int Widget_Clients_Booking_Item_Light = 2131953274;

    public static final int Widget_Clients_Booking_Name_Light = 2131953275;

    /**
     * Стиль для поля поиска
     */
    public static final int Widget_Clients_Booking_SearchInput = 2131953276;

    public static final int Widget_Clients_Booking_SearchInput_Dark = 2131953277;

    public static final int Widget_Clients_Booking_SearchInput_Light = 2131953278;

    /**
     * Стиль для тени
     */
    public static final int Widget_Clients_Booking_Shadow = 2131953279;

    /**
     * Стили для тени под именем
     */
    public static final int Widget_Clients_Booking_Shadow_Name_Dark = 2131953280;

    /**
     * Стили для тени под телефоном
     */
    public static final int Widget_Clients_Booking_Shadow_Phone_Dark = 2131953281;

    public static final int Widget_Clients_Booking_Shadow_Phone_Light = 2131953282;

    /**
     * Стиль для разметки заглушки
     */
    public static final int Widget_Clients_Booking_StubView = 2131953283;

    public static final int Widget_Clients_Booking_StubView_Dark = 2131953284;

    public static final int Widget_Clients_Booking_StubView_Light = 2131953285;

    /**
     * Стили для вью с именем и телефоном
     */
    public static final int Widget_Clients_Booking_TextView_Name = 2131953286;

    public static final int Widget_Clients_Booking_TextView_Name_Dark = 2131953287;

    public static final int Widget_Clients_Booking_TextView_Name_Light = 2131953288;

    public static final int Widget_Clients_Booking_TextView_Phone = 2131953289;

    public static final int Widget_Clients_Booking_TextView_Phone_Dark = 2131953290;

    public static final int Widget_Clients_Booking_TextView_Phone_Light = 2131953291;

    /**
     * Стили для текста заглушки
     */
    public static final int Widget_Clients_Booking_TextView_Stub_Booking = 2131953292;

    public static final int Widget_Clients_Booking_TextView_Stub_Booking_Dark = 2131953293;

    public static final int Widget_Clients_Booking_TextView_Stub_Booking_Light = 2131953294;

    /**
     * Стиль для view группировки тегов
     */
    public static final int Widget_Clients_TagViewGroup = 2131953295;
  }

  public static final class styleable {
    /**
     * Attributes for TagViewGroup
     * <p>
     */
    public static final int[] TagViewGroup = {
      2130970434, 2130971162
    };

    /**
     * Attributes for Tag view
     */
    public static final int[] TagViewGroup_Tag = {
      16842923, 16842927, 16842967, 16842969, 16843072, 16843699, 16843700,
      2130969588, 2130969662, 2130970363
    };

    /**
     * <p>This constant corresponds to <code>android:ellipsize</code>.
     */
    public static final int TagViewGroup_Tag_android_ellipsize = 0;

    /**
     * <p>This constant corresponds to <code>android:gravity</code>.
     */
    public static final int TagViewGroup_Tag_android_gravity = 1;

    /**
     * <p>This constant corresponds to <code>android:minHeight</code>.
     */
    public static final int TagViewGroup_Tag_android_minHeight = 4;

    /**
     * <p>This constant corresponds to <code>android:paddingBottom</code>.
     */
    public static final int TagViewGroup_Tag_android_paddingBottom = 3;

    /**
     * <p>This constant corresponds to <code>android:paddingEnd</code>.
     */
    public static final int TagViewGroup_Tag_android_paddingEnd = 6;

    /**
     * <p>This constant corresponds to <code>android:paddingStart</code>.
     */
    public static final int TagViewGroup_Tag_android_paddingStart = 5;

    /**
     * <p>This constant corresponds to <code>android:paddingTop</code>.
     */
    public static final int TagViewGroup_Tag_android_paddingTop = 2;

    /**
     * <p>Corner radius of view
     */
    public static final int TagViewGroup_Tag_corner_radius = 7;

    /**
     * Dark text appearance
     */
    public static final int TagViewGroup_Tag_dark_text_appearance = 8;

    /**
     * Light text appearance
     */
    public static final int TagViewGroup_Tag_light_text_appearance = 9;

    /**
     * Margin between tags view.
     */
    public static final int TagViewGroup_margin_between_tags = 0;

    /**
     * Style for Tag view
     */
    public static final int TagViewGroup_tag_style = 1;
  };
}
