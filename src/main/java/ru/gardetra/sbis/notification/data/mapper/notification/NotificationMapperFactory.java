/*
 * Picks and caches the view-model mapper for each notification sync type. createMapper holds a
 * switch from NotificationSyncType to a concrete mapper class. Each mapper gets the context, the
 * sync type, the clear-on-read flag, and only the shared view pools, pool configs, attachment
 * mappers, helpers and dependency providers that class needs. getMapper is the caching entry
 * point: under the instance lock it looks up the type's integer value in a SparseArray and builds
 * the mapper on first request, so every later request for that type reuses it. The iterator walks
 * the mappers already in that cache and never creates new ones.
 */
package ru.gardetra.sbis.notification.data.mapper.notification;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Lazy;

import java.util.Iterator;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.mapper.NotificationMapperFactoryInterface;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.authaccess.AuthAccessNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.ArbitrageContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.BankruptcyContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.CheckContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.DisqualifiedFaceContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.EncumbranceContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.EventContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.FSSPContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.FounderContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.GroupContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.InvalidDataContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.LeasingContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.LicenseContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.MassLeaderContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.PatentContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.RegistryContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.ReportContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.RequisiteContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.StaffContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.VacancyContractorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.edoinvitation.ContractorEDOInvitationAcceptedNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.edoinvitation.ContractorEDOInvitationNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.edoinvitation.ContractorEDOInvitationRejectedNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.cryptooperation.CryptoOperationNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.document.DeletedByContractorDocumentNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.document.DocumentAcceptedNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.document.DocumentRejectedNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.document.InputDocumentNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.document.annulled.AnnulationAcceptedDocumentNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.document.annulled.AnnulationRejectedDocumentNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.document.annulled.AnnulationRequestedDocumentNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.fund.FundNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.handling.HandlingNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.instruction.InstructionNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.integration.IntegrationErrorsNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.lead.LeadNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.license.LicenseAccrualNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.license.LicenseExpiresNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.marketplaces.MarketplacesNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.missedcall.MissedCallNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.missedcall.ServiceCallNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.motivation.IncentiveNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.motivation.PenaltyNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.ofd.OfdNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.onlineform.OnlineFormNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.payment.PaymentNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.problememployee.ProblemEmployeeVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.reconciliation.BudgetReconciliationNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.reconciliation.VATReconciliationNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.report.AutoLoadingReportNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.report.EncryptedAnswerNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.report.NeedToPassReportNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.report.ReportAcceptedNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.report.ReportRejectedNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.requirement.EncryptedRequirementNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.requirement.RequirementDocumentsLoadedNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.requirement.RequirementNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.salaryadvance.EarlySalaryAdvanceNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.salepoint.BeautySalonRecordingNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.salepoint.DeliveryOrderNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.salepoint.TableReservationNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.security.SecurityNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.settings.SettingsNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest.SignatureCreationRequestNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest.SignatureDocumentsVerificationErrorNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest.SignatureExtraditionNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest.SignatureLoadingRequestNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest.SignatureProlongationRequestNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.sms.SmsInformingNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.stateletter.EncryptedStateLetterNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.stateletter.StateLetterNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.system.SystemNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.taxespenalties.TaxesAndPenaltiesNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.videomonitoring.LossConnectionNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.videomonitoring.MotionDetectedNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.violation.ExplanationViolationNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.violation.PersonalViolationNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.violation.SummaryReportOfViolationsNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.workshift.AddingWorkShiftNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.workshift.CancellingWorkShiftNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.workshift.MyWorkShiftNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.workshift.ScheduleWorkShiftNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.workshift.TransferredWorkShiftNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.zero.ZeroNotificationVMMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig;
import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig;

/**
 * Реализация {@link NotificationMapperFactoryInterface}.
 */
public class NotificationMapperFactory implements NotificationMapperFactoryInterface {

