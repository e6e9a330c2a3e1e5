package ru.gardetra.sbis.notification.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.gardetra.sbis.common.util.date.BaseDateUtils;
import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.common.util.date.DateParseTemplate;
import ru.gardetra.sbis.common.util.date.DateParseUtils;
import ru.gardetra.sbis.common.util.dateperiod.FormatPart;
import ru.gardetra.sbis.common.util.dateperiod.FormatUtilsKt;

/**
 * Класс для работы с датой
 */
public class NotificationDateUtil {

    public static final DateParseTemplate noTimezoneTemplate = DateParseTemplate.NO_TIMEZONE;
    public static final DateParseTemplate withoutMillisecondsTemplate = DateParseTemplate.WITHOUT_MILLISECONDS;
    public static final DateParseTemplate onlyDateTemplate = DateParseTemplate.ONLY_DATE;

    /**
     * Возвращает переданную в виде строки дату
     * Формат для даты "yyyy-MM-dd HH:mm:ss.SSSSSSZZZ", часовой пояс после "+" сокращается до двух символов
     *
     * @param date дата для преобразования
     * @return переданная дата в виде строки
     */
    @Nullable
    public static String formatWithoutTimezone(@Nullable Date date) {
        if (date != null) {
            // Example: "2017-08-15 12:30:00.000000+0300" has four zone characters after '+', so
            // the result is "...000000+03".
            String formattedDate = DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss.SSSSSSZZZ");
            // часовой пояс обрезаем
            int timezoneIndex = formattedDate.lastIndexOf("+");
            if (timezoneIndex != -1) {
                int resultLength = 2;
                int sign = 1; // [+-]
                // Counts the characters after the sign, not including the sign itself.
                int currentLength = formattedDate.length() - timezoneIndex - sign;

                // Offsets of two characters or fewer are kept as they are.
                if (currentLength > resultLength) {
                    formattedDate = formattedDate.substring(0,
                            formattedDate.length() - (currentLength - resultLength));
                }
            }

            return formattedDate;
        }

        return null;
    }

    /**
     * Возвращает дату в формате дня с коротким месяцем.
     * Для русского языка месяц выводится в родительном падеже, например 15 февр.
     *
     * @param date     дата, которую нужно преобразовать
     * @return дата в виде строки.
     * Формат для остальных языков по умолчанию
     */
    public static String formatDayWithShortMonth(final @NonNull Date date) {
        final Locale locale = Locale.getDefault();
        // Only the language is compared, so every Russian locale variant gets the genitive month.
        if (locale.getLanguage().equals("ru")) {
            String modifiedGenitivePattern = FormatUtilsKt.getChangedFormat(
                    DateFormatTemplate.DAY_WITH_SHORT_MONTH,
                    new FormatPart(
                            'M', FormatUtilsKt.formatMonthShortGenitive(date, null)
                    )
            );
            return DateFormatUtils.format(date, modifiedGenitivePattern);
        }

        return DateFormatUtils.format(date, DateFormatTemplate.DAY_WITH_SHORT_MONTH);
    }

    /**
     * Возвращает, находится ли {@code Date} в пределах указанного количества месяцев от текущей даты
     *
     * @param date     дата, которую нужно проверить
     * @param months   максимальное количество месяцев между date и текущей датой
     */
    public static boolean isOlderThanMonths(final @NonNull Date date, final int months) {
        Calendar calendarOfMonthGoBackAgo = Calendar.getInstance();
        Calendar calendarDate = Calendar.getInstance();

        calendarOfMonthGoBackAgo.add(Calendar.MONTH, -months);

        calendarDate.setTime(date);

        // True when date is strictly after "now minus months". For example, with months = 3 on 10
        // May, it is true for dates after 10 February, including future dates.
        return calendarOfMonthGoBackAgo.before(calendarDate);
    }

    /**
     * Возвращает, находится ли {@code Date} в одном из прошлых годов относительно текущего
     *
     * @param date     дата, которую нужно проверить
     */
    public static boolean isPreviousYear(final @NonNull Date date) {
        Calendar calendarCurrentYear = Calendar.getInstance();
        Calendar calendarDate = Calendar.getInstance();

        calendarDate.setTime(date);

        // Only calendar years are compared: any earlier year gives true, and the current or a
        // future year gives false.
        return calendarCurrentYear.get(Calendar.YEAR) > calendarDate.get(Calendar.YEAR);
    }

    /**
     * Вычисление разницы между двумя датами в днях
     *
     * @param firstDateMs  первая дата в мс
     * @param secondDateMs вторая дата в мс
     * @return разницу между датами в днях
     */
    public static long diffDateInDays(long firstDateMs, long secondDateMs) {
        // Integer division turns each value into whole UTC days since the epoch. For example,
        // 23:30 and 00:30 the next UTC day differ by 1 day even though only an hour apart.
        long firstDateDays = firstDateMs / 86400000;
        long secondDateDays = secondDateMs / 86400000;
        return firstDateDays > secondDateDays ? firstDateDays - secondDateDays
                : secondDateDays - firstDateDays;
    }

