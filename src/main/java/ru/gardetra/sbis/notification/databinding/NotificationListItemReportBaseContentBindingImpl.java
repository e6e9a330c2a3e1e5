/*
 * Binds a report notification's base content, namely a header, a content layout with title and
 * icon, and a details text, from one view model. The layout has several root views, so the whole
 * roots array is mapped and its first entry serves as the binding root. setBaseReportVM stores the
 * view model, sets dirty bit 0x1 and requests a rebind. executeBindings takes the pending bits
 * under the lock and copies the view model's properties into the three views.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification.BR;

public class NotificationListItemReportBaseContentBindingImpl extends NotificationListItemReportBaseContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; the all-ones start value is replaced
     * by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationListItemReportBaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three views are mapped across the roots: index 0 the header, 1 the content layout, 2 the
        // details text.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private NotificationListItemReportBaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[0]
            );
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationHeader.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x2 makes the next pass rebind everything, since
                // executeBindings tests the 0x3 mask.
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
        if (BR.BaseReportVM == variableId) {
            setBaseReportVM((ru.gardetra.sbis.notification.data.viewmodel.report.BaseReportNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            // Only the BaseReportVM id is accepted; any other id returns false and changes
            // nothing.
            return variableSet;
    }

    @Override
    public void setBaseReportVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.report.BaseReportNotificationVM BaseReportVM) {
        this.mBaseReportVM = BaseReportVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.BaseReportVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.report.BaseReportNotificationVM baseReportVM = mBaseReportVM;
        java.lang.String baseReportVMReportName = null;
        java.lang.String baseReportVMIcon = null;
        int baseReportVMIconColor = 0;
        java.lang.String baseReportVMOrganizationName = null;
        java.lang.String baseReportVMSenderIconUrl = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM baseReportVMHeaderModel = null;

        // Either a new view model or a full refresh reads every property; with a null view model
        // the strings stay null and the icon colour stays 0, and those values are still applied
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (baseReportVM != null) {
                    // read baseReportVM.reportName
                    baseReportVMReportName = baseReportVM.getReportName();
                    // read baseReportVM.icon
                    baseReportVMIcon = baseReportVM.getIcon();
                    // read baseReportVM.iconColor
                    baseReportVMIconColor = baseReportVM.getIconColor();
                    // read baseReportVM.organizationName
                    baseReportVMOrganizationName = baseReportVM.getOrganizationName();
                    // read baseReportVM.senderIconUrl
                    baseReportVMSenderIconUrl = baseReportVM.getSenderIconUrl();
                    // read baseReportVM.headerModel
                    baseReportVMHeaderModel = baseReportVM.getHeaderModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.notificationContent.setNotificationTitle(baseReportVMReportName);
            // The sender icon URL, icon name and icon colour reach the content layout through one
            // adapter call, so all three are set together on each pass.
            ru.gardetra.sbis.notification.view.NotificationBindingAdapter.setNotificationIconData(this.notificationContent, baseReportVMSenderIconUrl, baseReportVMIcon, baseReportVMIconColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, baseReportVMOrganizationName);
            this.notificationHeader.setHeaderVM(baseReportVMHeaderModel);
        }
    }
}
