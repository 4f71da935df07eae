/*
 * Shows a part's name and available stock from the launching intent and lets the user pick a
 * recipient, a quantity and a remark before submitting a claim request. The recipient comes back
 * through a later intent: onNewIntent stores that intent and onResume reads its userid and
 * username extras. Submitting needs a chosen recipient. The reply's isSuccess field then leads
 * either to a success toast, a list refresh event and closing the screen, or to a failure toast.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnotor.ToastUtil;
import com.mitaVia.CommonActivity;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_NumberChoose;
import com.example.roi_walter.roisdk.request_onefix.AccessReceiveRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：领用配件 Activity
 */

public class HF_ReceiveAccessActivity extends CommonActivity {

    HF_NumberChoose widgetNumber;
    TextView submit;
    int partId;
    TextView personNameTv;
    LinearLayout personChooseLl;
    RelativeLayout appHeadBackRl;
    EditText edit;
    /**
     * returnNum holds the chosen quantity as text and starts at "1"; userId stays null until
     * onResume sees a positive userid extra.
     */
    String userId, returnNum = "1",remark;
    int accessStoreNum;//配件可用库存

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.hf_activity_access_get);
        findView();
        initClick();
        }

    private void findView() {
        TextView appHeadCenterTv= (TextView) findViewById(R.id.app_head_center_tv);
        TextView appHeadRightTv= (TextView) findViewById(R.id.app_head_right_tv);
        ImageView appHeadRightIv= (ImageView)findViewById(R.id.app_head_right_iv);

        TextView personTitle = (TextView) findViewById(R.id.hf_get_access_person_tittle);
        TextView personNumber = (TextView) findViewById(R.id.hf_get_access_person_number);
        personNameTv = (TextView) findViewById(R.id.hf_get_access_person_tv);
        edit = (EditText) findViewById(R.id.hf_get_access_person_edit);
        personChooseLl = (LinearLayout) findViewById(R.id.hf_get_access_person_ll);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        widgetNumber = (HF_NumberChoose) findViewById(R.id.hf_get_access_person_numberchoose);
        submit= (TextView) findViewById(R.id.app_submit_text);

        appHeadCenterTv.setText("领用配件");
        submit.setText("确定");
        appHeadRightTv.setVisibility(View.INVISIBLE);
        appHeadRightIv.setVisibility(View.INVISIBLE);

        getIntent().getStringExtra("ReceivedId");
        String name=getIntent().getStringExtra("AccessName");
        // Defaults to -1 when the extra is missing; both -1 and 0 are shown below as x0.
        accessStoreNum=getIntent().getIntExtra("AccessStoreNum",-1);
        partId=getIntent().getIntExtra("AccessId",-1);

        personTitle.setText(name);
        if (accessStoreNum==-1||accessStoreNum==0){
                personNumber.setText("x" + 0);
        }else {
            personNumber.setText("x" + accessStoreNum);

        }


    }

    private void initClick() {
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HF_ReceiveAccessActivity.this.finish();
            }
        });
        widgetNumber.setListener(new HF_NumberChoose.OnCallBcak() {
            @Override
            public void callBack(int num) {
                // Only positive counts replace returnNum, so it keeps its previous value, which is
                // at least 1, when the widget reports 0.
                if (num > 0) {
                    returnNum = num + "";
                }
            }
        });
        personChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contacts screen with the from value 5; the recipient is then read from
                // the userid and username extras in onResume.
                ARouter.getInstance().build("/app/PhoneBooksActivity")
                        .withInt("from",5).navigation();

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId is only ever set from a positive id in onResume, so an empty value means
                // no recipient has been chosen yet.
                if (TextUtils.isEmpty(userId) || Integer.parseInt(userId) < 0) {
                    ToastUtil.show(HF_ReceiveAccessActivity.this, "请选择领用人！");
                }else {
                    remark=edit.getText().toString();
                    askHttpNew();

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the screen resumes; a missing or non-positive id shows the choose prompt
        // and leaves userId unchanged.
        int id=getIntent().getIntExtra("userid",-1);
        if (id <= 0) {
            personNameTv.setText("请选择领用人");
        } else {
            userId = id + "";
            String name = getIntent().getStringExtra("username");
            personNameTv.setText(name);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onResume, which runs after this, reads the newly
        // delivered extras instead of those of the launch intent.
        setIntent(intent);

    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // Sends the part id, recipient id, quantity text and remark; the reply is handled on the
        // UI thread because it shows toasts and may finish the activity.
        new AccessReceiveRequest(partId,userId,returnNum,remark).getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(jsonStr)) {
                            try {
                                JSONObject json = new JSONObject(jsonStr);
                                // A reply without an isSuccess value, or one that fails to parse,
                                // shows no message; only the exact string "true" counts as
                                // success.
                                if (!json.isNull("isSuccess")) {
                                    if ("true".equals(json.getString("isSuccess"))) {
                                        ToastUtil.show(HF_ReceiveAccessActivity.this, "申领成功！");
                                        EventBus.getDefault().post(AppConstants.accessListRefresh);
                                        finish();

                                    }else {
                                        ToastUtil.show(HF_ReceiveAccessActivity.this, "申领失败！");

                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
            }
        });

    }

}
