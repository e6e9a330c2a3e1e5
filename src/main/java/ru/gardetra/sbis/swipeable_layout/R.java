package ru.gardetra.sbis.swipeable_layout;

public final class R {
    public R() {
    }
    public static final class attr {
        public static final int swipeableLayoutSuccessfulDocumentIcon = 2130996225;
        public static final int swipeableLayoutRecoverIcon = 2130996224;
        public static final int swipeableLayoutReadIcon = 2130997248;
        public static final int swipeableLayoutRenameIcon = 2130994177;
        public static final int swipeableLayoutAddFolderIcon = 2130994176;
        public static final int swipeableLayoutOutHotelIcon = 2130988034;
        public static final int swipeableLayoutUnlockIcon = 2130988033;
        public static final int swipeableLayoutLockIcon = 2130988032;
        public static final int swipeableLayoutShareIcon = 2130985987;
        public static final int swipeableLayoutDownloadIcon = 2130985986;
        public static final int SwipeableLayout_menuDismissMessageBackground = 2130973963;
        public static final int swipeableLayoutDeleteColor = 2130973964;
        public static final int swipeableLayoutDeleteIcon = 2130973965;
        public static final int swipeableLayoutMarkColor = 2130973966;
        public static final int swipeableLayoutMoveIcon = 2130973967;
        public static final int swipeableLayoutTheme = 2130973968;
        public static final int swipeableLayoutUnreadIcon = 2130973969;
        public attr() {
        }
    }
    public static final class color {
        public static final int swipeable_layout_item_background_blue = 2131103173;
        public static final int swipeable_layout_item_background_green = 2131103174;
        public static final int swipeable_layout_item_background_orange = 2131103175;
        public static final int swipeable_layout_item_background_red = 2131103176;
        public static final int swipeable_layout_item_text = 2131103177;
        public static final int swipeable_layout_menu_divider = 0x7f063000;
        public color() {
        }
    }
    public static final class dimen {
        public static final int swipeable_layout_menu_item_width = 2131170040;
        public dimen() {
        }
    }
    public static final class id {
        public static final int swipeable_layout_state_callback = 2131367886;
        public id() {
        }
    }
    public static final class layout {
        public static final int swipeable_layout_default_menu_item = 0x7f0d3c00;
        public layout() {
        }
    }
    public static final class string {
        public static final int design_swipe_menu_label_mark_read = 2131891898;
        public static final int design_swipe_menu_label_mark_unread = 2131891899;
        public static final int design_swipe_menu_label_move = 2131891900;
        public static final int design_swipe_menu_label_remove = 2131891901;
        public static final int swipeable_layout_dismiss_message = 0x7f123000;
        public string() {
        }
    }
    public static final class style {
        public static final int ColorfulSwipeableLayoutTheme = 2131956103;
        public style() {
        }
    }
}
