package ru.gardetra.sbis.viewer;

public final class R {

    public static final class dimen {
        public static final int viewer_slider_thumbnail_list_central_item_size;
        public static final int viewer_slider_thumbnail_list_item_corners;
        public static final int viewer_slider_thumbnail_list_item_horizontal_offset;
        public static final int viewer_slider_thumbnail_list_item_size;
        public static final int viewer_slider_thumbnail_list_vertical_padding = 2131167445;
        public static final int viewer_slider_toolbar_menu_item_padding = 2131167446;

        static {
            viewer_slider_thumbnail_list_central_item_size = 2131167441;
            viewer_slider_thumbnail_list_item_corners = 2131167442;
            viewer_slider_thumbnail_list_item_horizontal_offset = 2131167443;
            viewer_slider_thumbnail_list_item_size = 2131167444;
        }
    }

    public static final class id {
        public static final int icon;
        public static final int previewView;
        public static final int root = 2131364263;
        public static final int sabyDocFrameContainer;
        public static final int sabyDocProgress;
        public static final int sabyDocToolbar;
        public static final int slider;
        public static final int thumbnailList;
        public static final int thumbnail_view = 2131364759;
        public static final int toolbar;
        public static final int toolbarMenuContainer;
        public static final int toolbarTitle;

        static {
            icon = 2131363470;
            previewView = 2131364189;
            sabyDocFrameContainer = 2131364292;
            sabyDocProgress = 2131364293;
            sabyDocToolbar = 2131364294;
            slider = 2131364442;
            thumbnailList = 2131364758;
            toolbar = 2131364777;
            toolbarMenuContainer = 2131364778;
            toolbarTitle = 2131364779;
        }
    }

    public static final class layout {
        public static final int image_viewer_fragment;
        public static final int saby_doc_viewer_activity;
        public static final int stub_viewer_fragment;
        public static final int viewer_progress_viewer;
        public static final int viewer_slider_activity;
        public static final int viewer_slider_custom_toolbar;
        public static final int viewer_slider_thumbnail_list_item;
        public static final int viewer_slider_toolbar_menu_item;

        static {
            image_viewer_fragment = 2131558942;
            saby_doc_viewer_activity = 2131559287;
            stub_viewer_fragment = 2131559357;
            viewer_progress_viewer = 2131559445;
            viewer_slider_activity = 2131559446;
            viewer_slider_custom_toolbar = 2131559447;
            viewer_slider_thumbnail_list_item = 2131559448;
            viewer_slider_toolbar_menu_item = 2131559449;
        }
    }

    public static final class string {
        public static final int viewer_stub_title = 2131888939;
    }

    public static final class style {
        public static final int ViewerSliderActivityAnim = 2131953191;
        public static final int ViewerSliderActivityTheme = 2131953192;
        public static final int ViewerSliderToolbarTheme = 2131953193;
    }
}