    /**
     * Passed as the first argument to every mapper that createMapper builds itself. The tender and
     * trading-floor mappers come from the tender factory, which is not handed this context here.
     */
    @NonNull
    public final Context context;
    /**
     * Passed whole to several mappers, such as instructions, settings, reconciliations, missed
     * calls, marketplaces, leads, handling and online forms. Other mappers get objects from its
     * getters instead (intent factories, providers, certificate features), and those getters run
     * each time createMapper builds a mapper, not in the constructor.
     */
    @NonNull
    public final NotificationDependency dependency;
    /**
     * Used only by the violation summary report mapper, together with violatorsViewPoolConfig.
     */
    @NonNull
    public final PersonCollageLineViewPool personCollageLineViewPool;
    /**
     * One pool shared by all five work-shift mappers (schedule, my, cancelling, transferred,
     * adding), so they draw day views from the same pool. Each use pairs it with
     * workShiftDayViewPoolConfig.
     */
    @NonNull
    public final WorkShiftDayViewPool workShiftDayViewPool;
    /**
     * Shared by the table reservation, delivery order and beauty salon mappers, each time paired
     * with productListPoolConfig.
     */
    @NonNull
    public final ProductItemViewPool productItemViewPool;
    /**
     * The first of two string-list pools, both given to ProblemEmployeeVMMapper. This one travels
     * with limitedStringListPoolConfig. The two pools have the same type, so swapping them at the
     * call still compiles but changes which list uses which pool.
     */
    @NonNull
    public final LimitedStringListItemViewPool limitedStringListItemViewPool;
    /**
     * The second pool for ProblemEmployeeVMMapper, paired with secondLimitedStringListPoolConfig
     * in the argument right after it.
     */
    @NonNull
    public final LimitedStringListItemViewPool secondLimitedStringListItemViewPool;
    /**
     * Configuration for the violators list; handed over only together with
     * personCollageLineViewPool.
     */
    @NonNull
    public final ViolatorsViewPoolConfig violatorsViewPoolConfig;
    @NonNull
    public final WorkShiftDayViewPoolConfig workShiftDayViewPoolConfig;
    @NonNull
    public final ProductListPoolConfig productListPoolConfig;
    @NonNull
    public final LimitedStringListPoolConfig limitedStringListPoolConfig;
    @NonNull
    public final LimitedStringListPoolConfig secondLimitedStringListPoolConfig;
    /**
     * Wrapped in Dagger's Lazy, so the tender factory is only obtained on the first get() call.
     * That call happens only when a tender, trading-floor or contractor tender/contract type
     * reaches createMapper. Dagger's Lazy then returns the same instance on later get() calls.
     */
    @NonNull
    public final Lazy<TenderMapperFactory> tenderMapperFactory;
    /**
     * Given to the input document mapper and the annulation-requested mapper, at different
     * argument positions in each call.
     */
    @NonNull
    public final NotificationIntentActionFactory intentActionFactory;
    /**
     * Used only by the auth access mapper, together with priorityEventDispatcher.
     */
    @NonNull
    public final AuthAccessActionHandler authAccessActionHandler;
    /**
     * Passed only to the auth access mapper, right after authAccessActionHandler.
     */
    @NonNull
    public final PriorityNotificationEventDispatcher priorityEventDispatcher;
    /**
     * Attachment mapper for the requirement mappers and the plain state letter mapper; the
     * encrypted state letter mapper gets none.
     */
    @NonNull
    public final NotificationAttachmentMapper<AttachmentManagerHolder> attachmentMapper;
    /**
     * A separate attachment mapper for the document, annulation, deleted-by-contractor and
     * handling/consultation mappers. It has the same generic type as attachmentMapper, so using
     * the wrong one at a call site compiles but changes which instance handles those attachments.
     */
    @NonNull
    public final NotificationAttachmentMapper<AttachmentManagerHolder> secondAttachmentMapper;
    /**
     * Passed only to the signature prolongation mapper.
     */
    @NonNull
    public final NotificationAsyncUpdateHelper asyncUpdateHelper;

    /**
     * Кэш созданных {@link BaseNotificationVMMapper}.
     */
    @NonNull
    public final SparseArray<BaseNotificationVMMapper> mappers = new SparseArray<>();

