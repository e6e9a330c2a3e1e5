/*
 * Turns contractor-notification JSON payloads into display items for the contractor detail list
 * and for grouped event lists. generateDetailsItemList parses a JSON string and picks one
 * add*Items builder based on the event type. Each builder reads its fields through
 * getJsonStringOrEmpty and hands them to small add* helpers, which append an item only when the
 * text is non-empty, so fields that are absent produce no rows. generateGroupDetailsItemList walks
 * an array of inner notifications and calls createGroupItem for each one. createGroupItem uses
 * mapTenderItem to try for an extended tender item and falls back to a plain EventItem. The order
 * of the add calls in each builder is the order of the rows in the resulting list.
 */
package ru.gardetra.sbis.notification.data.repository.contractor;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.generated.SyncStatus;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.PreviewerUrlUtil;
import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.design.utils.FormatUtils;
import ru.gardetra.sbis.notices.generated.ChangeType;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.AdditionalTextDetailsItem;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.adapter.contractor.item.MainChangesTextItem;
import ru.gardetra.sbis.notification.adapter.contractor.item.MainChangesTextWithImageItem;
import ru.gardetra.sbis.notification.adapter.contractor.item.OneColumnDetailsItem;
import ru.gardetra.sbis.notification.adapter.contractor.item.OnlyTextDetailsItem;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.EventExtendedItem;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.EventItem;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorTenderDataMapper;
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorUtil;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.CheckState;
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.LeasingType;
import ru.gardetra.sbis.notification.util.NotificationDateUtil;
import ru.gardetra.sbis.notification.util.NotificationUtil;

import timber.log.Timber;

/**
 * Утилита для заполнения итемов для списка контрагентов
 */
public class ContractorParseUtil {

