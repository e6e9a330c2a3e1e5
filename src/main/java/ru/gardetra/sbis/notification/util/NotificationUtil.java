/*
 * Static helpers for notification screens. They map NotificationSyncType values to title string
 * resources, build a colored "title: text" span, read a ChangeType from event data, pick a device
 * icon glyph and test for a positive motivation. getTitleBySyncType resolves getTitleResId through
 * a Context. The two formatTextWithPrefix overloads differ only in that the shorter one supplies
 * default gray colors. No method keeps state between calls.
 */
package ru.gardetra.sbis.notification.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.Objects;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan;
import ru.gardetra.sbis.notices.generated.ChangeType;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.DeviceType;

import timber.log.Timber;

/**
 * Класс для работы с уведомлениями
 */
public class NotificationUtil {

    /**
     * Возвращает строковый ресурс заголовка для заданного типа блока
     *
     * @param notificationType тип блока
     * @return идентификатор строкового ресурса заголовка
     */
    @StringRes
    public static int getTitleResId(@Nullable final NotificationSyncType notificationType) {
        // A null type and any type without a case below both end at notification_base_title. A new
        // enum constant with no case therefore gets the base title without any error.
        if (notificationType != null) {
            switch (notificationType) {
                // Empty case labels fall through, so both requirement variants share one title
                // resource.
                case REQUIREMENT:
                case REQUIREMENT_NEED_PASS_RETURN:
                    return R.string.notification_status_title_requirement;
                case REQUIREMENT_ENCRYPTED:
                    return R.string.notification_card_status_title_encrypted_requirement;
                case REQUIREMENT_DOCUMENTS_LOADED:
                    return R.string.notification_card_status_title_requirement_documents_loaded;
                case STATE_LETTER:
                    return R.string.notification_status_title_letter;
                case STATE_LETTER_ENCRYPTED:
                    return R.string.notification_status_title_encrypted_letter;
                case REPORT_NEED_TO_PASS:
                    return R.string.notification_status_title_need_to_pass_report;
                case REPORT_ACCEPTED:
                    return R.string.notification_status_title_accepted_report;
                case REPORT_REJECTED:
                    return R.string.notification_status_title_rejected_report;
                case REPORT_ENCRYPTED:
                    return R.string.notification_status_title_encrypted_report;
                case DOCUMENT_ACCEPTED:
                    return R.string.notification_status_title_accepted_document;
                case DOCUMENT_REJECTED:
                    return R.string.notification_status_title_rejected_document;
                case DOCUMENT_INPUT:
                    return R.string.notification_status_title_incoming_document;
                case MOTIVATION_PREMIUM:
                    return R.string.notification_status_title_premium;
                case MOTIVATION_PENALTY:
                    return R.string.notification_status_title_penalty;
                case MISSED_CALL:
                    return R.string.notification_status_title_missed_call;
                // The contractor and plain new-tender types share one title, as do the two tender
                // result types below.
                case CONTRACTOR_NEW_TENDER:
                case TENDER_NEW:
                    return R.string.notification_status_title_new_tender;
                case TENDER_CHANGED:
                    return R.string.notification_status_title_tender_changed;
                case CONTRACTOR_TENDER_RESULT:
                case TENDER_RESULT:
                    return R.string.notification_status_title_results_tender;
                case TENDER_SEARCH:
                    return R.string.notification_status_title_tender_search;
                case TRADING_FLOOR_INVITATION:
                    return R.string.notification_status_title_trading_floor_invitation;
                case TRADING_FLOOR_REQUEST_REJECTED:
                    return R.string.notification_status_title_trading_floor_request_rejected;
                case TRADING_FLOOR_REQUEST_APPROVED:
                    return R.string.notification_status_title_trading_floor_request_approved;
                case CONTRACTOR_GROUP:
                    return R.string.notification_status_title_contractor_group;
                case CONTRACTOR_REQUISITE:
                    return R.string.notification_status_title_contractor_requisite;
                case CONTRACTOR_ARBITRAGE:
                    return R.string.notification_status_title_contractor_arbitrage;
                case CONTRACTOR_REGISTRY:
                    return R.string.notification_status_title_contractor_registry;
                case CONTRACTOR_LICENSE:
                    return R.string.notification_status_title_contractor_license;
                case CONTRACTOR_BANKRUPTCY:
                    return R.string.notification_status_title_contractor_bankruptcy;
                case CONTRACTOR_REPORT:
                    return R.string.notification_status_title_contractor_report;
                case CONTRACTOR_STAFF:
                    return R.string.notification_status_title_contractor_staff;
                case CONTRACTOR_FSSP:
                    return R.string.notification_status_title_contractor_fssp;
                case CONTRACTOR_FOUNDER:
                    return R.string.notification_status_title_contractor_founder;
                case CONTRACTOR_INVALID_DATA:
                    return R.string.notification_status_title_contractor_invalid_data;
                case CONTRACTOR_NEW_CONTRACT:
                    return R.string.notification_status_title_contractor_new_contract;
                case CONTRACTOR_LEASING:
                    return R.string.notification_status_title_contractor_leasing;
                case CONTRACTOR_PATENTS:
                    return R.string.notification_status_title_contractor_patent;
                case CONTRACTOR_DISQUALIFIED_FACE:
                    return R.string.notification_status_title_contractor_disqualified_face;
                case CONTRACTOR_MASS_LEADER:
                    return R.string.notification_status_title_contractor_mass_leader;
                case CONTRACTOR_ENCUMBRANCE:
                    return R.string.notification_status_title_contractor_encumbrance;
                case CONTRACTOR_VACANCY:
                    return R.string.notification_status_title_contractor_vacancy;
                case CONTRACTOR_CHECK:
                    return R.string.notification_status_title_contractor_check;
                case CONTRACTOR_EVENT:
                    return R.string.notification_status_title_contractor_events;
                case OFD:
                    return R.string.notification_status_title_ofd;
                case VIOLATION_PERSONAL:
                    return R.string.notification_status_title_violation_personal;
                case VIOLATION_EXPLANATION:
                    return R.string.notification_status_title_violation_explanation;
                case VIOLATION_SUMMARY_REPORT:
                    return R.string.notification_status_title_violation_summary_report;
                // Covers every NotificationSyncType constant not listed above.
                default:
                    return R.string.notification_base_title;
            }
        } else {
            return R.string.notification_base_title;
        }
    }

