/*
 * Binds a requirement notification's base content: a header, a content layout with title and icon,
 * a details text, a document list and an included comment layout. The layout has several roots and
 * includes a comment layout whose own binding becomes a contained child binding.
 * setBaseRequirementVM stores the view model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies the view model's properties into the views, hands the comment to the
 * child binding and then runs the child's bindings. Invalidation, pending checks and the lifecycle
 * owner are also passed on to the child so the two stay in step.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.R;

public class NotificationListItemRequirementBaseContentBindingImpl extends NotificationListItemRequirementBaseContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; the include inside slot 3 (the FrameLayout) is bound as slot
        // 5, which holds the comment layout's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"notification_comment_layout"},
            new int[] {5},
            new int[] {R.layout.notification_comment_layout});
        // No further views are mapped by id alone; every bound view comes from the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final ru.gardetra.sbis.notification.databinding.NotificationCommentLayoutBinding mboundView31;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; bits 0x4 to 0x20 are only set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationListItemRequirementBaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Slot order: 0 header, 1 content layout, 2 details text, 3 the FrameLayout around the
        // include, 4 the document list, 5 the comment binding.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private NotificationListItemRequirementBaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.notification.view.documentlistview.DocumentListView) bindings[4]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[0]
            );
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ru.gardetra.sbis.notification.databinding.NotificationCommentLayoutBinding) bindings[5];
        // Registers the comment binding as a child of this one; its bindings are run from the end
        // of executeBindings.
        setContainedBinding(this.mboundView31);
        this.notificationAttachments.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationHeader.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh redraws the comment layout as well as
        // this one.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child still has unbound changes, even if this binding has
        // none.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.BaseRequirementVM == variableId) {
            setBaseRequirementVM((ru.gardetra.sbis.notification.data.viewmodel.requirement.BaseRequirementNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            // Only the BaseRequirementVM id is accepted; any other id returns false.
            return variableSet;
    }

    @Override
    public void setBaseRequirementVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.requirement.BaseRequirementNotificationVM BaseRequirementVM) {
        this.mBaseRequirementVM = BaseRequirementVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.BaseRequirementVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings use one owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call registers 0 observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.requirement.BaseRequirementNotificationVM baseRequirementVM = mBaseRequirementVM;
        java.lang.String baseRequirementVMText = null;
        java.lang.String baseRequirementVMIcon = null;
        int baseRequirementVMIconColor = 0;
        ru.gardetra.sbis.notification.data.viewmodel.NotificationComment baseRequirementVMComment = null;
        ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager baseRequirementVMDocumentListViewManager = null;
        int baseRequirementVMDetailsTextColor0 = 0;
        java.lang.String baseRequirementVMSenderIconUrl = null;
        java.lang.String baseRequirementVMDetails = null;
        boolean baseRequirementVMDetailsJavaLangObjectNull = false;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM baseRequirementVMHeaderModel = null;
        int baseRequirementVMDocumentListViewManagerVisibleInt0 = 0;
        int baseRequirementVMDetailsJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean baseRequirementVMDocumentListViewManagerJavaLangObjectNull = false;

        // A new view model (0x1) or a full refresh (0x2) reads every property; with a null view
        // model all values stay null or 0, so details and the document list end up GONE and the
        // comment binding receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (baseRequirementVM != null) {
                    // read baseRequirementVM.details
                    baseRequirementVMDetails = baseRequirementVM.getDetails();
                    // read baseRequirementVM.iconColor
                    baseRequirementVMIconColor = baseRequirementVM.getIconColor();
                    // read baseRequirementVM.headerModel
                    baseRequirementVMHeaderModel = baseRequirementVM.getHeaderModel();
                    // read baseRequirementVM.senderIconUrl
                    baseRequirementVMSenderIconUrl = baseRequirementVM.getSenderIconUrl();
                    // read baseRequirementVM.icon
                    baseRequirementVMIcon = baseRequirementVM.getIcon();
                    // read baseRequirementVM.detailsColor
                    baseRequirementVMDetailsTextColor0 = baseRequirementVM.getDetailsColor();
                    // read baseRequirementVM.documentListViewManager
                    baseRequirementVMDocumentListViewManager = baseRequirementVM.getDocumentListViewManager();
                    // read baseRequirementVM.text
                    baseRequirementVMText = baseRequirementVM.getText();
                    // read baseRequirementVM.comment
                    baseRequirementVMComment = baseRequirementVM.getComment();
                }


                // Despite the names, each boolean is true when the value is present.
                baseRequirementVMDetailsJavaLangObjectNull = (baseRequirementVMDetails) != (null);
                baseRequirementVMDocumentListViewManagerJavaLangObjectNull = (baseRequirementVMDocumentListViewManager) != (null);
            if((dirtyFlags & 0x3L) != 0) {
            // Records in the local flags which side of each presence test was taken: 0x20 or 0x10
            // for details, 0x8 or 0x4 for the document list manager.
            if(baseRequirementVMDetailsJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(baseRequirementVMDocumentListViewManagerJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read baseRequirementVM.details != null ? View.VISIBLE : View.GONE
                baseRequirementVMDetailsJavaLangObjectNullViewVISIBLEViewGONE = ((baseRequirementVMDetailsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read baseRequirementVM.documentListViewManager != null ? View.VISIBLE : View.GONE
                baseRequirementVMDocumentListViewManagerVisibleInt0 = ((baseRequirementVMDocumentListViewManagerJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The comment goes to the child first; it only reaches the comment views when
            // executeBindingsOn runs the child at the end.
            this.mboundView31.setCommentVM(baseRequirementVMComment);
            // Visibility follows the manager's presence; for example a manager present with
            // details null gives a visible document list and a GONE details text.
            this.notificationAttachments.setVisibility(baseRequirementVMDocumentListViewManagerVisibleInt0);
            this.notificationAttachments.setManager(baseRequirementVMDocumentListViewManager);
            this.notificationContent.setNotificationTitle(baseRequirementVMText);
            ru.gardetra.sbis.notification.view.NotificationBindingAdapter.setNotificationIconData(this.notificationContent, baseRequirementVMSenderIconUrl, baseRequirementVMIcon, baseRequirementVMIconColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, baseRequirementVMDetails);
            // The colour is applied even when details are null, in which case the next line hides
            // the text.
            this.notificationDetails.setTextColor(baseRequirementVMDetailsTextColor0);
            this.notificationDetails.setVisibility(baseRequirementVMDetailsJavaLangObjectNullViewVISIBLEViewGONE);
            this.notificationHeader.setHeaderVM(baseRequirementVMHeaderModel);
        }
        // Runs the child's bindings after this binding's own, so the comment view model set above
        // is already in place; it is called on every pass, even when no local bit was set.
        executeBindingsOn(mboundView31);
    }
}