    /**
     * @param secondAttachmentMapper          Другой маппер вложений.
     * @param asyncUpdateHelper               Помощник асинхронного обновления данных списка уведомлений.
     */
    public NotificationMapperFactory(@NonNull final Context context,
                                     @NonNull final NotificationDependency dependency,
                                     @NonNull final PersonCollageLineViewPool personCollageLineViewPool,
                                     @NonNull final WorkShiftDayViewPool workShiftDayViewPool,
                                     @NonNull final ProductItemViewPool productItemViewPool,
                                     @NonNull final LimitedStringListItemViewPool limitedStringListItemViewPool,
                                     @NonNull final LimitedStringListItemViewPool secondLimitedStringListItemViewPool,
                                     @NonNull final ViolatorsViewPoolConfig violatorsViewPoolConfig,
                                     @NonNull final WorkShiftDayViewPoolConfig workShiftDayViewPoolConfig,
                                     @NonNull final ProductListPoolConfig productListPoolConfig,
                                     @NonNull final LimitedStringListPoolConfig limitedStringListPoolConfig,
                                     @NonNull final LimitedStringListPoolConfig secondLimitedStringListPoolConfig,
                                     @NonNull final Lazy<TenderMapperFactory> tenderMapperFactory,
                                     @NonNull final NotificationIntentActionFactory intentActionFactory,
                                     @NonNull final AuthAccessActionHandler authAccessActionHandler,
                                     @NonNull final PriorityNotificationEventDispatcher priorityEventDispatcher,
                                     @NonNull final NotificationAttachmentMapper<AttachmentManagerHolder> attachmentMapper,
                                     @NonNull final NotificationAttachmentMapper<AttachmentManagerHolder>
                                             secondAttachmentMapper,
                                     @NonNull final NotificationAsyncUpdateHelper asyncUpdateHelper) {
        // The constructor only stores references and builds no mapper. Nothing is created until
        // getMapper or createMapper is called for a specific type, and only the dependencies that
        // type's branch uses are touched then.
        this.context = context;
        this.dependency = dependency;
        this.personCollageLineViewPool = personCollageLineViewPool;
        this.workShiftDayViewPool = workShiftDayViewPool;
        this.productItemViewPool = productItemViewPool;
        this.limitedStringListItemViewPool = limitedStringListItemViewPool;
        this.secondLimitedStringListItemViewPool = secondLimitedStringListItemViewPool;
        this.violatorsViewPoolConfig = violatorsViewPoolConfig;
        this.workShiftDayViewPoolConfig = workShiftDayViewPoolConfig;
        this.productListPoolConfig = productListPoolConfig;
        this.limitedStringListPoolConfig = limitedStringListPoolConfig;
        this.secondLimitedStringListPoolConfig = secondLimitedStringListPoolConfig;
        this.tenderMapperFactory = tenderMapperFactory;
        this.intentActionFactory = intentActionFactory;
        this.authAccessActionHandler = authAccessActionHandler;
        this.priorityEventDispatcher = priorityEventDispatcher;
        this.attachmentMapper = attachmentMapper;
        this.secondAttachmentMapper = secondAttachmentMapper;
        this.asyncUpdateHelper = asyncUpdateHelper;
    }

