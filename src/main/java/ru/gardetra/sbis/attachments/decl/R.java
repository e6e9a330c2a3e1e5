package ru.gardetra.sbis.attachments.decl;

/**
 * Каркас под ресурс для проекта.
 */
@SuppressWarnings({"squid:ClassVariableVisibilityCheck", "squid:S1172", "unused", "squid:S1118"})
public final class R {

    public static final class string {
        /**
         * Текст всплывающего сообщения о невозможности добавления вложения при работе в демо режиме
         */
        public static final int attach_decl_adding_denied_on_demo;

        static {
            attach_decl_adding_denied_on_demo = 2131886163;
        }
    }
}
