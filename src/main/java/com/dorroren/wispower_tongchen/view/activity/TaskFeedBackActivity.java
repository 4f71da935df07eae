/*
 * Runs a feedback screen where tapping an add button appends placeholder photo tiles to a
 * horizontal strip, and tapping a frame opens a bottom share popup. initData lays out the screen
 * and binds the views, then registers this activity as the click listener for both controls. The
 * popup's buttons also send their clicks here, so onClick dispatches on view id for all of them.
 * photoCount caps the tiles at four, and popupWindow is built on first use and reused afterwards.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

public class TaskFeedBackActivity extends OtherActivity implements View.OnClickListener {
    @BindView(R.id.task_fb_contain)
    LinearLayout taskFbContain;
    @BindView(R.id.task_fb_addview)
    ImageView taskFbAddview;
    @BindView(R.id.task_fb_hsv)
    HorizontalScrollView taskFbHsv;
    @BindView(R.id.task_fb_fl)
    FrameLayout taskFbFl;
    @BindView(R.id.task_fb_submit)
    TextView taskFbSubmit;

    /**
     * Number of tiles added so far; only onClick changes it, and it never goes above four.
     */
    int photoCount = 0;
    private PopupWindow popupWindow;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_feedback);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    private void initListeners() {
        taskFbFl.setOnClickListener(this);
        taskFbAddview.setOnClickListener(this);
    }

    private void initData() {
    }

    private void addPhotoItem() {
        // Inflating with the container as parent but attachToRoot false gives the tile the
        // container's layout params, and addView below attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.item_horizontal, taskFbContain, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.item_hor_photo);
        TextView textView = (TextView) view.findViewById(R.id.item_hor_tittle);
        imageView.setImageResource(R.mipmap.my_user_default);
        textView.setText(R.string.sign);
        taskFbContain.addView(view);
    }

    private void showSharePopup() {
        // A new popup view is inflated on every call, so its listeners and animations are set up
        // fresh each time.
        View view = View.inflate(this, R.layout.share_popup_menu, null);
        // 分别是微信、微博、短信分享的按钮
        RelativeLayout rl_weixin = (RelativeLayout) view.findViewById(R.id.rl_weixin);
        RelativeLayout rl_friends = (RelativeLayout) view.findViewById(R.id.rl_weibo);
        RelativeLayout rl_duanxin = (RelativeLayout) view.findViewById(R.id.rl_duanxin);
        // 取消按钮
        Button btn_cancle = (Button) view.findViewById(R.id.bt_cancle);
        // 设置按钮监听
        rl_weixin.setOnClickListener(this);
        rl_friends.setOnClickListener(this);
        rl_duanxin.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
        // 点击空白处关闭
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is assigned before the popup is shown, so a tap here finds it
                // non-null.
                popupWindow.dismiss();

            }
        });
        // 动画加载
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_popup);
        layout.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_bottom_in));

        // The window itself is created once; later calls only swap in the new content view and
        // show it again.
        if (popupWindow == null) {

            popupWindow = new PopupWindow(this);
            // The popup fills the screen, so the root view's click listener covers the blank area
            // around the menu.
            popupWindow.setWidth(RelativeLayout.LayoutParams.FILL_PARENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.FILL_PARENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setContentView(view);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.task_fb_fl:
                showSharePopup();
                break;
            case R.id.task_fb_addview:
                // Tiles are added while the count is 0 to 3. The first four taps add tiles and
                // raise photoCount to 4, and a fifth tap shows the pic5 message instead.
                if (photoCount < 4) {
                    addPhotoItem();
                    photoCount++;
                } else {
                    ToastUtil.makeText(this, context.getApplicationContext().getString(R.string.pic5), Toast.LENGTH_SHORT).show();
                }
                break;
            // Each share entry, like the cancel button, only dismisses the popup in this handler.
            case R.id.rl_weixin:
                popupWindow.dismiss();
                break;
            case R.id.rl_weibo:
                popupWindow.dismiss();
                break;
            case R.id.rl_duanxin:
                popupWindow.dismiss();
                break;

            case R.id.bt_cancle:
                // 取消
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }
}
