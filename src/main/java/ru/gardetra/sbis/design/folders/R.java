package ru.gardetra.sbis.design.folders;

public final class R {

    public static final class attr {
        public static final int FolderListView_viewMode = 2130972970;
        public static final int foldersViewTheme = 2130972971;
    }

    public static final class id {
        public static final int design_folders_list = 0x7f0a2c00;
        public static final int design_folders_item_compact = 0x7f0a2c01;
        public static final int design_folders_folder_icon = 0x7f0a2c02;
    }

    public static final class layout {
        public static final int design_folders_view_compact = 0x7f0d2c00;
        public static final int design_folders_item_view_compact = 0x7f0d2c01;
        public static final int design_folders_view_full = 0x7f0d2c02;
    }

    public static final class string {
        public static final int design_folders_delete_dialog_confirm = 2131911683;
        public static final int design_folders_dialog_decline = 2131911682;
        public static final int design_folders_delete_title_template = 2131911681;
        public static final int design_folders_delete_message = 2131911680;
        public static final int design_folders_more = 0x7f122c00;
    }

    public static final class style {
        public static final int FoldersDefaultTheme = 2131955086;
    }

    public static final class styleable {
        public static final int FolderListView_FolderListView_viewMode = 0;
        public static final int[] FolderListView = {2130972970};
    }
}
