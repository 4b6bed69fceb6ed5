/*
 * List adapter for cart rows. Each HotGood fills the row's image, name, content, price and a
 * quantity line, and the rows have no click handling.
 */
package com.galrelio.app.app;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrelio.app.app.bean.HotGood;

public class GwcAdapter extends BaseQuickAdapter<HotGood, BaseViewHolder> {
    public GwcAdapter() {
        super(R.layout.item_gwc, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotGood item) {
        ImageView iv = helper.getView(R.id.iv);

        iv.setImageResource(item.getImgId());
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.sale, item.getPrice());
        // Prefixes the count with a quantity label, so a count of 2 reads as 数量：2.
        helper.setText(R.id.tv_count, "数量：" + item.getCount());
    }
}
