/*
 * Maps a push about a contractor company check. After the contractor-level mapping, it turns the
 * numeric "state" field into a CheckState and builds a styled status line from it. A check that is
 * in progress shows its start date, reformatted and placed after a prefix. The other handled
 * states show a fixed string in a fixed colour with the regular Roboto typeface.
 * formatRevisionDate and createStatusText are the helpers the switch uses, and createBlank builds
 * the empty view model for a news UUID.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.CheckContractorNotificationVM;
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.CheckState;
import ru.gardetra.sbis.notification.util.NotificationDateUtil;
import ru.gardetra.sbis.notification.util.NotificationUtil;

/**
 * Маппер пуша о проверки компании подрядчика.
 */
public class CheckContractorNotificationVMMapper extends ContractorCompanyNotificationVMMapper<CheckContractorNotificationVM> {

    public CheckContractorNotificationVMMapper(@NonNull Context context, @NonNull NotificationSyncType notificationCardSyncType, boolean isSingleMode) {
        super(context, notificationCardSyncType, isSingleMode);
    }

    @Nullable
    @Override
    public String getEventName(@NonNull JsonViewModel data) {
        // The title is the same for every push of this type and does not depend on the data.
        return mContext.getString(R.string.notification_status_title_contractor_check);
    }

    @Override
    public void mapViewModel(@NonNull CheckContractorNotificationVM viewModel, @NonNull JsonViewModel data) {
        super.mapViewModel(viewModel, data);

        // Stays null for any CheckState the switch does not match, and setState then receives
        // null.
        SpannableStringBuilder state = null;
        // fromValue converts the integer "state", and the resulting constant selects which status
        // text is built below.
        CheckState checkState = CheckState.fromValue(data.getAsInt("state"));
        switch (checkState) {
            case IN_PROCESS:
                // formatRevisionDate returns null when the raw value is null, and that null is
                // passed on to formatTextWithPrefix.
                String revisionStartDate = formatRevisionDate(data.getAsStringNonEmpty("revisionStartDate"));
                state = NotificationUtil.formatTextWithPrefix(
                        mContext,
                        R.string.notification_contractor_check_start_date_prefix,
                        revisionStartDate
                );
                break;
            case HAS_VIOLATIONS:
                // Violations are shown in red; the two outcomes without open violations below both
                // use green.
                state = createStatusText(
                        mContext,
                        R.string.notification_contractor_has_violations,
                        R.color.notification_red_color
                );
                break;
            case NO_VIOLATIONS:
                state = createStatusText(
                        mContext,
                        R.string.notification_contractor_no_violations,
                        R.color.notification_green_color
                );
                break;
            case VIOLATIONS_ELIMINATED:
                state = createStatusText(
                        mContext,
                        R.string.notification_contractor_violations_eliminated,
                        R.color.notification_green_color
                );
                break;
        }
        viewModel.setState(state);
    }

    /**
     * Изменяет формат даты начала проверки со stand на представление DD.MM.YY
     */
    @Nullable
    public final String formatRevisionDate(@Nullable String stand) {
        // A null input returns early, so the date parser is never called with it.
        if (stand == null) {
            return null;
        }
        // The raw value is parsed against the extended template list of NotificationDateUtil, and
        // the parsed date is printed with the dotted short-year template.
        return DateFormatUtils.format(NotificationDateUtil.parseDateByExtendedTemplateList(stand), DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR);
    }

    @NonNull
    public final SpannableStringBuilder createStatusText(@NonNull Context context, @StringRes int res, @ColorRes int colorRes) {
        // Both spans cover the whole text, from 0 to its length. The bounds are exclusive, so text
        // appended later at either end gets neither the colour nor the typeface.
        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(res));
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @NonNull
    @Override
    public CheckContractorNotificationVM createBlank(@NonNull String newsUUID) {
        // Creates the empty view model, keyed by the news UUID, that the mapping then fills.
        return new CheckContractorNotificationVM(newsUUID);
    }
}
