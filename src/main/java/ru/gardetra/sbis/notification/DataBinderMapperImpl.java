/*
 * Turns layout resource IDs and view tags into binding objects for the 87 layouts listed below,
 * and answers two reverse questions: which layout a tag names, and which variable name a numeric
 * id stands for. The single-view getDataBinder passes a resource ID through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local index from 1 to 87. That index picks one of two group
 * methods, and the chosen switch checks the root view's tag before calling the matching binding
 * constructor. The View[] overload does the same lookup but has cases for only seven layouts.
 * getLayoutId reads InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies hands back further mappers; all three tables are static, filled once and
 * afterwards only read.
 */
package ru.gardetra.sbis.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.notification.databinding.NotificationCardDividerItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationCardOpenOutsideItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationCommentLayoutBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationCommentStatusLayoutBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentNotificationCardBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentNotificationListBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentPriorityNotificationCardBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentProblemEmployeeBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentTaxesAndPenaltiesBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentTenderBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorBaseCompanyContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorCheckBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorCompanyBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorEdoInvitationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorEdoInvitationWithStatusBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorNewContractBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemCryptoOperationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemDocumentBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemDocumentInputBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemDocumentPostedBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemEarlySalaryAdvanceBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemFundBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemHandlingBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemInstructionBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemIntegrationErrorsBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLeadBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLetterBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLetterEncryptedBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLetterStateBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLicenseBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemMarketplacesBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemMissedCallBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemMotivationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemOfdBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemOnlineFormBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemPaymentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemProblemEmployeeBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemReconciliationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemReportBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemReportBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemReportWithCommentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemRequirementBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemRequirementBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemRequirementDocumentsLoadedBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemRequirementEncryptedBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSalePointBeautySalonRecordingBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSalePointClientInfoContainerBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSalePointDeliveryOrderBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSalePointTableReservationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSecurityAuthAccessBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSecurityBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemServiceCallBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSettingsBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSignatureRequestBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSignatureRequestCompanyBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSignatureRequestCompanyContainerBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSmsInformingBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSystemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTaxesAndPenaltiesBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderChangeBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderDetailsContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderNewBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderResultBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderSearchBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTradingFloorBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTradingFloorInvitationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTradingFloorRequestBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemVideoMonitoringBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemViolationExplanationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemViolationPersonalBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemViolationSummaryReportBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemWorkShiftBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemZeroReportingBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeCommentItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeDetailItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeEducationDetailsItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeEventTypeItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeMainTextItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeMoneyDetailItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeSimpleDetailItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationStatusLayoutBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTaxesPenaltiesDetailItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTaxesPenaltiesMainContentItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTaxesPenaltiesNameValueItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTenderCardParticipantItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTenderCardParticipantTitleItemBindingImpl;

