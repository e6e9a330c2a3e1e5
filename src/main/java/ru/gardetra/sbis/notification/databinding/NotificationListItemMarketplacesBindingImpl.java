/*
 * Binds a MarketplacesNotificationVM to a list item rooted in a SwipeableLayout. The constructor
 * maps four views, clears their tags and forces a first bind. Setting the model through
 * setMarketplacesVM or setVariable sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies four getter values (header model, icon URL, main text, details) into the header, the
 * content layout and the details text, with no visibility logic, so a null model simply writes
 * nulls.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationListItemMarketplacesBindingImpl extends NotificationListItemMarketplacesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;

    public NotificationListItemMarketplacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationListItemMarketplacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is content (slot 2), details (slot 3), header (slot 1), matching the
        // superclass constructor parameters.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationHeader.setTag(null);
        setRootTag(root);
        // Binds at once so the views start out consistent even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything and satisfies the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the MarketplacesVM id is handled; other ids return false.
        if (ru.gardetra.sbis.notification.BR.MarketplacesVM == variableId) {
            setMarketplacesVM((ru.gardetra.sbis.notification.data.viewmodel.marketplaces.MarketplacesNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketplacesVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.marketplaces.MarketplacesNotificationVM MarketplacesVM) {
        this.mMarketplacesVM = MarketplacesVM;
        synchronized(this) {
            // ORed so an earlier full invalidate is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.MarketplacesVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a model set during binding schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.marketplaces.MarketplacesNotificationVM marketplacesVM = mMarketplacesVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM marketplacesVMGetHeaderModel = null;
        java.lang.String marketplacesVMGetIconUrl = null;
        java.lang.String marketplacesVMGetMainText = null;
        // Details is a CharSequence, not a String, so styled text can reach the TextView through
        // the adapter.
        java.lang.CharSequence marketplacesVMGetDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, all four values stay null and are still written to the
                // views.
                if (marketplacesVM != null) {
                    // read MarketplacesVM.headerModel
                    marketplacesVMGetHeaderModel = marketplacesVM.getHeaderModel();
                    // read MarketplacesVM.iconUrl
                    marketplacesVMGetIconUrl = marketplacesVM.getIconUrl();
                    // read MarketplacesVM.mainText
                    marketplacesVMGetMainText = marketplacesVM.getMainText();
                    // read MarketplacesVM.details
                    marketplacesVMGetDetails = marketplacesVM.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL goes to the content layout's logo, unlike the lead item, where the URL
            // goes to the header view.
            this.notificationContent.setNotificationLogoUrl(marketplacesVMGetIconUrl);
            this.notificationContent.setNotificationTitle(marketplacesVMGetMainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, marketplacesVMGetDetails);
            this.notificationHeader.setHeaderVM(marketplacesVMGetHeaderModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MarketplacesVM
        flag 1 (0x2L): null
      flag mapping end*/
}
