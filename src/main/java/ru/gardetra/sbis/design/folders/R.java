package ru.gardetra.sbis.design.folders;

public final class R {

    public static final class attr {
        public static final int FolderListView_viewMode = 2130972970;
        public static final int foldersViewTheme = 2130972971;
    }

    public static final class style {
        public static final int FoldersDefaultTheme = 2131955086;
    }

    public static final class styleable {
        public static final int FolderListView_FolderListView_viewMode = 0;
        public static final int[] FolderListView = {2130972970};
    }
}
