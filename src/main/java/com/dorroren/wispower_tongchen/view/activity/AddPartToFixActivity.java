/*
 * Lets the user pick a spare part and a quantity, then returns the choice to the calling screen as
 * a result. Tapping the choose row opens a full-screen popup list, whose rows are filled when the
 * AddPartRequest reply reaches ResultHandler and updatePartList. Picking a listed row stores that
 * part's name, stock, id and price in fields, while a row at or past the end of partList, such as
 * the footer, switches to a typed name. The quantity widget reports changes through handler, which
 * updates count. On confirm the choice is appended to both lists, which go into the result Intent
 * with code 3000, and the activity finishes.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.AddPartRequest;
import com.example.roi_walter.roisdk.result.AddPartResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.AddPartAdapter;
import com.dorroren.wispower_tongchen.bean.NewPartBean;
import com.dorroren.wispower_tongchen.bean.NewPartBeanTwo;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.WidgetNumberChoose;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加配件
 */
public class AddPartToFixActivity extends OtherActivity {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.addpart_choose_rl)
    RelativeLayout addpartChooseRl;
    @BindView(R.id.widget_number)
    WidgetNumberChoose widgetNumber;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    @BindView(R.id.addpart_name)
    TextView addpartName;
    @BindView(R.id.addpart_edit)
    EditText addpartEdit;
    private PopupWindow popupWindow;
    /**
     * Quantity from widgetNumber, starting at 1 and replaced by arg1 of each message with what 10.
     */
    private int count = 1;
    private ArrayList<NewPartBean> beanList = new ArrayList<>();
    private ArrayList<NewPartBeanTwo> beanListTwo = new ArrayList<>();
    private AddPartAdapter adapter;
    /**
     * Stock of the picked part, checked against count on confirm. It stays 0 until a row is
     * picked, so confirming before any pick (count 1 > 0) shows the low-stock toast.
     */
    private int remainNum;
    private String partName;
    private String tag = "AddPartToFixActivity";
    private ResultHandler resultHandler = new ResultHandler();
    /**
     * Parts from the last non-empty reply; a list position below its size maps to the entry at
     * that index.
     */
    private List<AddPartResult.EquipmentPartReceivedsBean.EquipmentPartReceivedBean> partList = new ArrayList<>();
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    private String partPrice;
    private int partId;
    /**
     * Passed to widgetNumber in initViews. A message with what 10 carries the new quantity in
     * arg1, and other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    count = msg.arg1;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_addpart);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        appHeadCenterTv.setText("添加配件");
        appSubmitText.setText("确定");
        widgetNumber.setHandler(handler);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        addpartEdit.setVisibility(View.INVISIBLE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPartToFixActivity.this.finish();
            }
        });
        addpartChooseRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoosePopup();
            }
        });
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stock is checked first: with remainNum 3 and count 5 the toast shows, nothing is
                // returned and the screen stays open.
                if (count > remainNum) {
                    ToastUtil.makeText(AddPartToFixActivity.this, "库存不够", Toast.LENGTH_LONG).show();
                } else {
                    // A listed part is picked when partName is non-empty, so its id and price go
                    // into the result; the free-text case below is reached after picking the
                    // footer, which sets partName to "".
                    if (partName != null && !"".equals(partName) && count >= 1) {
                        NewPartBean bean = new NewPartBean(partName, count, partId, partPrice);
                        NewPartBeanTwo beanTwo = new NewPartBeanTwo(partName, count, partId);
                        beanList.add(bean);
                        beanListTwo.add(beanTwo);
                        Intent intent = new Intent();
                        intent.putExtra("beanList", beanList);
                        intent.putExtra("beanListTwo", beanListTwo);
                        setResult(3000, intent);
                        AddPartToFixActivity.this.finish();
                    } else {
                        // Free-text part. NewPartBean gets id 0 and an empty price, and
                        // NewPartBeanTwo gets partId, which picking "其他" sets to 0.
                        String temPartName = addpartEdit.getText().toString().trim();
                        if (temPartName != null && !"".equals(temPartName)) {
                            NewPartBean bean = new NewPartBean(temPartName, count, 0, "");
                            NewPartBeanTwo beanTwo = new NewPartBeanTwo(temPartName, count, partId);
                            beanList.add(bean);
                            beanListTwo.add(beanTwo);
                            Intent intent = new Intent();
                            intent.putExtra("beanList", beanList);
                            intent.putExtra("beanListTwo", beanListTwo);
                            setResult(3000, intent);
                            AddPartToFixActivity.this.finish();
                        } else {
                            ToastUtil.makeText(AddPartToFixActivity.this, "请填写配件信息！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a new list, footer and adapter on each call, starts the entrance animations, shows
     * the popup and then requests the parts, whose rows arrive later through ResultHandler.
     */
    private void showChoosePopup() {
        View view = View.inflate(this, R.layout.pop_addpart_choose, null);
        View foot = View.inflate(this, R.layout.addpartfootlayout, null);
        ListView addpartChooseList = (ListView) view.findViewById(R.id.pop_addpart_list);
        addpartChooseList.addFooterView(foot);
        adapter = new AddPartAdapter(this);
        addpartChooseList.setAdapter(adapter);
        startPopupAnimation(view);
        showPopup(view);
        addpartChooseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below partList.size() are loaded parts. Anything else, including the
                // footer, selects free-text mode with a stock cap of 100 and id 0, and shows the
                // name field.
                if (position < partList.size()) {
                    partName = partList.get(position).getPartName();
                    remainNum = partList.get(position).getRemainNum();
                    partId = partList.get(position).getPartId();
                    partPrice = partList.get(position).getPrice();
                    addpartName.setText(partName);
                    addpartEdit.setVisibility(View.INVISIBLE);
                    popupWindow.dismiss();
                } else {
                    remainNum = 100;
                    partName = "";
                    partId = 0;
                    addpartName.setText("其他");
                    addpartEdit.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                }

            }
        });
        // Fetches the parts through loadParts, which also starts the base
        // timeout.
        this.loadParts();


    }

    /**
     * Creates the popup once and reuses it, swapping only its content view on each call. The
     * background drawable together with focusable and outside-touchable lets back and outside
     * touches dismiss it.
     */
    private void showPopup(View view) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setContentView(view);
        // Anchored directly below the header view with no offset, so the list opens under appHead.
        popupWindow.showAsDropDown(appHead, 0, 0);
        popupWindow.update();
    }

    /**
     * The whole content fades in while the list inside it runs the push_top_in animation at the
     * same time.
     */
    private void startPopupAnimation(View view) {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation pushTopInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_top_in);
        view.startAnimation(fadeInAnimation);
        ListView addpartChooseList = (ListView) view.findViewById(R.id.pop_addpart_list);
        addpartChooseList.startAnimation(pushTopInAnimation);
    }

    /*更新配件列表*/
    private void updatePartList(AddPartResult addPartResult) {
        if (addPartResult.getEquipmentPartReceiveds() != null && addPartResult.getEquipmentPartReceiveds().getEquipmentPartReceived() != null
                && addPartResult.getEquipmentPartReceiveds().getEquipmentPartReceived().size() > 0) {
            List<AddPartResult.EquipmentPartReceivedsBean.EquipmentPartReceivedBean> list = addPartResult.getEquipmentPartReceiveds().getEquipmentPartReceived();
            if (partList.size() > 0) {
                partList.clear();
            }
            partList.addAll(list);
            adapter.setEquipmentPartReceived(partList);
        }
    }

    /**
     * Starts the base timeout before asking for page pageIndex with 100 rows; ResultHandler turns
     * timeoutEnabled off when the reply arrives.
     */
    protected void loadParts() {
        super.startTimeout();
        new AddPartRequest(pageIndex, 100).getResult(resultHandler);
    }

    /**
     * The base ErrorHandler runs first, with this activity as its context, and decides
     * isResponseFailed. The loading dialog is then closed and the timeout disabled whether or not
     * the call failed.
     */
    private class ResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(AddPartToFixActivity.this);
            super.handleMessage(msg);
            AddPartToFixActivity.this.getLoadingDialog().cancel();
            AddPartToFixActivity.this.timeoutEnabled = false;
            // msg.obj holds the raw JSON text, which is logged and, on success, mapped by Gson
            // onto AddPartResult; a null result is skipped.
            String data = (String) msg.obj;
            LogUtil.logError(tag, data);
            if (!isResponseFailed()) {
                AddPartResult result = new Gson().fromJson(data, AddPartResult.class);
                if (result != null) {
                    /**配件列表**/
                    updatePartList(result);
                }
            }
        }
    }
}
