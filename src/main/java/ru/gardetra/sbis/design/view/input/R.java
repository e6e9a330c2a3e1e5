package ru.gardetra.sbis.design.view.input;

public final class R {
    public static final class color {
        public static final int input_view_divider_color = 0x7f06019a;
        public static final int input_view_filter_color = 0x7f06019b;
        public static final int input_view_filter_color_applied = 0x7f06019c;
        public static final int input_view_filter_color_disabled = 0x7f06019d;
        public static final int input_view_filter_not_selected_icon_background_color = 0x7f06019e;
        public static final int input_view_filter_selected_icon_background_color = 0x7f06019f;
        public static final int input_view_vertical_divider_color = 0x7f0601a0;
    }

    public static final class layout {
        public static final int input_view_multi = 0x7f0d0232;
        public static final int input_view_single = 0x7f0d0233;
    }

    public static final class id {
        public static final int additional = 0x7f0a0061;
        public static final int base = 0x7f0a01c6;
        public static final int both = 0x7f0a0206;
        public static final int country10Digits = 0x7f0a03e2;
        public static final int country4Digits = 0x7f0a03e3;
        public static final int country5Digits = 0x7f0a03e4;
        public static final int country6Digits = 0x7f0a03e5;
        public static final int country7Digits = 0x7f0a03e6;
        public static final int country8Digits = 0x7f0a03e7;
        public static final int country9Digits = 0x7f0a03e8;
        public static final int countryLessThan4Digits = 0x7f0a03e9;
        public static final int countryMoreThan10Digits = 0x7f0a03ea;
        public static final int date = 0x7f0a040a;
        public static final int date_full_year = 0x7f0a040e;
        public static final int date_only_year = 0x7f0a040f;
        public static final int date_without_year = 0x7f0a0419;
        public static final int input_view = 0x7f0a06f4;
        public static final int input_view_box = 0x7f0a06f5;
        public static final int input_view_clear = 0x7f0a06f7;
        public static final int input_view_container = 0x7f0a06f8;
        public static final int input_view_hint = 0x7f0a06f9;
        public static final int input_view_icon = 0x7f0a06fa;
        public static final int input_view_link = 0x7f0a06fb;
        public static final int input_view_progress = 0x7f0a06fc;
        public static final int input_view_title = 0x7f0a06ff;
        public static final int input_view_validation_status = 0x7f0a0700;
        public static final int medium = 0x7f0a076a;
        public static final int other10Digits = 0x7f0a08cb;
        public static final int other4Digits = 0x7f0a08cc;
        public static final int other5Digits = 0x7f0a08cd;
        public static final int other6Digits = 0x7f0a08ce;
        public static final int other7Digits = 0x7f0a08cf;
        public static final int other8Digits = 0x7f0a08d0;
        public static final int other9Digits = 0x7f0a08d1;
        public static final int otherLessThan4Digits = 0x7f0a08d2;
        public static final int otherMoreThan10Digits = 0x7f0a08d3;
        public static final int russian10Digits3Code = 0x7f0a09b0;
        public static final int russian10Digits4Code = 0x7f0a09b1;
        public static final int russian11Digits3Code = 0x7f0a09b2;
        public static final int russian11Digits4Code = 0x7f0a09b3;
        public static final int russian12Digits = 0x7f0a09b4;
        public static final int russian4Digits = 0x7f0a09b5;
        public static final int russian5Digits3Code = 0x7f0a09b6;
        public static final int russian5Digits4Code = 0x7f0a09b7;
        public static final int russian6Digits3Code = 0x7f0a09b8;
        public static final int russian6Digits4Code = 0x7f0a09b9;
        public static final int russian7Digits3Code = 0x7f0a09ba;
        public static final int russian7Digits4Code = 0x7f0a09bb;
        public static final int russian8Digits3Code = 0x7f0a09bc;
        public static final int russian8Digits4Code = 0x7f0a09bd;
        public static final int russian9Digits3Code = 0x7f0a09be;
        public static final int russian9Digits4Code = 0x7f0a09bf;
        public static final int russianLessThan4Digits = 0x7f0a09c0;
        public static final int russianMoreThan12Digits3Code = 0x7f0a09c1;
        public static final int russianMoreThan12Digits4Code = 0x7f0a09c2;
        public static final int search_input_clear_btn = 0x7f0a09e7;
        public static final int search_input_filter = 0x7f0a09e8;
        public static final int search_input_input_field = 0x7f0a09e9;
        public static final int small = 0x7f0a0a5c;
        public static final int time = 0x7f0a0b98;
    }

