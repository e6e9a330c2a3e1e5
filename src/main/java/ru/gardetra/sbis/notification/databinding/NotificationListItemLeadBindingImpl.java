/*
 * Binds a LeadNotificationVM to a list item whose root is a SwipeableLayout. The constructor pulls
 * six views out of the inflated tree, stores them in the superclass's public fields and in two
 * private fields, and then marks everything dirty. Setting the model through setLeadNotificationVM
 * or setVariable raises a dirty bit and asks for a rebind. Later, executeBindings takes and clears
 * those bits under the object's lock, reads each model getter once and pushes texts, header data,
 * money and visibility to the views. The theme, money and nomenclature-details views are made GONE
 * (8) whenever their value is null.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationListItemLeadBindingImpl extends NotificationListItemLeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.common_views.notification.NotificationHeaderView mboundView1;

    public NotificationListItemLeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array with the views. Both lookup tables
        // passed here are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationListItemLeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Slots 2 to 5 go to the superclass in the order
        // content, details, money, theme, so each array index must match the order of the
        // constructor parameters.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.moneyview.MoneyView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root swipeable layout and slot 1 the header view; only this class uses
        // them.
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags used during mapping are cleared, and the root gets this binding through setRootTag
        // so the binding can be found from the view again.
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationMoney.setTag(null);
        this.notificationTheme.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no model is ever set. With a null model all texts become
        // null and the three optional views get visibility 8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 is the full-invalidate bit, and it alone
                // satisfies every (dirtyFlags & 0x3) check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the LeadNotificationVM id is accepted. Any other id leaves state untouched and
        // returns false.
        if (ru.gardetra.sbis.notification.BR.LeadNotificationVM == variableId) {
            setLeadNotificationVM((ru.gardetra.sbis.notification.data.viewmodel.lead.LeadNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeadNotificationVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.lead.LeadNotificationVM LeadNotificationVM) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mLeadNotificationVM = LeadNotificationVM;
        synchronized(this) {
            // Bit 0x1 marks a model change. It is ORed so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.LeadNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never cause a rebind; only a new model or
        // invalidateAll does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter call that lands during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leadNotificationVMGetTheme = null;
        java.lang.String leadNotificationVMGetContractorName = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM leadNotificationVMGetHeaderModel = null;
        java.lang.String leadNotificationVMGetIconUrl = null;
        java.lang.String leadNotificationVMGetCurrency = null;
        java.lang.String leadNotificationVMGetMoney = null;
        java.lang.String leadNotificationVMGetNomenclatureDetails = null;
        ru.gardetra.sbis.notification.data.viewmodel.lead.LeadNotificationVM leadNotificationVM = mLeadNotificationVM;
        int leadNotificationVMTheme = 0;
        boolean leadNotificationVMTheme1 = false;
        boolean leadNotificationVMMoney1 = false;
        boolean leadNotificationVMNomenclatureDetails1 = false;
        int leadNotificationVMNomenclatureDetailsInt16 = 0;
        int leadNotificationVMMoneyInt16 = 0;

        // True when either the model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its null, false or 0 default.
                if (leadNotificationVM != null) {
                    // read LeadNotificationVM.theme
                    leadNotificationVMGetTheme = leadNotificationVM.getTheme();
                    // read LeadNotificationVM.contractorName
                    leadNotificationVMGetContractorName = leadNotificationVM.getContractorName();
                    // read LeadNotificationVM.headerModel
                    leadNotificationVMGetHeaderModel = leadNotificationVM.getHeaderModel();
                    // read LeadNotificationVM.iconUrl
                    leadNotificationVMGetIconUrl = leadNotificationVM.getIconUrl();
                    // read LeadNotificationVM.currency
                    leadNotificationVMGetCurrency = leadNotificationVM.getCurrency();
                    // read LeadNotificationVM.money
                    leadNotificationVMGetMoney = leadNotificationVM.getMoney();
                    // read LeadNotificationVM.nomenclatureDetails
                    leadNotificationVMGetNomenclatureDetails = leadNotificationVM.getNomenclatureDetails();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // read LeadNotificationVM.theme != null
                leadNotificationVMTheme1 = leadNotificationVMGetTheme != null;
                // read LeadNotificationVM.money != null
                leadNotificationVMMoney1 = leadNotificationVMGetMoney != null;
                // read LeadNotificationVM.nomenclatureDetails != null
                leadNotificationVMNomenclatureDetails1 = leadNotificationVMGetNomenclatureDetails != null;
            }
            // Bits 0x4 to 0x80 are set only in the local copy, recording which branch of each
            // visibility ternary applies, following the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(leadNotificationVMTheme1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leadNotificationVMMoney1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leadNotificationVMNomenclatureDetails1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read LeadNotificationVM.theme != null ? 0 : 8
                    leadNotificationVMTheme = ((leadNotificationVMTheme1) ? (0) : (8));
                    // read LeadNotificationVM.money != null ? 0 : 8
                    leadNotificationVMMoneyInt16 = ((leadNotificationVMMoney1) ? (0) : (8));
                    // read LeadNotificationVM.nomenclatureDetails != null ? 0 : 8
                    leadNotificationVMNomenclatureDetailsInt16 = ((leadNotificationVMNomenclatureDetails1) ? (0) : (8));
        }
        // Example: money "150" gives leadNotificationVMMoney1 true and visibility 0. Null money
        // gives 8, and setCost still receives that null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setIconUrl(leadNotificationVMGetIconUrl);
            this.mboundView1.setHeaderVM(leadNotificationVMGetHeaderModel);
            this.notificationContent.setNotificationTitle(leadNotificationVMGetContractorName);
            // The library adapter leaves the view alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, leadNotificationVMGetNomenclatureDetails);
            this.notificationDetails.setVisibility(leadNotificationVMNomenclatureDetailsInt16);
            this.notificationMoney.setVisibility(leadNotificationVMMoneyInt16);
            this.notificationMoney.setCost(leadNotificationVMGetMoney);
            this.notificationMoney.setCurrency(leadNotificationVMGetCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTheme, leadNotificationVMGetTheme);
            this.notificationTheme.setVisibility(leadNotificationVMTheme);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LeadNotificationVM
        flag 1 (0x2L): null
        flag 2 (0x4L): LeadNotificationVM.theme != null ? 0 : 8
        flag 3 (0x8L): LeadNotificationVM.theme != null ? 0 : 8
        flag 4 (0x10L): LeadNotificationVM.nomenclatureDetails != null ? 0 : 8
        flag 5 (0x20L): LeadNotificationVM.nomenclatureDetails != null ? 0 : 8
        flag 6 (0x40L): LeadNotificationVM.money != null ? 0 : 8
        flag 7 (0x80L): LeadNotificationVM.money != null ? 0 : 8
      flag mapping end*/
}
