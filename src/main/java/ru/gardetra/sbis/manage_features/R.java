package ru.gardetra.sbis.manage_features;

public final class R {

    public static final class dimen {
        public static final int manage_features_group_height = 2131166459;
        public static final int manage_features_group_margin = 2131166460;
    }

    public static final class drawable {
        public static final int manage_features_edit_text_bg = 2131231331;
    }

    public static final class id {
        public static final int accountTitle = 2131361851;
        public static final int accountValue = 2131361852;
        public static final int idTitle = 2131363478;
        public static final int idValue = 2131363479;
        public static final int stateTitle = 2131364481;
        public static final int stateValue = 2131364482;
        public static final int toolbar = 2131364777;
        public static final int userTitle = 2131364865;
        public static final int userValue = 2131364866;
        public static final int valueTitle = 2131364868;
        public static final int valueValue = 2131364869;
    }

    public static final class layout {
        public static final int manage_features_fragment = 2131559000;
    }

    public static final class string {
        public static final int manage_features_account = 2131888193;
        public static final int manage_features_feature_id = 2131888194;
        public static final int manage_features_state = 2131888195;
        public static final int manage_features_state_disabled = 2131888196;
        public static final int manage_features_state_enabled = 2131888197;
        public static final int manage_features_title = 2131888198;
        public static final int manage_features_user = 2131888199;
        public static final int manage_features_value = 2131888200;
    }

    public static final class style {
        public static final int ManageFeaturesGroupTitle = 2131952284;
        public static final int ManageFeaturesGroupValue = 2131952285;
        public static final int ManageFeaturesToolbarIcons = 2131952286;
    }
}