    public static final class drawable {
        public static final int default_search_filter_background = 0x7f080152;
    }

    public static final class string {
        public static final int input_view_appbar_with_dynamic_elevation_behavior = 0x7f1207d0;
    }

    public static final class style {
        public static final int BaseInputViewDefaultTheme = 0x7f13015c;
        public static final int BaseInputViewTheme = 0x7f13015d;
        public static final int DateInputViewTheme = 0x7f130208;
        public static final int FilterViewDefaultTheme = 0x7f130271;
        public static final int InputView = 0x7f130288;
        public static final int MaskInputViewTheme = 0x7f13029f;
        public static final int MoneyInputViewTheme = 0x7f1302b8;
        public static final int MultilineInputViewTheme = 0x7f1302c0;
        public static final int NumberInputViewTheme = 0x7f130310;
        public static final int PasswordInputViewTheme = 0x7f13032a;
        public static final int PhoneInputViewTheme = 0x7f130333;
        public static final int SearchInputDefaultTheme = 0x7f130422;
        public static final int TextInputViewTheme = 0x7f13055e;
        public static final int ValueSelectionInputViewTheme = 0x7f130615;
    }

    public static final class dimen {
        public static final int input_view_clear_button_size = 0x7f0704aa;
        public static final int input_view_filter_empty_icon_size = 0x7f0704ab;
        public static final int input_view_filter_icon_with_hidden_filters_width = 0x7f0704ac;
        public static final int input_view_filter_icon_with_no_filters_width = 0x7f0704ad;
        public static final int input_view_filter_icon_with_visible_filters_width = 0x7f0704ae;
        public static final int input_view_filter_search_big_padding = 0x7f0704af;
        public static final int input_view_filter_search_hidden_filters_padding_left = 0x7f0704b0;
        public static final int input_view_filter_search_normal_padding = 0x7f0704b1;
        public static final int input_view_filter_search_panel_divider_height = 0x7f0704b2;
        public static final int input_view_filter_search_panel_divider_width = 0x7f0704b3;
        public static final int input_view_filter_search_panel_height = 0x7f0704b4;
        public static final int input_view_filter_search_small_padding = 0x7f0704b5;
        public static final int input_view_filter_selected_icon_size = 0x7f0704b6;
        public static final int input_view_filters_dynamic_text_size = 0x7f0704b7;
        public static final int input_view_filters_max_text_size = 0x7f0704b8;
        public static final int input_view_margin_between_input_view_and_validation = 0x7f0704b9;
        public static final int input_view_margin_between_title_and_input_view = 0x7f0704ba;
        public static final int input_view_margin_horizontal = 0x7f0704bb;
        public static final int input_view_margin_vertical = 0x7f0704bc;
        public static final int input_view_panel_universal_margin = 0x7f0704bd;
        public static final int input_view_progress_width = 0x7f0704be;
        public static final int input_view_recipient_selection_toolbar_height = 0x7f0704bf;
        public static final int input_view_search_input_dynamic_text_size = 0x7f0704c0;
        public static final int input_view_search_input_max_text_size = 0x7f0704c1;
        public static final int input_view_search_min_width = 0x7f0704c2;
        public static final int input_view_search_padding_top = 0x7f0704c3;
        public static final int input_view_search_pane_height = 0x7f0704c4;
        public static final int input_view_search_panel_additional_text_width = 0x7f0704c5;
        public static final int input_view_search_panel_clear_touch_padding = 0x7f0704c6;
        public static final int input_view_search_panel_font_icons_size = 0x7f0704c7;
        public static final int input_view_search_panel_min_size = 0x7f0704c8;
        public static final int input_view_search_panel_padding_large = 0x7f0704c9;
        public static final int input_view_search_panel_padding_small = 0x7f0704ca;
        public static final int input_view_search_panel_separator_height = 0x7f0704cb;
        public static final int input_view_search_panel_text_size = 0x7f0704cc;
        public static final int input_view_search_panel_toolbar_margin_vertical = 0x7f0704cd;
        public static final int input_view_search_text_hint_size = 0x7f0704ce;
        public static final int input_view_search_text_size = 0x7f0704cf;
        public static final int input_view_toolbar_search_pane_height = 0x7f0704d0;
    }

