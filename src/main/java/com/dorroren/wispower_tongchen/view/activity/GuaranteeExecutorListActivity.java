/*
 * Shows a list of users who can be picked for a repair and returns the chosen one to the calling
 * screen. initData reads repairId and title from the intent, and loadReceivers sends one request
 * for page 1. The result handler parses the JSON reply with Gson and sets a new
 * ReceiverItemAdapter on the list view. Each row shows a name and title, plus either the user's
 * picture or a generated circular avatar. Tapping a row sets result code 1000 with userId and
 * userName and closes the activity.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Guarantee_ReceiverListRequest;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.ReceiverInfo;
import com.dorroren.wispower_tongchen.utils.ImageLoader2;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GuaranteeExecutorListActivity extends OtherActivity {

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
    @BindView(R.id.receive_lv1)
    ListView receiveLv1;
    private int requestCode = 0;
    private int repairId;
    /**
     * Sent as the page size with every request, but initData only ever asks for page 1.
     */
    private int pageSize = 100;

    /**
     * This one handler instance receives every response to receiverRequest.
     */
    private ReceiverResultHandler resultHandler = new ReceiverResultHandler();
    private   Guarantee_ReceiverListRequest receiverRequest;
    private String tag = "ReceiverActivity";
    private List<ReceiverInfo.ClientUsersBean.ClientUserBean> receiverList = new ArrayList<>();
    private List<ReceiverInfo.ClientUsersBean.ClientUserBean> clientUsers;
    private boolean loading = false;
    private String title;

    /**
     * The layout must be set before ButterKnife.bind, because binding looks up views in the
     * content view. The title from the intent labels the header and also picks the request variant
     * in loadReceivers.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_receiver);
        setContext(this);
        ButterKnife.bind(this);

        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        // Missing extras default to -1. A missing title leaves the header text null and sends the
        // request with 40 rather than 20.
        requestCode = getIntent().getIntExtra("requestcode", -1);
        repairId = getIntent().getIntExtra("repairId", -1);
        title = getIntent().getStringExtra("title");
        appHeadCenterTv.setText(title);

        loadReceivers(1);

        appHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a fresh request for the given page and sends it. The third constructor argument is 20
     * when title equals the literal below and 40 for any other title, including null. Putting the
     * constant first in equals keeps a null title from throwing.
     */
    protected void loadReceivers(int page) {
        if ("执行人".equals(title)) {
            receiverRequest = new Guarantee_ReceiverListRequest(page, pageSize, 20, repairId);
        } else {
            receiverRequest = new Guarantee_ReceiverListRequest(page, pageSize, 40, repairId);
        }
        // The inherited timeout starts before the request is sent, and the reply handler turns it
        // off by clearing timeoutEnabled.
        super.startTimeout();
        receiverRequest.getResult(resultHandler);
    }

    /**
     * Passes each reply to ErrorHandler, with this activity as context, before reading
     * isResponseFailed. It then dismisses the loading dialog and disables the timeout whatever the
     * outcome.
     */
    private class ReceiverResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message message) {
            super.setContext(GuaranteeExecutorListActivity.this);
            super.handleMessage(message);
            if (GuaranteeExecutorListActivity.this.getLoadingDialog().isShowing() && GuaranteeExecutorListActivity.this.getLoadingDialog() != null) {
                GuaranteeExecutorListActivity.this.getLoadingDialog().cancel();
            }
            GuaranteeExecutorListActivity.this.timeoutEnabled = false;
            if ( ! isResponseFailed()) {
                final String json = (String) message.obj;
                LogUtil.logError(tag, "strNews" + json);
                L.i("77777777=" + json);
                Gson gson = new Gson();
                ReceiverInfo receiverInfo = gson.fromJson(json, ReceiverInfo.class);
                if (receiverInfo != null) {
                    // When the user list is empty, the list view keeps its current adapter, so
                    // nothing is shown after the first load.
                    if (receiverInfo.getClientUsers() != null && receiverInfo.getClientUsers().getClientUser().size() > 0) {
                        clientUsers = receiverInfo.getClientUsers().getClientUser();
                        // Every successful reply builds a new adapter rather than updating an
                        // existing one.
                        ReceiverItemAdapter adapter = new ReceiverItemAdapter(clientUsers, GuaranteeExecutorListActivity.this);
                        receiveLv1.setAdapter(adapter);
                    }
                }

            } else {
                // Shown whenever isResponseFailed reports true.
                ToastUtil.makeText(getApplicationContext(), "解析错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Keeps the list reference it is given, so row positions map directly onto that list.
     */
    public  class ReceiverItemAdapter extends BaseAdapter {
        List<ReceiverInfo.ClientUsersBean.ClientUserBean> list;
        Context mContext;

        public ReceiverItemAdapter(List<ReceiverInfo.ClientUsersBean.ClientUserBean> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        /**
         * An out-of-range position is caught here and yields null instead of throwing.
         */
        @Override
        public Object getItem(int position) {
            try {
                return list.get(position);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycles convertView and its ViewHolder through the view tag, and inflates a new row
         * only when no view is passed in. Because rows are reused, the title visibility, click
         * listener and image are set again on every call, so nothing carries over from an earlier
         * user.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_phone, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //将这个位置的人员名字写入item中
            holder.itemPhoneTv.setText(this.list.get(position).getName());
            holder.itemPhoneTitle.setVisibility(View.VISIBLE);
            holder.itemPhoneTitle.setText(this.list.get(position).getTitle());
            //对条目点击监听，点击条目的时候，回到上个页面，并将用户选择的人员带入
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //得到要传回上一个页面的数据
                    Intent resultIntent = new Intent();
                    // The listener reads list at click time for the position it captured. The
                    // caller receives these two extras with result code 1000.
                    resultIntent.putExtra("userId", list.get(position).getUserId());
                    resultIntent.putExtra("userName", list.get(position).getName());
                    //给请求结果设置
                    setResult(1000, resultIntent);
                    finish();
                }
            });

            // A picture counts as present only when it is non-null, non-empty and not the literal
            // text "null". The empty check runs first but cannot throw, because the constant sits
            // on the left of equals.
            if ( ! "".equals(this.list.get(position).getPic()) && this.list.get(position).getPic() != null && ! "null".equals(this.list.get(position).getPic())) {
                ImageLoader2.loadImage(mContext, holder.itemPhoneIv,this.list.get(position).getPic());
            } else {
                // The fallback avatar gets a new random colour every time this row is bound.
                holder.itemPhoneIv.setImageBitmap(createAvatar(mContext, list.get(position).getName(), list.get(position)));
            }
            return convertView;
        }

        /**
         * Its three fields are filled by the generated ViewHolder_ViewBinding when the constructor
         * calls ButterKnife.bind.
         */
        class ViewHolder {
            @BindView(R.id.item_phone_iv)
            Widget_CornerImage itemPhoneIv;
            @BindView(R.id.item_phone_tv)
            TextView itemPhoneTv;
            @BindView(R.id.item_phone_title)
            TextView itemPhoneTitle;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    private static   String[] colorPalette =  {"#C8C878", "#50B4DC", "#FFB464", "#69DEE8", "#79CB7F", "#AF65DF",
            "#79CB7F", "#F7BF28", "#FF99CC", "#FF6666", "#3399FF"};

    /**
     * Draws a circle filled with a random palette colour and puts the last two characters of name
     * on it in white. It also writes the chosen colour back into bean through setImage_color. name
     * must be non-null.
     */
    public static Bitmap createAvatar(Context context, String name, ReceiverInfo.ClientUsersBean.ClientUserBean bean) {
        int imgSize = (int) context.getResources().getDimension(R.dimen.x120);
        Bitmap image = Bitmap.createBitmap(imgSize, imgSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // nextInt(11) returns a value from 0 to 10, so every result is a valid index into the
        // 11-entry palette.
        int position = new Random().nextInt(11);
        paint.setColor(Color.parseColor(colorPalette[position]));
        bean.setImage_color(Color.parseColor(colorPalette[position]));
        canvas.drawCircle(imgSize / 2, imgSize / 2, imgSize / 2, paint);
        paint.setStrokeWidth(3);
        int textSize = (int) context.getResources().getDimension(R.dimen.y34);
        paint.setTextSize(textSize);
        // Only the last two characters are drawn, so "ABCD" becomes "CD". Names of one or two
        // characters are drawn whole.
        if (name.length() > 2) {
            name = name.substring(name.length() - 2, name.length());
        }
        paint.setColor(Color.WHITE);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textWidth = paint.measureText(name);
        // x centres the measured text width. y places the baseline so the glyph box sits in the
        // vertical middle: for imgSize 200, ascent -30 and descent 10, y = 100 + 20 - 10 = 110.
        canvas.drawText(name, (imgSize - textWidth) / 2,
                (imgSize / 2) + ((fm.descent - fm.ascent) / 2) - fm.descent, paint);
        return image;
    }
}
