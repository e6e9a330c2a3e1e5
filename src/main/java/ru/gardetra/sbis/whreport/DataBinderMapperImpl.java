/*
 * Turns a layout resource id plus an inflated view into the binding object for one of three report
 * list-item layouts. The resource id is first mapped through layoutIds to a local code from 1 to
 * 3. The view's root tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding is built. getLayoutId goes the other way, from tag to resource id through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids, and collectDependencies
 * returns the mappers of ten other modules.
 */
package ru.gardetra.sbis.whreport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.whreport.databinding.WhreportItemReportDayBindingImpl;
import ru.gardetra.sbis.whreport.databinding.WhreportItemReportHeaderBindingImpl;
import ru.gardetra.sbis.whreport.databinding.WhreportItemReportPeriodBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for a layout id it does not hold,
   * and getDataBinder reads 0 as a layout that does not belong to this mapper.
   */
  private static final int LAYOUT_WHREPORTITEMREPORTDAY = 1;

  private static final int LAYOUT_WHREPORTITEMREPORTHEADER = 2;

  private static final int LAYOUT_WHREPORTITEMREPORTPERIOD = 3;

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(ru.gardetra.sbis.whreport.R.layout.whreport_item_report_day, LAYOUT_WHREPORTITEMREPORTDAY);
    layoutIds.put(ru.gardetra.sbis.whreport.R.layout.whreport_item_report_header, LAYOUT_WHREPORTITEMREPORTHEADER);
    layoutIds.put(ru.gardetra.sbis.whreport.R.layout.whreport_item_report_period, LAYOUT_WHREPORTITEMREPORTPERIOD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module maps to 0, skips the switch and returns null rather than
    // throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these three layouts must carry its root tag, since without it the tag
      // match below cannot happen, so this case throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WHREPORTITEMREPORTDAY: {
          // Example: inflating whreport_item_report_day gives local code 1 and tag
          // "layout/whreport_item_report_day_0", so the day binding is built; any other tag under
          // this layout throws an error that includes the received value.
          if("layout/whreport_item_report_day_0".equals(tag)) {
            return new WhreportItemReportDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whreport_item_report_day is invalid. Received: " + tag);
        }
        case  LAYOUT_WHREPORTITEMREPORTHEADER: {
          if("layout/whreport_item_report_header_0".equals(tag)) {
            return new WhreportItemReportHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whreport_item_report_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WHREPORTITEMREPORTPERIOD: {
          if("layout/whreport_item_report_period_0".equals(tag)) {
            return new WhreportItemReportPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whreport_item_report_period is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys are the same tag strings tested in getDataBinder; an unknown tag gives null here and 0
    // to the caller, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are held, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps a tag string to its R.layout id, the inverse of the layoutIds direction; its keys must
   * stay identical to the tag literals in getDataBinder, or the two lookups disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/whreport_item_report_day_0", ru.gardetra.sbis.whreport.R.layout.whreport_item_report_day);
      sKeys.put("layout/whreport_item_report_header_0", ru.gardetra.sbis.whreport.R.layout.whreport_item_report_header);
      sKeys.put("layout/whreport_item_report_period_0", ru.gardetra.sbis.whreport.R.layout.whreport_item_report_period);
    }
  }
}
