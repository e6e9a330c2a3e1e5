package ru.gardetra.sbis.wizard;

public final class R {
    public R() {
    }

    public static final class id {
        public static final int wizardFragmentContainerView = 2131364924;

        public id() {
        }
    }

    public static final class layout {
        public static final int wizard_fragment = 2131559456;

        public layout() {
        }
    }
}