    public static final class attr {
        public static final int SbisFilterView_additionalBackgroundColor = 0x7f0400ea;
        public static final int SbisFilterView_baseBackgroundColor = 0x7f0400eb;
        public static final int SbisFilterView_dividerColor = 0x7f0400ec;
        public static final int SbisFilterView_filterIconColor = 0x7f0400ed;
        public static final int SbisFilterView_filterTextColor = 0x7f0400ee;
        public static final int SbisFilterView_pressedIconColor = 0x7f0400ef;
        public static final int SbisFilterView_pressedTextColor = 0x7f0400f0;
        public static final int SbisFilterView_readonlyIconColor = 0x7f0400f1;
        public static final int SbisFilterView_readonlyTextColor = 0x7f0400f2;
        public static final int additionalColor = 0x7f0401e9;
        public static final int baseColor = 0x7f040275;
        public static final int bottomDividerColor = 0x7f0402a6;
        public static final int bottomDividerVisible = 0x7f0402a7;
        public static final int filterViewTheme = 0x7f0404e2;
        public static final int hasFilter = 0x7f040532;
        public static final int hideKeyboardOnDetach = 0x7f04053d;
        public static final int imeOptions = 0x7f040606;
        public static final int inputDelay = 0x7f04062f;
        public static final int inputType = 0x7f040631;
        public static final int inputView_clearFocusOnBackPressed = 0x7f040632;
        public static final int inputView_fontIcon = 0x7f040633;
        public static final int inputView_format = 0x7f040634;
        public static final int inputView_fractionColor = 0x7f040635;
        public static final int inputView_fractionSize = 0x7f040636;
        public static final int inputView_iconColor = 0x7f040637;
        public static final int inputView_iconColorAccent = 0x7f040638;
        public static final int inputView_iconText = 0x7f040639;
        public static final int inputView_isAccent = 0x7f04063a;
        public static final int inputView_isClearVisible = 0x7f04063b;
        public static final int inputView_isDecorated = 0x7f04063c;
        public static final int inputView_isIconVisible = 0x7f04063d;
        public static final int inputView_isProgressVisible = 0x7f04063e;
        public static final int inputView_isRequiredField = 0x7f04063f;
        public static final int inputView_linkText = 0x7f040640;
        public static final int inputView_linkTextColor = 0x7f040641;
        public static final int inputView_mask = 0x7f040642;
        public static final int inputView_maxLength = 0x7f040643;
        public static final int inputView_maxLines = 0x7f040644;
        public static final int inputView_minEms = 0x7f040645;
        public static final int inputView_minLines = 0x7f040646;
        public static final int inputView_moneyColor = 0x7f040647;
        public static final int inputView_moneySize = 0x7f040648;
        public static final int inputView_onHideKeyboard = 0x7f040649;
        public static final int inputView_phoneType = 0x7f04064a;
        public static final int inputView_placeholder = 0x7f04064b;
        public static final int inputView_placeholderTextColor = 0x7f04064c;
        public static final int inputView_readOnly = 0x7f04064d;
        public static final int inputView_showPlaceholderAsTitle = 0x7f04064e;
        public static final int inputView_title = 0x7f04064f;
        public static final int inputView_titleTextColor = 0x7f040650;
        public static final int inputView_titleTextColorAccent = 0x7f040651;
        public static final int inputView_titleTextSize = 0x7f040652;
        public static final int inputView_titleTextSizeAccent = 0x7f040653;
        public static final int inputView_type = 0x7f040654;
        public static final int inputView_validationDefaultColor = 0x7f040655;
        public static final int inputView_validationErrorColor = 0x7f040656;
        public static final int inputView_validationSuccessColor = 0x7f040657;
        public static final int inputView_validationWarningColor = 0x7f040658;
        public static final int inputView_validation_maxLines = 0x7f040659;
        public static final int inputView_value = 0x7f04065a;
        public static final int inputView_valueColor = 0x7f04065b;
        public static final int inputView_valueColorHighlight = 0x7f04065c;
        public static final int inputView_valueSize = 0x7f04065d;
        public static final int isVisibleLoupe = 0x7f040668;
        public static final int loupeIconText = 0x7f040741;
        public static final int maxLength = 0x7f04076b;
        public static final int placeholderColorInputText = 0x7f04086a;
        public static final int searchFilterIconColor = 0x7f040925;
        public static final int searchFilterTextColor = 0x7f040926;
        public static final int searchHint = 0x7f040927;
        public static final int searchHintColor = 0x7f040928;
        public static final int searchIconColor = 0x7f04092b;
        public static final int searchIconSize = 0x7f04092c;
        public static final int searchInputTheme = 0x7f04092d;
        public static final int searchInput_color = 0x7f04092e;
        public static final int searchInput_size = 0x7f04092f;
        public static final int searchSeparatorColor = 0x7f040930;
        public static final int searchTextColor = 0x7f040931;
        public static final int showCurrentFilters = 0x7f040967;
    }

