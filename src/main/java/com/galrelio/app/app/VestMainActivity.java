/*
 * Hosts a tab screen that switches among four fragments in one container by hiding all of them and
 * showing one. before() recovers existing fragments by tag after the activity is recreated.
 * initView creates any that are missing and pairs them, index by index, with four tab TextViews.
 * onClick maps each tab id to that index. Pressing back exits only on a second press within two
 * seconds. Static fields carry app-wide state: isLogin is set by the login screen, and addressList
 * is a shared list.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.galrelio.app.app.databinding.ActivityMainVestBinding;
import com.vest.app.base.BaseActivity;
import com.vest.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VestMainActivity extends BaseActivity {
    private FragmentManager fm;
    private ActivityMainVestBinding binding;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * Index i is the container tag of fragmentList index i; only the first four are read.
     */
    private String[] tags = new String[]{"Home", "Quotation", "Trade", "Info", "Mine"};
    private Fragment homeFragment;
    private Fragment quotationFragment;
    private Fragment communityFragment;
    public Fragment infoFragment;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    private long exitTime = 0;
    public static List<String> addressList = new ArrayList<>();
    //是否登录
    public static boolean isLogin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_vest);
        binding.setContext(this);
    }
    @Override
    public void before(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        // Runs only on recreation, when the FragmentManager already holds fragments under these
        // tags; reusing them keeps a second copy from being added.
        if (savedInstanceState != null) {
            homeFragment = fm.findFragmentByTag(tags[0]);
            quotationFragment = fm.findFragmentByTag(tags[1]);
            communityFragment = fm.findFragmentByTag(tags[2]);
            infoFragment = fm.findFragmentByTag(tags[3]);
        }
    }

    @Override
    public void initView() {
        setStatusBarTransparent();
        // The order of these adds fixes the indexes 0 to 3, which must match the tags array and
        // the TextView order below.
        fragmentList.add(homeFragment == null ? (homeFragment = getHomeFragment()) : homeFragment);
        fragmentList.add(quotationFragment == null ? (quotationFragment = getQuotationFragment()) : quotationFragment);
        fragmentList.add(communityFragment == null ? (communityFragment = getCommunityFragment()) : communityFragment);
        fragmentList.add(infoFragment == null ? (infoFragment = getNewFragment()) : infoFragment);
        textViewList.add(binding.tvHome);
        textViewList.add(binding.tvQuotation);
        textViewList.add(binding.tvTrade);
        textViewList.add(binding.tvNews);
        // After both calls, fragments 2 and 0 are in the container and only fragment 0 is visible,
        // with its tab selected.
        switchFragment(2);
        switchFragment(0);
    }

    @Override
    public void initData() {
    }

    public Fragment getHomeFragment() {
        return new CustomHomeFragment();
    }

    public Fragment getNewFragment() {
        return new CustomMineFragment();
    }

    public Fragment getQuotationFragment() {
        return new CategoryFragment();
    }


    public Fragment getCommunityFragment() {
        return new CommunityFragment();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home:
                switchFragment(0);
                break;
            case R.id.tv_quotation:
                switchFragment(1);
                break;
            case R.id.tv_trade:
                switchFragment(2);
                break;
            case R.id.tv_news:
                switchFragment(3);
                break;
        }
    }

    public void switchFragment(int idx) {
        FragmentTransaction ft = fm.beginTransaction();
        // Pending transactions are flushed so that isAdded and findFragmentByTag reflect earlier
        // commits before the add decision below.
        fm.executePendingTransactions();
        for (Fragment f : fragmentList) {
            ft.hide(f);
        }
        for (TextView tv : textViewList) {
            tv.setSelected(false);
        }
        // idx must be 0 to 3; anything else throws from both list lookups.
        textViewList.get(idx).setSelected(true);
        Fragment f = fragmentList.get(idx);
        // A fragment is added only if it is neither added nor present under its tag, so repeated
        // switches reuse one instance.
        if (!f.isAdded() && fm.findFragmentByTag(tags[idx]) == null) {
            ft.add(R.id.fl_container, f, tags[idx]);
        }
        ft.show(f);
        // Allows the switch even after the instance state has been saved, at the cost that the
        // change may not be restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // With a first press at t, a second press at t+1500 exits; a second press at t+2500 shows
        // the toast again and resets exitTime.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // After finish, the whole process is ended.
            System.exit(0);
        }
    }
}
