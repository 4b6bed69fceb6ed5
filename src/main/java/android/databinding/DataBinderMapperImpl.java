/*
 * Connects layout resource ids, layout tag strings and binding classes for the data binding
 * runtime. The single-view getDataBinder starts from a layout id, checks that the inflated root
 * view carries the matching "layout/<name>_0" tag, and builds that layout's binding class.
 * getLayoutId goes the other way, from a tag string to a layout id. convertBrIdToString turns a BR
 * field number into its name. The three lookups must stay in step: every layout handled by
 * getDataBinder needs the same tag string in getLayoutId, and the sKeys order must match the BR
 * constants (0 is _all, 1 is context).
 */
package android.databinding;

import android.view.View;

import com.galrelio.app.app.databinding.ActivityAddressBinding;
import com.galrelio.app.app.databinding.ActivityBzzxBinding;
import com.galrelio.app.app.databinding.ActivityFukuanBinding;
import com.galrelio.app.app.databinding.ActivityGoodDetailBinding;
import com.galrelio.app.app.databinding.ActivityGywmBinding;
import com.galrelio.app.app.databinding.ActivityMainVestBinding;
import com.galrelio.app.app.databinding.ActivityP1Binding;
import com.galrelio.app.app.databinding.ActivityP2Binding;
import com.galrelio.app.app.databinding.ActivityShouhuoBinding;
import com.galrelio.app.app.databinding.ActivityVestLoginBinding;
import com.galrelio.app.app.databinding.ActivityYjfkBinding;
import com.galrelio.app.app.databinding.ActivityYouhuiBinding;
import com.galrelio.app.app.databinding.EmptyGwcBinding;
import com.galrelio.app.app.databinding.FragmentCategoryBinding;
import com.galrelio.app.app.databinding.FragmentCommunityBinding;
import com.galrelio.app.app.databinding.FragmentHomeCustomBinding;
import com.galrelio.app.app.databinding.FragmentMineVestBinding;
import com.galrelio.app.app.databinding.HeaderHomeCustomBinding;
import com.vest.app.databinding.ActivityH5Binding;
import com.vest.app.databinding.ActivitySplashBinding;
import com.galrelio.app.app.R;

