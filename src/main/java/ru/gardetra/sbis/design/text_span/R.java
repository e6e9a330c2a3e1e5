package ru.gardetra.sbis.design.text_span;

public final class R {
    public static final class attr {
        public static final int InputTextBox_dynamicMultiline = 0x7f040056;
        public static final int InputTextBox_editTextLayoutRes = 0x7f040057;
        public static final int InputTextBox_editTextMaxHeight = 0x7f040058;
        public static final int InputTextBox_editTextMinHeight = 0x7f040059;
        public static final int InputTextBox_hasClearButton = 0x7f04005a;
        public static final int InputTextBox_hasFrame = 0x7f04005b;
        public static final int PhoneEditText_decoration = 0x7f04009b;
        public static final int SbisTitleView_theme = 0x7f04012c;
        public static final int SbisTitleView_documentSubtitleStyle = 0x7f040126;
        public static final int SbisTitleView_documentTitleStyle = 0x7f040127;
        public static final int SbisTitleView_standardSubtitleStyle = 0x7f040128;
        public static final int SbisTitleView_standardTitleStyle = 0x7f040129;
        public static final int SbisTitleView_subtitleStyle = 0x7f04012a;
        public static final int SbisTitleView_superEllipseBackgroundColor = 0x7f04012b;
        public static final int SbisTitleView_titleWithSubtitleStyle = 0x7f04012d;
        public static final int titleInvertedBackground = 0x7f040a68;
        public static final int imageViewType = 0x7f040604;
        public static final int animationDuration = 0x7f0401fb;
        public static final int animationDurationType = 0x7f0401fc;
        public static final int buttonColor = 0x7f0402bf;
        public static final int buttonExpansion = 0x7f0402c1;
        public static final int buttonTextSize = 0x7f0402c9;
        public static final int buttonType = 0x7f0402cc;
        public static final int collapseText = 0x7f0403a9;
        public static final int collapsedMaxLines = 0x7f0403aa;
        public static final int ellipsisIconSize = 0x7f0404a9;
        public static final int ellipsisType = 0x7f0404aa;
        public static final int ellipsizeEnd = 0x7f0404ab;
        public static final int expandOnContentClick = 0x7f0404c1;
        public static final int expandText = 0x7f0404c2;
        public static final int highlight_text_color = 0x7f040544;
        public static final int mask = 0x7f040745;
        public static final int maxLinesWhenCollapsed = 0x7f04076e;
        public static final int postfix_text_color = 0x7f04087d;
        public static final int postfix_text_size = 0x7f04087e;
        public static final int space = 0x7f040998;
        public static final int inputTextBoxStyle = 0x7f040630;
    }

    public static final class color {
        public static final int input_text_box_text_color = 0x7f060199;
        public static final int text_span_expandable_text_view_default_button_color = 0x7f0603ac;
    }

    public static final class dimen {
        public static final int text_span_expandable_text_view_default_button_expansion = 0x7f070868;
        public static final int text_span_dialog_title_view_title_names_smaller_size = 0x7f070867;
        public static final int text_span_horizontal_margin = 0x7f070869;
    }

    public static final class id {
        public static final int base_info = 0x7f0a01f7;
        public static final int below_text = 0x7f0a01fd;
        public static final int details = 0x7f0a049d;
        public static final int fixed = 0x7f0a063b;
        public static final int header = 0x7f0a067c;
        public static final int none = 0x7f0a083a;
        public static final int normal = 0x7f0a083b;
        public static final int normal_without_ellipsis_text = 0x7f0a083c;
        public static final int per100dp = 0x7f0a08fa;
        public static final int personsPhotoCollection = 0x7f0a093f;
        public static final int replace_last = 0x7f0a0996;
        public static final int superEllipse = 0x7f0a0a98;
        public static final int text_span_clear_button = 0x7f0a0b87;
        public static final int text_span_edit_text_stub = 0x7f0a0b88;
        public static final int text_span_icon = 0x7f0a0b89;
        public static final int text_span_text_background = 0x7f0a0b8a;
        public static final int with_icon = 0x7f0a0c39;
    }

    public static final class layout {
        public static final int text_span_input_text_box = 0x7f0d03f7;
        public static final int text_span_input_text_box_default_edit_text = 0x7f0d03f8;
    }

    public static final class string {
        public static final int text_span_collapse_text = 0x7f120b07;
        public static final int text_span_dialog_title_counter = 0x7f120b08;
        public static final int text_span_expand_text = 0x7f120b09;
        public static final int text_span_task_text_collapse = 0x7f120b0a;
        public static final int text_span_task_text_ellipsis = 0x7f120b0b;
        public static final int text_span_task_text_expand = 0x7f120b0c;
    }

    public static final class style {
        public static final int InputTextBox = 0x7f130286;
        public static final int InputTextBoxEditText = 0x7f130287;
    }

    public static final class styleable {

