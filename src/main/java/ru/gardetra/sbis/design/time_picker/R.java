package ru.gardetra.sbis.design.time_picker;

public final class R {
    public static final class attr {
        public static final int disableMinutes = 0x7f040470;
        public static final int dividerBackgroundColor = 0x7f040476;
        public static final int dividerColor = 0x7f040477;
        public static final int labelPattern = 0x7f04068d;
        public static final int midnightAsZero = 0x7f040779;
        public static final int midnightHourAsZero = 0x7f04077a;
        public static final int time_picker_wheel_text_color = 0x7f040a61;
        public static final int wheelBackground = 0x7f040aeb;
    }

    public static final class id {
        public static final int time_picker_from_hour_picker = 0x7f0a0b9b;
        public static final int time_picker_hours_picker = 0x7f0a0b9c;
        public static final int time_picker_minutes_picker = 0x7f0a0b9d;
        public static final int time_picker_textView = 0x7f0a0b9e;
        public static final int time_picker_to_hour_picker = 0x7f0a0b9f;
    }

    public static final class layout {
        public static final int time_picker_from_to_hours_picker = 0x7f0d03fe;
        public static final int time_picker_layout = 0x7f0d03ff;
    }

    public static final class string {
        public static final int time_picker_hour_label_pattern = 0x7f120b0d;
    }

    public static final class styleable {
        public static final int[] TimePickerFromToWheelsPicker = {
        		0x7f040476, 0x7f040477
        };

        public static final int TimePickerFromToWheelsPicker_dividerBackgroundColor = 0;
        public static final int TimePickerFromToWheelsPicker_dividerColor = 1;
        public static final int[] TimePickerWheelsHourPicker = {
        		0x7f04068d, 0x7f04077a
        };

        public static final int TimePickerWheelsHourPicker_labelPattern = 0;
        public static final int TimePickerWheelsHourPicker_midnightHourAsZero = 1;
        public static final int[] TimePickerWheelsTimePicker = {
        		0x7f040470, 0x7f040779, 0x7f040aeb
        };

        public static final int TimePickerWheelsTimePicker_disableMinutes = 0;
        public static final int TimePickerWheelsTimePicker_midnightAsZero = 1;
        public static final int TimePickerWheelsTimePicker_wheelBackground = 2;
    }
}
