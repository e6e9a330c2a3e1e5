package ru.gardetra.sbis.design.view.input.mask.phone

/**
 * Тип отображения поля ввода номера телефона.
 */
@Suppress("MagicNumber")
enum class PhoneInputViewType(
    /**
     * Шаблон маски ввода.
     */
    internal val mask: String,
    /**
     * Значение из attrs.xml соответствующее данному типу поля.
     */
    internal val resourceEnumValue: Int
) {
    /**
     * Телефон из кода РФ.
     * Введена почти вся строка без номера телефона.
     */
    RUSSIAN_LESS_THAN_4_DIGITS(
        mask = "+7 00",
        resourceEnumValue = 0
    ),

    /**
     * Телефон из кода РФ.
     * Введены все цифры кода РФ без номера телефона.
     */
    RUSSIAN_4_DIGITS(
        mask = "+7 (000)",
        resourceEnumValue = 1
    ),

    /**
     * Телефон из кода РФ.
     * Пятизначный номер телефона. Код состоит из 3 цифр.
     */
    RUSSIAN_5_DIGITS_3_CODE(
        mask = "+7 (000) 0",
        resourceEnumValue = 2
    ),

    /**
     * Телефон из кода РФ.
     * Пятизначный номер телефона. Код состоит из 4 цифр.
     */
    RUSSIAN_5_DIGITS_4_CODE(
        mask = "+7 (0000)",
        resourceEnumValue = 3
    ),

    /**
     * Телефон из кода РФ.
     * Шестизначный номер телефона. Код состоит из 3 цифр.
     */
    RUSSIAN_6_DIGITS_3_CODE(
        mask = "+7 (000) 00",
        resourceEnumValue = 4
    ),

    /**
     * Телефон из кода РФ.
     * Шестизначный номер телефона. Код состоит из 4 цифр.
     */
    RUSSIAN_6_DIGITS_4_CODE(
        mask = "+7 (0000) 0",
        resourceEnumValue = 5
    ),

    /**
     * Телефон из кода РФ.
     * Семизначный номер телефона. Код состоит из 3 цифр.
     */
    RUSSIAN_7_DIGITS_3_CODE(
        mask = "+7 (000) 000",
        resourceEnumValue = 6
    ),

    /**
     * Телефон из кода РФ.
     * Семизначный номер телефона. Код состоит из 4 цифр.
     */
    RUSSIAN_7_DIGITS_4_CODE(
        mask = "+7 (0000) 00",
        resourceEnumValue = 7
    ),

    /**
     * Телефон из кода РФ.
     * Восьмизначный номер телефона. Код состоит из 3 цифр.
     */
    RUSSIAN_8_DIGITS_3_CODE(
        mask = "+7 (000) 000-0",
        resourceEnumValue = 8
    ),

    /**
     * Телефон из кода РФ.
     * Восьмизначный номер телефона. Код состоит из 4 цифр.
     */
    RUSSIAN_8_DIGITS_4_CODE(
        mask = "+7 (0000) 00-0",
        resourceEnumValue = 9
    ),

    /**
     * Телефон из кода РФ.
     * Девятизначный номер телефона. Код состоит из 3 цифр.
     */
    RUSSIAN_9_DIGITS_3_CODE(
        mask = "+7 (000) 000-00",
        resourceEnumValue = 10
    ),

    /**
     * Телефон из кода РФ.
     * Девятизначный номер телефона. Код состоит из 4 цифр.
     */
    RUSSIAN_9_DIGITS_4_CODE(
        mask = "+7 (0000) 00-00",
        resourceEnumValue = 11
    ),

    /**
     * Телефон из кода РФ.
     * Десятизначный номер телефона. Код состоит из 3 цифр.
     */
    RUSSIAN_10_DIGITS_3_CODE(
        mask = "+7 (000) 000-00-0",
        resourceEnumValue = 12
    ),

    /**
     * Телефон из кода РФ.
     * Десятизначный номер телефона. Код состоит из 4 цифр.
     */
    RUSSIAN_10_DIGITS_4_CODE(
        mask = "+7 (0000) 00-00-0",
        resourceEnumValue = 13
    ),

    /**
     * Телефон из кода РФ.
     * Одинадцатизначный номер телефона. Код состоит из 3 цифр.
     */
    RUSSIAN_11_DIGITS_3_CODE(
        mask = "+7 (000) 000-00-00",
        resourceEnumValue = 14
    ),

    /**
     * Телефон из кода РФ.
     * Одинадцатизначный номер телефона. Код состоит из 4 цифр.
     */
    RUSSIAN_11_DIGITS_4_CODE(
        mask = "+7 (0000) 00-00-00",
        resourceEnumValue = 15
    ),

    /**
     * Телефон из кода РФ.
     * Двунадцатизначный номер телефона.
     */
    RUSSIAN_12_DIGITS(
        mask = "+7 00000000000",
        resourceEnumValue = 16
    ),

    /**
     * Телефон из кода РФ.
     * Более двенадцати цифр в поле ввода. Код состоит из 3 цифр.
     */
    RUSSIAN_MORE_THAN_12_DIGITS_3_CODE(
        mask = "+7 (000) 000-00-00 доб. 00",
        resourceEnumValue = 17
    ),

    /**
     * Телефон из кода РФ.
     * Более двенадцати цифр в поле ввода. Код состоит из 4 цифр.
     */
    RUSSIAN_MORE_THAN_12_DIGITS_4_CODE(
        mask = "+7 (0000) 00-00-00 доб. 00",
        resourceEnumValue = 18
    ),

    /**
     * Телефон из других кодов.
     * Введена почти вся строка без номера телефона.
     */
    COUNTRY_LESS_THAN_4_DIGITS(
        mask = "+000 000",
        resourceEnumValue = 19
    ),

    /**
     * Телефон из других кодов.
     * В поле ввода уже введена страна, но ещё не начался основной номер.
     */
    COUNTRY_4_DIGITS(
        mask = "+000 000 0",
        resourceEnumValue = 20
    ),

    /**
     * Телефон из других кодов.
     * Пятизначный код страны.
     */
    COUNTRY_5_DIGITS(
        mask = "+000 000 00",
        resourceEnumValue = 21
    ),

    /**
     * Телефон из других кодов.
     * Шестизначный код страны.
     */
    COUNTRY_6_DIGITS(
        mask = "+000 000 000",
        resourceEnumValue = 22
    ),

    /**
     * Телефон из других кодов.
     * Семизначный код страны.
     */
    COUNTRY_7_DIGITS(
        mask = "+000 000 000 0",
        resourceEnumValue = 23
    ),

    /**
     * Телефон из других кодов.
     * Восьмизначный код страны.
     */
    COUNTRY_8_DIGITS(
        mask = "+000 000 000 00",
        resourceEnumValue = 24
    ),

    /**
     * Телефон из других кодов.
     * Девятизначный код страны.
     */
    COUNTRY_9_DIGITS(
        mask = "+000 000 000 00 0",
        resourceEnumValue = 25
    ),

    /**
     * Телефон из других кодов.
     * Десятизначный код страны.
     */
    COUNTRY_10_DIGITS(
        mask = "+000 000 000 00 00",
        resourceEnumValue = 26
    ),

    /**
     * Телефон из других кодов.
     * Более десяти цифр кода страны.
     */
    COUNTRY_MORE_THAN_10_DIGITS(
        mask = "+000 00000000000",
        resourceEnumValue = 27
    ),

    /**
     * Телефон без кода.
     * Менее четырёх цифр в поле ввода.
     */
    OTHER_LESS_THAN_4_DIGITS(
        mask = "000",
        resourceEnumValue = 28
    ),

    /**
     * Телефон без кода.
     * Четырёхзначный номер телефона.
     */
    OTHER_4_DIGITS(
        mask = "0000",
        resourceEnumValue = 29
    ),

    /**
     * Телефон без кода.
     * Пятизначный номер телефона.
     */
    OTHER_5_DIGITS(
        mask = "0-00-00",
        resourceEnumValue = 30
    ),

    /**
     * Телефон без кода.
     * Шестизначный номер телефона.
     */
    OTHER_6_DIGITS(
        mask = "00-00-00",
        resourceEnumValue = 31
    ),

    /**
     * Телефон без кода.
     * Семизначный номер телефона.
     */
    OTHER_7_DIGITS(
        mask = "000-00-00",
        resourceEnumValue = 32
    ),

    /**
     * Телефон без кода.
     * Восьмизначный номер телефона.
     */
    OTHER_8_DIGITS(
        mask = "(000)-000-00",
        resourceEnumValue = 33
    ),

    /**
     * Телефон без кода.
     * Девятизначный номер телефона.
     */
    OTHER_9_DIGITS(
        mask = "(000)-000-00-0",
        resourceEnumValue = 34
    ),

    /**
     * Телефон без кода.
     * Десятизначный номер телефона.
     */
    OTHER_10_DIGITS(
        mask = "(000)-000-00-00",
        resourceEnumValue = 35
    ),

    /**
     * Телефон без кода.
     * Более десяти цифр номера телефона.
     */
    OTHER_MORE_THAN_10_DIGITS(
        mask = "00000000000",
        resourceEnumValue = 36
    );

    /**
     * Maps an integer read from attributes to a type by resourceEnumValue, not by ordinal. The
     * values must stay in step with the enum in attrs.xml. Ordinals match them today, but
     * reordering the constants would change only the ordinals.
     */
    companion object {
        /**
         * Метод определения требуемого значения [PhoneInputViewType] из аттрибутов.
         *
         * @param value параметр из аттрибутов
         */
        fun fromAttrs(value: Int): PhoneInputViewType? {
            // Stays null until the first match. Null is returned both for no match and for
            // duplicate matches, so callers cannot tell the two apart.
            var type: PhoneInputViewType? = null
            // Scans all 37 constants on every call, and values() returns a fresh array each time.
            values().forEach {
                // resourceEnumValue runs from 0 to 36 in declaration order with no repeats. So
                // fromAttrs(17) gives RUSSIAN_MORE_THAN_12_DIGITS_3_CODE, while fromAttrs(37) or
                // fromAttrs(-1) give null.
                if (it.resourceEnumValue == value) {
                    // A second match makes the result null at once, because returning from the
                    // inline forEach lambda returns from fromAttrs itself. Giving two constants
                    // the same resourceEnumValue therefore makes that value unresolvable instead
                    // of picking one of them.
                    if (type != null) return null
                    // The first match is kept, but the loop continues so that a later duplicate
                    // can still be detected.
                    type = it
                }
            }
            // Null here means no constant carries the given value.
            return type
        }
    }
}