        public static final int[] AbstractExpandableTextView = new int[]{
            0x7f0401fb, 0x7f0401fc, 0x7f0402c1, 0x7f0402cc,
            0x7f0404ab, 0x7f0404c1, 0x7f04076e,
        };
        public static final int AbstractExpandableTextView_animationDuration = 0;
        public static final int AbstractExpandableTextView_animationDurationType = 1;
        public static final int AbstractExpandableTextView_buttonExpansion = 2;
        public static final int AbstractExpandableTextView_buttonType = 3;
        public static final int AbstractExpandableTextView_ellipsizeEnd = 4;
        public static final int AbstractExpandableTextView_expandOnContentClick = 5;
        public static final int AbstractExpandableTextView_maxLinesWhenCollapsed = 6;
        public static final int[] ExpandableTextView = new int[]{
            0x7f0403aa, 0x7f0404a9, 0x7f0404aa,
        };
        public static final int ExpandableTextView_collapsedMaxLines = 0;
        public static final int ExpandableTextView_ellipsisIconSize = 1;
        public static final int ExpandableTextView_ellipsisType = 2;
        public static final int[] ExpandableTextViewWithSpannedButton = new int[]{
            0x7f0402bf, 0x7f0402c9, 0x7f0403a9, 0x7f0404c2,
        };
        public static final int ExpandableTextViewWithSpannedButton_buttonColor = 0;
        public static final int ExpandableTextViewWithSpannedButton_buttonTextSize = 1;
        public static final int ExpandableTextViewWithSpannedButton_collapseText = 2;
        public static final int ExpandableTextViewWithSpannedButton_expandText = 3;
        public static final int[] InputTextBox = new int[]{
            0x01010002, 0x01010098, 0x010100af, 0x0101014f,
            0x01010150, 0x01010153, 0x01010156, 0x01010160,
            0x01010220, 0x01010264, 0x010103ac, 0x7f040056,
            0x7f040057, 0x7f040058, 0x7f040059, 0x7f04005a,
            0x7f04005b, 0x7f040630,
        };
        public static final int InputTextBox_android_icon = 0;
        public static final int InputTextBox_android_textColor = 1;
        public static final int InputTextBox_android_gravity = 2;
        public static final int InputTextBox_android_text = 3;
        public static final int InputTextBox_android_hint = 4;
        public static final int InputTextBox_android_maxLines = 5;
        public static final int InputTextBox_android_minLines = 6;
        public static final int InputTextBox_android_maxLength = 7;
        public static final int InputTextBox_android_inputType = 8;
        public static final int InputTextBox_android_imeOptions = 9;
        public static final int InputTextBox_android_fontFamily = 10;
        public static final int InputTextBox_InputTextBox_dynamicMultiline = 11;
        public static final int InputTextBox_InputTextBox_editTextLayoutRes = 12;
        public static final int InputTextBox_InputTextBox_editTextMaxHeight = 13;
        public static final int InputTextBox_InputTextBox_editTextMinHeight = 14;
        public static final int InputTextBox_InputTextBox_hasClearButton = 15;
        public static final int InputTextBox_InputTextBox_hasFrame = 16;
        public static final int InputTextBox_inputTextBoxStyle = 17;
        public static final int[] PhoneEditText = new int[]{
            0x7f04009b,
        };
        public static final int PhoneEditText_PhoneEditText_decoration = 0;
        public static final int[] SbisTitleView = new int[]{
            0x7f040126, 0x7f040127, 0x7f040128, 0x7f040129,
            0x7f04012a, 0x7f04012b, 0x7f04012c, 0x7f04012d,
            0x7f040604, 0x7f040a68,
        };
        public static final int SbisTitleView_SbisTitleView_documentSubtitleStyle = 0;
        public static final int SbisTitleView_SbisTitleView_documentTitleStyle = 1;
        public static final int SbisTitleView_SbisTitleView_standardSubtitleStyle = 2;
        public static final int SbisTitleView_SbisTitleView_standardTitleStyle = 3;
        public static final int SbisTitleView_SbisTitleView_subtitleStyle = 4;
        public static final int SbisTitleView_SbisTitleView_superEllipseBackgroundColor = 5;
        public static final int SbisTitleView_SbisTitleView_theme = 6;
        public static final int SbisTitleView_SbisTitleView_titleWithSubtitleStyle = 7;
        public static final int SbisTitleView_imageViewType = 8;
        public static final int SbisTitleView_titleInvertedBackground = 9;
        public static final int[] StaticMaskEditText = new int[]{
            0x7f040745,
        };
        public static final int StaticMaskEditText_mask = 0;
        public static final int[] TextViewWithPostFix = new int[]{
            0x7f040544, 0x7f04087d, 0x7f04087e, 0x7f040998,
        };
        public static final int TextViewWithPostFix_highlight_text_color = 0;
        public static final int TextViewWithPostFix_postfix_text_color = 1;
        public static final int TextViewWithPostFix_postfix_text_size = 2;
        public static final int TextViewWithPostFix_space = 3;
    }
}
