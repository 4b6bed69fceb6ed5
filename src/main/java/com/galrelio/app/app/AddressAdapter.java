/*
 * Shows each address string in an item_address row by setting its address TextView. The adapter
 * starts with no data and is filled later through replaceData.
 */
package com.galrelio.app.app;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.item_address, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.address, item);
    }
}
