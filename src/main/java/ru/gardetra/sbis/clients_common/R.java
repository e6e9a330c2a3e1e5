package ru.gardetra.sbis.clients_common;

public final class R {
    public static final class id {
        /**
         * ui-контрол для отображения имени
         */
        public static final int client_name = 2131362672;

        /**
         * ui-контрол для отображения номера телефона
         */
        public static final int client_phone = 2131362673;
    }

    public static final class layout {
        /**
         * Представление строки в справочнике физических лиц
         */
        public static final int clients_item_person = 2131558732;
    }
}
