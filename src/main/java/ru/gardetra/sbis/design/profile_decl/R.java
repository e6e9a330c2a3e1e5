package ru.gardetra.sbis.design.profile_decl;

public final class R {
    public static final class color {

        public static final int design_profile_decl_person_view_initials_background_color_1 = 2131099981;

        public static final int design_profile_decl_person_view_initials_background_color_2 = 2131099982;

        public static final int design_profile_decl_person_view_initials_background_color_3 = 2131099983;

        public static final int design_profile_decl_person_view_initials_background_color_4 = 2131099984;

        public static final int design_profile_decl_person_view_initials_background_color_5 = 2131099985;

    }
    public static final class dimen {

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_2xl = 2131166004;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_l = 2131166005;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_m = 2131166006;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_s = 2131166007;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_xl = 2131166008;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_xs = 2131166009;

        public static final int design_profile_decl_person_view_initials_text_size_2xl = 2131166010;

        public static final int design_profile_decl_person_view_initials_text_size_l = 2131166011;

        public static final int design_profile_decl_person_view_initials_text_size_m = 2131166012;

        public static final int design_profile_decl_person_view_initials_text_size_s = 2131166013;

        public static final int design_profile_decl_person_view_initials_text_size_xl = 2131166014;

        public static final int design_profile_decl_person_view_initials_text_size_xs = 2131166015;

        public static final int design_profile_decl_person_view_size_2xl = 2131166016;

        public static final int design_profile_decl_person_view_size_l = 2131166017;

        public static final int design_profile_decl_person_view_size_m = 2131166018;

        public static final int design_profile_decl_person_view_size_s = 2131166019;

        public static final int design_profile_decl_person_view_size_xl = 2131166020;

        public static final int design_profile_decl_person_view_size_xs = 2131166021;

        public static final int design_profile_decl_sbis_title_view_subtitle_text_size_large = 2131166022;

        public static final int design_profile_decl_sbis_title_view_subtitle_text_size_small = 2131166023;

    }
}