    public static final class styleable {
        public static final int BaseInputView_android_digits = 0x00000001;
        public static final int BaseInputView_android_gravity = 0x00000000;
        public static final int BaseInputView_android_imeOptions = 0x00000002;
        public static final int BaseInputView_inputView_clearFocusOnBackPressed = 0x00000003;
        public static final int BaseInputView_inputView_iconColor = 0x00000004;
        public static final int BaseInputView_inputView_iconColorAccent = 0x00000005;
        public static final int BaseInputView_inputView_isAccent = 0x00000006;
        public static final int BaseInputView_inputView_isClearVisible = 0x00000007;
        public static final int BaseInputView_inputView_isProgressVisible = 0x00000008;
        public static final int BaseInputView_inputView_isRequiredField = 0x00000009;
        public static final int BaseInputView_inputView_maxLength = 0x0000000a;
        public static final int BaseInputView_inputView_minEms = 0x0000000b;
        public static final int BaseInputView_inputView_onHideKeyboard = 0x0000000c;
        public static final int BaseInputView_inputView_placeholder = 0x0000000d;
        public static final int BaseInputView_inputView_placeholderTextColor = 0x0000000e;
        public static final int BaseInputView_inputView_readOnly = 0x0000000f;
        public static final int BaseInputView_inputView_showPlaceholderAsTitle = 0x00000010;
        public static final int BaseInputView_inputView_title = 0x00000011;
        public static final int BaseInputView_inputView_titleTextColor = 0x00000012;
        public static final int BaseInputView_inputView_titleTextColorAccent = 0x00000013;
        public static final int BaseInputView_inputView_titleTextSize = 0x00000014;
        public static final int BaseInputView_inputView_titleTextSizeAccent = 0x00000015;
        public static final int BaseInputView_inputView_type = 0x00000016;
        public static final int BaseInputView_inputView_validationDefaultColor = 0x00000017;
        public static final int BaseInputView_inputView_validationErrorColor = 0x00000018;
        public static final int BaseInputView_inputView_validationSuccessColor = 0x00000019;
        public static final int BaseInputView_inputView_validationWarningColor = 0x0000001a;
        public static final int BaseInputView_inputView_validation_maxLines = 0x0000001b;
        public static final int BaseInputView_inputView_value = 0x0000001c;
        public static final int BaseInputView_inputView_valueColor = 0x0000001d;
        public static final int BaseInputView_inputView_valueColorHighlight = 0x0000001e;
        public static final int BaseInputView_inputView_valueSize = 0x0000001f;
        public static final int DateInputView_inputView_format = 0x00000000;
        public static final int MaskInputView_inputView_mask = 0x00000000;
        public static final int MoneyInputView_inputView_fractionColor = 0x00000000;
        public static final int MoneyInputView_inputView_fractionSize = 0x00000001;
        public static final int MoneyInputView_inputView_isDecorated = 0x00000002;
        public static final int MoneyInputView_inputView_moneyColor = 0x00000003;
        public static final int MoneyInputView_inputView_moneySize = 0x00000004;
        public static final int MultilineInputView_inputView_maxLines = 0x00000000;
        public static final int MultilineInputView_inputView_minLines = 0x00000001;
        public static final int PhoneInputView_inputView_phoneType = 0x00000000;
        public static final int SbisFilterView_SbisFilterView_additionalBackgroundColor = 0x00000000;
        public static final int SbisFilterView_SbisFilterView_baseBackgroundColor = 0x00000001;
        public static final int SbisFilterView_SbisFilterView_dividerColor = 0x00000002;
        public static final int SbisFilterView_SbisFilterView_filterIconColor = 0x00000003;
        public static final int SbisFilterView_SbisFilterView_filterTextColor = 0x00000004;
        public static final int SbisFilterView_SbisFilterView_pressedIconColor = 0x00000005;
        public static final int SbisFilterView_SbisFilterView_pressedTextColor = 0x00000006;
        public static final int SbisFilterView_SbisFilterView_readonlyIconColor = 0x00000007;
        public static final int SbisFilterView_SbisFilterView_readonlyTextColor = 0x00000008;
        public static final int SearchInput_additionalColor = 0x00000000;
        public static final int SearchInput_baseColor = 0x00000001;
        public static final int SearchInput_bottomDividerColor = 0x00000002;
        public static final int SearchInput_bottomDividerVisible = 0x00000003;
        public static final int SearchInput_hasFilter = 0x00000004;
        public static final int SearchInput_hideKeyboardOnDetach = 0x00000005;
        public static final int SearchInput_imeOptions = 0x00000006;
        public static final int SearchInput_inputDelay = 0x00000007;
        public static final int SearchInput_inputType = 0x00000008;
        public static final int SearchInput_isVisibleLoupe = 0x00000009;
        public static final int SearchInput_loupeIconText = 0x0000000a;
        public static final int SearchInput_maxLength = 0x0000000b;
        public static final int SearchInput_searchFilterIconColor = 0x0000000c;
        public static final int SearchInput_searchFilterTextColor = 0x0000000d;
        public static final int SearchInput_searchHint = 0x0000000e;
        public static final int SearchInput_searchHintColor = 0x0000000f;
        public static final int SearchInput_searchIconColor = 0x00000010;
        public static final int SearchInput_searchIconSize = 0x00000011;
        public static final int SearchInput_searchInput_color = 0x00000012;
        public static final int SearchInput_searchInput_size = 0x00000013;
        public static final int SearchInput_searchSeparatorColor = 0x00000014;
        public static final int SearchInput_searchTextColor = 0x00000015;
        public static final int SearchInput_showCurrentFilters = 0x00000016;
        public static final int TextInputView_android_autofillHints = 0x00000000;
        public static final int TextInputView_android_importantForAutofill = 0x00000001;
        public static final int TextInputView_inputView_fontIcon = 0x00000002;
        public static final int TextInputView_inputView_linkText = 0x00000003;
        public static final int TextInputView_inputView_linkTextColor = 0x00000004;
        public static final int ValueSelectionInputView_inputView_iconText = 0x00000000;
        public static final int ValueSelectionInputView_inputView_isIconVisible = 0x00000001;
        public static final int[] BaseInputView = {
                0x010100af, 0x01010166, 0x01010264, 0x7f040632, 0x7f040637, 0x7f040638,
                0x7f04063a, 0x7f04063b, 0x7f04063e, 0x7f04063f, 0x7f040643,
                0x7f040645, 0x7f040649, 0x7f04064b, 0x7f04064c, 0x7f04064d,
                0x7f04064e, 0x7f04064f, 0x7f040650, 0x7f040651, 0x7f040652,
                0x7f040653, 0x7f040654, 0x7f040655, 0x7f040656, 0x7f040657,
                0x7f040658, 0x7f040659, 0x7f04065a, 0x7f04065b, 0x7f04065c,
                0x7f04065d
        };
        public static final int[] DateInputView = { 0x7f040634 };
        public static final int[] MaskInputView = { 0x7f040642 };
        public static final int[] MoneyInputView = {
                0x7f040635, 0x7f040636, 0x7f04063c, 0x7f040647, 0x7f040648
        };
        public static final int[] MultilineInputView = { 0x7f040644, 0x7f040646 };
        public static final int[] PhoneInputView = { 0x7f04064a };
        public static final int[] SbisFilterView = {
                0x7f0400ea, 0x7f0400eb, 0x7f0400ec, 0x7f0400ed, 0x7f0400ee,
                0x7f0400ef, 0x7f0400f0, 0x7f0400f1, 0x7f0400f2
        };
        public static final int[] SearchInput = {
                0x7f0401e9, 0x7f040275, 0x7f0402a6, 0x7f0402a7, 0x7f040532,
                0x7f04053d, 0x7f040606, 0x7f04062f, 0x7f040631, 0x7f040668,
                0x7f040741, 0x7f04076b, 0x7f040925, 0x7f040926, 0x7f040927,
                0x7f040928, 0x7f04092b, 0x7f04092c, 0x7f04092e, 0x7f04092f,
                0x7f040930, 0x7f040931, 0x7f040967
        };
        public static final int[] TextInputView = {
                0x01010556, 0x01010558, 0x7f040633, 0x7f040640, 0x7f040641
        };
        public static final int[] ValueSelectionInputView = { 0x7f040639, 0x7f04063d };
    }
}