    /**
     * Builds a new mapper on every call and does not read or write the mappers cache; callers
     * wanting one shared instance per type go through getMapper. If no case matches, it reports
     * through CommonUtils.handleException and returns null. A null syncType makes the enum switch
     * throw NullPointerException before any branch runs.
     */
    @Nullable
    public final BaseNotificationVMMapper createMapper(@NonNull NotificationSyncType syncType,
                                                       final boolean clearOnRead) {
        // Every case returns, so control only falls past the switch when the type has no case.
        // Cases grouped over one return share a mapper class but still pass their own syncType,
        // which is how the shared class tells the variants apart.
        switch (syncType) {
            // REQUIREMENT and REQUIREMENT_NEED_PASS_RETURN share RequirementNotificationVMMapper.
            // getMapper caches the two under different keys, so each gets its own instance.
            case REQUIREMENT:
            case REQUIREMENT_NEED_PASS_RETURN:
                return new RequirementNotificationVMMapper(context, syncType, clearOnRead,
                        attachmentMapper);
            case REQUIREMENT_ENCRYPTED:
                return new EncryptedRequirementNotificationVMMapper(context, syncType, clearOnRead,
                        attachmentMapper);
            case REQUIREMENT_DOCUMENTS_LOADED:
                return new RequirementDocumentsLoadedNotificationVMMapper(context, syncType, clearOnRead,
                        attachmentMapper);
            case STATE_LETTER:
                return new StateLetterNotificationVMMapper(context, syncType, clearOnRead,
                        attachmentMapper);
            // Unlike the plain state letter branch above, the encrypted variant is built without
            // the attachment mapper.
            case STATE_LETTER_ENCRYPTED:
                return new EncryptedStateLetterNotificationVMMapper(context, syncType, clearOnRead);
            // Both instruction types share one class. It gets the viewer slider intent factory
            // from the dependency and also the dependency itself.
            case INSTRUCTION_TO_SIGN:
            case INSTRUCTION_READ:
                return new InstructionNotificationVMMapper(context, syncType, clearOnRead,
                        dependency.getViewerSliderIntentFactory(), dependency);
            case SYSTEM:
                return new SystemNotificationVMMapper(context, syncType, clearOnRead);
            case SECURITY:
                return new SecurityNotificationVMMapper(context, syncType, clearOnRead);
            // The auth access mapper is the only one wired to the auth action handler and the
            // priority event dispatcher.
            case AUTH_ACCESS:
                return new AuthAccessNotificationVMMapper(context, syncType, clearOnRead,
                        authAccessActionHandler, priorityEventDispatcher);
            case NOTIFICATION_SETTINGS:
                return new SettingsNotificationVMMapper(context, syncType, clearOnRead, dependency);
            case SMS_INFORMING:
                return new SmsInformingNotificationVMMapper(context, syncType, clearOnRead);
            // Argument order here is pool, config, second pool, second config. Because the paired
            // types repeat, a swap within a pair or between pairs would still compile.
            case PROBLEM_EMPLOYEE:
                return new ProblemEmployeeVMMapper(context, syncType, clearOnRead,
                        limitedStringListItemViewPool,
                        limitedStringListPoolConfig,
                        secondLimitedStringListItemViewPool,
                        secondLimitedStringListPoolConfig);
            case REPORT_ZERO:
                return new ZeroNotificationVMMapper(context, syncType, clearOnRead);
            case REPORT_ACCEPTED:
                return new ReportAcceptedNotificationVMMapper(context, syncType, clearOnRead);
            case REPORT_REJECTED:
                return new ReportRejectedNotificationVMMapper(context, syncType, clearOnRead);
            case REPORT_ENCRYPTED:
                return new EncryptedAnswerNotificationVMMapper(context, syncType, clearOnRead);
            case REPORT_NEED_TO_PASS:
                return new NeedToPassReportNotificationVMMapper(context, syncType, clearOnRead);
            case REPORT_AUTO_LOADING:
                return new AutoLoadingReportNotificationVMMapper(context, syncType, clearOnRead);
            // Both reconciliation mappers receive the whole dependency rather than one provider
            // from it.
            case REPORT_VAT_RECONCILIATION:
                return new VATReconciliationNotificationVMMapper(context, syncType, clearOnRead,
                        dependency);
            case REPORT_BUDGET_RECONCILIATION:
                return new BudgetReconciliationNotificationVMMapper(context, syncType, clearOnRead,
                        dependency);
            // The input document mapper takes intentActionFactory before secondAttachmentMapper.
            // The annulation-requested branch below passes the same two in the opposite order.
            case DOCUMENT_INPUT:
                return new InputDocumentNotificationVMMapper(context, syncType, clearOnRead,
                        intentActionFactory,
                        secondAttachmentMapper);
            case DOCUMENT_REJECTED:
                return new DocumentRejectedNotificationVMMapper(context, syncType, clearOnRead,
                        secondAttachmentMapper);
            case DOCUMENT_ACCEPTED:
                return new DocumentAcceptedNotificationVMMapper(context, syncType, clearOnRead,
                        secondAttachmentMapper);
            // Of the three annulation branches, only the requested one also gets
            // intentActionFactory, and it comes after the attachment mapper.
            case DOCUMENT_ANNULATION_REQUESTED:
                return new AnnulationRequestedDocumentNotificationVMMapper(context, syncType, clearOnRead,
                        secondAttachmentMapper, intentActionFactory);
            case DOCUMENT_ANNULATION_ACCEPTED:
                return new AnnulationAcceptedDocumentNotificationVMMapper(context, syncType, clearOnRead,
                        secondAttachmentMapper);
            case DOCUMENT_ANNULATION_REJECTED:
                return new AnnulationRejectedDocumentNotificationVMMapper(context, syncType, clearOnRead,
                        secondAttachmentMapper);
            case DELETED_BY_CONTRACTOR_DOCUMENT:
                return new DeletedByContractorDocumentNotificationVMMapper(context, syncType, clearOnRead,
                        secondAttachmentMapper);
            case MOTIVATION_PREMIUM:
                return new IncentiveNotificationVMMapper(context, syncType, clearOnRead);
            case MOTIVATION_PENALTY:
                return new PenaltyNotificationVMMapper(context, syncType, clearOnRead);
            case FUND:
                return new FundNotificationVMMapper(context, syncType, clearOnRead);
            case VIOLATION_PERSONAL:
                return new PersonalViolationNotificationVMMapper(context, syncType, clearOnRead);
            case VIOLATION_EXPLANATION:
                return new ExplanationViolationNotificationVMMapper(context, syncType, clearOnRead);
            case VIOLATION_SUMMARY_REPORT:
                return new SummaryReportOfViolationsNotificationVMMapper(context, syncType, clearOnRead,
                        personCollageLineViewPool, violatorsViewPoolConfig);
            // This constructor has its own argument order: context, then the call activity
            // provider, the person card intent factory and the dependency, with syncType and
            // clearOnRead last.
            case MISSED_CALL:
                return new MissedCallNotificationVMMapper(context,
                        dependency.getCallActivityProvider(),
                        dependency.getPersonCardIntentFactory(),
                        dependency,
                        syncType,
                        clearOnRead);
            case SERVICE_CALL:
                return new ServiceCallNotificationVMMapper(context, syncType, clearOnRead);
            // All tender, trading-floor and contractor tender/contract types go to the tender
            // factory, which receives only the sync type and flag. The first such call resolves
            // the Lazy. Whatever the tender factory returns, null included, is returned unchanged
            // and is then stored by getMapper like any other result.
            case TENDER_NEW:
            case TENDER_CHANGED:
            case TENDER_RESULT:
            case TENDER_SEARCH:
            case TRADING_FLOOR_INVITATION:
            case TRADING_FLOOR_REQUEST_REJECTED:
            case TRADING_FLOOR_REQUEST_APPROVED:
            case CONTRACTOR_NEW_TENDER:
            case CONTRACTOR_NEW_CONTRACT:
            case CONTRACTOR_TENDER_RESULT:
                return tenderMapperFactory.get().getMapper(syncType, clearOnRead);
            // From here to CONTRACTOR_EDO_INVITATION_REJECTED, each contractor event type gets its
            // own class built from just context, type and flag, with no shared pools or providers.
            case CONTRACTOR_BANKRUPTCY:
                return new BankruptcyContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_REQUISITE:
                return new RequisiteContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_REPORT:
                return new ReportContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_GROUP:
                return new GroupContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_ARBITRAGE:
                return new ArbitrageContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_STAFF:
                return new StaffContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_LICENSE:
                return new LicenseContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_REGISTRY:
                return new RegistryContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_FSSP:
                return new FSSPContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_FOUNDER:
                return new FounderContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_INVALID_DATA:
                return new InvalidDataContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_LEASING:
                return new LeasingContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_PATENTS:
                return new PatentContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_DISQUALIFIED_FACE:
                return new DisqualifiedFaceContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_MASS_LEADER:
                return new MassLeaderContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_ENCUMBRANCE:
                return new EncumbranceContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_VACANCY:
                return new VacancyContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_CHECK:
                return new CheckContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_EVENT:
                return new EventContractorNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_EDO_INVITATION:
                return new ContractorEDOInvitationNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_EDO_INVITATION_ACCEPTED:
                return new ContractorEDOInvitationAcceptedNotificationVMMapper(context, syncType, clearOnRead);
            case CONTRACTOR_EDO_INVITATION_REJECTED:
                return new ContractorEDOInvitationRejectedNotificationVMMapper(context, syncType, clearOnRead);
            case OFD:
                return new OfdNotificationVMMapper(context, syncType, clearOnRead);
            case PAYMENT:
                return new PaymentNotificationVMMapper(context, syncType, clearOnRead);
            case EARLY_SALARY_ADVANCE:
                return new EarlySalaryAdvanceNotificationVMMapper(context, syncType, clearOnRead);
            case LICENSE_ACCRUAL:
                return new LicenseAccrualNotificationVMMapper(context, syncType, clearOnRead);
            case LICENSE_EXPIRES:
                return new LicenseExpiresNotificationVMMapper(context, syncType, clearOnRead);
            case INTEGRATION_ERRORS:
                return new IntegrationErrorsNotificationVMMapper(context, syncType, clearOnRead);
            case MARKETPLACES:
                return new MarketplacesNotificationVMMapper(context, syncType, clearOnRead,
                        dependency);
            case LEAD_NOTIFICATION:
                return new LeadNotificationVMMapper(context, syncType, clearOnRead, dependency);
            // Creation and loading requests get the master certificate intent provider.
            // Prolongation, verification error and extradition get the certificate request feature
            // instead, and prolongation also gets asyncUpdateHelper.
            case SIGNATURE_CREATION_REQUEST:
                return new SignatureCreationRequestNotificationVMMapper(context, syncType, clearOnRead,
                        dependency.getMasterCertificateIntentProvider());
            case SIGNATURE_LOADING_REQUEST:
                return new SignatureLoadingRequestNotificationVMMapper(context, syncType, clearOnRead,
                        dependency.getMasterCertificateIntentProvider());
            case SIGNATURE_PROLONGATION_REQUEST:
                return new SignatureProlongationRequestNotificationVMMapper(context, syncType, clearOnRead,
                        asyncUpdateHelper, dependency.getCertificateRequestFeature());
            case SIGNATURE_DOCUMENTS_VERIFICATION_ERROR:
                return new SignatureDocumentsVerificationErrorNotificationVMMapper(context, syncType, clearOnRead,
                        dependency.getCertificateRequestFeature());
            case SIGNATURE_EXTRADITION:
                return new SignatureExtraditionNotificationVMMapper(context, syncType, clearOnRead,
                        dependency.getCertificateRequestFeature());
            // The crypto operation mapper gets only the document sign provider from the
            // dependency.
            case CRYPTO_OPERATION:
                return new CryptoOperationNotificationVMMapper(context, syncType, clearOnRead,
                        dependency.getDocumentSignProvider());
            // HANDLING and CONSULTATION share one class, built with the dependency and the second
            // attachment mapper.
            case HANDLING:
            case CONSULTATION:
                return new HandlingNotificationVMMapper(context, syncType, clearOnRead,
                        dependency, secondAttachmentMapper);
            case ONLINE_FORM:
                return new OnlineFormNotificationVMMapper(context, syncType, clearOnRead, dependency);
            case MY_TAXES_AND_PENALTIES:
                return new TaxesAndPenaltiesNotificationVMMapper(context, syncType, clearOnRead);
            // Both video-monitoring types get the same video monitoring intent provider, read
            // again from the dependency each time one of them is built.
            case MOTION_DETECTED:
                return new MotionDetectedNotificationVMMapper(context, syncType, clearOnRead,
                        dependency.getVideoMonitoringIntentProvider());
            case LOSS_CONNECTION:
                return new LossConnectionNotificationVMMapper(context, syncType, clearOnRead,
                        dependency.getVideoMonitoringIntentProvider());
            case TABLE_RESERVATION:
                return new TableReservationNotificationVMMapper(context, syncType, clearOnRead,
                        productItemViewPool, productListPoolConfig);
            case DELIVERY_ORDER:
                return new DeliveryOrderNotificationVMMapper(context, syncType, clearOnRead,
                        productItemViewPool, productListPoolConfig);
            // Both beauty salon variants share one class. Besides the product pool and config,
            // they get the calendar main activity provider from the dependency.
            case BEAUTY_SALON_RECORDING:
            case BEAUTY_SALON_RECORDING_FOR_ME:
                return new BeautySalonRecordingNotificationVMMapper(context, syncType, clearOnRead,
                        productItemViewPool, productListPoolConfig, dependency.getCalendarMainActivityProvider());
            // The five work-shift branches differ only in class; each is handed the same shared
            // day-view pool and its config.
            case SCHEDULE_WORK_SHIFT:
                return new ScheduleWorkShiftNotificationVMMapper(context, syncType, clearOnRead,
                        workShiftDayViewPool, workShiftDayViewPoolConfig);
            case MY_WORK_SHIFT:
                return new MyWorkShiftNotificationVMMapper(context, syncType, clearOnRead,
                        workShiftDayViewPool, workShiftDayViewPoolConfig);
            case CANCELLING_WORK_SHIFT:
                return new CancellingWorkShiftNotificationVMMapper(context, syncType, clearOnRead,
                        workShiftDayViewPool, workShiftDayViewPoolConfig);
            case TRANSFERRED_WORK_SHIFT:
                return new TransferredWorkShiftNotificationVMMapper(context, syncType, clearOnRead,
                        workShiftDayViewPool, workShiftDayViewPoolConfig);
            case ADDING_WORK_SHIFT:
                return new AddingWorkShiftNotificationVMMapper(context, syncType, clearOnRead,
                        workShiftDayViewPool, workShiftDayViewPoolConfig);
        }
        // Reached only for a type with no case above. The exception is built and passed to
        // CommonUtils.handleException instead of being thrown here. The message includes the type
        // through string concatenation, so it shows the enum constant's toString.
        CommonUtils.handleException(new UnsupportedOperationException(
                "NotificationSyncType " + syncType + " must contains mapper"));
        // A null result for an unsupported type. getMapper stores this null under the type's key,
        // and the next request for that type builds and reports again.
        return null;
    }

