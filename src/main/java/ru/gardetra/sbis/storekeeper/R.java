package ru.gardetra.sbis.storekeeper;

public final class R {
    public static final class array {
        public static final int preloaded_fonts=2131623955;
    }

    public static final class dimen {
        public static final int storekeeper_action_bar_size=2131167243;
    }

    public static final class drawable {
        public static final int barcode_reader_preview=2131230898;

        public static final int catalog_preview=2131230955;

        public static final int documents_preview=2131231103;

        public static final int ic_launcher_background=2131231235;

        public static final int ic_launcher_foreground=2131231237;

        public static final int ic_launcher_round_foreground=2131231239;

        public static final int nomenclature_preview=2131231384;

        public static final int storekeeper_logo=2131231479;
    }

    public static final class id {
        public static final int barcode_intercept_layout=2131362224;

        public static final int body=2131362307;

        public static final int bottom_navigation_panel=2131362314;

        public static final int coordinator_layout=2131362782;

        public static final int extra_fab_1=2131363362;

        public static final int extra_fab_2=2131363363;

        public static final int extra_fab_container=2131363364;

        public static final int main_fab=2131363652;

        public static final int main_screen_settings_id=2131363653;

        public static final int settings_list_body=2131364390;

        public static final int sound=2131364456;

        public static final int switch_view=2131364527;

        public static final int title=2131364769;

        public static final int toolbar=2131364777;

        public static final int vibrator=2131364891;
    }

    public static final class layout {
        public static final int activity_main=2131558429;

        public static final int fragment_notification=2131558935;

        public static final int fragment_settings_toolbar=2131558939;

        public static final int item_notification_switch=2131558966;
    }

    public static final class mipmap {
        public static final int ic_launcher=2131689472;

        public static final int ic_launcher_background=2131689473;

        public static final int ic_launcher_foreground=2131689474;

        public static final int ic_launcher_round=2131689475;
    }

    public static final class raw {
        public static final int scanner_error=2131821038;

        public static final int scanner_success=2131821039;
    }

    public static final class string {
        public static final int sbis_storekeeper_nomenclature_card = 2131919872;
        public static final int close_app_confirmation=2131886865;

        public static final int com_crashlytics_android_build_id=2131886874;

        public static final int default_web_client_id=2131887095;

        public static final int dialog_message_negative=2131887855;

        public static final int dialog_message_positive=2131887856;

        public static final int firebase_database_url=2131888042;

        public static final int gcm_defaultSenderId=2131888043;

        public static final int google_api_key=2131888044;

        public static final int google_app_id=2131888045;

        public static final int google_crash_reporting_api_key=2131888046;

        public static final int google_storage_bucket=2131888047;

        public static final int page_1_description=2131888628;

        public static final int page_2_description=2131888629;

        public static final int page_3_description=2131888630;

        public static final int page_4_description=2131888631;

        public static final int project_id=2131888685;

        public static final int settings_change_password_title=2131888748;

        public static final int settings_clear_cache_summary=2131888749;

        public static final int settings_clear_cache_title=2131888750;

        public static final int settings_devices_error=2131888758;

        public static final int settings_devices_title=2131888759;

        public static final int settings_label=2131888766;

        public static final int settings_logging_titile=2131888768;

        public static final int settings_warehouse_title=2131888793;

        public static final int strk_app_name=2131888844;

        public static final int whats_new_items=2131888949;
    }

    public static final class style {
        public static final int CatalogTheme_Settings_Toolbar_Light=2131952062;

        public static final int ClientsDialogTheme=2131952076;

        public static final int ClientsSelectionTheme=2131952077;

        public static final int CustomContainerBottomSheetTheme=2131952129;

        public static final int CustomContainerBottomSheetThemeNoFullscreenInLandscape=2131952130;

        public static final int CustomRecipientSelectionMediumStyle=2131952131;

        public static final int CustomRecipientSelectionMobileFontStyle=2131952132;

        public static final int ESignSettingsButtonIconStyle=2131952163;

        public static final int EdoLinkedDocsSwipeBackActivityTheme_Light=2131952171;

        public static final int EdoTimelineTheme_Light=2131952183;

        public static final int EdodocopenerSwipeBackActivityTheme_Light=2131952187;

        public static final int EsignsSwipeBackActivityTheme_Light=2131952197;

        public static final int RecipientSelectionTheme=2131952501;

        public static final int RecipientSelectionTheme_Toolbar=2131952502;

        public static final int SettingsTheme=2131952759;

        public static final int SignauthSwipeBackActivityTheme_Light=2131952784;

        public static final int StorekeeperCurrentFolderViewTheme=2131952791;

        public static final int StorekeeperOnboardingBaseTheme=2131952792;

        public static final int StorekeeperOnboardingCloseIconStyle=2131952793;

        public static final int StorekeeperOnboardingFeatureDialogTheme=2131952794;

        public static final int StorekeeperOnboardingFeatureTheme=2131952795;

        public static final int StorekeeperOnboardingHostDialogTheme=2131952796;

        public static final int StorekeeperOnboardingHostTheme=2131952797;

        public static final int StorekeeperSearchInputDefaultTheme=2131952798;

        public static final int StorekeeperStubViewTheme=2131952799;

        public static final int StorekeeperTheme=2131952800;

        public static final int StorekeeperWhreportTheme=2131952801;

        public static final int Theme_CatalogNom_Light=2131953023;

        public static final int Theme_Catalog_Light=2131953014;

        public static final int Theme_DebugInfo_Light=2131953034;

        public static final int Theme_FontVerification_Light=2131953041;

        public static final int Theme_Logging_Light=2131953042;

        public static final int Theme_Settings_Toolbar_Light=2131953093;

        public static final int Theme_Verification_Light=2131953097;

        public static final int WebviewerTheme=2131953194;

        public static final int Widget_Settings_ScrollToTop=2131953443;

        public static final int Widget_Settings_Toolbar=2131953444;

        public static final int Widget_Settings_Toolbar_Workaround=2131953445;
    }
}
