/*
 * Builds the home screen. It sizes a top spacer view to fit a screen cutout, shows a privacy
 * dialog, fills a two-column grid with thirteen hard-coded goods, and routes taps from the banner
 * and shortcut views. Cutout detection is tried in a fixed order through three static helpers. Two
 * of them look up platform classes by reflection and fall back to false or a zero size when those
 * classes are absent. A tapped grid item opens GoodDetailActivity with the good at that index of
 * hotGoodList.
 */
package com.galrelio.app.app;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galrelio.app.app.bean.HotGood;
import com.galrelio.app.app.databinding.FragmentHomeCustomBinding;
import com.vest.app.base.BaseFragment;
import com.vest.util.ScreenUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CustomHomeFragment extends BaseFragment {
    private FragmentHomeCustomBinding binding;
    private HotGoodAdapter hotGoodAdapter;
    List<HotGood> hotGoodList = new ArrayList<>();

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_custom, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        // Assumes the host activity is a VestMainActivity. Any other host makes this cast throw
        // when the banner is tapped.
        binding.include.ivBanner.setOnClickListener(v -> {
            ((VestMainActivity) getActivity()).switchFragment(1);
        });
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.viewNotch.getLayoutParams();
        // Only the first matching check sets the height: the reported cutout height, 27 dp
        // converted to pixels, or a fixed 80 pixels. With no match, the spacer keeps its layout
        // height.
        if (hasNotchAtHuawei(getActivity())) {
            int[] ret = getNotchSizeAtHuawei(getActivity());
            // Index 1 of the returned array is used as the height. If the lookup failed, the array
            // is {0, 0}, so the spacer collapses to 0.
            linearParams.height = ret[1];
        } else if (hasNotchAtVivo(getActivity())) {
            linearParams.height = (int) ScreenUtil.dp2px(getActivity(), 27);
        } else if (hasNotchAtOPPO(getActivity())) {
            linearParams.height = 80;
        }
        // The params object was changed in place, so a new layout pass is requested for the new
        // height to take effect.
        binding.viewNotch.requestLayout();
        new PrivacyDialog(getActivity()).show();
    }

    /**
     * Feature flag passed to isFeatureSupport by hasNotchAtVivo.
     */
    public static final int VIVO_NOTCH = 0x00000020;//是否有刘海屏
    public static final int VIVO_FILLET = 0x00000008;//是否有圆角

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        binding.include.rvHotGood.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Turned off so the grid does not run its own nested scrolling, leaving scrolling to the
        // scroll view sv.
        binding.include.rvHotGood.setNestedScrollingEnabled(false);
        hotGoodAdapter = new HotGoodAdapter();
        hotGoodAdapter.bindToRecyclerView(binding.include.rvHotGood);
        hotGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes hotGoodList, the list handed to setNewData below, so the order of
            // the add calls is the order of the grid.
            GoodDetailActivity.startActivity(getActivity(), hotGoodList.get(position));
        });
        HotGood goodBean = new HotGood("金枕榴莲", "泰国正宗金枕榴莲整个4-5斤包邮", "129.00元", R.drawable.g1, R.drawable.d1);
        HotGood goodBean2 = new HotGood("农家心语", "丹东99红 奶油草莓3斤装 新鲜现摘水果礼盒装", "88.00元 ", R.drawable.g2, R.drawable.d2);
        HotGood goodBean3 = new HotGood("赣南脐橙", "鲜甜橙子单果160-200g 2.5kg装", "49.90元", R.drawable.g3, R.drawable.d3);
        HotGood goodBean4 = new HotGood("西域美农", "猕猴桃24枚装 绿心奇异果 单果60-80g", "34.90元", R.drawable.g4, R.drawable.d4);
        HotGood goodBean5 = new HotGood("新鲜红富士苹果", "山西特产 脆甜5斤装", "16.80元", R.drawable.g5, R.drawable.d5);
        HotGood goodBean6 = new HotGood("无籽葡萄", "绿养道 云南屋子葡萄提子750g", "33.90元", R.drawable.g6, R.drawable.d6);
        HotGood goodBean7 = new HotGood("土鸡蛋", "农家正宗土鸡蛋笨鸡蛋40枚包邮", "33.80元", R.drawable.g7, R.drawable.d7);
        HotGood goodBean8 = new HotGood("城市厨房", "进口猪肋条 西班牙猪肉排骨 生鲜食材450g", "39.80元", R.drawable.g8, R.drawable.d8);
        HotGood goodBean9 = new HotGood("有机菠菜", "有机菠菜 新鲜蔬菜", "16.00元", R.drawable.g9, R.drawable.d9);
        HotGood goodBean10 = new HotGood("长豆角", "长豆角 口感脆嫩 400g", "9.90元", R.drawable.g10, R.drawable.d10);
        HotGood goodBean12 = new HotGood("田园韭菜", "农家田园生态无公害韭菜", "5.00元", R.drawable.g11, R.drawable.d11);
        HotGood goodBean13 = new HotGood("上海青", "小油菜 上海青 火锅食材 400g", "9.90元", R.drawable.g12, R.drawable.d12);
        HotGood goodBean14 = new HotGood("三宝白菜", "大白菜 娃娃菜 火锅食材 1kg", "13.90元", R.drawable.g13, R.drawable.d13);
        hotGoodList.add(goodBean);
        hotGoodList.add(goodBean2);
        hotGoodList.add(goodBean3);
        hotGoodList.add(goodBean4);
        hotGoodList.add(goodBean5);
        hotGoodList.add(goodBean6);
        hotGoodList.add(goodBean7);
        hotGoodList.add(goodBean8);
        hotGoodList.add(goodBean9);
        hotGoodList.add(goodBean10);
        hotGoodList.add(goodBean12);
        hotGoodList.add(goodBean13);
        hotGoodList.add(goodBean14);
        hotGoodAdapter.setNewData(hotGoodList);
        // Scrolls sv back to its top after the grid is filled, so the screen opens at its start.
        binding.sv.smoothScrollTo(0, 0);
    }


    /**
     * Opens a different activity for each of four shortcut ids. Any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_video:
                startActivity(GYWMActivity.class);
                break;
            case R.id.tv_fresh:
                startActivity(YJFKActivity.class);
                break;
            case R.id.tv_analysis:
                startActivity(P2Activity.class);
                break;
            case R.id.tv_service:
                startActivity(P1Activity.class);
                break;
            default:
                break;
        }
    }


    /**
     * 判断是否刘海屏
     *
     * @return 是否刘海屏
     */
    public static boolean hasNotchAtHuawei(Context c) {
        // Because the return sits inside finally, every path, caught or not, ends by returning
        // ret. Any failure in the lookup therefore yields false.
        boolean ret = false;
        try {
            ClassLoader cls = c.getClassLoader();
            Class HwNotchSizeUtil = cls.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // invoke receives the Class object as its target, which is ignored when the looked-up
            // method is static.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        } finally {
            return ret;
        }
    }


    /**
     * 获取刘海尺寸：width、height,
     * width：刘海宽度
     * height：刘海高度
     */
    public static int[] getNotchSizeAtHuawei(Context context) {
        // Callers get this default {0, 0} when the class or method is missing or the call fails.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cls = context.getClassLoader();
            Class HwNotchSizeUtil = cls.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "getNotchSizeAtHuawei Exception");
        } finally {
            return ret;
        }
    }

    /**
     * 判断是否有刘海屏
     *
     * @return 是否是刘海屏
     */
    public static boolean hasNotchAtVivo(Context context) {
        // Same pattern as hasNotchAtHuawei: a missing class, a missing method or a failed call all
        // end with false.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            // The int argument selects which feature is queried, here VIVO_NOTCH. The result is
            // unboxed to boolean.
            ret = (boolean) get.invoke(ftFeature, VIVO_NOTCH);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtVivo Exception");
        } finally {
            return ret;
        }
    }


    /**
     * 判断是否有刘海屏
     *
     * @return 是否是刘海屏
     */
    public static boolean hasNotchAtOPPO(Context context) {
        // No reflection here. The result is whether the package manager reports the named system
        // feature, and it is false when that feature is not declared.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
}
