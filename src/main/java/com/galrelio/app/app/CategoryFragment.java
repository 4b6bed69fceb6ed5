/*
 * Shows a horizontal strip of categories above a two-column grid of goods, and swaps the grid's
 * contents when a category is chosen. initView builds both adapters and wires their listeners.
 * initData then fills the strip with three fixed categories and loads the goods for index 0. Each
 * choice calls the private initData(int), which rebuilds hotGoodList in place from hard-coded
 * entries and pushes it to the grid adapter. The same list backs the item-click lookup.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrelio.app.app.bean.Category;
import com.galrelio.app.app.bean.HotGood;
import com.galrelio.app.app.databinding.FragmentCategoryBinding;
import com.vest.app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment {
    private FragmentCategoryBinding binding;
    private CategoryAdapter categoryAdapter;
    private HotGoodAdapter hotGoodAdapter;
    /**
     * Holds the goods of the chosen category. It is cleared and refilled on each choice and read
     * by index when a grid item is clicked.
     */
    List<HotGood> hotGoodList = new ArrayList<>();

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        return binding;
    }

    @Override
    public void initView() {
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.bindToRecyclerView(binding.rvCategory);
        // The chosen index goes straight to initData(int), so it must match the order in which
        // initData() adds the categories.
        categoryAdapter.setOnChoseListener(pos -> {
            initData(pos);
        });
        binding.rvGood.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hotGoodAdapter = new HotGoodAdapter();
        hotGoodAdapter.bindToRecyclerView(binding.rvGood);
        hotGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position is used as an index into hotGoodList, which lines up because the grid was
            // last filled from that same list.
            GoodDetailActivity.startActivity(getActivity(), hotGoodList.get(position));
        });
    }

    @Override
    public void initData() {
        List<Category> list = new ArrayList<>();
        list.add(new Category("水果"));
        list.add(new Category("蔬菜"));
        list.add(new Category("肉类"));
        categoryAdapter.replaceData(list);
        // initData() uses categoryAdapter, so initView must already have run. Loading index 0
        // shows the first category's goods at start.
        initData(0);
    }

    private void initData(int pos) {
        // Cleared first so goods from the previous choice are not kept alongside the new ones.
        hotGoodList.clear();
        if (pos == 0) {
            HotGood goodBean = new HotGood("金枕榴莲", "泰国正宗金枕榴莲整个4-5斤包邮", "129.00元", R.drawable.g1, R.drawable.d1);
            HotGood goodBean2 = new HotGood("农家心语", "丹东99红 奶油草莓3斤装 新鲜现摘水果礼盒装", "88.00元 ", R.drawable.g2, R.drawable.d2);
            HotGood goodBean3 = new HotGood("赣南脐橙", "鲜甜橙子单果160-200g 2.5kg装", "49.90元", R.drawable.g3, R.drawable.d3);
            HotGood goodBean4 = new HotGood("西域美农", "猕猴桃24枚装 绿心奇异果 单果60-80g", "34.90元", R.drawable.g4, R.drawable.d4);
            HotGood goodBean5 = new HotGood("新鲜红富士苹果", "山西特产 脆甜5斤装", "16.80元", R.drawable.g5, R.drawable.d5);
            HotGood goodBean6 = new HotGood("无籽葡萄", "绿养道 云南屋子葡萄提子750g", "33.90元", R.drawable.g6, R.drawable.d6);
            hotGoodList.add(goodBean);
            hotGoodList.add(goodBean2);
            hotGoodList.add(goodBean3);
            hotGoodList.add(goodBean4);
            hotGoodList.add(goodBean5);
            hotGoodList.add(goodBean6);
        } else if (pos == 1) {
            HotGood goodBean = new HotGood("有机菠菜", "有机菠菜 新鲜蔬菜", "16.00元", R.drawable.g9, R.drawable.d9);
            HotGood goodBean2 = new HotGood("长豆角", "长豆角 口感脆嫩 400g", "9.90元", R.drawable.g10, R.drawable.d10);
            HotGood goodBean5 = new HotGood("田园韭菜", "农家田园生态无公害韭菜", "5.00元", R.drawable.g11, R.drawable.d11);
            HotGood goodBean6 = new HotGood("上海青", "小油菜 上海青 火锅食材 400g", "9.90元", R.drawable.g12, R.drawable.d12);
            HotGood goodBean7 = new HotGood("三宝白菜", "大白菜 娃娃菜 火锅食材 1kg", "13.90元", R.drawable.g13, R.drawable.d13);
            hotGoodList.add(goodBean);
            hotGoodList.add(goodBean2);
            hotGoodList.add(goodBean5);
            hotGoodList.add(goodBean6);
            hotGoodList.add(goodBean7);
        } else {
            HotGood goodBean = new HotGood("土鸡蛋", "农家正宗土鸡蛋笨鸡蛋40枚包邮", "33.80元", R.drawable.g7, R.drawable.d7);
            HotGood goodBean2 = new HotGood("城市厨房", "进口猪肋条 西班牙猪肉排骨 生鲜食材450g", "39.80元", R.drawable.g8, R.drawable.d8);
            hotGoodList.add(goodBean);
            hotGoodList.add(goodBean2);
        }
        hotGoodAdapter.replaceData(hotGoodList);
    }
}
