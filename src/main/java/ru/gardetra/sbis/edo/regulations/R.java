package ru.gardetra.sbis.edo.regulations;

public final class R {
	public static final class id {
		public static final int edoregls_back_btn = 2131363219;
		public static final int edoregls_folder = 2131363220;
		public static final int edoregls_folder_icon = 2131363221;
		public static final int edoregls_folder_title = 2131363222;
		public static final int edoregls_list = 2131363223;
		public static final int edoregls_progress_bar = 2131363224;
		public static final int edoregls_refresh_layout = 2131363225;
		public static final int edoregls_root = 2131363226;
		public static final int edoregls_search = 2131363227;
		public static final int edoregls_stub = 2131363228;
		public static final int edoregls_toolbar = 2131363229;
	}

	public static final class layout {
		public static final int edoregls_regulation_item = 2131558883;
		public static final int edoregls_regulation_selection_fragment = 2131558884;
		public static final int edoregls_regulations_folder_item = 2131558885;
	}

    public static final class string {
        public static final int edoregls_title = 2131909633;
        public static final int edoregls_back = 2131909632;
    }
}
