package ru.gardetra.sbis.catalog_common;

public final class R {

    public static final class string {
        public static final int catalog_common_payment_label = 2131906630;
        public static final int catalog_common_basket_label = 2131906629;
        public static final int catalog_common_mp_group_drug = 2131906608;
        public static final int catalog_common_mp_group_antiseptic = 2131906607;
        public static final int catalog_common_mp_group_water = 2131906606;
        public static final int catalog_common_mp_group_milk = 2131906605;
        public static final int catalog_common_mp_group_medical_devices = 2131906604;
        public static final int catalog_common_mp_group_bicycle = 2131906603;
        public static final int catalog_common_mp_group_tires = 2131906602;
        public static final int catalog_common_mp_group_furs = 2131906601;
        public static final int catalog_common_mp_group_shoes = 2131906600;
        public static final int catalog_common_mp_group_perfume = 2131906599;
        public static final int catalog_common_mp_group_camera = 2131906598;
        public static final int catalog_common_mp_group_textile = 2131906597;
        public static final int catalog_common_mp_group_nicotine = 2131906596;
        public static final int catalog_common_mp_group_tobacco_alt = 2131906595;
        public static final int catalog_common_mp_group_tabacco = 2131906594;
        public static final int catalog_common_mp_group_baa = 2131906593;
        public static final int catalog_common_mp_group_non_alco_beer = 2131906592;
        public static final int catalog_common_mp_group_beer = 2131906591;
        public static final int catalog_common_template_title = 2131906572;
        public static final int catalog_common_template_description = 2131906571;
        public static final int catalog_common_mp_product_name = 2131906570;
        public static final int catalog_common_yes_action = 2131906569;
        public static final int catalog_common_save_changes_title = 2131906568;
        public static final int catalog_common_save_changes_subtitle = 2131906567;
        public static final int catalog_common_no_action = 2131906566;
        public static final int catalog_common_vt_none_string = 2131906565;
        public static final int catalog_common_vt_18_118_string = 2131906564;
        public static final int catalog_common_vt_10_110_string = 2131906563;
        public static final int catalog_common_vt_20_string = 2131906562;
        public static final int catalog_common_vt_10_string = 2131906561;
        public static final int catalog_common_vt_0_string = 2131906560;
    }

    public static final class dimen {
        public static final int catalog_nom_large_padding_size = 2131185670;
        public static final int catalog_nom_padding_size = 2131185669;
        public static final int catalog_nom_small_padding_size = 2131185668;
        public static final int catalog_nom_image_gallery_border_selected = 2131185667;
        public static final int catalog_nom_image_gallery_border = 2131185666;
        public static final int catalog_container_dialog_width = 2131185665;
        public static final int catalog_card_ellipsize_shadow_width = 2131185664;
    }

    public static final class attr {
        public static final int nom_modifiers_title_string = 2130989095;
        public static final int nom_modifiers_depth_hierarchy_margin = 2130989094;
        public static final int nom_modifiers_depth_elementary_margin = 2130989093;
        public static final int nom_modifiers_arrow_folder_icon = 2130989092;
        public static final int nom_modifiers_arrow_folder_expand_icon = 2130989091;
        public static final int nom_modifiers_default_expand_folder = 2130989090;
        public static final int nom_modifiers_info_folder_side = 2130989089;
        public static final int nom_modifiers_arrow_folder_side = 2130989088;
        public static final int nom_modifiers_style = 2130989087;
        public static final int catalogNomIsRetailTheme = 2130989075;
        public static final int catalogNomMainBackgroundSecondaryTextColor = 2130989074;
        public static final int catalogNomMainBackgroundIconColor = 2130989073;
        public static final int catalogNomEditTextBackground = 2130989072;
        public static final int catalogNomEditDisableBackground = 2130989071;
        public static final int catalogNomDividerColor = 2130989070;
        public static final int catalogNomBtnActionTextSize = 2130989069;
        public static final int catalogNomToolbarBackgroundColor = 2130989068;
        public static final int catalogNomSmallPaddingSize = 2130989067;
        public static final int catalogNomSbisContainerThemeOverlay = 2130989066;
        public static final int catalogNomPaddingSize = 2130989065;
        public static final int catalogNomLargePaddingSize = 2130989064;
        public static final int catalogNomLabelTextColor = 2130989063;
        public static final int catalogNomCodeSelectedBackgroundColor = 2130989062;
        public static final int catalogNomBackgroundColor = 2130989061;
        public static final int catalogNomToolbarBtnInImage = 2130989060;
        public static final int catalogNomToolbarBtn = 2130989059;
        public static final int catalogNomMainToolbarBackground = 2130989058;
        public static final int catalogNomColorStyle = 2130989057;
        public static final int gradient_color = 2130989056;
    }

    public static final class drawable {
        public static final int catalog_nom_search_panel_background = 2131251202;
        public static final int catalog_nom_bg_edit_error_background = 2131251201;
        public static final int catalog_nom_item_divider = 2131251200;
    }

    public static final class style {
        public static final int CatalogCommonNomModifiers = 2131972097;
        public static final int CatalogNomDefaultLight = 2131972096;
    }

    public static final class styleable {
        public static final int[] TextViewShadowEllipsize = { 0x7f045000 };
        public static final int TextViewShadowEllipsize_gradient_color = 0;
    }

    public static final class color {
        public static final int catalog_nom_main_toolbar_background = 2131120128;
    }
}
