/*
 * Pushes DocNomenclatureAddFieldsVm state into the views of the add-fields layout. A bit mask,
 * mDirtyFlags, records what changed: bits 0–8 for the nine observable view-model fields, bit 9 for
 * the view-model reference and bit 10 for a full refresh. setViewModel, invalidateAll and the
 * per-field change handlers set bits and request a rebind. executeBindings then takes and clears
 * the mask under the lock, re-reads only the affected values, moves observers to the current
 * fields and writes text, visibility and colour. The constructor ends with invalidateAll, so the
 * first pass writes every view.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureAddFieldsVm;

/**
 * Класс, связывающий XML макет с ViewModel
 */
public class WrhdocItemDocNomenclatureAddFieldsBindingImpl extends WrhdocItemDocNomenclatureAddFieldsBinding {

  /**
   * Null because the layout pulls in no other layouts through include.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views with an id but no binding expression, mapped to their slot in the bindings array; the
   * other views are found by their tags inside mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the barrier is located by id, at slot 18, which is why the constructor does not clear
    // its tag.
    sViewsWithIds.put(R.id.wrhdoc_barrier_label, 18);
  }

  public WrhdocItemDocNomenclatureAddFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the number of view slots, indices 0 to 18, that mapBindings fills from the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private WrhdocItemDocNomenclatureAddFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 matches the nine observable slots handled in onFieldChange; the indices pick views from
    // the bindings array, e.g. bindings[10] is wrhdocCode and bindings[9] its label, so they must
    // stay in step with the layout's slot order.
    super(bindingComponent, root, 9
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper) bindings[17]
        , (androidx.constraintlayout.widget.Barrier) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Tags used by mapBindings to find the views are cleared once the views are resolved; the
    // barrier is skipped because it was found by id.
    this.wrhdocAddFields.setTag(null);
    this.wrhdocAddFieldsConstraintHelper.setTag(null);
    this.wrhdocCode.setTag(null);
    this.wrhdocCodeLabel.setTag(null);
    this.wrhdocCost.setTag(null);
    this.wrhdocCostLabel.setTag(null);
    this.wrhdocCountry.setTag(null);
    this.wrhdocCountryLabel.setTag(null);
    this.wrhdocExpiration.setTag(null);
    this.wrhdocExpirationLabel.setTag(null);
    this.wrhdocGtd.setTag(null);
    this.wrhdocGtdLabel.setTag(null);
    this.wrhdocPrice.setTag(null);
    this.wrhdocPriceLabel.setTag(null);
    this.wrhdocSum.setTag(null);
    this.wrhdocSumDeviation.setTag(null);
    this.wrhdocSumDeviationLabel.setTag(null);
    this.wrhdocSumLabel.setTag(null);
    // Stores this binding on the root, so a later bind on the same root view can return this
    // instance.
    setRootTag(root);
    // Schedules the first full pass; without it the views would stay empty until a view model or
    // field change arrived.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 10 alone is enough, because every recompute mask in
        // executeBindings includes 0x400. It also enables the one-time constraint-helper setup,
        // which is guarded only by this bit.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is pending; this layout has no child bindings to consult.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports whether the id belongs to this layout: only BR.viewModel is accepted, any other id
    // returns false and is ignored, and a value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DocNomenclatureAddFieldsVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocNomenclatureAddFieldsVm ViewModel) {
    // Bit 9 is part of every recompute mask, so a new view model makes the next pass re-read all
    // nine fields and move every observer registration to the new fields; a null view model leaves
    // all values null or false.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    // Tells listeners registered on this binding itself that its viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCostPricePack((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
      case 1 :
        return onChangeViewModelDeviationAmount((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
      case 2 :
        return onChangeViewModelGtd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelPricePack((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
      case 4 :
        return onChangeViewModelProductionCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelExpiration((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
      case 6 :
        return onChangeViewModelCountDeviationAmountIsNegative((androidx.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelPartyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler marks its bit only for BR._all, the id ObservableField and ObservableBoolean
   * report when set is called. For example, a new gtd value arrives on slot 2 and sets 0x4; other
   * field ids cause no rebind.
   */
  private boolean onChangeViewModelCostPricePack(androidx.databinding.ObservableField<java.lang.Double> ViewModelCostPricePack, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviationAmount(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelDeviationAmount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGtd(androidx.databinding.ObservableField<java.lang.String> ViewModelGtd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPricePack(androidx.databinding.ObservableField<java.lang.Double> ViewModelPricePack, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProductionCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelProductionCountry, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpiration(androidx.databinding.ObservableField<java.util.Date> ViewModelExpiration, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountDeviationAmountIsNegative(androidx.databinding.ObservableBoolean ViewModelCountDeviationAmountIsNegative, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPartyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPartyCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the mask in one locked step, so a change arriving during this
    // pass sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Double viewModelCostPricePackGet = null;
    java.math.BigDecimal viewModelDeviationAmountGet = null;
    java.lang.String viewModelDeviationAmountToEngineeringString = null;
    java.lang.String viewModelProductionCountryGet = null;
    java.lang.String viewModelGtdGet = null;
    boolean viewModelCountDeviationAmountIsNegativeGet = false;
    ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureAddFieldsVm viewModel = mViewModel;
    boolean viewModelPriceIsVisible = false;
    boolean viewModelCostIsVisible = false;
    boolean viewModelProductionCountryIsVisible = false;
    boolean viewModelExpirationIsVisible = false;
    int colorColorError = 0;
    androidx.databinding.ObservableField<java.lang.Double> viewModelCostPricePack = null;
    boolean viewModelSumIsVisible = false;
    java.util.Date viewModelExpirationGet = null;
    java.lang.Double viewModelPricePackGet = null;
    boolean viewModelGtdIsVisible = false;
    androidx.databinding.ObservableField<java.math.BigDecimal> viewModelDeviationAmount = null;
    boolean viewModelPartyCodeIsVisible = false;
    boolean viewModelDeviationIsVisible = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelGtd = null;
    int colorColorSuccess = 0;
    androidx.databinding.ObservableField<java.lang.Double> viewModelPricePack = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelProductionCountry = null;
    androidx.databinding.ObservableField<java.util.Date> viewModelExpiration = null;
    androidx.databinding.ObservableBoolean viewModelCountDeviationAmountIsNegative = null;
    java.lang.String viewModelAmountGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPartyCode = null;
    java.lang.String viewModelPartyCodeGet = null;

    // 0x7ff covers bits 0 to 10; when none is set there is nothing to recompute and every write
    // block below is skipped as well.
    if ((dirtyFlags & 0x7ffL) != 0) {


        // The five visibility flags come from plain view-model methods, not observables, so they
        // are re-read only when bit 9 or 10 is set, that is, on a new view model or a full
        // refresh.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceIsVisible()
                    viewModelPriceIsVisible = viewModel.priceIsVisible();
                    // read viewModel.costIsVisible()
                    viewModelCostIsVisible = viewModel.costIsVisible();
                    // read viewModel.deviationIsVisible()
                    viewModelDeviationIsVisible = viewModel.deviationIsVisible();
                    // read viewModel.productionCountryIsVisible()
                    viewModelProductionCountryIsVisible = viewModel.productionCountryIsVisible();
                    // read viewModel.sumIsVisible()
                    viewModelSumIsVisible = viewModel.sumIsVisible();
                }
        }
        // Mask 0x601 means bit 0, 9 or 10: the cost is recomputed when costPricePack fires, when
        // the view model is replaced or on a full refresh; every later group follows the same
        // pattern with its own bit.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.costPricePack
                    viewModelCostPricePack = viewModel.getCostPricePack();
                }
                // Moves the slot-0 observer to the current field; with a null field the slot is
                // cleared, so a replaced or null view model stops the old field from triggering
                // rebinds.
                updateRegistration(0, viewModelCostPricePack);


                if (viewModelCostPricePack != null) {
                    // read viewModel.costPricePack.get()
                    viewModelCostPricePackGet = viewModelCostPricePack.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviationAmount
                    viewModelDeviationAmount = viewModel.getDeviationAmount();
                }
                updateRegistration(1, viewModelDeviationAmount);


                if (viewModelDeviationAmount != null) {
                    // read viewModel.deviationAmount.get()
                    viewModelDeviationAmountGet = viewModelDeviationAmount.get();
                }


                // The engineering form keeps any exponent a multiple of three, e.g. new
                // BigDecimal("1E+4") gives "10E+3". A null amount leaves the string null.
                if (viewModelDeviationAmountGet != null) {
                    // read viewModel.deviationAmount.get().toEngineeringString()
                    viewModelDeviationAmountToEngineeringString = viewModelDeviationAmountGet.toEngineeringString();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gtd
                    viewModelGtd = viewModel.getGtd();
                }
                updateRegistration(2, viewModelGtd);


                // The gtd value and its label are visible exactly when the value is non-null; an
                // empty string still counts as visible.
                if (viewModelGtd != null) {
                    // read viewModel.gtd.get()
                    viewModelGtdGet = viewModelGtd.get();
                }


                // read viewModel.gtd.get() != null
                viewModelGtdIsVisible = (viewModelGtdGet) != (null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pricePack
                    viewModelPricePack = viewModel.getPricePack();
                }
                updateRegistration(3, viewModelPricePack);


                if (viewModelPricePack != null) {
                    // read viewModel.pricePack.get()
                    viewModelPricePackGet = viewModelPricePack.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productionCountry
                    viewModelProductionCountry = viewModel.getProductionCountry();
                }
                updateRegistration(4, viewModelProductionCountry);


                if (viewModelProductionCountry != null) {
                    // read viewModel.productionCountry.get()
                    viewModelProductionCountryGet = viewModelProductionCountry.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expiration
                    viewModelExpiration = viewModel.getExpiration();
                }
                updateRegistration(5, viewModelExpiration);


                if (viewModelExpiration != null) {
                    // read viewModel.expiration.get()
                    viewModelExpirationGet = viewModelExpiration.get();
                }


                // The flag is set only inside this check, so a null date or a null field leaves
                // the expiration row hidden.
                if (viewModelExpirationGet != null) {
                    // read viewModel.expiration.get() != null
                    viewModelExpirationIsVisible = (viewModelExpirationGet) != (null);
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countDeviationAmountIsNegative
                    viewModelCountDeviationAmountIsNegative = viewModel.getCountDeviationAmountIsNegative();
                }
                updateRegistration(6, viewModelCountDeviationAmountIsNegative);


                // With no view model or a null ObservableBoolean the flag stays false, which
                // selects the success colour.
                if (viewModelCountDeviationAmountIsNegative != null) {
                    // read viewModel.countDeviationAmountIsNegative.get()
                    viewModelCountDeviationAmountIsNegativeGet = viewModelCountDeviationAmountIsNegative.get();
                }
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelCountDeviationAmountIsNegativeGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Colours are resolved against the root view's context: true picks
                // text_color_error, false picks palette_colorSuccess. The success colour is read
                // only when it is needed.
                if (!viewModelCountDeviationAmountIsNegativeGet) {
                    // read @color/palette_colorSuccess
                    colorColorSuccess = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_colorSuccess);
                }
                // read viewModel.countDeviationAmountIsNegative.get() ? @color/text_color_error : @color/palette_colorSuccess
                colorColorError = ((viewModelCountDeviationAmountIsNegativeGet) ? (ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.text_color_error))
                : ((colorColorSuccess)));
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(7, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.partyCode
                    viewModelPartyCode = viewModel.getPartyCode();
                }
                updateRegistration(8, viewModelPartyCode);


                if (viewModelPartyCode != null) {
                    // read viewModel.partyCode.get()
                    viewModelPartyCodeGet = viewModelPartyCode.get();
                }


                // Same rule as expiration: the code row shows only when partyCode holds a non-null
                // string.
                if (viewModelPartyCodeGet != null) {
                    // read viewModel.partyCode.get() != null
                    viewModelPartyCodeIsVisible = (viewModelPartyCodeGet) != (null);
                }
        }
    }
    // Only a full refresh sets bit 10, which happens in the constructor and in invalidateAll;
    // field changes and setViewModel never repeat this setup.
    if ((dirtyFlags & 0x400L) != 0) {

            this.wrhdocAddFieldsConstraintHelper.setNomenclatureConstraintIds("wrhdoc_constraint_helper");
    }
    // Writes come after all reads and use the same masks, so each view is touched only when the
    // value it shows was recomputed; each label shares its value's visibility.
    if ((dirtyFlags & 0x700L) != 0) {

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCode, viewModelPartyCodeIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocCode, viewModelPartyCodeGet);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCodeLabel, viewModelPartyCodeIsVisible);
    }
    if ((dirtyFlags & 0x601L) != 0) {

            // Cost and price pass Double values while sum and deviation pass strings, so
            // setDocumentSum is called with both types.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocCost, viewModelCostPricePackGet);
    }
    // Labels and values are shown or hidden in pairs here, except that sum and deviation rows each
    // use their own flag.
    if ((dirtyFlags & 0x600L) != 0) {

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCost, viewModelCostIsVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCostLabel, viewModelCostIsVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCountry, viewModelProductionCountryIsVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCountryLabel, viewModelProductionCountryIsVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocPrice, viewModelPriceIsVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocPriceLabel, viewModelPriceIsVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSum, viewModelSumIsVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSumDeviation, viewModelDeviationIsVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSumDeviationLabel, viewModelDeviationIsVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSumLabel, viewModelSumIsVisible);
    }
    if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocCountry, viewModelProductionCountryGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocExpiration, viewModelExpirationIsVisible);
            // The date is formatted with the pattern patternConversation returns for
            // DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR; a null date is passed on as is.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.bindDate(this.wrhdocExpiration, viewModelExpirationGet, ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.patternConversation(ru.gardetra.sbis.common.util.date.DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR));
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocExpirationLabel, viewModelExpirationIsVisible);
    }
    if ((dirtyFlags & 0x604L) != 0) {

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocGtd, viewModelGtdIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocGtd, viewModelGtdGet);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocGtdLabel, viewModelGtdIsVisible);
    }
    if ((dirtyFlags & 0x608L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocPrice, viewModelPricePackGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSum, viewModelAmountGet);
    }
    if ((dirtyFlags & 0x640L) != 0) {

            // The colour group (0x640) is independent of the deviation text group (0x602), so a
            // sign change can recolour the text without reformatting it, and the reverse.
            this.wrhdocSumDeviation.setTextColor(colorColorError);
    }
    if ((dirtyFlags & 0x602L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSumDeviation, viewModelDeviationAmountToEngineeringString);
    }
  }
  /**
   * Shared dirty mask, read and written only under synchronized(this); the bit meanings are listed
   * below, and the constructor's invalidateAll replaces this starting value with 0x400.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.costPricePack
      flag 1 (0x2L): viewModel.deviationAmount
      flag 2 (0x4L): viewModel.gtd
      flag 3 (0x8L): viewModel.pricePack
      flag 4 (0x10L): viewModel.productionCountry
      flag 5 (0x20L): viewModel.expiration
      flag 6 (0x40L): viewModel.countDeviationAmountIsNegative
      flag 7 (0x80L): viewModel.amount
      flag 8 (0x100L): viewModel.partyCode
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): null
      flag 11 (0x800L): @color/palette_colorSuccess
      flag 12 (0x1000L): @color/text_color_error
  flag mapping end*/
}
