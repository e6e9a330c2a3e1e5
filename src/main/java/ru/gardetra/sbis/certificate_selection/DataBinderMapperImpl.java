/*
 * Maps this module's five certificate-selection layouts to their binding classes for the data
 * binding library. Resource layout ids pass through INTERNAL_LAYOUT_ID_LOOKUP to small local codes
 * 1 to 5. getDataBinder switches on that code and checks the root view's tag before it constructs
 * a binding, and getLayoutId does the reverse lookup from tag string to layout id. InnerBrLookup
 * turns variable ids back into names, and collectDependencies lists mappers from other modules for
 * layouts this one does not know.
 */
package ru.gardetra.sbis.certificate_selection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.certificate_selection.databinding.CertselectListFragmentBindingImpl;
import ru.gardetra.sbis.certificate_selection.databinding.CertselectListedItemBindingImpl;
import ru.gardetra.sbis.certificate_selection.databinding.CertselectSelectedItemBindingImpl;
import ru.gardetra.sbis.certificate_selection.databinding.CertselectStubItemBindingImpl;
import ru.gardetra.sbis.certificate_selection.databinding.CertselectUnavailableHeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_CERTSELECTLISTFRAGMENT = 1;

  private static final int LAYOUT_CERTSELECTLISTEDITEM = 2;

  private static final int LAYOUT_CERTSELECTSELECTEDITEM = 3;

  private static final int LAYOUT_CERTSELECTSTUBITEM = 4;

  private static final int LAYOUT_CERTSELECTUNAVAILABLEHEADER = 5;

  /**
   * certselect_toolbar_right_container from R.layout is not registered, so its id looks up as 0
   * and both getDataBinder overloads return null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certselect_list_fragment, LAYOUT_CERTSELECTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certselect_listed_item, LAYOUT_CERTSELECTLISTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certselect_selected_item, LAYOUT_CERTSELECTSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certselect_stub_item, LAYOUT_CERTSELECTSTUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certselect_unavailable_header, LAYOUT_CERTSELECTUNAVAILABLEHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.certselect_stub_item looks up as LAYOUT_CERTSELECTSTUBITEM, 4, which
    // selects the stub-item case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag cannot be matched to a binding, so it fails
      // with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CERTSELECTLISTFRAGMENT: {
          // Only the exact tag "layout/<name>_0" is accepted; any other tag throws
          // IllegalArgumentException that includes the received value.
          if ("layout/certselect_list_fragment_0".equals(tag)) {
            return new CertselectListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certselect_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTSELECTLISTEDITEM: {
          if ("layout/certselect_listed_item_0".equals(tag)) {
            return new CertselectListedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certselect_listed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTSELECTSELECTEDITEM: {
          if ("layout/certselect_selected_item_0".equals(tag)) {
            return new CertselectSelectedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certselect_selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTSELECTSTUBITEM: {
          if ("layout/certselect_stub_item_0".equals(tag)) {
            return new CertselectStubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certselect_stub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTSELECTUNAVAILABLEHEADER: {
          if ("layout/certselect_unavailable_header_0".equals(tag)) {
            return new CertselectUnavailableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certselect_unavailable_header is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids missing from the table fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload only checks that the first view is tagged and then returns null for every
    // layout, since none of the five is built from several root views here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; for example "layout/certselect_listed_item_0"
    // gives R.layout.certselect_listed_item.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are this module's own 0 to 6 numbering, not BR values; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below, and each call builds new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Seven entries, so indexes 0 to 6 are filled and the capacity matches.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "uploadActionClickHandler");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewParams");
      sKeys.put(6, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // These tag keys must stay identical to the strings getDataBinder compares against, or
      // getLayoutId and getDataBinder disagree about a layout.
      sKeys.put("layout/certselect_list_fragment_0", R.layout.certselect_list_fragment);
      sKeys.put("layout/certselect_listed_item_0", R.layout.certselect_listed_item);
      sKeys.put("layout/certselect_selected_item_0", R.layout.certselect_selected_item);
      sKeys.put("layout/certselect_stub_item_0", R.layout.certselect_stub_item);
      sKeys.put("layout/certselect_unavailable_header_0", R.layout.certselect_unavailable_header);
    }
  }
}
