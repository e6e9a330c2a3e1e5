package ru.gardetra.sbis.design.profile;

public final class R {
    public static final class attr {
        public static final int activityStatusViewTheme = 0x7f04130f;
    }
    public static final class color {
        public static final int design_profile_person_collage_line_view_counter_background_color = 0x7f060bc5;
    }
    public static final class dimen {
        public static final int design_profile_person_collage_line_view_item_outline_size = 0x7f0710f8;
        public static final int design_profile_person_collage_view_separator_size = 0x7f0710f9;
        public static final int design_profile_person_view_activity_status_size = 0x7f0710fa;
        public static final int design_profile_person_view_size_m = 0x7f0710fb;
        public static final int design_profile_person_view_size_s = 0x7f0710fc;
        public static final int design_profile_sbis_person_view_photo_large_size = 0x7f0710fd;
        public static final int design_profile_sbis_person_view_photo_medium_inverted_size = 0x7f0710fe;
        public static final int design_profile_sbis_person_view_photo_medium_size = 0x7f0710ff;
        public static final int design_profile_sbis_person_view_photo_very_large_size = 0x7f071100;
        public static final int design_profile_sbis_title_view_collage_size = 0x7f071101;
    }
    public static final class drawable {
        public static final int design_profile_person_placeholder = 0x7f080b69;
        public static final int design_profile_super_ellipse_vector_mask = 0x7f080b6a;
        public static final int design_profile_three_persons_placeholder = 0x7f080b6b;
        public static final int design_profile_two_persons_placeholder = 0x7f080b6c;
    }
    public static final class style {
        public static final int DesignProfileActivityStatusStyleWhite = 0x7f130f8b;
    }
}
