/*
 * Lists Category names, and the row at index current shows its indicator image. Tapping a row
 * moves the selection, rebinds every row and reports the new position to OnChoseListener. Each row
 * is set to a third of the screen width.
 */
package com.galrelio.app.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrelio.app.app.bean.Category;
import com.vest.util.ScreenUtil;

public class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    private OnChoseListener onChoseListener;

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int current = 0;

    public CategoryAdapter() {
        super(R.layout.item_category, null);
    }


    public void setOnChoseListener(OnChoseListener onChoseListener) {
        this.onChoseListener = onChoseListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        ImageView iv = helper.getView(R.id.iv);
        helper.setText(R.id.title, item.getName());
        // INVISIBLE rather than GONE keeps the image's space, so selecting a row does not shift
        // its title.
        if (current == helper.getLayoutPosition()) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.INVISIBLE);
        }
        helper.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not when the row was bound, so it stays
            // correct after rows move. notifyDataSetChanged rebinds all rows so the old
            // selection's image is hidden.
            current = helper.getLayoutPosition();
            notifyDataSetChanged();
            if (onChoseListener != null) {
                onChoseListener.onChose(helper.getLayoutPosition());
            }
        });
        RecyclerView.LayoutParams itemParam = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Integer division: a screen width of 1080 gives 360, and 1081 also gives 360.
        itemParam.width = ScreenUtil.getScreenWidth(mContext) / 3;
        helper.itemView.requestLayout();
    }

    interface OnChoseListener {
        void onChose(int position);
    }
}
