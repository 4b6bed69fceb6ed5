/*
 * Adapter for product rows with an add-to-cart icon. Each bind shows the item's fields and a count
 * badge. Tapping the icon either opens login or raises the item's count, refreshes the list and
 * posts the changed item on the default EventBus.
 */
package com.galrelio.app.app;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrelio.app.app.bean.HotGood;
import com.vest.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class HotGoodAdapter extends BaseQuickAdapter<HotGood, BaseViewHolder> {
    public HotGoodAdapter() {
        super(R.layout.item_hot_good, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotGood item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageView iv_gwc = helper.getView(R.id.iv_gwc);
        TextView tv_count = helper.getView(R.id.tv_count);

        iv.setImageResource(item.getImgId());
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.sale, item.getPrice());
        // Appending "" turns the int count into text for the badge.
        helper.setText(R.id.tv_count, item.getCount() + "");

        // A count of 0 hides the badge, so items never added show none.
        if (item.getCount() == 0) {
            tv_count.setVisibility(View.GONE);
        } else {
            tv_count.setVisibility(View.VISIBLE);
        }

        iv_gwc.setOnClickListener(v -> {
            if (!VestMainActivity.isLogin) {
                mContext.startActivity(new Intent(mContext, VestLoginActivity.class));
            } else {
                // The count is stored on the item itself, so it survives rebinds.
                // notifyDataSetChanged redraws every row, which makes the badge appear when a
                // count goes from 0 to 1. Subscribers receive this same object.
                item.setCount(item.getCount() + 1);
                notifyDataSetChanged();
                ToastUtil.show("已添加购物车");
                EventBus.getDefault().post(item);
            }
        });
    }
}
