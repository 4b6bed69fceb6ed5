/*
 * Shows a vertical list of goods built from HotGood events posted on the default EventBus.
 * initView registers this fragment as a subscriber and binds a GwcAdapter. Each received HotGood
 * either updates the count of a matching entry or is appended, and the whole list is then pushed
 * back to the adapter.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrelio.app.app.bean.HotGood;
import com.galrelio.app.app.databinding.FragmentCommunityBinding;
import com.vest.app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseFragment {
    private FragmentCommunityBinding binding;
    private GwcAdapter gwcAdapter;
    List<HotGood> hotGoodList = new ArrayList<>();

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        binding.rvGood.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        gwcAdapter = new GwcAdapter();
        gwcAdapter.bindToRecyclerView(binding.rvGood);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(HotGood hotGood) {
        // contains and indexOf use HotGood's equals. On a match, the old object is kept and only
        // the new count is copied onto it.
        if (hotGoodList.contains(hotGood)) {
            hotGoodList.get(hotGoodList.indexOf(hotGood)).setCount(hotGood.getCount());
        } else {
            hotGoodList.add(hotGood);
        }
        gwcAdapter.replaceData(hotGoodList);
        // Any received event hides the empty placeholder, and nothing in this class shows it
        // again.
        binding.llEmpty.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }
}