    /**
     * Итератор по уже созданным мапперам.
     */
    public Iterator<BaseNotificationVMMapper> iterator() {
        // An anonymous iterator over cache positions, not keys. SparseArray keeps its keys sorted
        // ascending, so mappers come out in order of their sync type values. It reads the live
        // cache on every call instead of a copy. remove() is not overridden, so Java's default
        // Iterator.remove throws UnsupportedOperationException.
        return new Iterator<BaseNotificationVMMapper>() {

            // Position of the last returned entry; -1 means nothing has been returned yet.
            public int index = -1;

            @Override
            public BaseNotificationVMMapper next() {
                // Pre-increment moves to the next position and then reads it. With three cached
                // entries, successive calls read positions 0, 1 and 2. An entry stored for an
                // unsupported type is null, so next() can return null.
                return mappers.valueAt(++index);
            }

            @Override
            public boolean hasNext() {
                // True while a position past the current one exists. For size 3, indexes -1, 0 and
                // 1 give true and index 2 gives false. With an empty cache, -1 < -1 is false, so
                // iteration ends at once.
                return index < mappers.size() - 1;
            }
        };
    }

    /**
     * Synchronized on the factory instance, so two threads asking for the same type can't both
     * build a mapper and overwrite each other's entry. clearOnRead matters only on the first build
     * for a type: later calls return the cached mapper whatever flag they pass.
     */
    @Nullable
    @Override
    public synchronized BaseNotificationVMMapper getMapper(@NonNull final NotificationSyncType syncType,
                                                           final boolean clearOnRead) {
        // The cache key is the sync type's integer value, not the enum constant, so SparseArray
        // can map it without boxing.
        int type = syncType.getValue();
        // SparseArray.get returns null both for a missing key and for a key whose stored value is
        // null, so the check below can't tell these apart.
        BaseNotificationVMMapper mapper = mappers.get(type);
        // Also true when an earlier build returned null and that null was stored. Such a type is
        // built and reported again on every request.
        if (mapper == null) {
            mapper = createMapper(syncType, clearOnRead);
            // The put runs even when createMapper returned null, which leaves a null entry that
            // the iterator will later visit.
            mappers.put(type, mapper);
        }
        // Returns the cached or newly built mapper, or null when the type has no mapper.
        return mapper;
    }
}
