/*
 * Lets the user pick one branch from a list loaded from the server and returns the pick to the
 * caller through setResult. The selected index is remembered across visits under the "oldposition"
 * SPUtils key. It is read when the screen opens, marked as checked once the list arrives, moved by
 * each row click, and written back when the sure button is pressed. The "requestcode" extra
 * decides what is returned: 2000 returns the branch code and name with result code 1000, and any
 * other value returns only the name with result code 321.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.request.ChangeShop_Request;
import com.example.roi_walter.roisdk.result.ChangeShop_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ChangeShop_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;
import java.util.List;

public class ChangeShopActivity extends OtherActivity {
    private ListView listView;
    private TextView sureButton;
    private ChangeShop_Adapter adapter;
    private ChangeShop_Result result;
    /**
     * Index of the currently chosen row; it may lie past the end of the list, since it is restored
     * from storage before the list is known.
     */
    private int oldPosition;
    /**
     * Starts empty, so confirming before the load finishes returns no branch.
     */
    private List<ChangeShop_Result.ClientbranchsBean.ClientbranchBean> branches = new ArrayList<>();
    private int requestCode;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changeshop);
        super.setContext(this);
        // A missing extra defaults to 1000, which takes the name-only path of the sure button.
        requestCode = getIntent().getIntExtra("requestcode", 1000);
        listView = (ListView) this.findViewById(R.id.changeshop_lv);
        sureButton = (TextView) this.findViewById(R.id.sure);
        oldPosition = (int) SPUtils.get(context, "oldposition", 0);
        loadShops();
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays null when no row is checked; if several rows were checked, the loop keeps
                // the last one.
                String names = null;
                if (requestCode != 2000) {
                    for (int i = 0; i < branches.size(); i++) {
                        if (branches.get(i).ischeck()) {
                            names = "" + branches.get(i).getName();

                        }
                    }
                    SPUtils.put(context, "oldposition", oldPosition);
                    Intent intent = new Intent();
                    intent.putExtra("list", names);
                    setResult(321, intent);
                    finish();
                } else {
                    SPUtils.put(context, "oldposition", oldPosition);
                    String branchName = null;
                    // Without a checked row, the caller receives code 0 and a null name.
                    int branchCode = 0;
                    for (int i = 0; i < branches.size(); i++) {
                        if (branches.get(i).ischeck()) {
                            branchName = branches.get(i).getName();
                            branchCode = branches.get(i).getCode();
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("chenealId", branchCode);
                    intent.putExtra("chenealName", branchName);
                    setResult(1000, intent);

                    finish();
                }


            }
        });
    }

    protected void loadShops() {
        super.showDefaultLoading();
        new ChangeShop_Request().getResult(this.messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null parse makes showBranches return, leaving the list empty.
                        result = new Gson().fromJson(data, ChangeShop_Result.class);
                        showBranches();
                    }
                });
            }
        });
    }

    private void showBranches() {
        if (result == null)
            return;
        // A negative count is treated as no data, and the list is left as it was.
        if (result.getCount() < 0) {
            return;
        }
        branches = result.getClientbranchs().getClientbranch();
        // When the restored index is past the end of the new list, the exception is swallowed and
        // no row starts out checked.
        try {
            branches.get(oldPosition).setIscheck(true);
        } catch (IndexOutOfBoundsException e) {

        }

        adapter = new ChangeShop_Adapter(branches, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // the saved position may lie beyond the current list
                if (oldPosition >= 0 && oldPosition < branches.size() && branches.get(oldPosition).ischeck()) {
                    branches.get(oldPosition).setIscheck(false);
                }
                // Trace with row 2 checked: clicking row 5 clears row 2 and checks row 5. Clicking
                // row 2 again first clears it, then finds it unchecked here and checks it back, so
                // tapping the chosen row keeps it chosen.
                if (branches.get(i).ischeck()) {
                    branches.get(i).setIscheck(false);
                } else {
                    branches.get(i).setIscheck(true);
                }
                // The clicked index becomes the remembered one; it is stored only when sure is
                // pressed.
                oldPosition = i;
                adapter.notifyDataSetChanged();
            }
        });
    }

}
