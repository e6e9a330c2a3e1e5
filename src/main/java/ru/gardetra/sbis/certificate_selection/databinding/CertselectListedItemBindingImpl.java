/*
 * Renders one certificate row from a CertificateItemData.Listed model: setViewModel stores it,
 * marks it changed and requests a rebind, then executeBindings reads availability, icon,
 * certificate, cause of unavailability and the details handler and writes texts, colors and
 * visibilities into the row. Clicks on the details view reach the model's handler through
 * _internalCallbackOnClick. mViewModel and the mDirtyFlags bits are the state these steps share;
 * the flags are read and cleared under the object's lock, so a change made during a pass is kept
 * for the next one.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.BR;
import ru.gardetra.sbis.design.R;

public class CertselectListedItemBindingImpl extends CertselectListedItemBinding implements ru.gardetra.sbis.certificate_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds every view by its binding tag rather than by id, filling six
     * slots with the card at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CertselectListedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the card plus the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CertselectListedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position: 5 description, 2 details, 1 title, 3 type icon, 4
        // valid-to; since all are TextViews, a wrong index would bind the wrong view without any
        // cast failure.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag held the marker that mapBindings used to place it; the markers are
        // cleared once mapping is done.
        this.certselectListItemDescription.setTag(null);
        this.certselectListItemDetails.setTag(null);
        this.certselectListItemTitle.setTag(null);
        this.certselectListItemTypeIcon.setTag(null);
        this.certselectListItemValidTo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.certificate_selection.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists because the first pass attaches that listener when bit 0x2
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-rebind bit; executeBindings tests 0x3, so this
                // recomputes every model value and also reattaches the click listener, which a
                // plain model change (0x1) does not.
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
        // Only the viewModel id is accepted, and any other id returns false; a value of another
        // type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate_selection.data.CertificateItemData.Listed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate_selection.data.CertificateItemData.Listed ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a model set before the first pass
            // still gets the listener attached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel arriving later in this
            // method sets 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCauseOfUnavailability = null;
        boolean viewModelIsAvailable = false;
        int viewModelIsAvailableColorTextSecondary = 0;
        int viewModelOnDetailsClickViewVisibility = 0;
        boolean viewModelOnDetailsClickJavaLangObjectNull = false;
        ru.gardetra.sbis.design.SbisMobileIcon.Icon viewModelIcon = null;
        ru.gardetra.sbis.cryptography.generated.Certificate viewModelCertificate = null;
        kotlin.jvm.functions.Function1 viewModelOnDetailsClick = null;
        int viewModelIsAvailableColorTextPrimary = 0;
        int viewModelIsAvailableColorEnabled = 0;
        boolean viewModelIsAvailableViewVisibilityDetails = false;
        // Reading the field once keeps the whole pass on one model even if it is replaced
        // meanwhile.
        ru.gardetra.sbis.certificate_selection.data.CertificateItemData.Listed viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: isAvailable is false, so the
                // row gets the unavailable colors, the description gets null text with unavailable
                // visibility, and details is hidden because there is no handler.
                if (viewModel != null) {
                    // read viewModel.causeOfUnavailability
                    viewModelCauseOfUnavailability = viewModel.getCauseOfUnavailability();
                    // read viewModel.isAvailable
                    viewModelIsAvailable = viewModel.isAvailable();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.certificate
                    viewModelCertificate = viewModel.getCertificate();
                    // read viewModel.onDetailsClick
                    viewModelOnDetailsClick = viewModel.getOnDetailsClick();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsAvailable) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.isAvailable() ? @color/palette_color_blue11 : @color/palette_color_black3
                viewModelIsAvailableColorTextSecondary = androidx.databinding.ViewDataBinding.getColorFromResource(certselectListItemTypeIcon, viewModelIsAvailable ? R.color.palette_color_blue11 : R.color.palette_color_black3);
                // read viewModel.isAvailable() ? @color/palette_color_black1 : @color/text_color_black_2
                viewModelIsAvailableColorTextPrimary = androidx.databinding.ViewDataBinding.getColorFromResource(certselectListItemTitle, viewModelIsAvailable ? R.color.palette_color_black1 : R.color.text_color_black_2);
            // read !viewModel.isAvailable()
            viewModelIsAvailableViewVisibilityDetails = !viewModelIsAvailable;
                // read viewModel.isAvailable() ? @color/palette_color_black1 : @color/palette_color_black3
                viewModelIsAvailableColorEnabled = androidx.databinding.ViewDataBinding.getColorFromResource(certselectListItemValidTo, viewModelIsAvailable ? R.color.palette_color_black1 : R.color.palette_color_black3);
            // read viewModel.onDetailsClick == null
            viewModelOnDetailsClickJavaLangObjectNull = (viewModelOnDetailsClick) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOnDetailsClickJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read viewModel.onDetailsClick == null ? View.GONE : View.VISIBLE
            viewModelOnDetailsClickViewVisibility = (viewModelOnDetailsClickJavaLangObjectNull) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Every view update below depends only on the model, so either bit of 0x3 refreshes them
        // all together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certselectListItemDescription, viewModelCauseOfUnavailability);
            // visibleOrGone receives the negation of isAvailable, so the description's visibility
            // follows unavailability, while its text is always the cause string.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.certselectListItemDescription, viewModelIsAvailableViewVisibilityDetails);
            // Details is VISIBLE only when the model carries a non-null onDetailsClick handler,
            // otherwise GONE.
            this.certselectListItemDetails.setVisibility(viewModelOnDetailsClickViewVisibility);
            // Example: an available row gets palette_color_black1 for the title,
            // palette_color_blue11 for the type icon and palette_color_black1 for the valid-to
            // text; an unavailable one gets text_color_black_2, palette_color_black3 and
            // palette_color_black3, each resolved through the view's context.
            this.certselectListItemTitle.setTextColor(viewModelIsAvailableColorTextPrimary);
            // The certificate is handed to the title and valid-to formatters as read, including
            // null when the model is null.
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.setCertificateTitle(this.certselectListItemTitle, viewModelCertificate);
            this.certselectListItemTypeIcon.setTextColor(viewModelIsAvailableColorTextSecondary);
            ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.certselectListItemTypeIcon, viewModelIcon);
            this.certselectListItemValidTo.setTextColor(viewModelIsAvailableColorEnabled);
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.setCertificateDescription(this.certselectListItemValidTo, viewModelCertificate);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind because mCallback1 is final and reads the current
            // model at click time; swapping the model alone leaves the listener as it is.
            this.certselectListItemDetails.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onDetailsClick != null
        boolean viewModelOnDetailsClickJavaLangObjectNull = false;
        // viewModel.onDetailsClick
        kotlin.jvm.functions.Function1 viewModelOnDetailsClick = null;
        // viewModel.certificate
        ru.gardetra.sbis.cryptography.generated.Certificate viewModelCertificate = null;
        // viewModel
        ru.gardetra.sbis.certificate_selection.data.CertificateItemData.Listed viewModel = mViewModel;



        // Despite its name, this flag is true when the model is non-null; the handler runs only
        // when both the model and its onDetailsClick are present, otherwise the click is ignored,
        // and the source id and clicked view are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The handler is read at click time, so it comes from whichever model is set when the
            // click happens, not the one bound at the last pass.
            viewModelOnDetailsClick = viewModel.getOnDetailsClick();

            viewModelOnDetailsClickJavaLangObjectNull = (viewModelOnDetailsClick) != (null);
            if (viewModelOnDetailsClickJavaLangObjectNull) {



                // The certificate is read only after the handler check and passed as the handler's
                // single argument.
                viewModelCertificate = viewModel.getCertificate();


                viewModelOnDetailsClick.invoke(viewModelCertificate);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 6 (0x40L): viewModel.onDetailsClick == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.onDetailsClick == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