/**
 * Implements the androidx DataBinderMapper contract for this package's layouts. Each method either
 * answers for a layout or tag it knows, or returns null or 0 to say the layout is not one of its
 * own. The class has no instance fields, and every method works only from the static tables and
 * constants. Any number of instances therefore behave identically, and creating one costs nothing
 * beyond the first class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". The 87 constants run without gaps, in the
   * same order as the layout names. An index therefore also fixes which group method builds it: 1
   * to 50 go to the first, 51 to 87 to the second.
   */
  private static final int LAYOUT_NOTIFICATIONCARDDIVIDERITEM = 1;

  private static final int LAYOUT_NOTIFICATIONCARDOPENOUTSIDEITEM = 2;

  private static final int LAYOUT_NOTIFICATIONCOMMENTLAYOUT = 3;

  private static final int LAYOUT_NOTIFICATIONCOMMENTSTATUSLAYOUT = 4;

  private static final int LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONCARD = 5;

  private static final int LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONLIST = 6;

  private static final int LAYOUT_NOTIFICATIONFRAGMENTPRIORITYNOTIFICATIONCARD = 7;

  private static final int LAYOUT_NOTIFICATIONFRAGMENTPROBLEMEMPLOYEE = 8;

  private static final int LAYOUT_NOTIFICATIONFRAGMENTTAXESANDPENALTIES = 9;

  private static final int LAYOUT_NOTIFICATIONFRAGMENTTENDER = 10;

  /**
   * Index 11 is the first of seven layouts whose binding constructor takes a View array. Both
   * getDataBinder overloads can build it. The single-view path wraps its one view in a one-element
   * array, and the View[] overload passes the caller's array through unchanged.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTORBASECOMPANYCONTENT = 11;

  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCHECK = 12;

  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCOMPANY = 13;

  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATION = 14;

  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATIONWITHSTATUS = 15;

  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTORNEWCONTRACT = 16;

  private static final int LAYOUT_NOTIFICATIONLISTITEMCRYPTOOPERATION = 17;

  /**
   * Handled on both paths like index 11: createBindingForIdsFirstGroup wraps the single view, and
   * the View[] overload has its own case for it.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMDOCUMENTBASECONTENT = 18;

  private static final int LAYOUT_NOTIFICATIONLISTITEMDOCUMENTINPUT = 19;

  private static final int LAYOUT_NOTIFICATIONLISTITEMDOCUMENTPOSTED = 20;

  private static final int LAYOUT_NOTIFICATIONLISTITEMEARLYSALARYADVANCE = 21;

  private static final int LAYOUT_NOTIFICATIONLISTITEMFUND = 22;

  private static final int LAYOUT_NOTIFICATIONLISTITEMHANDLING = 23;

  private static final int LAYOUT_NOTIFICATIONLISTITEMINSTRUCTION = 24;

  private static final int LAYOUT_NOTIFICATIONLISTITEMINTEGRATIONERRORS = 25;

  private static final int LAYOUT_NOTIFICATIONLISTITEMLEAD = 26;

  /**
   * Although it shares the base-content naming, this index is built only from a single view. The
   * View[] overload has no case for it, so a call there with this layout's ID returns null even
   * though the ID is recognised.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMLETTERBASECONTENT = 27;

  private static final int LAYOUT_NOTIFICATIONLISTITEMLETTERENCRYPTED = 28;

  private static final int LAYOUT_NOTIFICATIONLISTITEMLETTERSTATE = 29;

  private static final int LAYOUT_NOTIFICATIONLISTITEMLICENSE = 30;

  private static final int LAYOUT_NOTIFICATIONLISTITEMMARKETPLACES = 31;

  private static final int LAYOUT_NOTIFICATIONLISTITEMMISSEDCALL = 32;

  private static final int LAYOUT_NOTIFICATIONLISTITEMMOTIVATION = 33;

  private static final int LAYOUT_NOTIFICATIONLISTITEMOFD = 34;

  private static final int LAYOUT_NOTIFICATIONLISTITEMONLINEFORM = 35;

  private static final int LAYOUT_NOTIFICATIONLISTITEMPAYMENT = 36;

  private static final int LAYOUT_NOTIFICATIONLISTITEMPROBLEMEMPLOYEE = 37;

  private static final int LAYOUT_NOTIFICATIONLISTITEMRECONCILIATION = 38;

  /**
   * Names are ordered so that a name comes before any longer name that extends it. That is why
   * report is 39 and report_base_content is 40, one step after it.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREPORT = 39;

  /**
   * Another array-constructor layout, built by both overloads like index 11.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREPORTBASECONTENT = 40;

  private static final int LAYOUT_NOTIFICATIONLISTITEMREPORTWITHCOMMENT = 41;

  private static final int LAYOUT_NOTIFICATIONLISTITEMREQUIREMENT = 42;

  /**
   * Array-constructor layout again, wrapped on the single-view path and passed through on the
   * View[] path.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTBASECONTENT = 43;

  private static final int LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTDOCUMENTSLOADED = 44;

  private static final int LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTENCRYPTED = 45;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSALEPOINTBEAUTYSALONRECORDING = 46;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSALEPOINTCLIENTINFOCONTAINER = 47;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSALEPOINTDELIVERYORDER = 48;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSALEPOINTTABLERESERVATION = 49;

  /**
   * Index 50 is the last one the first group handles, since (50 - 1) / 50 = 0. Inserting a layout
   * anywhere before it would shift this entry to 51 and move it into the second group's switch.
   * The constant, the lookup value and the case in each switch would all have to move together.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSECURITY = 50;

  /**
   * Index 51 is the first in the second group: (51 - 1) / 50 = 1. The security and
   * security_auth_access layouts sit on opposite sides of the group boundary even though their
   * names are adjacent.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSECURITYAUTHACCESS = 51;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSERVICECALL = 52;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSETTINGS = 53;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUEST = 54;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANY = 55;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANYCONTAINER = 56;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSMSINFORMING = 57;

  private static final int LAYOUT_NOTIFICATIONLISTITEMSYSTEM = 58;

  private static final int LAYOUT_NOTIFICATIONLISTITEMTAXESANDPENALTIES = 59;

  /**
   * Array-constructor layout in the second group; createBindingForIdsSecondGroup wraps the view
   * for it, and the View[] overload also lists it.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERBASECONTENT = 60;

  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERCHANGE = 61;

  /**
   * Array-constructor layout, treated like index 60.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERDETAILSCONTENT = 62;

  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERNEW = 63;

  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERRESULT = 64;

  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERSEARCH = 65;

  /**
   * The last of the seven array-constructor layouts. The View[] overload's switch lists exactly
   * 11, 18, 40, 43, 60, 62 and this one.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORBASECONTENT = 66;

  private static final int LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORINVITATION = 67;

  private static final int LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORREQUEST = 68;

  private static final int LAYOUT_NOTIFICATIONLISTITEMVIDEOMONITORING = 69;

  private static final int LAYOUT_NOTIFICATIONLISTITEMVIOLATIONEXPLANATION = 70;

  private static final int LAYOUT_NOTIFICATIONLISTITEMVIOLATIONPERSONAL = 71;

  private static final int LAYOUT_NOTIFICATIONLISTITEMVIOLATIONSUMMARYREPORT = 72;

  private static final int LAYOUT_NOTIFICATIONLISTITEMWORKSHIFT = 73;

  private static final int LAYOUT_NOTIFICATIONLISTITEMZEROREPORTING = 74;

  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEECOMMENTITEM = 75;

  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEDETAILITEM = 76;

  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEDUCATIONDETAILSITEM = 77;

  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEVENTTYPEITEM = 78;

  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMAINTEXTITEM = 79;

  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMONEYDETAILITEM = 80;

  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEESIMPLEDETAILITEM = 81;

  private static final int LAYOUT_NOTIFICATIONSTATUSLAYOUT = 82;

  private static final int LAYOUT_NOTIFICATIONTAXESPENALTIESDETAILITEM = 83;

  private static final int LAYOUT_NOTIFICATIONTAXESPENALTIESMAINCONTENTITEM = 84;

  private static final int LAYOUT_NOTIFICATIONTAXESPENALTIESNAMEVALUEITEM = 85;

  private static final int LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTITEM = 86;

  /**
   * The highest index. It equals the initial sizes given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, and (87 - 1) / 50 = 1 keeps it in the second group. Further indices up to
   * 100 would still land in group 1. Index 101 would give group 2, and getDataBinder has no branch
   * for that, so it would return null.
   */
  private static final int LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTTITLEITEM = 87;

  /**
   * Maps an R.layout resource ID to the local index above: keys are resource IDs and values are 1
   * to 87. The initial capacity of 87 matches the number of put calls, so the array does not grow
   * while the class is set up. A resource ID that was never put reads back as 0, which both
   * getDataBinder overloads treat as an unknown layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Insertion order does not matter here, because SparseIntArray keeps its keys sorted and
    // binary-searches them, so each get takes about seven comparisons for 87 keys. Putting the
    // same resource ID twice keeps only the later index. The earlier layout would then never reach
    // its factory case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card_divider_item, LAYOUT_NOTIFICATIONCARDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card_open_outside_item, LAYOUT_NOTIFICATIONCARDOPENOUTSIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_comment_layout, LAYOUT_NOTIFICATIONCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_comment_status_layout, LAYOUT_NOTIFICATIONCOMMENTSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_notification_card, LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_notification_list, LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_priority_notification_card, LAYOUT_NOTIFICATIONFRAGMENTPRIORITYNOTIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_problem_employee, LAYOUT_NOTIFICATIONFRAGMENTPROBLEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_taxes_and_penalties, LAYOUT_NOTIFICATIONFRAGMENTTAXESANDPENALTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_tender, LAYOUT_NOTIFICATIONFRAGMENTTENDER);
    // The array-constructor layouts need no special entry here; their local index alone decides,
    // later, whether a wrapped or a direct constructor runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_base_company_content, LAYOUT_NOTIFICATIONLISTITEMCONTRACTORBASECOMPANYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_check, LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_company, LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_edo_invitation, LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_edo_invitation_with_status, LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATIONWITHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_new_contract, LAYOUT_NOTIFICATIONLISTITEMCONTRACTORNEWCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_crypto_operation, LAYOUT_NOTIFICATIONLISTITEMCRYPTOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_document_base_content, LAYOUT_NOTIFICATIONLISTITEMDOCUMENTBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_document_input, LAYOUT_NOTIFICATIONLISTITEMDOCUMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_document_posted, LAYOUT_NOTIFICATIONLISTITEMDOCUMENTPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_early_salary_advance, LAYOUT_NOTIFICATIONLISTITEMEARLYSALARYADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_fund, LAYOUT_NOTIFICATIONLISTITEMFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_handling, LAYOUT_NOTIFICATIONLISTITEMHANDLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_instruction, LAYOUT_NOTIFICATIONLISTITEMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_integration_errors, LAYOUT_NOTIFICATIONLISTITEMINTEGRATIONERRORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_lead, LAYOUT_NOTIFICATIONLISTITEMLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_letter_base_content, LAYOUT_NOTIFICATIONLISTITEMLETTERBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_letter_encrypted, LAYOUT_NOTIFICATIONLISTITEMLETTERENCRYPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_letter_state, LAYOUT_NOTIFICATIONLISTITEMLETTERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_license, LAYOUT_NOTIFICATIONLISTITEMLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_marketplaces, LAYOUT_NOTIFICATIONLISTITEMMARKETPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_missed_call, LAYOUT_NOTIFICATIONLISTITEMMISSEDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_motivation, LAYOUT_NOTIFICATIONLISTITEMMOTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_ofd, LAYOUT_NOTIFICATIONLISTITEMOFD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_online_form, LAYOUT_NOTIFICATIONLISTITEMONLINEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_payment, LAYOUT_NOTIFICATIONLISTITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_problem_employee, LAYOUT_NOTIFICATIONLISTITEMPROBLEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_reconciliation, LAYOUT_NOTIFICATIONLISTITEMRECONCILIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_report, LAYOUT_NOTIFICATIONLISTITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_report_base_content, LAYOUT_NOTIFICATIONLISTITEMREPORTBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_report_with_comment, LAYOUT_NOTIFICATIONLISTITEMREPORTWITHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_requirement, LAYOUT_NOTIFICATIONLISTITEMREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_requirement_base_content, LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_requirement_documents_loaded, LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTDOCUMENTSLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_requirement_encrypted, LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTENCRYPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sale_point_beauty_salon_recording, LAYOUT_NOTIFICATIONLISTITEMSALEPOINTBEAUTYSALONRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sale_point_client_info_container, LAYOUT_NOTIFICATIONLISTITEMSALEPOINTCLIENTINFOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sale_point_delivery_order, LAYOUT_NOTIFICATIONLISTITEMSALEPOINTDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sale_point_table_reservation, LAYOUT_NOTIFICATIONLISTITEMSALEPOINTTABLERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_security, LAYOUT_NOTIFICATIONLISTITEMSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_security_auth_access, LAYOUT_NOTIFICATIONLISTITEMSECURITYAUTHACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_service_call, LAYOUT_NOTIFICATIONLISTITEMSERVICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_settings, LAYOUT_NOTIFICATIONLISTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_signature_request, LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_signature_request_company, LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_signature_request_company_container, LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sms_informing, LAYOUT_NOTIFICATIONLISTITEMSMSINFORMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_system, LAYOUT_NOTIFICATIONLISTITEMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_taxes_and_penalties, LAYOUT_NOTIFICATIONLISTITEMTAXESANDPENALTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_base_content, LAYOUT_NOTIFICATIONLISTITEMTENDERBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_change, LAYOUT_NOTIFICATIONLISTITEMTENDERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_details_content, LAYOUT_NOTIFICATIONLISTITEMTENDERDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_new, LAYOUT_NOTIFICATIONLISTITEMTENDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_result, LAYOUT_NOTIFICATIONLISTITEMTENDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_search, LAYOUT_NOTIFICATIONLISTITEMTENDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_trading_floor_base_content, LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_trading_floor_invitation, LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_trading_floor_request, LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_video_monitoring, LAYOUT_NOTIFICATIONLISTITEMVIDEOMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_violation_explanation, LAYOUT_NOTIFICATIONLISTITEMVIOLATIONEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_violation_personal, LAYOUT_NOTIFICATIONLISTITEMVIOLATIONPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_violation_summary_report, LAYOUT_NOTIFICATIONLISTITEMVIOLATIONSUMMARYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_work_shift, LAYOUT_NOTIFICATIONLISTITEMWORKSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_zero_reporting, LAYOUT_NOTIFICATIONLISTITEMZEROREPORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_comment_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_detail_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_education_details_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEDUCATIONDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_event_type_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEVENTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_main_text_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMAINTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_money_detail_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMONEYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_simple_detail_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEESIMPLEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_status_layout, LAYOUT_NOTIFICATIONSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_taxes_penalties_detail_item, LAYOUT_NOTIFICATIONTAXESPENALTIESDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_taxes_penalties_main_content_item, LAYOUT_NOTIFICATIONTAXESPENALTIESMAINCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_taxes_penalties_name_value_item, LAYOUT_NOTIFICATIONTAXESPENALTIESNAMEVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_tender_card_participant_item, LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTITEM);
    // The last put pairs with index 87. A layout added here also needs its constant, a tag entry
    // in InnerLayoutIdLookup and a case in the matching group method. Without the case, the lookup
    // succeeds but the group switch returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_tender_card_participant_title_item, LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTTITLEITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The resource ID is first narrowed to a
   * local index; 0 means no entry here, and the method returns null. For a known layout the root
   * must carry a tag, and the index picks the group method, which compares that tag with one
   * expected string and constructs the binding. Example: notification_list_item_security gives 50,
   * (50 - 1) / 50 = 0, so createBindingForIdsFirstGroup builds
   * NotificationListItemSecurityBindingImpl when the tag is
   * "layout/notification_list_item_security_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Every stored value lies between 1 and 87, so the result here is either 0, meaning absent, or
    // a real index. No negative value can come back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. Views of layouts that belong to other
      // mappers therefore never reach the missing-tag failure below.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a recognised layout, a root without a tag is treated as an error, not as a "not
        // mine" answer. A plain RuntimeException is thrown and nothing is returned.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one factory method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives 50 /
      // 50 = 1, and index 87 gives 86 / 50 = 1. Together the two branches cover every value the
      // lookup can return.
      if(methodIndex == 0) {
        return createBindingForIdsFirstGroup(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        // Passes the same component, view, index and tag on; the second group method repeats the
        // tag comparison for its own 37 layouts.
        return createBindingForIdsSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a resource ID absent from the lookup. A methodIndex above 1 would also end here,
    // though no stored index produces one.
    return null;
  }

  /**
   * Builds a binding whose layout supplies several root views at once, passed together as an
   * array. Only seven layouts have cases here; for the other 80 recognised layouts the switch
   * finds no match and the method returns null. Only the first view's tag is checked, and a
   * matching tag passes the whole array, unchanged, to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. This also keeps views[0] below from
    // failing with an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides. Tags on views[1] and later are never read here, so they
      // may be anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same missing-tag rule as the single-view overload: a recognised layout with an untagged
        // first view throws instead of returning null, even if it is not one of the seven array
        // layouts.
        throw new RuntimeException("view must have a tag");
      }
      // The seven cases are indices 11, 18, 40, 43, 60, 62 and 66, all in one switch without the
      // group split the single-view overload uses. Each case throws IllegalArgumentException
      // naming the received tag when that tag differs from the expected string.
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORBASECOMPANYCONTENT: {
          // The comparison calls equals on the string literal. A tag of another type, such as an
          // Integer, therefore fails the test and leads to the exception, not to a
          // ClassCastException.
          if ("layout/notification_list_item_contractor_base_company_content_0".equals(tag)) {
            // The caller's array itself is handed to the constructor; no copy is made in this
            // method.
            return new NotificationListItemContractorBaseCompanyContentBindingImpl(component, views);
          }
          // The message carries the layout name and the received tag, which helps tell a wrong
          // layout from a wrong tag format.
          throw new IllegalArgumentException("The tag for notification_list_item_contractor_base_company_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMDOCUMENTBASECONTENT: {
          if ("layout/notification_list_item_document_base_content_0".equals(tag)) {
            return new NotificationListItemDocumentBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_document_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMREPORTBASECONTENT: {
          if ("layout/notification_list_item_report_base_content_0".equals(tag)) {
            return new NotificationListItemReportBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_report_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTBASECONTENT: {
          if ("layout/notification_list_item_requirement_base_content_0".equals(tag)) {
            return new NotificationListItemRequirementBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_requirement_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMTENDERBASECONTENT: {
          if ("layout/notification_list_item_tender_base_content_0".equals(tag)) {
            return new NotificationListItemTenderBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_tender_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMTENDERDETAILSCONTENT: {
          if ("layout/notification_list_item_tender_details_content_0".equals(tag)) {
            return new NotificationListItemTenderDetailsContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_tender_details_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORBASECONTENT: {
          if ("layout/notification_list_item_trading_floor_base_content_0".equals(tag)) {
            return new NotificationListItemTradingFloorBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_trading_floor_base_content is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the layout is recognised but is not one of the seven array layouts, for
    // example index 27 or index 1.
    return null;
  }

  /**
   * Answers which layout resource a tag names, the reverse of the tag checks in the factory
   * methods. Example: "layout/notification_status_layout_0" yields
   * R.layout.notification_status_layout. A null tag, or any string not in InnerLayoutIdLookup,
   * yields 0. That includes the same layout name with a suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap get with a null key would also miss and lead to 0; returning here skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns an Integer, and the null test keeps unboxing from throwing NullPointerException
    // when the tag is unknown. Since resource IDs are never 0, a 0 result can only mean "not
    // found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 through 95 are filled,
   * and any other id, including a negative one, returns null, which this method passes on without
   * a default. Example: 93 yields "viewModel" and 0 yields "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, one new instance of each per call, in a new
   * list the caller may keep or change. The capacity of 21 matches the 21 add calls below, so the
   * list never grows. This method only names the mappers; nothing here combines or queries their
   * answers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // The first entry is the data binding library's own base adapters mapper. The twenty after it
    // are mappers of sibling packages of this program, each created with its no-argument
    // constructor and added in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local indices 1 through 50. Every case follows one rule: the tag must
   * equal exactly "layout/<layout name>_0", and anything else, including a tag of another type,
   * ends in IllegalArgumentException carrying the received tag. Four cases (11, 18, 40, 43) wrap
   * the single view in a one-element array because their constructors take View[]; the rest pass
   * the view directly. An index outside 1 to 50 matches no case and returns null.
   */
  public final ViewDataBinding createBindingForIdsFirstGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case block ends in either a return or a throw. No case can fall through into the next,
    // and no break statements are needed.
    switch(localizedLayoutId) {
      // Index 1 example: a view tagged "layout/notification_card_divider_item_0" gets a
      // NotificationCardDividerItemBindingImpl. The same view carrying another layout's tag is
      // rejected here, never handed to a different binding.
      case  LAYOUT_NOTIFICATIONCARDDIVIDERITEM: {
        if ("layout/notification_card_divider_item_0".equals(tag)) {
          return new NotificationCardDividerItemBindingImpl(component, view);
        }
        // If this method is called directly with a null tag, equals fails and the message ends in
        // "Received: null". Through getDataBinder a null tag never gets this far.
        throw new IllegalArgumentException("The tag for notification_card_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCARDOPENOUTSIDEITEM: {
        if ("layout/notification_card_open_outside_item_0".equals(tag)) {
          return new NotificationCardOpenOutsideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_card_open_outside_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCOMMENTLAYOUT: {
        if ("layout/notification_comment_layout_0".equals(tag)) {
          return new NotificationCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCOMMENTSTATUSLAYOUT: {
        if ("layout/notification_comment_status_layout_0".equals(tag)) {
          return new NotificationCommentStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_comment_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONCARD: {
        if ("layout/notification_fragment_notification_card_0".equals(tag)) {
          return new NotificationFragmentNotificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_notification_card is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONLIST: {
        if ("layout/notification_fragment_notification_list_0".equals(tag)) {
          return new NotificationFragmentNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTPRIORITYNOTIFICATIONCARD: {
        if ("layout/notification_fragment_priority_notification_card_0".equals(tag)) {
          return new NotificationFragmentPriorityNotificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_priority_notification_card is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTPROBLEMEMPLOYEE: {
        if ("layout/notification_fragment_problem_employee_0".equals(tag)) {
          return new NotificationFragmentProblemEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_problem_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTTAXESANDPENALTIES: {
        if ("layout/notification_fragment_taxes_and_penalties_0".equals(tag)) {
          return new NotificationFragmentTaxesAndPenaltiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_taxes_and_penalties is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTTENDER: {
        if ("layout/notification_fragment_tender_0".equals(tag)) {
          return new NotificationFragmentTenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_tender is invalid. Received: " + tag);
      }
      // Wrapping the one view lets the array-taking constructor serve both overloads. The binding
      // built here receives an array of length 1.
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORBASECOMPANYCONTENT: {
        if ("layout/notification_list_item_contractor_base_company_content_0".equals(tag)) {
          return new NotificationListItemContractorBaseCompanyContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_base_company_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCHECK: {
        if ("layout/notification_list_item_contractor_check_0".equals(tag)) {
          return new NotificationListItemContractorCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_check is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCOMPANY: {
        if ("layout/notification_list_item_contractor_company_0".equals(tag)) {
          return new NotificationListItemContractorCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_company is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATION: {
        if ("layout/notification_list_item_contractor_edo_invitation_0".equals(tag)) {
          return new NotificationListItemContractorEdoInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_edo_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATIONWITHSTATUS: {
        if ("layout/notification_list_item_contractor_edo_invitation_with_status_0".equals(tag)) {
          return new NotificationListItemContractorEdoInvitationWithStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_edo_invitation_with_status is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORNEWCONTRACT: {
        if ("layout/notification_list_item_contractor_new_contract_0".equals(tag)) {
          return new NotificationListItemContractorNewContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_new_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCRYPTOOPERATION: {
        if ("layout/notification_list_item_crypto_operation_0".equals(tag)) {
          return new NotificationListItemCryptoOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_crypto_operation is invalid. Received: " + tag);
      }
      // Same wrapping as index 11: one view in a one-element array, because this binding's
      // constructor only accepts an array.
      case  LAYOUT_NOTIFICATIONLISTITEMDOCUMENTBASECONTENT: {
        if ("layout/notification_list_item_document_base_content_0".equals(tag)) {
          return new NotificationListItemDocumentBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_document_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMDOCUMENTINPUT: {
        if ("layout/notification_list_item_document_input_0".equals(tag)) {
          return new NotificationListItemDocumentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_document_input is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMDOCUMENTPOSTED: {
        if ("layout/notification_list_item_document_posted_0".equals(tag)) {
          return new NotificationListItemDocumentPostedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_document_posted is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMEARLYSALARYADVANCE: {
        if ("layout/notification_list_item_early_salary_advance_0".equals(tag)) {
          return new NotificationListItemEarlySalaryAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_early_salary_advance is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMFUND: {
        if ("layout/notification_list_item_fund_0".equals(tag)) {
          return new NotificationListItemFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMHANDLING: {
        if ("layout/notification_list_item_handling_0".equals(tag)) {
          return new NotificationListItemHandlingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_handling is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMINSTRUCTION: {
        if ("layout/notification_list_item_instruction_0".equals(tag)) {
          return new NotificationListItemInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMINTEGRATIONERRORS: {
        if ("layout/notification_list_item_integration_errors_0".equals(tag)) {
          return new NotificationListItemIntegrationErrorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_integration_errors is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMLEAD: {
        if ("layout/notification_list_item_lead_0".equals(tag)) {
          return new NotificationListItemLeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_lead is invalid. Received: " + tag);
      }
      // This base-content layout takes the plain view. Unlike indices 11 and 18, it has no array
      // form anywhere in this class.
      case  LAYOUT_NOTIFICATIONLISTITEMLETTERBASECONTENT: {
        if ("layout/notification_list_item_letter_base_content_0".equals(tag)) {
          return new NotificationListItemLetterBaseContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_letter_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMLETTERENCRYPTED: {
        if ("layout/notification_list_item_letter_encrypted_0".equals(tag)) {
          return new NotificationListItemLetterEncryptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_letter_encrypted is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMLETTERSTATE: {
        if ("layout/notification_list_item_letter_state_0".equals(tag)) {
          return new NotificationListItemLetterStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_letter_state is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMLICENSE: {
        if ("layout/notification_list_item_license_0".equals(tag)) {
          return new NotificationListItemLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_license is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMMARKETPLACES: {
        if ("layout/notification_list_item_marketplaces_0".equals(tag)) {
          return new NotificationListItemMarketplacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_marketplaces is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMMISSEDCALL: {
        if ("layout/notification_list_item_missed_call_0".equals(tag)) {
          return new NotificationListItemMissedCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_missed_call is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMMOTIVATION: {
        if ("layout/notification_list_item_motivation_0".equals(tag)) {
          return new NotificationListItemMotivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_motivation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMOFD: {
        if ("layout/notification_list_item_ofd_0".equals(tag)) {
          return new NotificationListItemOfdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_ofd is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMONLINEFORM: {
        if ("layout/notification_list_item_online_form_0".equals(tag)) {
          return new NotificationListItemOnlineFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_online_form is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMPAYMENT: {
        if ("layout/notification_list_item_payment_0".equals(tag)) {
          return new NotificationListItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMPROBLEMEMPLOYEE: {
        if ("layout/notification_list_item_problem_employee_0".equals(tag)) {
          return new NotificationListItemProblemEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_problem_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMRECONCILIATION: {
        if ("layout/notification_list_item_reconciliation_0".equals(tag)) {
          return new NotificationListItemReconciliationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_reconciliation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREPORT: {
        if ("layout/notification_list_item_report_0".equals(tag)) {
          return new NotificationListItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_report is invalid. Received: " + tag);
      }
      // Array-constructor layout: the single view is wrapped, as for indices 11 and 18.
      case  LAYOUT_NOTIFICATIONLISTITEMREPORTBASECONTENT: {
        if ("layout/notification_list_item_report_base_content_0".equals(tag)) {
          return new NotificationListItemReportBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_report_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREPORTWITHCOMMENT: {
        if ("layout/notification_list_item_report_with_comment_0".equals(tag)) {
          return new NotificationListItemReportWithCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_report_with_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENT: {
        if ("layout/notification_list_item_requirement_0".equals(tag)) {
          return new NotificationListItemRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_requirement is invalid. Received: " + tag);
      }
      // Array-constructor layout again; the View[] overload has a matching case with the same tag
      // string.
      case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTBASECONTENT: {
        if ("layout/notification_list_item_requirement_base_content_0".equals(tag)) {
          return new NotificationListItemRequirementBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_requirement_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTDOCUMENTSLOADED: {
        if ("layout/notification_list_item_requirement_documents_loaded_0".equals(tag)) {
          return new NotificationListItemRequirementDocumentsLoadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_requirement_documents_loaded is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTENCRYPTED: {
        if ("layout/notification_list_item_requirement_encrypted_0".equals(tag)) {
          return new NotificationListItemRequirementEncryptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_requirement_encrypted is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSALEPOINTBEAUTYSALONRECORDING: {
        if ("layout/notification_list_item_sale_point_beauty_salon_recording_0".equals(tag)) {
          return new NotificationListItemSalePointBeautySalonRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sale_point_beauty_salon_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSALEPOINTCLIENTINFOCONTAINER: {
        if ("layout/notification_list_item_sale_point_client_info_container_0".equals(tag)) {
          return new NotificationListItemSalePointClientInfoContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sale_point_client_info_container is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSALEPOINTDELIVERYORDER: {
        if ("layout/notification_list_item_sale_point_delivery_order_0".equals(tag)) {
          return new NotificationListItemSalePointDeliveryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sale_point_delivery_order is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSALEPOINTTABLERESERVATION: {
        if ("layout/notification_list_item_sale_point_table_reservation_0".equals(tag)) {
          return new NotificationListItemSalePointTableReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sale_point_table_reservation is invalid. Received: " + tag);
      }
      // Index 50 closes the first group. Indices 51 and above are handled only in
      // createBindingForIdsSecondGroup, so a case for them placed here would never be reached
      // through getDataBinder.
      case  LAYOUT_NOTIFICATIONLISTITEMSECURITY: {
        if ("layout/notification_list_item_security_0".equals(tag)) {
          return new NotificationListItemSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_security is invalid. Received: " + tag);
      }
    }
    // Reached only if an index outside 1 to 50 is passed in. getDataBinder never does that, but
    // the method is public and can be called directly.
    return null;
  }

  /**
   * Builds bindings for local indices 51 through 87, 37 cases in all, by the same exact-tag rule
   * as the first group. Three cases (60, 62, 66) wrap the view in a one-element array; the rest
   * pass it as is. Indices from 1 to 50, or above 87, fall through to null.
   */
  public final ViewDataBinding createBindingForIdsSecondGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51 is the first value for which (index - 1) / 50 reaches 1, so this is the entry
      // point of the second group.
      case  LAYOUT_NOTIFICATIONLISTITEMSECURITYAUTHACCESS: {
        if ("layout/notification_list_item_security_auth_access_0".equals(tag)) {
          return new NotificationListItemSecurityAuthAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_security_auth_access is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSERVICECALL: {
        if ("layout/notification_list_item_service_call_0".equals(tag)) {
          return new NotificationListItemServiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_service_call is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSETTINGS: {
        if ("layout/notification_list_item_settings_0".equals(tag)) {
          return new NotificationListItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUEST: {
        if ("layout/notification_list_item_signature_request_0".equals(tag)) {
          return new NotificationListItemSignatureRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_signature_request is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANY: {
        if ("layout/notification_list_item_signature_request_company_0".equals(tag)) {
          return new NotificationListItemSignatureRequestCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_signature_request_company is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANYCONTAINER: {
        if ("layout/notification_list_item_signature_request_company_container_0".equals(tag)) {
          return new NotificationListItemSignatureRequestCompanyContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_signature_request_company_container is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSMSINFORMING: {
        if ("layout/notification_list_item_sms_informing_0".equals(tag)) {
          return new NotificationListItemSmsInformingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sms_informing is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSYSTEM: {
        if ("layout/notification_list_item_system_0".equals(tag)) {
          return new NotificationListItemSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_system is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTAXESANDPENALTIES: {
        if ("layout/notification_list_item_taxes_and_penalties_0".equals(tag)) {
          return new NotificationListItemTaxesAndPenaltiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_taxes_and_penalties is invalid. Received: " + tag);
      }
      // Wrapped into a one-element array, like the array-constructor layouts of the first group.
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERBASECONTENT: {
        if ("layout/notification_list_item_tender_base_content_0".equals(tag)) {
          return new NotificationListItemTenderBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERCHANGE: {
        if ("layout/notification_list_item_tender_change_0".equals(tag)) {
          return new NotificationListItemTenderChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_change is invalid. Received: " + tag);
      }
      // Array-constructor layout, wrapped here and also listed in the View[] overload.
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERDETAILSCONTENT: {
        if ("layout/notification_list_item_tender_details_content_0".equals(tag)) {
          return new NotificationListItemTenderDetailsContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_details_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERNEW: {
        if ("layout/notification_list_item_tender_new_0".equals(tag)) {
          return new NotificationListItemTenderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_new is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERRESULT: {
        if ("layout/notification_list_item_tender_result_0".equals(tag)) {
          return new NotificationListItemTenderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_result is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERSEARCH: {
        if ("layout/notification_list_item_tender_search_0".equals(tag)) {
          return new NotificationListItemTenderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_search is invalid. Received: " + tag);
      }
      // The last array-constructor case, matching index 66 in the View[] overload's switch.
      case  LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORBASECONTENT: {
        if ("layout/notification_list_item_trading_floor_base_content_0".equals(tag)) {
          return new NotificationListItemTradingFloorBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_trading_floor_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORINVITATION: {
        if ("layout/notification_list_item_trading_floor_invitation_0".equals(tag)) {
          return new NotificationListItemTradingFloorInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_trading_floor_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORREQUEST: {
        if ("layout/notification_list_item_trading_floor_request_0".equals(tag)) {
          return new NotificationListItemTradingFloorRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_trading_floor_request is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMVIDEOMONITORING: {
        if ("layout/notification_list_item_video_monitoring_0".equals(tag)) {
          return new NotificationListItemVideoMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_video_monitoring is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMVIOLATIONEXPLANATION: {
        if ("layout/notification_list_item_violation_explanation_0".equals(tag)) {
          return new NotificationListItemViolationExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_violation_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMVIOLATIONPERSONAL: {
        if ("layout/notification_list_item_violation_personal_0".equals(tag)) {
          return new NotificationListItemViolationPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_violation_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMVIOLATIONSUMMARYREPORT: {
        if ("layout/notification_list_item_violation_summary_report_0".equals(tag)) {
          return new NotificationListItemViolationSummaryReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_violation_summary_report is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMWORKSHIFT: {
        if ("layout/notification_list_item_work_shift_0".equals(tag)) {
          return new NotificationListItemWorkShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_work_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMZEROREPORTING: {
        if ("layout/notification_list_item_zero_reporting_0".equals(tag)) {
          return new NotificationListItemZeroReportingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_zero_reporting is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEECOMMENTITEM: {
        if ("layout/notification_problem_employee_comment_item_0".equals(tag)) {
          return new NotificationProblemEmployeeCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEDETAILITEM: {
        if ("layout/notification_problem_employee_detail_item_0".equals(tag)) {
          return new NotificationProblemEmployeeDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEDUCATIONDETAILSITEM: {
        if ("layout/notification_problem_employee_education_details_item_0".equals(tag)) {
          return new NotificationProblemEmployeeEducationDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_education_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEVENTTYPEITEM: {
        if ("layout/notification_problem_employee_event_type_item_0".equals(tag)) {
          return new NotificationProblemEmployeeEventTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_event_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMAINTEXTITEM: {
        if ("layout/notification_problem_employee_main_text_item_0".equals(tag)) {
          return new NotificationProblemEmployeeMainTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_main_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMONEYDETAILITEM: {
        if ("layout/notification_problem_employee_money_detail_item_0".equals(tag)) {
          return new NotificationProblemEmployeeMoneyDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_money_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEESIMPLEDETAILITEM: {
        if ("layout/notification_problem_employee_simple_detail_item_0".equals(tag)) {
          return new NotificationProblemEmployeeSimpleDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_simple_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSTATUSLAYOUT: {
        if ("layout/notification_status_layout_0".equals(tag)) {
          return new NotificationStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTAXESPENALTIESDETAILITEM: {
        if ("layout/notification_taxes_penalties_detail_item_0".equals(tag)) {
          return new NotificationTaxesPenaltiesDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_taxes_penalties_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTAXESPENALTIESMAINCONTENTITEM: {
        if ("layout/notification_taxes_penalties_main_content_item_0".equals(tag)) {
          return new NotificationTaxesPenaltiesMainContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_taxes_penalties_main_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTAXESPENALTIESNAMEVALUEITEM: {
        if ("layout/notification_taxes_penalties_name_value_item_0".equals(tag)) {
          return new NotificationTaxesPenaltiesNameValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_taxes_penalties_name_value_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTITEM: {
        if ("layout/notification_tender_card_participant_item_0".equals(tag)) {
          return new NotificationTenderCardParticipantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_tender_card_participant_item is invalid. Received: " + tag);
      }
      // Index 87 is the highest constant. A new layout placed after it would get 88 and still
      // belong to this group, since (88 - 1) / 50 = 1.
      case  LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTTITLEITEM: {
        if ("layout/notification_tender_card_participant_title_item_0".equals(tag)) {
          return new NotificationTenderCardParticipantTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_tender_card_participant_title_item is invalid. Received: " + tag);
      }
    }
    // Returned for any index this group does not own; getDataBinder only calls here with 51 to 87.
    return null;
  }

  /**
   * Holds the names of binding variables by numeric id: 96 entries, with ids 0 to 95 and no gaps.
   * convertBrIdToString is its only reader in this class.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 96 matches the entry count, and SparseArray keeps keys sorted and
     * binary-searches them. get returns null for an id that was never put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // Id 0 is "_all", the data binding library's entry for a change that covers a whole object
      // rather than one named property.
      sKeys.put(0, "_all");
      // Entries from 1 upward are sorted by plain character order. That puts every name starting
      // with a capital letter (ids 1 to 84) before the names starting with a lowercase letter.
      sKeys.put(1, "AuthAccessVM");
      sKeys.put(2, "BaseContractorCompanyVM");
      sKeys.put(3, "BaseContractorEDOInvitationVM");
      sKeys.put(4, "BaseDocumentVM");
      sKeys.put(5, "BaseLetterVM");
      sKeys.put(6, "BaseReconciliationVM");
      sKeys.put(7, "BaseReportVM");
      sKeys.put(8, "BaseRequirementVM");
      sKeys.put(9, "BaseTenderVM");
      sKeys.put(10, "BaseTradingFloorRequestNotificationVM");
      sKeys.put(11, "BaseWorkShiftVM");
      sKeys.put(12, "BeautySalonRecordingVM");
      sKeys.put(13, "ButtonActionHandler");
      sKeys.put(14, "CheckContractorVM");
      sKeys.put(15, "CheckableOption");
      sKeys.put(16, "ClickListener");
      sKeys.put(17, "ClientInfoVM");
      sKeys.put(18, "CommentVM");
      sKeys.put(19, "CompanyInn");
      sKeys.put(20, "CompanyName");
      sKeys.put(21, "ContractorEDOInvitationVM");
      sKeys.put(22, "ContractorNewContractVM");
      sKeys.put(23, "CryptoOperationVM");
      sKeys.put(24, "DeliveryOrderVM");
      sKeys.put(25, "EarlySalaryAdvanceVM");
      sKeys.put(26, "EncryptedLetterVM");
      sKeys.put(27, "EncryptedRequirementVM");
      sKeys.put(28, "ExplanationViolationVM");
      sKeys.put(29, "FundVM");
      sKeys.put(30, "HandlingNotificationVM");
      sKeys.put(31, "InstructionSignVM");
      sKeys.put(32, "IntegrationErrorsVM");
      sKeys.put(33, "IsClickable");
      sKeys.put(34, "LeadNotificationVM");
      sKeys.put(35, "LicenseVM");
      sKeys.put(36, "MainText");
      sKeys.put(37, "MarketplacesVM");
      sKeys.put(38, "MissedCallVM");
      sKeys.put(39, "MotivationVM");
      sKeys.put(40, "NewTenderNotificationVM");
      sKeys.put(41, "NotificationVM");
      sKeys.put(42, "OfdVM");
      sKeys.put(43, "OnlineFormNotificationVM");
      sKeys.put(44, "OpenOutsideItem");
      sKeys.put(45, "ParticipantData");
      sKeys.put(46, "ParticipantTitle");
      sKeys.put(47, "PaymentVM");
      sKeys.put(48, "PersonalViolationVM");
      sKeys.put(49, "Presenter");
      sKeys.put(50, "ProblemEmployeeCommentVM");
      sKeys.put(51, "ProblemEmployeeDetailsVM");
      sKeys.put(52, "ProblemEmployeeEducationDetailsVM");
      sKeys.put(53, "ProblemEmployeeEventTypeVM");
      sKeys.put(54, "ProblemEmployeeMainTextVM");
      sKeys.put(55, "ProblemEmployeeMoneyDetailsVM");
      sKeys.put(56, "ProblemEmployeeSimpleDetailVM");
      sKeys.put(57, "ProblemEmployeeVM");
      sKeys.put(58, "ReportVM");
      sKeys.put(59, "ReportWithCommentVM");
      sKeys.put(60, "RequirementDocumentsLoadedVM");
      sKeys.put(61, "RequirementVM");
      sKeys.put(62, "SecurityVM");
      sKeys.put(63, "ServiceCallNotificationVM");
      sKeys.put(64, "SettingsVM");
      sKeys.put(65, "SignatureCompanyRequestVM");
      sKeys.put(66, "SignatureRequestVM");
      sKeys.put(67, "SmsInformingNotificationVM");
      sKeys.put(68, "StateLetterVM");
      sKeys.put(69, "StatusVM");
      sKeys.put(70, "SummaryReportOfViolationsVM");
      sKeys.put(71, "SystemVM");
      sKeys.put(72, "TableReservationVM");
      sKeys.put(73, "TaxesAndPenaltiesVM");
      sKeys.put(74, "TaxesPenaltiesDetailsVM");
      sKeys.put(75, "TaxesPenaltiesMainContentVM");
      sKeys.put(76, "TaxesPenaltiesNameValueVM");
      sKeys.put(77, "TenderCardPresenter");
      sKeys.put(78, "TenderChangeVM");
      sKeys.put(79, "TenderResultVM");
      sKeys.put(80, "TenderSearchVM");
      sKeys.put(81, "TradingFloorInvitationVM");
      sKeys.put(82, "VideoMonitoringNotificationVM");
      sKeys.put(83, "WithTitle");
      sKeys.put(84, "ZeroReportVM");
      // From here to 95 the names start with a lowercase letter, continuing the same
      // character-order sort after the capitalised block ends at 84.
      sKeys.put(85, "actionClickHandler");
      sKeys.put(86, "changingAccessRightType");
      sKeys.put(87, "clickHandler");
      sKeys.put(88, "currentAccessRightType");
      sKeys.put(89, "description");
      sKeys.put(90, "thisAccessRightType");
      sKeys.put(91, "title");
      sKeys.put(92, "uploadActionClickHandler");
      sKeys.put(93, "viewModel");
      sKeys.put(94, "viewParams");
      // Id 95 is the last entry. An id of 96 or more makes convertBrIdToString return null.
      sKeys.put(95, "vm");
    }
  }

  /**
   * Maps a tag string to its R.layout resource ID, the inverse of the tag literals in the factory
   * methods. It holds 87 entries, one per local index, and getLayoutId is its reader here. The
   * initial capacity of 87 is rounded up by HashMap to a table of 128 buckets, whose resize
   * threshold at the default load factor 0.75 is 96. All 87 puts therefore fit without a resize.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys must match, character for character, the literals compared in the group methods and the
     * View[] overload. If a key differs, getLayoutId may return a resource ID whose factory case
     * then rejects the same tag with IllegalArgumentException.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Every key is "layout/", then the resource name, then "_0". Only that one suffix appears,
      // so getLayoutId does not know a tag with any other suffix.
      sKeys.put("layout/notification_card_divider_item_0", R.layout.notification_card_divider_item);
      sKeys.put("layout/notification_card_open_outside_item_0", R.layout.notification_card_open_outside_item);
      sKeys.put("layout/notification_comment_layout_0", R.layout.notification_comment_layout);
      sKeys.put("layout/notification_comment_status_layout_0", R.layout.notification_comment_status_layout);
      sKeys.put("layout/notification_fragment_notification_card_0", R.layout.notification_fragment_notification_card);
      sKeys.put("layout/notification_fragment_notification_list_0", R.layout.notification_fragment_notification_list);
      sKeys.put("layout/notification_fragment_priority_notification_card_0", R.layout.notification_fragment_priority_notification_card);
      sKeys.put("layout/notification_fragment_problem_employee_0", R.layout.notification_fragment_problem_employee);
      sKeys.put("layout/notification_fragment_taxes_and_penalties_0", R.layout.notification_fragment_taxes_and_penalties);
      sKeys.put("layout/notification_fragment_tender_0", R.layout.notification_fragment_tender);
      // Array-constructor layouts use the same tag format as all the others; nothing in this table
      // marks them apart.
      sKeys.put("layout/notification_list_item_contractor_base_company_content_0", R.layout.notification_list_item_contractor_base_company_content);
      sKeys.put("layout/notification_list_item_contractor_check_0", R.layout.notification_list_item_contractor_check);
      sKeys.put("layout/notification_list_item_contractor_company_0", R.layout.notification_list_item_contractor_company);
      sKeys.put("layout/notification_list_item_contractor_edo_invitation_0", R.layout.notification_list_item_contractor_edo_invitation);
      sKeys.put("layout/notification_list_item_contractor_edo_invitation_with_status_0", R.layout.notification_list_item_contractor_edo_invitation_with_status);
      sKeys.put("layout/notification_list_item_contractor_new_contract_0", R.layout.notification_list_item_contractor_new_contract);
      sKeys.put("layout/notification_list_item_crypto_operation_0", R.layout.notification_list_item_crypto_operation);
      sKeys.put("layout/notification_list_item_document_base_content_0", R.layout.notification_list_item_document_base_content);
      sKeys.put("layout/notification_list_item_document_input_0", R.layout.notification_list_item_document_input);
      sKeys.put("layout/notification_list_item_document_posted_0", R.layout.notification_list_item_document_posted);
      sKeys.put("layout/notification_list_item_early_salary_advance_0", R.layout.notification_list_item_early_salary_advance);
      sKeys.put("layout/notification_list_item_fund_0", R.layout.notification_list_item_fund);
      sKeys.put("layout/notification_list_item_handling_0", R.layout.notification_list_item_handling);
      sKeys.put("layout/notification_list_item_instruction_0", R.layout.notification_list_item_instruction);
      sKeys.put("layout/notification_list_item_integration_errors_0", R.layout.notification_list_item_integration_errors);
      sKeys.put("layout/notification_list_item_lead_0", R.layout.notification_list_item_lead);
      sKeys.put("layout/notification_list_item_letter_base_content_0", R.layout.notification_list_item_letter_base_content);
      sKeys.put("layout/notification_list_item_letter_encrypted_0", R.layout.notification_list_item_letter_encrypted);
      sKeys.put("layout/notification_list_item_letter_state_0", R.layout.notification_list_item_letter_state);
      sKeys.put("layout/notification_list_item_license_0", R.layout.notification_list_item_license);
      sKeys.put("layout/notification_list_item_marketplaces_0", R.layout.notification_list_item_marketplaces);
      sKeys.put("layout/notification_list_item_missed_call_0", R.layout.notification_list_item_missed_call);
      sKeys.put("layout/notification_list_item_motivation_0", R.layout.notification_list_item_motivation);
      sKeys.put("layout/notification_list_item_ofd_0", R.layout.notification_list_item_ofd);
      sKeys.put("layout/notification_list_item_online_form_0", R.layout.notification_list_item_online_form);
      sKeys.put("layout/notification_list_item_payment_0", R.layout.notification_list_item_payment);
      sKeys.put("layout/notification_list_item_problem_employee_0", R.layout.notification_list_item_problem_employee);
      sKeys.put("layout/notification_list_item_reconciliation_0", R.layout.notification_list_item_reconciliation);
      sKeys.put("layout/notification_list_item_report_0", R.layout.notification_list_item_report);
      sKeys.put("layout/notification_list_item_report_base_content_0", R.layout.notification_list_item_report_base_content);
      sKeys.put("layout/notification_list_item_report_with_comment_0", R.layout.notification_list_item_report_with_comment);
      sKeys.put("layout/notification_list_item_requirement_0", R.layout.notification_list_item_requirement);
      sKeys.put("layout/notification_list_item_requirement_base_content_0", R.layout.notification_list_item_requirement_base_content);
      sKeys.put("layout/notification_list_item_requirement_documents_loaded_0", R.layout.notification_list_item_requirement_documents_loaded);
      sKeys.put("layout/notification_list_item_requirement_encrypted_0", R.layout.notification_list_item_requirement_encrypted);
      sKeys.put("layout/notification_list_item_sale_point_beauty_salon_recording_0", R.layout.notification_list_item_sale_point_beauty_salon_recording);
      sKeys.put("layout/notification_list_item_sale_point_client_info_container_0", R.layout.notification_list_item_sale_point_client_info_container);
      sKeys.put("layout/notification_list_item_sale_point_delivery_order_0", R.layout.notification_list_item_sale_point_delivery_order);
      sKeys.put("layout/notification_list_item_sale_point_table_reservation_0", R.layout.notification_list_item_sale_point_table_reservation);
      sKeys.put("layout/notification_list_item_security_0", R.layout.notification_list_item_security);
      sKeys.put("layout/notification_list_item_security_auth_access_0", R.layout.notification_list_item_security_auth_access);
      sKeys.put("layout/notification_list_item_service_call_0", R.layout.notification_list_item_service_call);
      sKeys.put("layout/notification_list_item_settings_0", R.layout.notification_list_item_settings);
      sKeys.put("layout/notification_list_item_signature_request_0", R.layout.notification_list_item_signature_request);
      sKeys.put("layout/notification_list_item_signature_request_company_0", R.layout.notification_list_item_signature_request_company);
      sKeys.put("layout/notification_list_item_signature_request_company_container_0", R.layout.notification_list_item_signature_request_company_container);
      sKeys.put("layout/notification_list_item_sms_informing_0", R.layout.notification_list_item_sms_informing);
      sKeys.put("layout/notification_list_item_system_0", R.layout.notification_list_item_system);
      sKeys.put("layout/notification_list_item_taxes_and_penalties_0", R.layout.notification_list_item_taxes_and_penalties);
      sKeys.put("layout/notification_list_item_tender_base_content_0", R.layout.notification_list_item_tender_base_content);
      sKeys.put("layout/notification_list_item_tender_change_0", R.layout.notification_list_item_tender_change);
      sKeys.put("layout/notification_list_item_tender_details_content_0", R.layout.notification_list_item_tender_details_content);
      sKeys.put("layout/notification_list_item_tender_new_0", R.layout.notification_list_item_tender_new);
      sKeys.put("layout/notification_list_item_tender_result_0", R.layout.notification_list_item_tender_result);
      sKeys.put("layout/notification_list_item_tender_search_0", R.layout.notification_list_item_tender_search);
      sKeys.put("layout/notification_list_item_trading_floor_base_content_0", R.layout.notification_list_item_trading_floor_base_content);
      sKeys.put("layout/notification_list_item_trading_floor_invitation_0", R.layout.notification_list_item_trading_floor_invitation);
      sKeys.put("layout/notification_list_item_trading_floor_request_0", R.layout.notification_list_item_trading_floor_request);
      sKeys.put("layout/notification_list_item_video_monitoring_0", R.layout.notification_list_item_video_monitoring);
      sKeys.put("layout/notification_list_item_violation_explanation_0", R.layout.notification_list_item_violation_explanation);
      sKeys.put("layout/notification_list_item_violation_personal_0", R.layout.notification_list_item_violation_personal);
      sKeys.put("layout/notification_list_item_violation_summary_report_0", R.layout.notification_list_item_violation_summary_report);
      sKeys.put("layout/notification_list_item_work_shift_0", R.layout.notification_list_item_work_shift);
      sKeys.put("layout/notification_list_item_zero_reporting_0", R.layout.notification_list_item_zero_reporting);
      sKeys.put("layout/notification_problem_employee_comment_item_0", R.layout.notification_problem_employee_comment_item);
      sKeys.put("layout/notification_problem_employee_detail_item_0", R.layout.notification_problem_employee_detail_item);
      sKeys.put("layout/notification_problem_employee_education_details_item_0", R.layout.notification_problem_employee_education_details_item);
      sKeys.put("layout/notification_problem_employee_event_type_item_0", R.layout.notification_problem_employee_event_type_item);
      sKeys.put("layout/notification_problem_employee_main_text_item_0", R.layout.notification_problem_employee_main_text_item);
      sKeys.put("layout/notification_problem_employee_money_detail_item_0", R.layout.notification_problem_employee_money_detail_item);
      sKeys.put("layout/notification_problem_employee_simple_detail_item_0", R.layout.notification_problem_employee_simple_detail_item);
      sKeys.put("layout/notification_status_layout_0", R.layout.notification_status_layout);
      sKeys.put("layout/notification_taxes_penalties_detail_item_0", R.layout.notification_taxes_penalties_detail_item);
      sKeys.put("layout/notification_taxes_penalties_main_content_item_0", R.layout.notification_taxes_penalties_main_content_item);
      sKeys.put("layout/notification_taxes_penalties_name_value_item_0", R.layout.notification_taxes_penalties_name_value_item);
      sKeys.put("layout/notification_tender_card_participant_item_0", R.layout.notification_tender_card_participant_item);
      // The last entry pairs with index 87. Its key is the same string the final case of
      // createBindingForIdsSecondGroup compares against.
      sKeys.put("layout/notification_tender_card_participant_title_item_0", R.layout.notification_tender_card_participant_title_item);
    }
  }
}