/**
 * Has no fields, so every method is a pure lookup and one instance can serve any number of
 * callers.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  
  public DataBinderMapperImpl() {
  }
  
  /**
   * Returns a new binding for a listed layout id and throws when the view's tag is missing or
   * names another layout. Any id not listed in either switch returns null, so callers must handle
   * null. Example: R.layout.activity_p1 with tag "layout/activity_p1_0" gives an
   * ActivityP1Binding, while the same id with tag "layout/activity_p2_0" throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The cases are split over two switch statements. An id that matches no case here falls
    // through to the second switch, and only when neither matches does control reach the final
    // return of null.
    switch(layoutId) {
      case R.layout.activity_address: {
        // A null tag means the view does not come from a data binding layout. That is raised as a
        // RuntimeException instead of being returned as null, so a wrong view fails loudly.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal means a tag of another type, such as an Integer, just
        // fails the match and reaches the IllegalArgumentException below instead of throwing
        // ClassCastException.
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case R.layout.activity_bzzx: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_bzzx_0".equals(tag)) {
          return new ActivityBzzxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bzzx is invalid. Received: " + tag);
      }
      case R.layout.activity_fukuan: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_fukuan_0".equals(tag)) {
          return new ActivityFukuanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fukuan is invalid. Received: " + tag);
      }
      case R.layout.activity_good_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_good_detail_0".equals(tag)) {
          return new ActivityGoodDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_gywm: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_gywm_0".equals(tag)) {
          return new ActivityGywmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gywm is invalid. Received: " + tag);
      }
      // This case and activity_splash build binding classes from the com.vest.app.databinding
      // package, while their layout ids still come from this app's R class.
      case R.layout.activity_h5: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_h5_0".equals(tag)) {
          return new ActivityH5Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case R.layout.activity_main_vest: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_vest_0".equals(tag)) {
          return new ActivityMainVestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_vest is invalid. Received: " + tag);
      }
      case R.layout.activity_p1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_p1_0".equals(tag)) {
          return new ActivityP1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_p1 is invalid. Received: " + tag);
      }
      case R.layout.activity_p2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_p2_0".equals(tag)) {
          return new ActivityP2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2 is invalid. Received: " + tag);
      }
      case R.layout.activity_shouhuo: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_shouhuo_0".equals(tag)) {
          return new ActivityShouhuoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shouhuo is invalid. Received: " + tag);
      }
      case R.layout.activity_splash: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case R.layout.activity_vest_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_vest_login_0".equals(tag)) {
          return new ActivityVestLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vest_login is invalid. Received: " + tag);
      }
      case R.layout.activity_yjfk: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_yjfk_0".equals(tag)) {
          return new ActivityYjfkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_yjfk is invalid. Received: " + tag);
      }
      case R.layout.activity_youhui: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_youhui_0".equals(tag)) {
          return new ActivityYouhuiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youhui is invalid. Received: " + tag);
      }
    }
    // Reached only when the first switch matched nothing. Each case follows the same tag-check
    // pattern: null tag throws, matching tag builds the binding, any other tag throws.
    switch(layoutId) {
      case R.layout.empty_gwc: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/empty_gwc_0".equals(tag)) {
          return new EmptyGwcBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_gwc is invalid. Received: " + tag);
      }
      case R.layout.fragment_category: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case R.layout.fragment_community: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case R.layout.fragment_home_custom: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_custom_0".equals(tag)) {
          return new FragmentHomeCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_custom is invalid. Received: " + tag);
      }
      case R.layout.fragment_mine_vest: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_mine_vest_0".equals(tag)) {
          return new FragmentMineVestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_vest is invalid. Received: " + tag);
      }
      case R.layout.header_home_custom: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/header_home_custom_0".equals(tag)) {
          return new HeaderHomeCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_home_custom is invalid. Received: " + tag);
      }
    }
    // Unknown layout ids end here with null rather than an exception.
    return null;
  }

  /**
   * Returns null for every layout id, so this mapper gives bindings only for layouts with a single
   * root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Reverses the tag check in getDataBinder. It returns the layout id for a known tag and 0 for a
   * null or unknown tag; 0 is never a valid resource id, so it signals no match. Example:
   * "layout/empty_gwc_0" gives R.layout.empty_gwc, while "layout/empty_gwc_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed because a switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The case order differs from getDataBinder, which does not matter for a string switch. What
    // matters is that every tag accepted there also appears here.
    switch(tag) {
      case "layout/activity_address_0":
        return R.layout.activity_address;
      case "layout/fragment_category_0":
        return R.layout.fragment_category;
      case "layout/activity_h5_0":
        return R.layout.activity_h5;
      case "layout/activity_p1_0":
        return R.layout.activity_p1;
      case "layout/activity_p2_0":
        return R.layout.activity_p2;
      case "layout/activity_youhui_0":
        return R.layout.activity_youhui;
      case "layout/fragment_home_custom_0":
        return R.layout.fragment_home_custom;
      case "layout/activity_vest_login_0":
        return R.layout.activity_vest_login;
      case "layout/activity_good_detail_0":
        return R.layout.activity_good_detail;
      case "layout/fragment_mine_vest_0":
        return R.layout.fragment_mine_vest;
      case "layout/activity_shouhuo_0":
        return R.layout.activity_shouhuo;
      case "layout/activity_main_vest_0":
        return R.layout.activity_main_vest;
      case "layout/fragment_community_0":
        return R.layout.fragment_community;
      case "layout/activity_bzzx_0":
        return R.layout.activity_bzzx;
      case "layout/header_home_custom_0":
        return R.layout.header_home_custom;
      case "layout/activity_gywm_0":
        return R.layout.activity_gywm;
      case "layout/activity_fukuan_0":
        return R.layout.activity_fukuan;
      case "layout/empty_gwc_0":
        return R.layout.empty_gwc;
      case "layout/activity_yjfk_0":
        return R.layout.activity_yjfk;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
    }
    return 0;
  }
  /**
   * Indexes sKeys by the BR id. Example: 1 returns "context", while 2 or -1 return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The bounds check turns an out-of-range id into null instead of an
    // ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * As a nested class, the array is created only when convertBrIdToString first touches it. Each
   * entry's position must equal the value of the BR constant of the same name.
   */
  private static class InnerBrLookup {
    static String[] sKeys = {"_all", "context"};
  }
}