    /**
     * Builds the rows for a disqualified-person event: the change description, then the
     * disqualification term, then the violation info. Any of these whose JSON value is missing,
     * null or empty is skipped.
     */
    public static void addDisqualifiedFaceItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "changeDescription"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_disqualified_face_term), getJsonStringOrEmpty(root, "disqualificationTerm"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_disqualified_face_violation), getJsonStringOrEmpty(root, "violationInfo"));
    }

    /**
     * Builds the rows for an encumbrance event: the change description, then a founder line that
     * combines the founder name with the share percentage, the mortgagee, and a free comment.
     */
    public static void addEncumbranceItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "changeDescription"));
        // optDouble returns NaN when "percentage" is missing or is not a number, so the percent
        // template receives NaN in that case instead of failing.
        final String percent = context.getString(R.string.notification_contractor_percent_template, root.optDouble("percentage"));
        // formatInfoWithDetail combines the founder title, name and percent into one Spannable.
        // That Spannable goes through addSpannableDetail, which adds no row if the result is
        // empty.
        addSpannableDetail(
                items,
                ContractorUtil.formatInfoWithDetail(
                        context,
                        context.getString(R.string.notification_contractor_founder),
                        getJsonStringOrEmpty(root, "founder"),
                        percent
                )
        );
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_mortgagee), getJsonStringOrEmpty(root, "mortgagee"));
        addTextDetail(items, getJsonStringOrEmpty(root, "comment"));
    }

    /**
     * Appends two rows to the list: the patent application line, built from the number and the
     * application date, and the publication date row. The caller passes the patent JSON object as
     * item, so this only reads from it.
     */
    public static void addPatentApplicationInfo(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject item
    ) {
        String applicationNumber = getJsonStringOrEmpty(item, "applicationNumber");
        // formatDate turns a raw JSON date into the dotted date format. It yields null when the
        // string cannot be parsed, and addOneColumnDetail then drops that row.
        String applicationDate = formatDate(getJsonStringOrEmpty(item, "applicationDate"));
        String publicationDate = formatDate(getJsonStringOrEmpty(item, "publicationDate"));

        // Builds the application text from the parts that are present. Number "123" with date
        // "01.02.2020" gives "№123 от 01.02.2020". A number with no date gives "№123 " with a
        // trailing space. A date alone gives "от 01.02.2020". Neither gives "", and no row is
        // added.
        String applications = "";
        if (!CommonUtils.isEmpty(applicationNumber)) {
            applications += "№" + applicationNumber + " ";
        }
        if (!CommonUtils.isEmpty(applicationDate)) {
            applications += "от " + applicationDate;
        }

        addOneColumnDetail(
                items,
                context.getString(R.string.notification_contractor_patent_application),
                applications
        );

        addOneColumnDetail(
                items,
                context.getString(R.string.notification_contractor_patent_publication_date),
                publicationDate
        );
    }

    /**
     * Adds a main-changes row with an attached image URL. It checks only the text: a blank text
     * adds nothing even when a URL exists, while a null or empty URL is passed through as is.
     */
    public static void addMainChangesTextWithImage(
            @NonNull List<ContractorItem> items,
            @Nullable String text,
            @Nullable String imageUrl
    ) {
        if (text != null && !text.isEmpty()) {
            items.add(new MainChangesTextWithImageItem(text, imageUrl));
        }
    }

    /**
     * Builds the rows for a license event. The license subject is preferred. The certificate
     * subject is shown under its own title only when the license subject is empty, so at most one
     * subject row appears. The raw "expiredDate" string is added as an unformatted text detail.
     */
    public static void addLicenseItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "changeDescription"));
        String licenseSubject = getJsonStringOrEmpty(root, "licenseSubject");
        if (!CommonUtils.isEmpty(licenseSubject)) {
            addOneColumnDetail(items, context.getString(R.string.notification_contractor_license_subject), licenseSubject);
        } else {
            addOneColumnDetail(items, context.getString(R.string.notification_contractor_certificate_subject), getJsonStringOrEmpty(root, "certificateSubject"));
        }
        addTextDetail(items, getJsonStringOrEmpty(root, "expiredDate"));
    }

    /**
     * Builds the rows for a mass-leader event. massType selects whether the directed or the
     * founded companies are listed. buildMassCompaniesText may return null, and addSpannableDetail
     * adds no row in that case.
     */
    public static void addMassLeaderItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "changeDescription"));
        MassType type = MassType.fromValue(root.optInt("massType"));
        SpannableStringBuilder spannableStringBuilder = buildMassCompaniesText(context, root, type);
        addSpannableDetail(items, spannableStringBuilder);
    }

    /**
     * Builds the rows for a patent or trademark event. The image URL is rewritten through the
     * previewer to a square of the notification icon size in pixels, and the main text row carries
     * that image. Which detail rows follow depends on patentType.
     */
    public static void addPatentItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        final int imageSize = context.getResources().getDimensionPixelSize(R.dimen.notification_icon_size);
        String patentImageUrl = getJsonStringOrEmpty(root, "patentImageUrl");
        patentImageUrl = PreviewerUrlUtil.formatImageUrl(patentImageUrl, imageSize, imageSize, PreviewerUrlUtil.ScaleMode.RESIZE);

        addMainChangesTextWithImage(items, getJsonStringOrEmpty(root, "changeDescription"), patentImageUrl);
        PatentType type = PatentType.fromValue(root.optInt("patentType"));
        // New and terminated patents share the contract rows: registration, the rights grantor and
        // the contract type. Trademark cases show date and application info instead. Any other
        // value adds no details beyond the main text.
        switch (type) {
            case NEW_PATENT:
            case TERMINATED_PATENT:
                addOneColumnDetail(
                        items,
                        context.getString(R.string.notification_contractor_patent_registration_title),
                        getJsonStringOrEmpty(root, "contractRegistration")
                );
                addOneColumnDetail(
                        items,
                        context.getString(R.string.notification_contractor_patent_grantee_title),
                        getJsonStringOrEmpty(root, "whoDidGiveRights")
                );
                addOneColumnDetail(
                        items,
                        context.getString(R.string.notification_contractor_patent_contract_type_title),
                        getJsonStringOrEmpty(root, "contractType")
                );
                break;
            case NEW_TRADEMARK:
                // For a new trademark, the validity range goes first. formatPatentDateRange
                // returns null when both dates are missing or unparsable, and addTextDetail then
                // skips it. The application and publication rows come after.
                addTextDetail(
                        items,
                        formatPatentDateRange(
                                context,
                                formatDate(getJsonStringOrEmpty(root, "startDate")),
                                formatDate(getJsonStringOrEmpty(root, "endDate"))
                        )
                );
                addPatentApplicationInfo(context, items, root);
                break;
            case TERMINATED_TRADEMARK:
                // A terminated trademark shows only its registration start date, wrapped in a
                // prefix string. The row is added only when the date parsed.
                String registerDate = formatDate(getJsonStringOrEmpty(root, "startDate"));
                if (!CommonUtils.isEmpty(registerDate)) {
                    addTextDetail(
                            items,
                            context.getString(
                                    R.string.notification_contractor_patent_register_date_prefix,
                                    registerDate
                            )
                    );
                }
                addPatentApplicationInfo(context, items, root);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the rows for an unreliable-partner event. The data source is plain text placed
     * directly after the description, and the certificate number, who added the entry, the
     * violations and the address reason follow as titled rows.
     */
    public static void addUnreliablePartnerItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "changeDescription"));
        addTextDetail(items, getJsonStringOrEmpty(root, "dataSource"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_reliability_certificate_number), getJsonStringOrEmpty(root, "certificateNumber"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_reliability_who_did_add), getJsonStringOrEmpty(root, "whoDidAdd"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_reliability_violations), getJsonStringOrEmpty(root, "violations"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_reliability_address_reason), getJsonStringOrEmpty(root, "addressReason"));
    }

    /**
     * Builds the rows for an unreliable-information event. The main text comes from "description",
     * not "changeDescription". Each comment row is flagged as a warning and placed right after the
     * value it annotates: founder, address, director.
     */
    public static void addUnreliableInformationItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "description"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_invalid_data_founders), getJsonStringOrEmpty(root, "founder"));
        addTextDetailWithFlag(items, getJsonStringOrEmpty(root, "founderComment"), true);
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_invalid_data_address), getJsonStringOrEmpty(root, "address"));
        addTextDetailWithFlag(items, getJsonStringOrEmpty(root, "addressComment"), true);
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_invalid_data_director), getJsonStringOrEmpty(root, "director"));
        addTextDetailWithFlag(items, getJsonStringOrEmpty(root, "directorComment"), true);
    }

    /**
     * Builds the rows for a leasing event. leasingType decides whether the company and the
     * expiration date appear under the leasing titles or the mortgagee titles. Any other type
     * value shows only the change description.
     */
    public static void addLeasingItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "changeDescription"));
        // expirationDate is null when it cannot be parsed, so the date row is then omitted in
        // either branch.
        String expirationDate = formatDate(getJsonStringOrEmpty(root, "expirationDate"));
        String leasingCompanyName = getJsonStringOrEmpty(root, "leasingCompanyName");

        LeasingType type = LeasingType.fromValue(root.optInt("leasingType"));
        switch (type) {
            case LEASING:
                addOneColumnDetail(items, context.getString(R.string.notification_contractor_leasing), leasingCompanyName);
                addOneColumnDetail(items, context.getString(R.string.notification_contractor_leasing_date), expirationDate);
                break;
            case MORTGAGEE:
                addOneColumnDetail(items, context.getString(R.string.notification_contractor_mortgagee), leasingCompanyName);
                addOneColumnDetail(items, context.getString(R.string.notification_contractor_mortgagee_date), expirationDate);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the rows for an execution-writ event. The main text comes from "text", and the
     * "details" and "document" values are shown under the composition and proceedings titles.
     */
    public static void addExecutionWritItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "text"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_composition), getJsonStringOrEmpty(root, "details"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_executive_proceedings), getJsonStringOrEmpty(root, "document"));
    }

    /**
     * A bankruptcy event needs no resources, so no Context is passed. It produces the main text
     * and one plain detail row.
     */
    public static void addBankruptcyItems(
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "text"));
        addTextDetail(items, getJsonStringOrEmpty(root, "details"));
    }

    /**
     * Builds the rows for an arbitration event. The plaintiff and opponent arrays are each joined
     * into one string by ContractorUtil. The claim sum comes from optDouble, which yields NaN when
     * "sum" is absent, before getSumData formats it.
     */
    public static void addArbitrageItems(
            @NonNull Context context,
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "text"));
        addOneColumnDetail(
                items,
                context.getString(R.string.notification_contractor_arbitrage_claimant),
                ContractorUtil.generateStringByArray(root.optJSONArray("plaintiff"))
        );
        addOneColumnDetail(
                items,
                context.getString(R.string.notification_contractor_arbitrage_respondent),
                ContractorUtil.generateStringByArray(root.optJSONArray("opponent"))
        );
        addOneColumnDetail(
                items,
                context.getString(R.string.notification_contractor_arbitrage_claim_amount),
                ContractorUtil.getSumData(root.optDouble("sum"))
        );
        addTextDetail(items, getJsonStringOrEmpty(root, "reason"));
    }

    /**
     * A shortcut for a non-warning additional text row. All the plain detail texts in the builders
     * pass through here.
     */
    public static void addTextDetail(@NonNull List<ContractorItem> items, @Nullable String text) {
        addTextDetailWithFlag(items, text, false);
    }

    /**
     * An accounting-report event shows its "conclusion" as an only-text row. That is a different
     * item type from the additional text rows used elsewhere.
     */
    public static void addAccountingReportItems(
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "text"));
        addOnlyTextDetail(items, getJsonStringOrEmpty(root, "conclusion"));
    }

    /**
     * A staff event uses the same layout as the accounting report: main text, then an only-text
     * row, here from "details".
     */
    public static void addStaffItems(
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "text"));
        addOnlyTextDetail(items, getJsonStringOrEmpty(root, "details"));
    }

    /**
     * Unlike the other builders, the row title comes from the payload ("requisiteTitle") and not
     * from a string resource. The single row is added only when both title and text are non-empty.
     * Otherwise the list is left unchanged.
     */
    public static void addRequisiteItems(
            @NonNull List<ContractorItem> items,
            @NonNull JSONObject root
    ) {
        String changeTitle = getJsonStringOrEmpty(root, "requisiteTitle");
        String changeText = getJsonStringOrEmpty(root, "changeText");

        if (CommonUtils.isEmpty(changeTitle) || CommonUtils.isEmpty(changeText)) {
            return;
        }
        items.add(new OneColumnDetailsItem(changeTitle, changeText));
    }

    /**
     * Builds one multi-line Spannable listing the companies linked to a mass leader. It returns
     * null when the chosen array is missing or empty, so the caller adds no row.
     */
    @Nullable
    public static SpannableStringBuilder buildMassCompaniesText(
            @NonNull Context context,
            @NonNull JSONObject root,
            @NonNull MassType type
    ) {
        // DIRECTOR reads "managedCompanies". Every other MassType reads "foundedCompanies" and is
        // treated as a founder list throughout the method.
        JSONArray companies = root.optJSONArray(type == MassType.DIRECTOR ? "managedCompanies" : "foundedCompanies");
        if (companies == null || companies.length() == 0) {
            return null;
        }

        int subTitle = type == MassType.DIRECTOR ? R.string.notification_contractor_director : R.string.notification_contractor_founder;
        String title = context.getString(subTitle);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        //noinspection ConstantConditions
        for (int i = 0; i < companies.length(); i++) {
            // A non-object element makes optJSONObject return null. That element contributes no
            // text, but the newline logic below still runs for it, so it leaves an empty line.
            JSONObject companyItem = companies.optJSONObject(i);

            if (companyItem != null) {
                String companyName = getJsonStringOrEmpty(companyItem, "companyName");
                // Only directors get a start date. optString gives "" for a missing "fromDate",
                // and formatDate of an unparsable value is null, which turns into an empty detail
                // below.
                String fromDate = type == MassType.DIRECTOR ? formatDate(companyItem.optString("fromDate")) : null;

                // Directors get the date template, for example "fromDate" "2020-03-01" formats to
                // "01.03.2020" inside the template. Founders get the percent template with
                // "percentage", which is NaN when absent.
                String detail =
                        type == MassType.DIRECTOR ?
                                (fromDate == null ? "" : context.getString(R.string.notification_contractor_date_template, fromDate)) :
                                context.getString(R.string.notification_contractor_percent_template, companyItem.optDouble("percentage"));

                // The title is passed only for index 0, so the role label appears once at the top.
                // Later lines carry an empty title and line up as a continuation of the same
                // block.
                spannableStringBuilder.append(
                        ContractorUtil.formatInfoWithDetail(context, i == 0 ? title : "", companyName, detail)
                );
            }

            // A separator is added after every element except the last. Three companies give two
            // newlines and no trailing break.
            if (i < companies.length() - 1) {
                spannableStringBuilder.append("\n");
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Returns "" both when the key is absent and when it holds JSON null. isNull is true in both
     * cases, so callers never receive the literal "null" that optString would produce for
     * JSONObject.NULL.
     */
    @NonNull
    public static String getJsonStringOrEmpty(@NonNull JSONObject jsonObject, @NonNull String name) {
        String value = "";
        if (jsonObject.isNull(name)) {
            return value;
        } else {
            // optString also turns numbers and booleans into their string form. A numeric
            // "certificateNumber" of 42 becomes "42" here.
            return jsonObject.optString(name, "");
        }
    }

    /**
     * Builds the trademark validity text from already formatted dates. It returns null when
     * hasNotEmpty reports that neither date has text.
     */
    public static String formatPatentDateRange(
            @NonNull Context context,
            @Nullable String startDate,
            @Nullable String endDate
    ) {
        if (!CommonUtils.hasNotEmpty(startDate, endDate)) {
            return null;
        }

        // Each part is added only if it is present. A start of "01.01.2020" with a null end gives
        // the prefix plus " с 01.01.2020". Both dates give the prefix, " с …" and " по …".
        String result = context.getString(R.string.notification_contractor_patent_date_prefix);
        if (!CommonUtils.isEmpty(startDate)) result += " с " + startDate;
        if (!CommonUtils.isEmpty(endDate)) result += " по " + endDate;
        return result;
    }

    /**
     * Парсим текстовые ответы от контрагентов
     *
     * @param context     контекст
     * @param contractorType тип контрагента
     * @param jsonString тело ответа
     */
    @Nullable
    public static List<ContractorItem> generateDetailsItemList(
            @NonNull Context context,
            @Nullable ContractorEventType contractorType,
            @Nullable String jsonString) {
        // A null type or body gives null rather than an empty list, so callers can tell "nothing
        // to parse" apart from "parsed but no rows".
        if (contractorType == null || jsonString == null) {
            return null;
        }
        JSONObject root;
        try {
            root = new JSONObject(jsonString);
        } catch (JSONException exception) {
            // Malformed JSON is logged and returns null. No partial list is produced.
            timber.log.Timber.e(exception);
            return null;
        }

        List<ContractorItem> items = new ArrayList<>();
        // Each event type calls exactly one builder. A type without a case falls to default and
        // returns an empty, non-null list.
        switch (contractorType) {
            case REQUISITE:
                addRequisiteItems(items, root);
                break;
            case ARBITRAGE:
                addArbitrageItems(context, items, root);
                break;
            case UNRELIABLE_PARTNER:
                addUnreliablePartnerItems(context, items, root);
                break;
            case LICENSE:
                addLicenseItems(context, items, root);
                break;
            case BANKRUPTCY:
                addBankruptcyItems(items, root);
                break;
            case ACCOUNTING_REPORT:
                addAccountingReportItems(items, root);
                break;
            case STAFF:
                addStaffItems(items, root);
                break;
            case EXECUTION_WRIT:
                addExecutionWritItems(context, items, root);
                break;
            case UNRELIABLE_INFORMATION:
                addUnreliableInformationItems(context, items, root);
                break;
            case LEASING:
                addLeasingItems(context, items, root);
                break;
            case PATENT:
                addPatentItems(context, items, root);
                break;
            case DISQUALIFIED_FACE:
                addDisqualifiedFaceItems(context, items, root);
                break;
            case MASS_LEADER:
                addMassLeaderItems(context, items, root);
                break;
            case ENCUMBRANCE:
                addEncumbranceItems(context, items, root);
                break;
            case VACANCY:
                addVacancyItems(context, items, root);
                break;
            case CHECK:
                addCheckItems(context, items, root);
                break;
            default:
                break;
        }
        return items;
    }

    /**
     * Parses a group notification body into one item per inner notification. It returns null when
     * the body is null, malformed, or has no inner entries.
     */
    @Nullable
    public static List<GroupContractorItem> generateGroupDetailsItemList(@NonNull Context context,
                                                                         @Nullable String jsonString,
                                                                         @NonNull ContractorTenderDataMapper contractorTenderDataMapper) {
        if (jsonString == null) {
            return null;
        }
        JSONObject root;
        try {
            root = new JSONObject(jsonString);
        } catch (JSONException e) {
            timber.log.Timber.e(e);
            return null;
        }

        // When the key "innerNotifications" exists, it wins even if its value is not an array.
        // optJSONArray then returns null and the method returns null without ever looking at
        // "notifications".
        JSONArray innerItems = root.has("innerNotifications")
                ? root.optJSONArray("innerNotifications")
                : root.optJSONArray("notifications");
        if (innerItems == null || innerItems.length() == 0) {
            return null;
        }

        // Inner entries that are not objects, or that have an unknown type, are skipped by
        // createGroupItem. The result can therefore be shorter than the array, or empty.
        final List<GroupContractorItem> result = new ArrayList<>(innerItems.length());
        for (int i = 0; i < innerItems.length(); i++) {
            final JSONObject innerItem = innerItems.optJSONObject(i);

            final GroupContractorItem item = createGroupItem(context, innerItem, contractorTenderDataMapper);
            if (item != null) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Builds one group row from an inner notification. It returns null when the entry is null, has
     * no "type", or has a type that NotificationSyncType does not map.
     */
    @Nullable
    public static GroupContractorItem createGroupItem(@NonNull Context context,
                                                      @Nullable JSONObject innerItem,
                                                      @NonNull ContractorTenderDataMapper contractorTenderDataMapper) {
        if (innerItem == null) {
            return null;
        }
        NotificationSyncType syncType = null;
        if (innerItem.has("type")) {
            syncType = NotificationSyncType.fromValue(innerItem.optInt("type"));
        }

        if (syncType == null) {
            return null;
        }

        // The row description is the title resource for the sync type, not the notification's own
        // text. That text is used as the title further down.
        String description = NotificationUtil.getTitleBySyncType(context, syncType);

        String formatTemplateDate = innerItem.optString("publishedDateTime");
        // The published date drives two things: the formatted subtitle of the plain row, and
        // whether an extended tender item is attempted at all. An unparsable date gives a null
        // subtitle and always a plain EventItem.
        Date innerItemDate = NotificationDateUtil.parseDateByExtendedTemplateList(formatTemplateDate);
        String subTitle = innerItemDate != null ? NotificationDateUtil.getFormattedDate(innerItemDate) : null;

        String detailId = getJsonStringOrEmpty(innerItem, "detailsId");
        String title = getJsonStringOrEmpty(innerItem, "text");
        ContractorEventType contractorEventType = ContractorEventType.fromSyncType(syncType);
        JSONObject jsonObject = innerItem.optJSONObject("viewModel");
        UniversalBindingItem universalBindingItem = null;
        // mapTenderItem is tried only when a date exists, because the Notification it builds
        // requires one.
        if (innerItemDate != null) {
            universalBindingItem = mapTenderItem(jsonObject, innerItemDate, detailId, contractorEventType, contractorTenderDataMapper);
        }
        // When no extended item could be made, this falls back to a plain EventItem with the
        // type's icon and the contractor icon color. Otherwise the extended item wraps the mapped
        // binding item together with the same id, type and description.
        if (universalBindingItem == null) {
            return new EventItem(detailId, contractorEventType, description, subTitle, title,
                    ContractorUtil.getIconBySyncType(syncType), ContractorUtil.getContractorIconColor(context));
        } else {
            return new EventExtendedItem(detailId, contractorEventType, description, universalBindingItem);
        }
    }

    /**
     * Wraps the "viewModel" JSON in a Notification so the tender mapper can turn it into a binding
     * item. It returns null when there is no view model, or when the event type has no tender sync
     * type.
     */
    @Nullable
    public static UniversalBindingItem mapTenderItem(@Nullable JSONObject jsonObject, @NonNull Date date, @NonNull String detailId, @NonNull ContractorEventType contractorEventType, @NonNull ContractorTenderDataMapper contractorTenderDataMapper) {
        if (jsonObject == null) {
            return null;
        }
        NotificationSyncType syncType = ContractorEventType.toSyncTenderType(contractorEventType);
        if (syncType == null) {
            return null;
        }
        Notification notification;
        try {
            // detailId is used both as the notification id and as the second UUID argument, so it
            // must be a valid UUID string. An empty or malformed id throws
            // IllegalArgumentException, which is logged, and null sends the caller to the
            // plain-item fallback.
            notification = new Notification(0L, UUID.fromString(detailId), syncType.toNotificationType().getValue(), syncType.getValue(), date, "", true, false, UUID.fromString(detailId), Boolean.TRUE, jsonObject.toString(), ChangeType.RESOLVED, SyncStatus.SUCCEEDED);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        // Only the first data item is used, and an empty data list means no extended item.
        NotificationCardVM<UniversalBindingItem> map = contractorTenderDataMapper.apply(notification);
        if (!map.getDataList().isEmpty()) {
            return map.getDataList().get(0);
        }
        return null;
    }

    /**
     * Adds the headline row. Null or empty text adds nothing, so builders can pass
     * getJsonStringOrEmpty results without checking them first.
     */
    public static void addMainChangesText(@NonNull List<ContractorItem> items, @Nullable String text) {
        if (TextUtils.isEmpty(text)) return;
        items.add(new MainChangesTextItem(text));
    }

    /**
     * Adds a title/value row only when the value is non-empty. The title is not checked, so a
     * resource title never adds a row on its own.
     */
    public static void addOneColumnDetail(@NonNull List<ContractorItem> items, @NonNull String title, @Nullable String detail) {
        if (TextUtils.isEmpty(detail)) return;
        items.add(new OneColumnDetailsItem(title, detail));
    }

    /**
     * Only-text row, skipped when the text is null or empty.
     */
    public static void addOnlyTextDetail(@NonNull List<ContractorItem> items, @Nullable String text) {
        if (TextUtils.isEmpty(text)) return;
        items.add(new OnlyTextDetailsItem(text));
    }

    /**
     * Takes an already styled Spannable, such as the formatInfoWithDetail results. A null or
     * zero-length text adds no row, which is how the unused check and mass-leader lines drop out.
     */
    public static void addSpannableDetail(
            @NonNull List<ContractorItem> items,
            @Nullable Spannable text) {
        if (TextUtils.isEmpty(text)) return;

        items.add(new AdditionalTextDetailsItem(text));
    }

    /**
     * Wraps plain text in a SpannableStringBuilder so it can use the same
     * AdditionalTextDetailsItem as styled details. isWarning is true only in the
     * unreliable-information builder.
     */
    public static void addTextDetailWithFlag(
            @NonNull List<ContractorItem> items,
            @Nullable String text,
            boolean isWarning) {
        if (TextUtils.isEmpty(text)) return;

        items.add(new AdditionalTextDetailsItem(new SpannableStringBuilder(text), isWarning));
    }

    /**
     * Parses with the extended template list and re-renders the date split by points. It returns
     * null when no template matches, and the add helpers treat that as "no row".
     */
    @Nullable
    public static String formatDate(@NonNull String stringOnJson) {
        Date date = NotificationDateUtil.parseDateByExtendedTemplateList(stringOnJson);
        return date != null ? DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS) : null;
    }

    /**
     * Builds the rows for a vacancy event: the description, then salary, experience, employment
     * type and address, each shown only when present.
     */
    public static void addVacancyItems(@NonNull Context context,
                                       @NonNull List<ContractorItem> items,
                                       @NonNull JSONObject root) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "changeDescription"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_salary), getJsonStringOrEmpty(root, "salary"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_experience), getJsonStringOrEmpty(root, "experience"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_employment_type), getJsonStringOrEmpty(root, "employmentType"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_address), getJsonStringOrEmpty(root, "address"));
    }

    /**
     * Builds the rows for an inspection event: the description, then the start date (formatted,
     * and omitted if unparsable), goal, period, address and regulator. After these come the result
     * lines chosen by "state".
     */
    public static void addCheckItems(@NonNull Context context,
                                     @NonNull List<ContractorItem> items,
                                     @NonNull JSONObject root) {
        addMainChangesText(items, getJsonStringOrEmpty(root, "changeDescription"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_check_start_date_prefix), formatDate(getJsonStringOrEmpty(root, "revisionStartDate")));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_check_revision_goal), getJsonStringOrEmpty(root, "revisionGoal"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_check_period), getJsonStringOrEmpty(root, "period"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_check_address), getJsonStringOrEmpty(root, "address"));
        addOneColumnDetail(items, context.getString(R.string.notification_contractor_check_regulator), getJsonStringOrEmpty(root, "regulator"));

        CheckState state = CheckState.fromValue(root.optInt("state"));
        addCheckResultDetails(context, items, root, state);
    }

    /**
     * Appends up to two styled lines for an inspection result: an overall result line and a
     * violations line. A state without a case leaves both null, so nothing is added.
     */
    public static void addCheckResultDetails(final @NonNull Context context,
                                             final @NonNull List<ContractorItem> items,
                                             final @NonNull JSONObject root,
                                             final @NonNull CheckState state) {
        Spannable checkInfoText = null;
        Spannable violationsInfoText = null;
        switch (state) {
            // With violations outstanding, the result line shows "has violations" in red with
            // "violationsCount" (0 when absent). The violations line shows "not eliminated" in
            // red, with no count.
            case HAS_VIOLATIONS:
                checkInfoText = ContractorUtil.formatInfoWithDetail(context, context.getString(R.string.notification_contractor_check_result),
                        context.getString(R.string.notification_contractor_has_violations), FormatUtils.formatCount(root.optInt("violationsCount")), R.color.notification_red_color);
                violationsInfoText = ContractorUtil.formatInfoWithDetail(context, context.getString(R.string.notification_contractor_check_violations),
                        context.getString(R.string.notification_contractor_violations_no_eliminated_short), "", R.color.notification_red_color);
                break;
            // When violations were eliminated, the result line is the same as above. The
            // violations line turns green and carries "fixedCount" instead.
            case VIOLATIONS_ELIMINATED:
                checkInfoText = ContractorUtil.formatInfoWithDetail(context, context.getString(R.string.notification_contractor_check_result),
                        context.getString(R.string.notification_contractor_has_violations), FormatUtils.formatCount(root.optInt("violationsCount")), R.color.notification_red_color);
                violationsInfoText = ContractorUtil.formatInfoWithDetail(context, context.getString(R.string.notification_contractor_check_violations),
                        context.getString(R.string.notification_contractor_violations_eliminated_short), FormatUtils.formatCount(root.optInt("fixedCount")), R.color.notification_green_color);
                break;
            // With no violations, only the green result line is built. violationsInfoText stays
            // null and is skipped below.
            case NO_VIOLATIONS:
                checkInfoText = ContractorUtil.formatInfoWithDetail(context, context.getString(R.string.notification_contractor_check_result),
                        context.getString(R.string.notification_contractor_no_violations), "", R.color.notification_green_color);
                break;
            default:
                break;
        }
        // The result line always comes before the violations line in the list.
        addSpannableDetail(items, checkInfoText);
        addSpannableDetail(items, violationsInfoText);
    }

}
