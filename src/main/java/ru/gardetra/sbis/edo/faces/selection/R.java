package ru.gardetra.sbis.edo.faces.selection;

public final class R {

    public static final class id {
        public static final int fragment_container = 2131363421;

        public static final int tablet_container = 2131364531;
    }

	public static final class layout {

        public static final int edofacessel_fragment = 2131558865;
    }

	public static final class style {
		public static final int EdoFacesSelTheme = 2131952168;

        public static final int EdoFacesSelHeader = 2131952167;
    }
}