    /**
     * Возвращает отформатированный текст с заголовком и основным текстом
     *
     * @param titleText заголовок блока
     * @param mainText  основной текст
     * @return SpannableStringBuilder с обоими текстами
     */
    @Nullable
    public static SpannableStringBuilder formatTextWithPrefix(final @NonNull Context context,
                                                              final @StringRes int titleText,
                                                              final @Nullable String mainText) {
        // Defaults: normal gray for the title and dark gray for the main text.
        return formatTextWithPrefix(context, titleText, mainText,
                R.color.notification_text_normal_gray_color,
                R.color.notification_text_dark_gray_color);
    }

    /**
     * Возвращает отформатированный текст с заголовком и основным текстом
     *
     * @param titleText     заголовок блока
     * @param mainText      основной текст
     * @param titleColorRes цвет заголовка
     * @param mainColorRes  цвет текста
     * @return SpannableStringBuilder с обоими текстами
     */
    @Nullable
    public static SpannableStringBuilder formatTextWithPrefix(final @NonNull Context context,
                                                              final @StringRes int titleText,
                                                              final @Nullable String mainText,
                                                              @ColorRes int titleColorRes,
                                                              @ColorRes int mainColorRes) {
        // When CommonUtils.isEmpty reports mainText empty, null is returned rather than a bare
        // title, so callers must handle null.
        if (CommonUtils.isEmpty(mainText)) {
            return null;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(context.getString(titleText));
        ssb.append(": ");
        // Counts the title plus ": ". For example, a title "Report" gives 8: the title color
        // covers indices 0 to 7 and the main color starts at index 8.
        final int numColorChars = ssb.length();
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the title from taking
        // the title color.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, titleColorRes)), 0, numColorChars, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(mainText);
        // EXCLUSIVE_INCLUSIVE makes text appended at the end later take the main color too.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, mainColorRes)), numColorChars, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The Roboto regular typeface spans the whole string and also grows with text appended at
        // the end.
        ssb.setSpan(new CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * Возвращает тип изменения уведомления из данных события
     *
     * @param messageData данные события
     * @return тип изменения, при неудачной попытке парсинга вернет `null`
     */
    @Nullable
    public static ChangeType getChangeTypeFromEvent(@NonNull Map<String, String> messageData) {
        try {
            // The event code is used as an ordinal index into values(). "0" gives the first
            // constant, so reordering ChangeType constants changes what each code means.
            ChangeType[] types = ChangeType.values();

            String changeTypeCode = messageData.get("ChangeType");
            // A missing key throws here, a non-numeric code fails in parseInt, and a negative or
            // too-large index fails on the array access. Each of these is caught below, logged and
            // turned into null.
            Objects.requireNonNull(changeTypeCode);
            int changeTypeInt = Integer.parseInt(changeTypeCode);

            return types[changeTypeInt];
        } catch (Exception e) {
            Timber.e("Failed to retrieve change type from event data: %s", e.getMessage());
            return null;
        }
    }

    /**
     * Возвращает иконку по виду устройства, с помощью которого отправлено уведомление
     * @param deviceType вид устройства
     * @return код шрифта
     */
    @NonNull
    public static String getIconByDeviceType(@NonNull final DeviceType deviceType) {
        // Only MOBILE_PHONE gets the phone glyph; every other device type falls to the computer
        // glyph. The icon's character is returned as a one-character string.
        switch (deviceType) {
            case MOBILE_PHONE:
                return String.valueOf(SbisMobileIcon.Icon.smi_MobilePhone.getCharacter());
            default:
                return String.valueOf(SbisMobileIcon.Icon.smi_TFComputer.getCharacter());
        }
    }

    @NonNull
    public static String getTitleBySyncType(@NonNull Context context, @Nullable NotificationSyncType syncType) {
        // A null syncType still yields a string, the base title.
        return context.getString(NotificationUtil.getTitleResId(syncType));
    }

    public static boolean isPositiveMotivation(@Nullable NotificationSyncType syncType) {
        // True for every value except MOTIVATION_PENALTY, including null and non-motivation types
        // such as MISSED_CALL.
        return syncType != NotificationSyncType.MOTIVATION_PENALTY;
    }
}
