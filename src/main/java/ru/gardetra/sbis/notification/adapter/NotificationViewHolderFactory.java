/*
 * Maps a list item's int view type to a NotificationViewHolder built over a data-binding layout.
 * createViewHolder converts the int to a NotificationSyncType, chooses the layout for that type,
 * and inflates it through inflateBinding. Depending on the type, it then gives the holder the item
 * click listener, the button action handler, both, or neither. Many types share one layout, so
 * groups of case labels fall through to a single return. An int that maps to no type, or a type
 * listed in no case, yields null instead of a holder.
 */
package ru.gardetra.sbis.notification.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;

/**
 * Фабрика для создания {@link NotificationViewHolder} списка уведомлений.
 */
public class NotificationViewHolderFactory {

    /**
     * Создает UI view из макета с привязкой данных.
     *
     * @param layoutResId id файла макета.
     * @param parent      корневое View, видимое в результирующей иерархии.
     */
    public final ViewDataBinding inflateBinding(@LayoutRes int layoutResId, ViewGroup parent) {
        // The parent supplies the context and the layout params used during inflation.
        // attachToParent is false, so the view is left detached and whoever holds the resulting
        // holder decides when to add it. The return value is the binding for the inflated layout's
        // root.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
    }

    /**
     * Создаем {@link NotificationViewHolder} в зависимости от ui типа уведомления.
     *
     * @param parent        корневое View, видимое в результирующей иерархии.
     * @param viewType      ui тип уведомления.
     * @param clickListener обработчик клика на основной кнопке действия на тач-зоне уведомления.
     * @param buttonHandler обработчик кликов кнопок действий.
     * @return созданный холдер уведомления.
     */
    @Nullable
    public NotificationViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType,
                                                   @Nullable ItemClickListener clickListener,
                                                   @Nullable NotificationButtonActionHandler buttonHandler) {
        // fromValue gives null for a viewType it does not recognise. That value skips the switch
        // and reaches the null return at the end, so callers must handle a null holder.
        NotificationSyncType notificationSyncType = NotificationSyncType.fromValue(viewType);
        if (notificationSyncType != null) {
            // Each case chooses a layout and decides which listeners reach the holder. Passing
            // null in place of a given listener means that holder never receives it, even when the
            // caller supplied one. For example, a viewType mapping to PROBLEM_EMPLOYEE gets
            // clickListener and a null button handler, while MISSED_CALL gets both.
            switch (notificationSyncType) {
                // REPORT_ZERO, SYSTEM, SECURITY and AUTH_ACCESS each have their own layout but
                // pass only the button handler, so taps on the item body are not forwarded to
                // clickListener.
                case REPORT_ZERO:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_zero_reporting, parent),
                            null, buttonHandler);
                case SYSTEM:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_system, parent),
                            null, buttonHandler);
                case SECURITY:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_security, parent),
                            null, buttonHandler);
                case AUTH_ACCESS:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_security_auth_access, parent),
                            null, buttonHandler);
                // Problem-employee items forward item clicks but get no button handler, so any
                // buttons in that layout receive null.
                case PROBLEM_EMPLOYEE:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_problem_employee, parent),
                            clickListener, null);
                // Settings items receive both listeners, unlike the security and system types
                // above.
                case NOTIFICATION_SETTINGS:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_settings, parent),
                            clickListener, buttonHandler);
                // SMS informing and, further down, service call build their holders with two
                // nulls, so neither listener reaches them.
                case SMS_INFORMING:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_sms_informing, parent),
                            null, null);
                case MISSED_CALL:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_missed_call, parent),
                            clickListener, buttonHandler);
                case SERVICE_CALL:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_service_call, parent),
                            null, null);
                // The two case labels fall through to one return: TENDER_RESULT and
                // CONTRACTOR_TENDER_RESULT share the tender-result layout and both listeners.
                // TENDER_NEW and CONTRACTOR_NEW_TENDER below follow the same pattern.
                case TENDER_RESULT:
                case CONTRACTOR_TENDER_RESULT:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_tender_result, parent),
                            clickListener, buttonHandler);
                case TENDER_NEW:
                case CONTRACTOR_NEW_TENDER:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_tender_new, parent),
                            clickListener, buttonHandler);
                case TENDER_CHANGED:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_tender_change, parent),
                            clickListener, buttonHandler);
                // Tender search is the only tender type that passes null for clickListener,
                // keeping just the button handler.
                case TENDER_SEARCH:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_tender_search, parent),
                            null, buttonHandler);
                // The trading-floor invitation and the approved/rejected request pair use separate
                // layouts, but all three pass both listeners.
                case TRADING_FLOOR_INVITATION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_trading_floor_invitation, parent),
                            clickListener, buttonHandler);
                case TRADING_FLOOR_REQUEST_REJECTED:
                case TRADING_FLOOR_REQUEST_APPROVED:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_trading_floor_request, parent),
                            clickListener, buttonHandler);
                // Plain and encrypted state letters differ only in layout; both receive both
                // listeners.
                case STATE_LETTER:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_letter_state, parent),
                            clickListener, buttonHandler);
                case STATE_LETTER_ENCRYPTED:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_letter_encrypted, parent),
                            clickListener, buttonHandler);
                // Plain requirement and need-pass-return items get only clickListener. The
                // encrypted and documents-loaded variants below also get the button handler.
                case REQUIREMENT:
                case REQUIREMENT_NEED_PASS_RETURN:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_requirement, parent),
                            clickListener, null);
                case REQUIREMENT_ENCRYPTED:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_requirement_encrypted, parent),
                            clickListener, buttonHandler);
                case REQUIREMENT_DOCUMENTS_LOADED:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_requirement_documents_loaded, parent),
                            clickListener, buttonHandler);
                // Report types split across three layouts. Accepted and rejected get both
                // listeners. Encrypted, need-to-pass and auto-loading share the with-comment
                // layout and get only clickListener. The two reconciliation types use their own
                // layout, also with only clickListener.
                case REPORT_ACCEPTED:
                case REPORT_REJECTED:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_report, parent),
                            clickListener, buttonHandler);
                case REPORT_ENCRYPTED:
                case REPORT_NEED_TO_PASS:
                case REPORT_AUTO_LOADING:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_report_with_comment, parent),
                            clickListener, null);
                case REPORT_VAT_RECONCILIATION:
                case REPORT_BUDGET_RECONCILIATION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_reconciliation, parent),
                            clickListener, null);
                // Both instruction types share one layout and receive both listeners.
                case INSTRUCTION_TO_SIGN:
                case INSTRUCTION_READ:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_instruction, parent),
                            clickListener, buttonHandler);
                // Five document outcomes share the posted layout. The input and
                // annulation-requested pair below use a separate input layout. Both groups pass
                // both listeners.
                case DOCUMENT_ACCEPTED:
                case DOCUMENT_REJECTED:
                case DOCUMENT_ANNULATION_ACCEPTED:
                case DOCUMENT_ANNULATION_REJECTED:
                case DELETED_BY_CONTRACTOR_DOCUMENT:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_document_posted, parent),
                            clickListener, buttonHandler);
                case DOCUMENT_INPUT:
                case DOCUMENT_ANNULATION_REQUESTED:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_document_input, parent),
                            clickListener, buttonHandler);
                // Penalty and premium share the motivation layout. Fund and the three violation
                // types below each have their own layout, and all of them pass both listeners.
                case MOTIVATION_PENALTY:
                case MOTIVATION_PREMIUM:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_motivation, parent),
                            clickListener, buttonHandler);
                case FUND:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_fund, parent),
                            clickListener, buttonHandler);
                case VIOLATION_PERSONAL:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_violation_personal, parent),
                            clickListener, buttonHandler);
                case VIOLATION_EXPLANATION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_violation_explanation, parent),
                            clickListener, buttonHandler);
                case VIOLATION_SUMMARY_REPORT:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_violation_summary_report, parent),
                            clickListener, buttonHandler);
                // Eighteen contractor event types render with the same contractor-company layout
                // and both listeners. A contractor type missing from this list matches no case and
                // gets null.
                case CONTRACTOR_GROUP:
                case CONTRACTOR_REPORT:
                case CONTRACTOR_REQUISITE:
                case CONTRACTOR_BANKRUPTCY:
                case CONTRACTOR_REGISTRY:
                case CONTRACTOR_FSSP:
                case CONTRACTOR_FOUNDER:
                case CONTRACTOR_PATENTS:
                case CONTRACTOR_DISQUALIFIED_FACE:
                case CONTRACTOR_MASS_LEADER:
                case CONTRACTOR_VACANCY:
                case CONTRACTOR_ENCUMBRANCE:
                case CONTRACTOR_LEASING:
                case CONTRACTOR_INVALID_DATA:
                case CONTRACTOR_LICENSE:
                case CONTRACTOR_ARBITRAGE:
                case CONTRACTOR_STAFF:
                case CONTRACTOR_EVENT:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_contractor_company, parent),
                            clickListener, buttonHandler);
                // New-contract and check items have their own layouts and both listeners. The EDO
                // invitation cases that follow pass only the button handler.
                case CONTRACTOR_NEW_CONTRACT:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_contractor_new_contract, parent),
                            clickListener, buttonHandler);
                case CONTRACTOR_CHECK:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_contractor_check, parent),
                            clickListener, buttonHandler);
                case CONTRACTOR_EDO_INVITATION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_contractor_edo_invitation, parent),
                            null, buttonHandler);
                // Accepted and rejected invitations share the with-status layout, separate from
                // the plain invitation layout above.
                case CONTRACTOR_EDO_INVITATION_ACCEPTED:
                case CONTRACTOR_EDO_INVITATION_REJECTED:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_contractor_edo_invitation_with_status, parent),
                            null, buttonHandler);
                case OFD:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_ofd, parent),
                            clickListener, buttonHandler);
                // Payment, early salary advance, both license types and integration errors all
                // build holders with no listeners.
                case PAYMENT:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_payment, parent),
                            null, null);
                case EARLY_SALARY_ADVANCE:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_early_salary_advance, parent),
                            null, null);
                case LICENSE_ACCRUAL:
                case LICENSE_EXPIRES:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_license, parent),
                            null, null);
                case INTEGRATION_ERRORS:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_integration_errors, parent),
                            null, null);
                // Marketplaces and lead items forward only item clicks and get no button handler.
                case MARKETPLACES:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_marketplaces, parent),
                            clickListener, null);
                case LEAD_NOTIFICATION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_lead, parent),
                            clickListener, null);
                // All five work-shift types share one layout and get only the button handler, so
                // item taps are not forwarded.
                case SCHEDULE_WORK_SHIFT:
                case MY_WORK_SHIFT:
                case CANCELLING_WORK_SHIFT:
                case TRANSFERRED_WORK_SHIFT:
                case ADDING_WORK_SHIFT:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_work_shift, parent),
                            null, buttonHandler);
                // Signature requests split by layout: creation and loading use the company
                // variant, and the three types below use the plain one. Both groups pass only the
                // button handler.
                case SIGNATURE_CREATION_REQUEST:
                case SIGNATURE_LOADING_REQUEST:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_signature_request_company, parent),
                            null, buttonHandler);
                case SIGNATURE_PROLONGATION_REQUEST:
                case SIGNATURE_DOCUMENTS_VERIFICATION_ERROR:
                case SIGNATURE_EXTRADITION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_signature_request, parent),
                            null, buttonHandler);
                // Crypto operations are the only type in this stretch that receives both
                // listeners.
                case CRYPTO_OPERATION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_crypto_operation, parent),
                            clickListener, buttonHandler);
                // HANDLING and CONSULTATION share one layout and, like online form and taxes
                // below, pass only clickListener.
                case HANDLING:
                case CONSULTATION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_handling, parent),
                            clickListener, null);
                case ONLINE_FORM:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_online_form, parent),
                            clickListener, null);
                case MY_TAXES_AND_PENALTIES:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_taxes_and_penalties, parent),
                            clickListener, null);
                // Video-monitoring events and the table-reservation and delivery-order items pass
                // only the button handler. Beauty-salon recordings, including the for-me variant,
                // get both listeners.
                case MOTION_DETECTED:
                case LOSS_CONNECTION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_video_monitoring, parent),
                            null, buttonHandler);
                case TABLE_RESERVATION:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_sale_point_table_reservation, parent),
                            null, buttonHandler);
                case DELIVERY_ORDER:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_sale_point_delivery_order, parent),
                            null, buttonHandler);
                case BEAUTY_SALON_RECORDING:
                case BEAUTY_SALON_RECORDING_FOR_ME:
                    return new NotificationViewHolder(inflateBinding(
                            R.layout.notification_list_item_sale_point_beauty_salon_recording, parent),
                            clickListener, buttonHandler);
            }
        }
        // Reached when viewType maps to no NotificationSyncType, or to a type with no case above.
        return null;
    }
}
