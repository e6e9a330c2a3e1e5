package ru.gardetra.sbis.video_monitoring_decl;

public final class R {

    public static final class string {
        public static final int video_monitoring_decl_sub_dir_name_business;
        public static final int video_monitoring_decl_sub_dir_name_retail;

        static {
            video_monitoring_decl_sub_dir_name_business = 2131888937;
            video_monitoring_decl_sub_dir_name_retail = 2131888938;
        }
    }
}
