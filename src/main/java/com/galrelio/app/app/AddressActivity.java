/*
 * Lists addresses held in the static VestMainActivity.addressList and lets the user add one
 * through AddressDialog. initView reads binding.rv, so it depends on dataBinding having run first.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galrelio.app.app.databinding.ActivityAddressBinding;
import com.vest.app.base.BaseActivity;

public class AddressActivity extends BaseActivity {

    private AddressDialog addressDialog;
    private ActivityAddressBinding binding;
    private AddressAdapter addressAdapter;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        addressAdapter = new AddressAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressAdapter.bindToRecyclerView(binding.rv);
        addressAdapter.replaceData(VestMainActivity.addressList);
        addressDialog = new AddressDialog(this);
        // A confirmed address is appended to the static list, so it lasts for the life of the
        // process and is visible wherever that list is read. replaceData is then called again so
        // the rows are redrawn.
        addressDialog.setOnSureClick(s -> {
            VestMainActivity.addressList.add(s);
            addressAdapter.replaceData(VestMainActivity.addressList);
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Only the tv_add id opens the dialog; clicks from any other view are ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            addressDialog.show();
        }
    }
}
