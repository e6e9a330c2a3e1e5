/*
 * Registers the storekeeper module's data binding mapper with the androidx data binding runtime.
 * collectDependencies hands back one mapper per library module. The two getDataBinder overloads
 * and getLayoutId read tables that hold no entries here, so for every layout they return null or
 * 0. convertBrIdToString is the only lookup that resolves anything: it turns a numeric binding
 * variable id into its name through the static BindingIdNames table. All shared state lives in
 * static fields, and the nested classes fill theirs when they are first accessed.
 */
package ru.gardetra.sbis.storekeeper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is a static field shared by all instances, so any
 * instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a flag that requires the root view to carry a tag. It is created with
   * capacity 0 and nothing in the shown code adds to it, so every lookup yields the SparseIntArray
   * default of 0.
   */
  public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  /**
   * Builds a new list on each call, holding the mapper from the androidx base adapters library and
   * one mapper for each feature package. Layouts and variable ids of those modules are resolved by
   * them rather than by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 80 equals the number of mappers added below, so the list never resizes while
    // it is filled; a new module line keeps that match only if this number is raised with it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(80);
    // The only entry from the androidx library itself; every other entry comes from the
    // application's own packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.appmarket_download.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.loading.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.signing.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_shared.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.barcodereader.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_screens.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.certificate.request.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.certificate_selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.files_selection_pane.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.media_selection_pane.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.complain_service.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.contractors_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.crypto_operation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.e_signatures.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.regulations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.timeline.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.employee_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.inout.create.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.inoutdocuments.inoutdocuments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.language.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.link_opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.auth_devices.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.auth_security_list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.verification.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master.certificate.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.media.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.my_profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.onboarding.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.our_organisations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.permission.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.person_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.scanner.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.signature.authority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.viewer.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.warehouse.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.whreport.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.wrhdoc.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view overload: once the tag check passes, it returns null for every layout id, so this
   * mapper creates no binding object itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. With the table empty this test is
    // false for any layoutId: get(42) yields 0, and 0 > 0 fails.
    if (viewTagRequirements.get(layoutId) > 0) {
      // Only the presence of a tag is checked, not its value, so any non-null tag passes.
      if (view.getTag() == null) {
        // Reached only when a layout is flagged in viewTagRequirements and its root view has no
        // tag; the unchecked exception propagates to whoever called getDataBinder.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a generated binding variable id into its name with a direct table lookup, with no
   * fallback for unknown ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 165 yields "viewModel" and 0 yields "_all". A value of 172 or -1 has no
    // entry, so SparseArray.get returns null and the caller receives null.
    return BindingIdNames.idToName.get(localId);
  }

  /**
   * Resolves a layout tag to a layout id and uses 0 both for a null tag and for a tag the map does
   * not contain.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gets further down.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry becomes 0.
    // Because layoutIds is empty, any tag, for instance "layout/activity_main_0", ends here with
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root overload: only the first view's tag is inspected, and the result is null for every
   * input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below, which would throw NullPointerException for a null array
    // and ArrayIndexOutOfBoundsException for an empty one.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same rule as in the single-view overload, and likewise never taken while viewTagRequirements
    // stays empty.
    if (viewTagRequirements.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Static table from binding variable ids to their names. The static block fills it once, when
   * the class is first touched, for example by convertBrIdToString.
   */
  public static class BindingIdNames {
    /**
     * The initial capacity of 172 equals the number of entries put below (ids 0 through 171), so
     * the array does not grow while it loads.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(172);

    static {
      // From id 1 upward the names follow ASCII order, with capitalized names before lower-case
      // ones and ids assigned consecutively in that order.
      idToName.put(1, "AuthAccessVM");
      idToName.put(2, "BaseContractorCompanyVM");
      idToName.put(3, "BaseContractorEDOInvitationVM");
      idToName.put(4, "BaseDocumentVM");
      idToName.put(5, "BaseLetterVM");
      idToName.put(6, "BaseReconciliationVM");
      idToName.put(7, "BaseReportVM");
      idToName.put(8, "BaseRequirementVM");
      idToName.put(9, "BaseTenderVM");
      idToName.put(10, "BaseTradingFloorRequestNotificationVM");
      idToName.put(11, "BaseWorkShiftVM");
      idToName.put(12, "BeautySalonRecordingVM");
      idToName.put(13, "ButtonActionHandler");
      idToName.put(14, "CheckContractorVM");
      idToName.put(15, "CheckableOption");
      idToName.put(16, "CheckedChangeListener");
      idToName.put(17, "ClickListener");
      idToName.put(18, "ClientInfoVM");
      idToName.put(19, "CommentVM");
      idToName.put(20, "CompanyInn");
      idToName.put(21, "CompanyName");
      idToName.put(22, "ContractorEDOInvitationVM");
      idToName.put(23, "ContractorNewContractVM");
      idToName.put(24, "CryptoOperationVM");
      idToName.put(25, "DeliveryOrderVM");
      idToName.put(26, "EarlySalaryAdvanceVM");
      idToName.put(27, "EncryptedLetterVM");
      idToName.put(28, "EncryptedRequirementVM");
      idToName.put(29, "ExplanationViolationVM");
      idToName.put(30, "FundVM");
      idToName.put(31, "HandlingNotificationVM");
      idToName.put(32, "InstructionSignVM");
      idToName.put(33, "IntegrationErrorsVM");
      idToName.put(34, "IsClickable");
      idToName.put(35, "ItemClickHandler");
      idToName.put(36, "LeadNotificationVM");
      idToName.put(37, "LicenseVM");
      idToName.put(38, "MainText");
      idToName.put(39, "MarketplacesVM");
      idToName.put(40, "MissedCallVM");
      idToName.put(41, "MotivationVM");
      idToName.put(42, "NewTenderNotificationVM");
      idToName.put(43, "NotificationSettingsDaysVM");
      idToName.put(44, "NotificationSettingsHeaderVM");
      idToName.put(45, "NotificationSettingsTextVM");
      idToName.put(46, "NotificationSettingsTimeValueVM");
      idToName.put(47, "NotificationSettingsToggleVM");
      idToName.put(48, "NotificationSettingsTypeToggleVM");
      idToName.put(49, "NotificationVM");
      idToName.put(50, "OfdVM");
      idToName.put(51, "OnlineFormNotificationVM");
      idToName.put(52, "OpenOutsideItem");
      idToName.put(53, "ParticipantData");
      idToName.put(54, "ParticipantTitle");
      idToName.put(55, "PaymentVM");
      idToName.put(56, "PersonalViolationVM");
      idToName.put(57, "Presenter");
      idToName.put(58, "ProblemEmployeeCommentVM");
      idToName.put(59, "ProblemEmployeeDetailsVM");
      idToName.put(60, "ProblemEmployeeEducationDetailsVM");
      idToName.put(61, "ProblemEmployeeEventTypeVM");
      idToName.put(62, "ProblemEmployeeMainTextVM");
      idToName.put(63, "ProblemEmployeeMoneyDetailsVM");
      idToName.put(64, "ProblemEmployeeSimpleDetailVM");
      idToName.put(65, "ProblemEmployeeVM");
      idToName.put(66, "PurchaseLicenseBackListener");
      idToName.put(67, "PurchaseLicenseListener");
      idToName.put(68, "ReportVM");
      idToName.put(69, "ReportWithCommentVM");
      idToName.put(70, "RequirementDocumentsLoadedVM");
      idToName.put(71, "RequirementVM");
      idToName.put(72, "Rotation");
      idToName.put(73, "ScannedImageListItem");
      idToName.put(74, "ScannedImageListItemClickHandler");
      idToName.put(75, "SecurityVM");
      idToName.put(76, "ServiceCallNotificationVM");
      idToName.put(77, "SettingsFontCheckVM");
      idToName.put(78, "SettingsVM");
      idToName.put(79, "SignatureCompanyRequestVM");
      idToName.put(80, "SignatureRequestVM");
      idToName.put(81, "SmsInformingNotificationVM");
      idToName.put(82, "StateLetterVM");
      idToName.put(83, "StatusVM");
      idToName.put(84, "SubtypeToNotifyVM");
      idToName.put(85, "SummaryReportOfViolationsVM");
      idToName.put(86, "SystemVM");
      idToName.put(87, "TableReservationVM");
      idToName.put(88, "TaxesAndPenaltiesVM");
      idToName.put(89, "TaxesPenaltiesDetailsVM");
      idToName.put(90, "TaxesPenaltiesMainContentVM");
      idToName.put(91, "TaxesPenaltiesNameValueVM");
      idToName.put(92, "TenderCardPresenter");
      idToName.put(93, "TenderChangeVM");
      idToName.put(94, "TenderResultVM");
      idToName.put(95, "TenderSearchVM");
      idToName.put(96, "ThumbnailListItem");
      idToName.put(97, "TradingFloorInvitationVM");
      idToName.put(98, "VideoMonitoringNotificationVM");
      idToName.put(99, "WithTitle");
      idToName.put(100, "ZeroReportVM");
      // Id 0 is put after id 100, but SparseArray inserts each key at its binary-search position,
      // so insertion order does not affect lookups. "_all" also falls between the two name groups
      // in ASCII order.
      idToName.put(0, "_all");
      // Lower-case names start at 101 and continue the numbering directly after the capitalized
      // block ends at 100.
      idToName.put(101, "actionBack");
      idToName.put(102, "actionClick");
      idToName.put(103, "actionClickHandler");
      idToName.put(104, "arrowSide");
      idToName.put(105, "autoFlashEnabled");
      idToName.put(106, "averageSalaryClickListener");
      idToName.put(107, "burstModeUiVisibility");
      idToName.put(108, "changingAccessRightType");
      idToName.put(109, "classifier");
      idToName.put(110, "clickHandler");
      idToName.put(111, "clickListener");
      idToName.put(112, "commonState");
      idToName.put(113, "contact");
      idToName.put(114, "contactClickListener");
      idToName.put(115, "contactItem");
      idToName.put(116, "contract");
      idToName.put(117, "currentAccessRightType");
      idToName.put(118, "description");
      idToName.put(119, "detailsViewModel");
      idToName.put(120, "documentState");
      idToName.put(121, "headerApprovalViewModel");
      idToName.put(122, "headerViewModel");
      idToName.put(123, "imageResId");
      idToName.put(124, "infoSide");
      idToName.put(125, "isBlocking");
      idToName.put(126, "isChecked");
      idToName.put(127, "isPhoneType");
      idToName.put(128, "isSelected");
      idToName.put(129, "isShading");
      idToName.put(130, "isVisible");
      idToName.put(131, "isVisibleBreadcrumbs");
      idToName.put(132, "itemText");
      idToName.put(133, "laserColor");
      idToName.put(134, "longClickListener");
      idToName.put(135, "markedPhaseUUID");
      idToName.put(136, "markedRegulations");
      idToName.put(137, "model");
      idToName.put(138, "nomPreview");
      idToName.put(139, "nomenclatureListState");
      idToName.put(140, "organisation");
      idToName.put(141, "packUnderlined");
      idToName.put(142, "padding");
      idToName.put(143, "passageEndItemViewModel");
      idToName.put(144, "passageStartItemViewModel");
      idToName.put(145, "profileContactClickListener");
      idToName.put(146, "progressModel");
      idToName.put(147, "requisiteSetEditableClick");
      idToName.put(148, "responsibilityFaceModel");
      idToName.put(149, "scanningModeDrawable");
      idToName.put(150, "scanningModeHintVisibility");
      idToName.put(151, "scanningModeVisibility");
      idToName.put(152, "searchText");
      idToName.put(153, "selectedAfMode");
      idToName.put(154, "selectedIds");
      idToName.put(155, "selectedIdsMap");
      idToName.put(156, "selectedLibraryId");
      idToName.put(157, "settings");
      idToName.put(158, "socialNetwork");
      idToName.put(159, "store");
      idToName.put(160, "termTitle");
      idToName.put(161, "thisAccessRightType");
      idToName.put(162, "title");
      idToName.put(163, "tutorialMode");
      idToName.put(164, "uploadActionClickHandler");
      idToName.put(165, "viewModel");
      idToName.put(166, "viewParams");
      idToName.put(167, "viewSate");
      idToName.put(168, "viewState");
      idToName.put(169, "visibility");
      idToName.put(170, "vm");
      // 171 is the highest id, so valid ids span 0 to 171 and any larger id makes
      // convertBrIdToString return null.
      idToName.put(171, "width");
    }
  }

  /**
   * Holder for the tag-to-layout-id map that getLayoutId reads; it has no other members.
   */
  public static class LayoutIdMap {

    /**
     * Created with capacity 0 and given no entries in the shown code, so every get in getLayoutId
     * returns null and the method then returns 0.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
