/*
 * Checks the Quotation page: its category strip and the goods grid that each choice fills. The
 * expected names per category are in GOODS, whose row index matches the strip position. A final
 * tap opens a good's detail screen.
 */
package com.galrelio.app.app;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CategoryTest extends AppTestBase {
    private static final String[][] GOODS = {
            {"金枕榴莲", "农家心语", "赣南脐橙", "西域美农", "新鲜红富士苹果", "无籽葡萄"},
            {"有机菠菜", "长豆角", "田园韭菜", "上海青", "三宝白菜"},
            {"土鸡蛋", "城市厨房"}};

    static String name(RecyclerView rv, int position) {
        // The list creates holders only for visible positions, so it scrolls and idles first;
        // otherwise findViewHolderForAdapterPosition would return null.
        rv.scrollToPosition(position);
        idle();
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void choosingACategoryRefillsTheGridAndMarksIt() {
        VestMainActivity main = startMain();
        tap(main.findViewById(R.id.tv_quotation));
        Fragment category = MainTest.fragment(main, "Quotation");
        RecyclerView strip = category.getView().findViewById(R.id.rv_category);
        RecyclerView grid = category.getView().findViewById(R.id.rv_good);
        String[] titles = {"水果", "蔬菜", "肉类"};
        // The default first category is checked without a tap. Then the last and the middle ones
        // are chosen, so the mark must move both forward and back.
        for (int chosen : new int[]{0, 2, 1}) {
            if (chosen != 0) {
                tap(strip.findViewHolderForAdapterPosition(chosen).itemView);
            }
            for (int i = 0; i < 3; i++) {
                View row = strip.findViewHolderForAdapterPosition(i).itemView;
                assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
                // Unchosen rows hide the mark as INVISIBLE rather than GONE.
                assertEquals(i == chosen ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.iv).getVisibility());
            }
            assertEquals(GOODS[chosen].length, grid.getAdapter().getItemCount());
            for (int i = 0; i < GOODS[chosen].length; i++) {
                assertEquals(GOODS[chosen][i], name(grid, i));
            }
        }
        grid.scrollToPosition(4);
        idle();
        // The loop ends on category 1, so grid position 4 is the last vegetable, with the same
        // title and picture that HomeTest expects for home row 12.
        HomeTest.assertDetail(tap(grid.findViewHolderForAdapterPosition(4).itemView), "三宝白菜", R.drawable.d13);
    }
}
