/*
 * Turns an inflated view into its generated binding class for the three consent layouts, and lists
 * the other modules' mappers to consult as well. A view's layout id is first looked up in
 * layoutBindingIds to get a local case number. The view's string tag then picks the exact class,
 * which lets the default and sw600dp variants of consent_fragment share one case. getLayoutId goes
 * the other way, from a tag back to a layout id, and convertBrIdToString turns a local
 * binding-name number into its name.
 */
package ru.gardetra.sbis.consent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.consent.databinding.ConsentFieldsBindingImpl;
import ru.gardetra.sbis.consent.databinding.ConsentFragmentBindingImpl;
import ru.gardetra.sbis.consent.databinding.ConsentFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_CONSENTFIELDS = 1;

  private static final int LAYOUT_CONSENTFRAGMENT = 2;

  private static final int LAYOUT_CONSENTTERMITEMLAYOUT = 3;

  /**
   * Maps each layout resource id to its local case number; the static block fills it once when the
   * class loads.
   */
  public static final SparseIntArray layoutBindingIds = new SparseIntArray(3);

  static {
    layoutBindingIds.put(R.layout.consent_fields, LAYOUT_CONSENTFIELDS);
    layoutBindingIds.put(R.layout.consent_fragment, LAYOUT_CONSENTFRAGMENT);
    layoutBindingIds.put(R.layout.consent_term_item_layout, LAYOUT_CONSENTTERMITEMLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    // Ids of layouts outside this module get 0 here and go straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONSENTFIELDS: {
          // The tag must match exactly: a consent_fields view tagged "layout/consent_fields_0"
          // gets ConsentFieldsBindingImpl, and any other tag throws below.
          if ("layout/consent_fields_0".equals(tag)) {
            return new ConsentFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTFRAGMENT: {
          // Both consent_fragment variants arrive under case 2 because they share one layout id;
          // only the tag decides between the sw600dp class and the default one.
          if ("layout-sw600dp/consent_fragment_0".equals(tag)) {
            return new ConsentFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/consent_fragment_0".equals(tag)) {
            return new ConsentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTTERMITEMLAYOUT: {
          if ("layout/consent_term_item_layout_0".equals(tag)) {
            return new ConsentTermItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_term_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the three registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a registered layout id with a tagged first view this method
      // returns null; only a missing tag on view[0] throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ConsentLayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return ConsentBrIdNames.brIdNames.get(localId);
  }

  public static class ConsentLayoutIds {
    /**
     * Four tags for three layouts: both consent_fragment tags map to R.layout.consent_fragment, so
     * getLayoutId gives the same id for either variant.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);
    static {
      layoutIdsByTag.put("layout/consent_fields_0", R.layout.consent_fields);
      layoutIdsByTag.put("layout-sw600dp/consent_fragment_0", R.layout.consent_fragment);
      layoutIdsByTag.put("layout/consent_fragment_0", R.layout.consent_fragment);
      layoutIdsByTag.put("layout/consent_term_item_layout_0", R.layout.consent_term_item_layout);
    }
  }

  public static class ConsentBrIdNames {
    /**
     * Six names keyed 0 through 5 in this module's own numbering; convertBrIdToString(4) returns
     * "termTitle", and a key outside 0 to 5 returns null.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);
    static {
      brIdNames.put(1, "CheckableOption");
      brIdNames.put(2, "SettingsFontCheckVM");
      brIdNames.put(0, "_all");
      brIdNames.put(3, "actionClick");
      brIdNames.put(4, "termTitle");
      brIdNames.put(5, "viewModel");
    }
  }
}
