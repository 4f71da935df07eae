/*
 * Shows the home page as a vertical list of four menu categories, each row holding a title, a
 * colored indicator and a grid of entries. The host must be MainActivity, since onAttach casts it,
 * and that activity inflates rows, builds each grid adapter and receives navigation. titles and
 * subItemNames are parallel arrays: a row's position picks its title, and a tap in its grid picks
 * the entry name handed to Router.navigateByMenu.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.HomePageGridViewAdapter;
import com.dorroren.wispower_tongchen.callback.Router;
import com.dorroren.wispower_tongchen.view.activity.MainActivity;
import com.widget.Lib_Widget_LineGridView;

public class HomePageFragmentNew extends Fragment {

    //把activity实例发过来
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the fragment is attached to any other activity.
        this.activity = (MainActivity) activity;
    }

    public MainActivity activity;

    @BindView(R.id.recycler_view)
    RecyclerView rv;

    private CategoryAdapter categoryAdapter;
    /**
     * One title per category row; getItemCount returns its length, 4.
     */
    private String[] titles = {"运维管理", "能源管理", "综合管理", "统计分析"};
    /**
     * Indexed first by category row, then by the tapped grid cell; rows differ in length, from 3
     * to 6 names.
     */
    private String[][] subItemNames = {{"报修", "任务", "巡检", "运行记录"},
            {"报警查询", "表录入", "表读数"},
            {"合同管理", "文档管理", "设备管理", "计划管理", "配件管理", "消息管理"},
            {"能源分析", "运维分析", "业务统计", "设备监控"}
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then binds rv from this view.
        View view = inflater.inflate(R.layout.list_fragment, null);
        ButterKnife.bind(this, view);  //绑定该fragment
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rv was bound in onCreateView, which runs before this, so it can be configured here.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        initData();
        categoryAdapter = new CategoryAdapter();
        rv.setAdapter(categoryAdapter);
    }

    private void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated against the parent without attaching, as RecyclerView requires.
            return new CategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_homepagefragment, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


            ((CategoryViewHolder) holder).title.setText(titles[position]);

            // Rows 0 and 3 share theme_bg, row 1 uses plan_value and row 2 warn_value.
            if (position == 0) {
                (((CategoryViewHolder) holder).indicator).setBackgroundColor(getResources().getColor(R.color.theme_bg));
            } else if (position == 1) {
                (((CategoryViewHolder) holder).indicator).setBackgroundColor(getResources().getColor(R.color.plan_value));
            } else if (position == 2) {
                (((CategoryViewHolder) holder).indicator).setBackgroundColor(getResources().getColor(R.color.warn_value));
            } else {
                (((CategoryViewHolder) holder).indicator).setBackgroundColor(getResources().getColor(R.color.theme_bg));
            }


            // A new grid adapter is built on every bind and given the row position as its
            // category.
            HomePageGridViewAdapter adapter = new HomePageGridViewAdapter(activity, position);
            (((CategoryViewHolder) holder).gridView).setAdapter(adapter);

            // set gridView item click listeners

            bindSubItems((CategoryViewHolder) holder, position);

        }


        private void bindSubItems(CategoryViewHolder holder, int position) {
            // The row's names are captured when bound; each rebind sets a new listener with the
            // new row's names.
            final String subItems[] = subItemNames[position];
            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // This position is the tapped grid cell and shadows the row position; e.g. row
                    // 2, cell 1 sends 文档管理 to Router.navigateByMenu.
                    Router.navigateByMenu(activity, subItems[position]);
                }
            });
        }


        @Override
        public int getItemCount() {
            return titles.length;
        }

        /**
         * Holds the three views of a category row, found once per inflated row.
         */
        class CategoryViewHolder extends RecyclerView.ViewHolder {
            public final TextView title;
            public final View indicator;
            private final Lib_Widget_LineGridView gridView;

            public CategoryViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.tv_tabtitle);
                indicator = view.findViewById(R.id.iv_tabtitle);
                gridView = (Lib_Widget_LineGridView) view.findViewById(R.id.gv_home);
            }

        }
    }

}
