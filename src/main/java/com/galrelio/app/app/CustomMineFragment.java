/*
 * Shows the profile screen and switches its visible parts on the static VestMainActivity.isLogin
 * flag. judge toggles between the logged-in views (avatar, tv_logout, tv_xiaohu) and the login
 * prompt. It runs on each onResume and right after the flag is cleared, so the screen follows the
 * flag. onClick sends four entries to VestLoginActivity while logged out.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrelio.app.app.databinding.FragmentMineVestBinding;
import com.vest.app.base.BaseFragment;
import com.vest.util.ToastUtil;

public class CustomMineFragment extends BaseFragment {
    private FragmentMineVestBinding binding;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_vest, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {

    }

    /**
     * tv_logout and tv_xiaohu differ only in the toast they show. Both just clear the shared flag
     * and refresh the views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                startActivity(VestLoginActivity.class);
                break;
            case R.id.tv_logout:
                ToastUtil.show("退出登录成功");
                VestMainActivity.isLogin=false;
                judge();
                break;
            case R.id.tv_xiaohu:
                ToastUtil.show("账户注销成功");
                VestMainActivity.isLogin=false;
                judge();
                break;
            case R.id.tv_sh:
                startActivity(YJFKActivity.class);
                break;
            case R.id.tv_m1:
                // tv_m1, tv_m2, tv_m3 and tv_address share one gate: when logged out they open
                // VestLoginActivity, and when logged in they open the matching screen.
                if (!VestMainActivity.isLogin) {
                    startActivity(VestLoginActivity.class);
                } else {
                    startActivity(FukuanActivity.class);
                }
                break;
            case R.id.tv_m2:
                if (!VestMainActivity.isLogin) {
                    startActivity(VestLoginActivity.class);
                } else {
                    startActivity(ShouhuoActivity.class);
                }
                break;
            case R.id.tv_m3:
                if (!VestMainActivity.isLogin) {
                    startActivity(VestLoginActivity.class);
                } else {
                    startActivity(YouhuiActivity.class);
                }
                break;
            case R.id.tv_address:
                if (!VestMainActivity.isLogin) {
                    startActivity(VestLoginActivity.class);
                } else {
                    startActivity(AddressActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume because isLogin is public static state that can change while
        // this screen is hidden.
        judge();
    }

    private void judge() {
        if (VestMainActivity.isLogin) {
            binding.llAvatar.setVisibility(View.VISIBLE);
            binding.tvLogout.setVisibility(View.VISIBLE);
            binding.tvXiaohu.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps each hidden view's space, so the layout does not
            // shift between the two states.
            binding.llLogin.setVisibility(View.INVISIBLE);
        } else {
            binding.llAvatar.setVisibility(View.INVISIBLE);
            binding.tvLogout.setVisibility(View.INVISIBLE);
            binding.tvXiaohu.setVisibility(View.INVISIBLE);
            binding.llLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }
}