    /**
     * Вычисление разницы между двумя Дата/Время в днях
     *
     * @param firstDateMs  первая дата в мс
     * @param secondDateMs вторая дата в мс
     * @return разницу между датами в днях
     */
    public static long diffDateTimeInDays(long firstDateMs, long secondDateMs) {
        // Unlike diffDateInDays, this counts elapsed full 24-hour periods. For example, 47 hours
        // gives 1 and 23 hours gives 0, whatever the day boundaries.
        return (firstDateMs > secondDateMs) ? (firstDateMs - secondDateMs) / 86400000
                : (secondDateMs - firstDateMs) / 86400000;
    }

    /**
     * Возвращает переданную дату в виде строки, заданной в мс
     *
     * @param dateMs дата в мс
     * @return переданная дата в виде строки
     */
    @Nullable
    public static String formatDateMs(long dateMs) {
        return formatWithoutTimezone(new Date(dateMs));
    }

    @NonNull
    public static String getFormattedDate(final @NonNull Date date) {
        final String result;

        // "HH:mm"
        if (BaseDateUtils.isTheSameDay(new Date(), date)) {
            result = DateFormatUtils.formatDateOnlyTime(date);
        } else if (BaseDateUtils.isThisYear(date) || (isPreviousYear(date) && isOlderThanMonths(date, 3))) {
            // "dd MMM" (например: "3 июля")
            result = formatDayWithShortMonth(date);
        } else {
            // "dd.MM.yy" (например: "15.08.17")
            result = DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR);
        }

        // Converts a null from any formatter into an empty string, so callers always get a
        // non-null value.
        return result == null ? "" : result;
    }

    /**
     * Проверка даты на соотв импликации, меньше X дней
     *
     * @param date контрольная дата
     * @param limitInDays допустимое количество дней
     * @return
     * <li>{@code True}, если дата не позже текущей, либо отличается от текущей меньше
     * чем на limitInDays дней</>
     * <li>in other case returns - {@code False}</>
     */
    public static boolean lessThanLimit(final @Nullable Date date, int limitInDays) {
        if (date == null) {
            return false;
        }
        final long currMillis = System.currentTimeMillis();
        final long dateInMillis = date.getTime();
        // Если дата не позже текущей, либо в пределах limitInDays дней
        return currMillis >= dateInMillis || diffDateInDays(dateInMillis, currMillis) < limitInDays;
    }

    /**
     * Проверка даты на соотв импликации, меньше заданного времени
     *
     * @param date контрольная дата
     * @param timeLimit допустимая разница в мс
     * @return
     * <li>{@code True}, если дата не позже текущей, либо отличается от текущей меньше
     * чем на timeLimit</>
     * <li>in other case returns - {@code False}</>
     */
    public static boolean lessThanLimitWithTime(final @Nullable Date date, final long timeLimit) {
        if (date == null) {
            return false;
        }
        final long dateInMillis = date.getTime();
        final long currMillis = System.currentTimeMillis();
        // Если дата не позже текущей, либо в пределах timeLimit
        return currMillis >= dateInMillis || dateInMillis - currMillis < timeLimit;
    }

    /**
     * Парсит дату по шаблонам без миллисекунд и без часового пояса
     *
     * @param strDate строка-дата
     * @return дата или null
     */
    @Nullable
    public static Date parseDate(@NonNull String strDate) {
        return DateParseUtils.parseDate(strDate, withoutMillisecondsTemplate, noTimezoneTemplate);
    }

    /**
     * Парсит дату по шаблонам без миллисекунд, без часового пояса и только с датой
     *
     * @param strDate строка-дата
     * @return дата или null
     */
    @Nullable
    public static Date parseDateByExtendedTemplateList(@NonNull String strDate) {
        return DateParseUtils.parseDate(strDate, withoutMillisecondsTemplate, noTimezoneTemplate, onlyDateTemplate);
    }


    @Nullable
    public static Date parseDateMs(@NonNull String strDate){
        // The long-milliseconds template is tried first; if it fails, the templates of parseDate
        // are used.
        Date date = DateParseUtils.parseDate(strDate, DateParseTemplate.WITH_LONG_MILLISECONDS);
        return date == null ? parseDate(strDate) : date;
    }

    @Nullable
    public static Date parseDateWithoutTimezone(@NonNull String strDate) {
        return DateParseUtils.parseDate(strDate, noTimezoneTemplate, onlyDateTemplate);
    }
}
