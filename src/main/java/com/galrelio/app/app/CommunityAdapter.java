/*
 * Binds each Community item into the item_community row by copying its name, date, zan and content
 * getters into four text views. The list passed to the constructor is handed to the base adapter
 * as its data.
 */
package com.galrelio.app.app;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommunityAdapter extends BaseQuickAdapter<Community, BaseViewHolder> {
    public CommunityAdapter(List<Community> datas) {
        super(R.layout.item_community, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Community item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_zan, item.getZan());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
