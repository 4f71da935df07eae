/*
 * Screen for composing a new task: the user picks a task type, device, start and end times,
 * contacts and priority, types a title and description, then submits. Device, date and contact
 * pickers are separate activities whose answers return through onActivityResult and are kept in
 * fields. Task type and priority are chosen from bottom popups that share one PopupWindow.
 * Pressing done runs collectInput, validateInput and submitTask in that order. NewTaskCallback
 * then reads the server reply and, when its code is "ok", broadcasts a refresh and closes the
 * screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.request.Mission_NewTask_Request;
import com.example.roi_walter.roisdk.result.Mission_NewTask_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.DateNavigationUtils;
import com.evnotor.ToastUtil;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is the click listener both for its own form views and for the task-type popup rows,
 * so onClick dispatches on view id for both.
 */
public class Mission_CreateActivity extends OtherActivity implements View.OnClickListener{

    /**
     * Bound fields are not private so that the generated binding class in the same package can
     * assign them directly.
     */
    @BindView(R.id.mission_task_style_tv)
    TextView missionTaskstyleTv;//任务类型
    @BindView(R.id.mission_taskstyle_iv)
    ImageView missionTaskstyleIv;
    @BindView(R.id.mission_div_tv)
    TextView missionDivTv;//涉及设备

    private  String logTag="Mission_CreateActivity";

    @BindView(R.id.mission_div_iv)
    ImageView missionDivIv;
    @BindView(R.id.mission_title_tv)
    EditText missionTitleTv;//标题
    @BindView(R.id.mission_title_iv)
    ImageView missionTitleIv;
    @BindView(R.id.mission_begintime_tv)
    TextView missionBegintimeTv;//开始时间
    @BindView(R.id.mission_begintime_iv)
    ImageView missionBegintimeIv;
    @BindView(R.id.mission_endtime_tv)
    TextView missionEndtimeTv;//结束时间
    @BindView(R.id.mission_endtime_iv)
    ImageView missionEndtimeIv;
    @BindView(R.id.mission_people_tv)
    TextView missionPeopleTv;//联系人
    @BindView(R.id.mission_people_iv)
    ImageView missionPeopleIv;
    @BindView(R.id.mission_body)
    EditText missionBody;//描述
    @BindView(R.id.mission_create_done)
    TextView missionCreateDone;
    @BindView(R.id.mission_youxian_tv)
    TextView missionYouxianTv;
    @BindView(R.id.mission_youxian_iv)
    ImageView missionYouxianIv;
    @BindView(R.id.mission_div_ll)
    LinearLayout missionDivLl;//设备

    //头部
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;//返回键
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;//头部名称显示
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;//头部右侧图标显示
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;//头部右侧字体显示
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;//左侧图片显示




    /**
     * Zero is the unset value, and validateInput rejects it as "no task type chosen".
     */
    private int taskType;//任务类型
    /**
     * Zero means no device; it stays zero until a device result arrives.
     */
    private int deviceId;//设备id
    private String title;//任务标题
    private String body;//任务描述
    /**
     * beginTime and endTime are read back from the text views and used only for validation; the
     * request sends beginTimeFormatted and endTimeFormatted instead.
     */
    private String beginTime;//任务开始时间
    private String endTime;//任务结束时间
    private String formattedDate;//解析后的时间
    /**
     * Set only when a picked time is accepted in handleDateResult, and null until then.
     */
    private String beginTimeFormatted;
    private String endTimeFormatted;
    /**
     * The starting value is the menu code for the label set in initDefaults until a priority is
     * chosen from the menu.
     */
    private String priority="commonly";
    private String deviceName;//刚获取的设备名称
    private String dateText;//刚获取的时间文字
    private String userName;//联系人的名称
    private String displayName;//用户自己的昵称

    private int userId;//联系人的ID
    /**
     * userNames and userIds are parallel lists: entry i of one belongs with entry i of the other.
     */
    private List<String> userNames=new ArrayList<>();//联系人数据
    private List<Integer> userIds=new ArrayList<>();//联系人对应的ID数据
    /**
     * Null until collectInput first runs; then the IDs joined with commas.
     */
    private StringBuffer contactIdsText;//需要传输给后台的收件人ID
    /**
     * Contact names joined with commas, for display only.
     */
    private  StringBuffer peopleText=new StringBuffer();

    //分享弹出框
    private PopupWindow popupWindow;

    /**
     * One callback instance serves every submission from this screen.
     */
    private NewTaskCallback submitCallback = new NewTaskCallback();



    @Override
    protected void initData(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks views up in the
        // inflated layout; initDefaults writes to a bound view, so it must follow bind.
        super.setContext(this);
        setContentView(R.layout.activity_missioncreate);
        ButterKnife.bind(this);
        initDefaults();
        initHeader();
        bindClickListeners();
        // peopleText is empty on a fresh screen, so this call changes nothing until a contact has
        // been picked.
        refreshPeopleText();
    }

    private void initDefaults() {
        //在登陆的时候存储到本地了
        displayName = (String) SPUtils.get(this, "DISPLAY_NAME", "");
        // This label matches the starting priority code "commonly", so the screen shows the value
        // that would be sent.
        missionYouxianTv.setText("一般");
    }

    /**
     * Must run before validateInput, because contactIdsText stays null until buildContactIds has
     * run at least once.
     */
    private void collectInput() {
        title = missionTitleTv.getText().toString().trim();
        body = missionBody.getText().toString().trim();
        beginTime = missionBegintimeTv.getText().toString();
        endTime = missionEndtimeTv.getText().toString();
        LogUtil.logDebug(logTag, "titleTv------>" + title + body + beginTime + endTime);
        buildContactIds();
    }

    /**
     * Rebuilt on every call from the current userIds; for example, [12, 7] gives "12,7", and an
     * empty list gives "", which validateInput rejects.
     */
    private void buildContactIds() {
        if (userIds != null) {
            contactIdsText = new StringBuffer();
            for (int i = 0; i < userIds.size(); i++) {
                if (i == 0) {
                    contactIdsText.append("" + String.valueOf(userIds.get(i)));
                } else {
                    contactIdsText.append("," + String.valueOf(userIds.get(i)));
                }
            }
            LogUtil.logDebug(logTag, "stringBuffer------------->" + contactIdsText.toString().trim());
        }
    }

    /**
     * Every tappable form item routes to onClick; the title icon has no case there and falls
     * through to default.
     */
    private void bindClickListeners() {
        missionTaskstyleTv.setOnClickListener(this);
        missionTaskstyleIv.setOnClickListener(this);
        missionDivTv.setOnClickListener(this);
        missionDivIv.setOnClickListener(this);
        missionTitleIv.setOnClickListener(this);
        missionBegintimeTv.setOnClickListener(this);
        missionBegintimeIv.setOnClickListener(this);
        missionEndtimeTv.setOnClickListener(this);
        missionEndtimeIv.setOnClickListener(this);
        missionPeopleIv.setOnClickListener(this);
        missionPeopleTv.setOnClickListener(this);
        missionCreateDone.setOnClickListener(this);
        missionYouxianIv.setOnClickListener(this);
        missionYouxianTv.setOnClickListener(this);
    }

    private void initHeader(){
        TextView headCenterTv=(TextView)findViewById(R.id.app_head_center_tv);
        TextView headRightTv=(TextView)findViewById(R.id.app_head_right_tv);
        ImageView headLeftIv=(ImageView)findViewById(R.id.app_head_left_iv);
        ImageView headRightIv=(ImageView)findViewById(R.id.app_head_right_iv);
        RelativeLayout headBackRl=(RelativeLayout)findViewById(R.id.app_head_back_rl);
        // The right-side header items are hidden, so only the title and the back row are used on
        // this screen.
        headRightTv.setVisibility(View.GONE);
        headRightIv.setVisibility(View.GONE);
        headCenterTv.setText(R.string.createTask);

        headBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the back row discards the form without submitting.
                finish();
            }
        });
    }


    /**
     * When there are no names, the view keeps whatever text it already shows.
     */
    private void refreshPeopleText(){
        if(peopleText.length()!=0){
            missionPeopleTv.setText(peopleText.toString().trim());
            missionPeopleTv.setTextColor(Color.BLACK);
        }
    }

    //弹出分享框
    private void showTaskStylePopup(){
        // 获取popupwindow布局
        View popupView = View.inflate(this, R.layout.share_popup_menu, null);
        // The rows are wired and animated before the popup is displayed.
        setupShareMenu(popupView);
        playPopupAnimation(popupView);
        showPopup(popupView);
    }

    private void setupShareMenu(View popupView){
        RelativeLayout weixinRl= (RelativeLayout) popupView.findViewById(R.id.rl_weixin);
        RelativeLayout weiboRl= (RelativeLayout) popupView.findViewById(R.id.rl_weibo);
        RelativeLayout duanxinRl= (RelativeLayout) popupView.findViewById(R.id.rl_duanxin);
        TextView weixinTv= (TextView) popupView.findViewById(R.id.tv_weixin);
        TextView weiboTv= (TextView) popupView.findViewById(R.id.tv_weibo);
        TextView duanxinTv= (TextView) popupView.findViewById(R.id.tv_duanxin);
        Button cancelBt= (Button) popupView.findViewById(R.id.bt_cancle);

        // These rows and the cancel button report to the activity's onClick, where the chosen task
        // type is applied.
        weixinRl.setOnClickListener(this);
        weiboRl.setOnClickListener(this);
        duanxinRl.setOnClickListener(this);
        cancelBt.setOnClickListener(this);

        weiboTv.setText(R.string.fix);;
        weixinTv.setText(R.string.maintain);
        duanxinTv.setText(R.string.other);

        //点击popupwindow外面让它消失
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup fills the screen, so a tap on this root view, outside the menu panel,
                // closes it.
                popupWindow.dismiss();
            }
        });
    }



    //弹出优先级框
    private void showPriorityPopup(){
        // 获取popupwindow布局
        View popupView = View.inflate(this, R.layout.share_popup_menu, null);
        // No separate animation call here, because setupPriorityMenu plays the animation itself.
        setupPriorityMenu(popupView);
        showPopup(popupView);
    }

    /**
     * Creates the shared popupWindow on first use and replaces its content on each call, so the
     * popup shows whichever menu was inflated last. The dismiss calls in onClick and
     * priorityHandler come only from popup rows, so popupWindow has always been created by then.
     */
    private void showPopup(View contentView) {
        // 获取popupwindow实例
        if (null == popupWindow) {
            popupWindow = new PopupWindow(this);
            // Full-screen size lets the inflated root view receive taps outside the menu panel.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // 点击空白区域消失掉
            popupWindow.setBackgroundDrawable((new BitmapDrawable()));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }

        popupWindow.setContentView(contentView);
        // 显示在底部
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    /**
     * Reuses the same layout with the third row hidden. The two rows post messages to
     * priorityHandler instead of calling onClick.
     */
    private void setupPriorityMenu(View popupView){
        RelativeLayout weixinRl= (RelativeLayout) popupView.findViewById(R.id.rl_weixin);
        RelativeLayout weiboRl= (RelativeLayout) popupView.findViewById(R.id.rl_weibo);
        RelativeLayout duanxinRl= (RelativeLayout) popupView.findViewById(R.id.rl_duanxin);
        TextView weixinTv= (TextView) popupView.findViewById(R.id.tv_weixin);
        TextView weiboTv= (TextView) popupView.findViewById(R.id.tv_weibo);
        Button cancelBt= (Button) popupView.findViewById(R.id.bt_cancle);

        // Only two priorities exist, so the third row of the shared layout is not shown.
        duanxinRl.setVisibility(View.GONE);
        weiboTv.setText(R.string.commonly);
        weixinTv.setText(R.string.urgent);
        playPopupAnimation(popupView);

        // Giving these rows their own listeners keeps the taps away from onClick, where the same
        // ids would change the task type instead.
        weixinRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg=new Message();
                msg.what=1;
                priorityHandler.sendMessage(msg);
            }
        });
        weiboRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg=new Message();
                msg.what=2;
                priorityHandler.sendMessage(msg);

            }
        });
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //点击popupwindow外面让它消失
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    //动画
    private void playPopupAnimation(View popupView){
        // Fades in the whole overlay while the menu panel slides up from the bottom.
        popupView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        LinearLayout menuImgView = (LinearLayout) popupView.findViewById(R.id.ll_popup);
        menuImgView.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.push_bottom_in));
    }

    /**
     * Built as a field initializer, so it handles messages on the thread that constructs the
     * activity. what 1 selects "urgent" and what 2 selects "commonly"; any other value is ignored.
     */
    private Handler priorityHandler=new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch(msg.what){
                case 1:
                    priority="urgent";
                    missionYouxianTv.setText("紧急");
                    popupWindow.dismiss();
                    break;
                case 2:
                    priority="commonly";
                    missionYouxianTv.setText("一般");
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.mission_task_style_tv:
            case R.id.mission_taskstyle_iv:
                showTaskStylePopup();
                break;
            case R.id.mission_div_tv:
            case R.id.mission_div_iv:
                // Results from the device, date and contact screens come back through
                // onActivityResult.
                DateNavigationUtils.openDeviceManager(this);
                break;
            case R.id.mission_begintime_tv:
            case R.id.mission_begintime_iv:
                DateNavigationUtils.openDarkTheme(this,300);//此处应传进去不同的请求码，为了在日期选择界面传回结果的时候判断是开始时间还是结束时间
                break;
            case R.id.mission_endtime_tv:
            case R.id.mission_endtime_iv:
                DateNavigationUtils.openDarkTheme(this,400);//此处应传进去不同的请求码，为了在日期选择界面传回结果的时候判断是开始时间还是结束时间
                break;
            case R.id.mission_people_tv:
            case R.id.mission_people_iv:
                DateNavigationUtils.openPhoneBooks(this);
                break;
            case R.id.mission_youxian_tv:
            case R.id.mission_youxian_iv:
                showPriorityPopup();
                break;
            case R.id.mission_create_done:
                // Validation reads the fields that collectInput has just refreshed, so these calls
                // must stay in this order.
                collectInput();
                if (validateInput()) {
                    submitTask();
                }
                break;


            //获取分享弹出框页面的事件
            case R.id.rl_weixin:
                popupWindow.dismiss();
                missionTaskstyleTv.setText(R.string.maintain);
                // Maintain and repair show the device row; "other" hides it, and validateInput
                // skips the device check for it.
                taskType=AppConstants.taskTypeMaintain;
                missionDivLl.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_weibo:
                popupWindow.dismiss();
                missionTaskstyleTv.setText(R.string.fix);
                taskType=AppConstants.taskTypeRepair;
                missionDivLl.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_duanxin:
                popupWindow.dismiss();
                missionTaskstyleTv.setText(R.string.other);
                taskType=AppConstants.taskTypeOther;
                // Hiding the row does not reset deviceId, so a device picked earlier is still
                // included in the request.
                missionDivLl.setVisibility(View.GONE);
                break;
            case R.id.bt_cancle:
                popupWindow.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in this order, and the first failure shows its toast and returns false: title,
     * body, contacts, type, device (unless the type is "other"), start, end, then start before
     * end.
     */
    private Boolean validateInput(){
        if ("".equals(title)||title==null) {
            ToastUtil.makeText(this, "标题不能为空！", Toast.LENGTH_SHORT).show();
            return false;
        } else if("".equals(body)||body==null){
            ToastUtil.makeText(this, "内容不能为空！", Toast.LENGTH_SHORT).show();
            return false;
        } else if(contactIdsText.toString().trim().equals("0")||contactIdsText.toString().trim().isEmpty()){
            ToastUtil.makeText(this, "请选择联系人！", Toast.LENGTH_SHORT).show();
            return false;
        } else if(taskType==0){
            ToastUtil.makeText(this, "请选择任务类型！", Toast.LENGTH_SHORT).show();
            return false;
        } else if(deviceId==0&&taskType!=AppConstants.taskTypeOther){
            ToastUtil.makeText(this, "请选择设备！", Toast.LENGTH_SHORT).show();
            return false;
        } else if("".equals(beginTime)||beginTime==null) {
            ToastUtil.makeText(this, "开始时间不能为空！", Toast.LENGTH_SHORT).show();
            return false;
        } else if("".equals(endTime)||endTime==null){
            ToastUtil.makeText(this,"结束时间不能为空！",Toast.LENGTH_SHORT).show();
            return false;
        } else{
            // Removing dashes turns "2017-03-05 09:07:00" into "20170305 09:07:00". The
            // zero-padded fields have fixed width, so string order matches time order. An equal
            // end time counts as invalid.
            String beginKey = beginTime.replaceAll("/", "").replaceAll("-", "").replaceAll("", "").trim();
            String endKey = endTime.replaceAll("/", "").replaceAll("-", "").replaceAll("", "").trim();
            if (beginKey.compareTo(endKey) == 0||beginKey.compareTo(endKey) >0) {
                ToastUtil.makeText(this,"结束时间不能小于开始时间！",Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
    }


    //根据活动返回，拿到结果刷新界面刷新数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode first. Within 1000, requestCode 3000 means contacts and any
        // other request code is treated as a device result.
        switch (resultCode) {
            case 1000://获取联系人或获取设备传过来的结果
                if(requestCode==3000){
                    // Clearing both lists means each contact pick replaces the previous one
                    // instead of adding to it.
                    userNames.clear();
                    userIds.clear();
                    handlePeopleResult(data);
                    break;
                }
                handleDeviceResult(data);
                break;
            case 2000://接收得到的时间数据
                // requestCode 300 marks a start-time pick and 400 an end-time pick; any other code
                // only updates formattedDate.
                handleDateResult(requestCode,data);
                break;
            default:
                break;
        }
    }

    /**
     * Expects the "date" extra to split on "/" into at least two parts; only the first two are
     * used and joined with "-". The joined text must give six numeric fields: year, month, day,
     * hour, minute, second. For example "2017-3-5/9-7-0" becomes "2017-03-05 09:07:00". Fewer
     * fields throw an index exception, and non-numeric fields throw in padToTwoDigits.
     */
    private void handleDateResult(int requestCode,Intent data){
        dateText = data.getCharSequenceExtra("date").toString();
        String[] halves = dateText.split("/");
        formattedDate = new StringBuffer().append(halves[0]+"-"+halves[1]).toString();
        String[] fields = formattedDate.split("-");
        formattedDate = new StringBuffer().append(padToTwoDigits(fields[0])+"-"+padToTwoDigits(fields[1])+"-"+padToTwoDigits(fields[2])+" "+padToTwoDigits(fields[3])
                +":"+padToTwoDigits(fields[4])+":"+padToTwoDigits(fields[5])).toString();
        LogUtil.logDebug(logTag,"date格式---------->"+formattedDate);
        // A start time is checked against the current time, reduced the same way; if it is not
        // strictly later, a toast is shown and the previous value is kept.
        if(requestCode==300){
            String beginTime=formattedDate.replaceAll("/","").replaceAll("-","").replaceAll("","").trim();
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentTime=simpleDateFormat.format(new Date()).replaceAll("/","").replaceAll("-","").replaceAll("","").trim();
            if (currentTime.compareTo(beginTime) == 0||currentTime.compareTo(beginTime) >0) {
                ToastUtil.makeText(this,"开始时间不能小于当前时间！",Toast.LENGTH_SHORT).show();
            }
            else {
                missionBegintimeTv.setText(formattedDate);
                beginTimeFormatted=formattedDate;
            }

        }else if(requestCode==400){
            // End times are stored without a check here; their order relative to the start time is
            // enforced in validateInput.
            missionEndtimeTv.setText(formattedDate);
            endTimeFormatted=formattedDate;

        }

    }

    private void handleDeviceResult(Intent data){
        deviceName=data.getStringExtra("deviceName");
        // A missing "id" extra yields 0, which validateInput treats as no device.
        deviceId=data.getIntExtra("id",0);
        LogUtil.logDebug(logTag,"code----->"+deviceId);
        missionDivTv.setTextColor(Color.BLACK);
        missionDivTv.setText(deviceName);
    }

    private void handlePeopleResult(Intent data){
        // A missing "userid" extra yields 100.
        userId=data.getIntExtra("userid",100);
        userName=data.getStringExtra("username");//获取得到的联系人，要去与联系人数据源判断是否存在该联系人
        addPerson();
        if(userNames!=null){
            // The display text is rebuilt from scratch each time; for example, names "A" and "B"
            // give "A,B".
            peopleText.setLength(0);
            for(int i=0;i<userIds.size();i++){
                if(i==0){
                    peopleText.append(""+userNames.get(i));
                }else {
                    peopleText.append(","+userNames.get(i));
                }
            }
            refreshPeopleText();
        }
    }

    //若任务执行人已经存在或者添加任务执行人为自己的时候给予提示不能添加相同的任务执行人
    private void addPerson(){
        // With a non-empty list, the picked contact is added only when no existing entry equals
        // the picked name or the user's own display name. A toast is shown once for each matching
        // entry.
        if(userNames!=null&&userNames.size()>0){
            int duplicateCount=0;
            for(int i=0;i<userNames.size();i++){
                if(userNames.get(i).equals(userName)||userNames.get(i).equals(displayName)){
                    ++duplicateCount;
                    ToastUtil.makeText(this,"执行人已添加或不能是自己!",Toast.LENGTH_SHORT).show();
                }
            }
            if(duplicateCount==0){
                userNames.add(userName);
                userIds.add(userId);
            }

        }else if(userName!=null&&userName.equals(displayName)){
            // With an empty list, picking a contact whose name equals the user's own display name
            // is refused.
            ToastUtil.makeText(this,"执行人已添加或不能是自己!",Toast.LENGTH_SHORT).show();
        }else{
            userNames.add(userName);
            userIds.add(userId);
        }

    }

    private class NewTaskCallback extends ErrorHandler{
        @Override
        public void handleMessage(Message msg) {
            // The base handler needs the context set before super.handleMessage runs its own
            // processing.
            super.setContext(Mission_CreateActivity.this);
            super.handleMessage(msg);
            // A reply has arrived, so the loading dialog is closed and timeoutEnabled is cleared.
            Mission_CreateActivity.this.getLoadingDialog().cancel();
            Mission_CreateActivity.this.timeoutEnabled = false;

            //判断错误的结果
            boolean isResponseFailed = this.isResponseFailed();
            if (!isResponseFailed) {
                String missionNewTaskJson = ((String) msg.obj);
                Mission_NewTask_Result newTaskResult = null;
                LogUtil.logDebug(logTag,"missionNewTaskJson--------->"+missionNewTaskJson);
                // An empty reply makes Gson return null, which leads to the fallback message
                // below; malformed JSON throws instead.
                newTaskResult = new Gson().fromJson(missionNewTaskJson, Mission_NewTask_Result.class);
                // Success requires the code to be exactly "ok"; any other code shows the server's
                // message and keeps the form open.
                if (newTaskResult != null && newTaskResult != null && newTaskResult.getCode() != null && !"".equals(newTaskResult.getCode()) && "ok".equals(newTaskResult.getCode())) {
                    ToastUtil.makeText(Mission_CreateActivity.this, newTaskResult.getMessage(), Toast.LENGTH_SHORT).show();
                    sendRefreshBroadcast();
                    finish();
                } else {
                    // 返回内容为空时无法解析出结果
                    String message = newTaskResult != null ? newTaskResult.getMessage()
                            : Mission_CreateActivity.this.context.getApplicationContext().getString(R.string.chart_none);
                    ToastUtil.makeText(Mission_CreateActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            } else {
                //callback不成功
                ToastUtil.makeText(Mission_CreateActivity.this, Mission_CreateActivity.this.context.getApplicationContext().getString(R.string.chart_none), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the "com.dorroren.wispower.refresh" broadcast so receivers registered for that action can
     * reload.
     */
    private void sendRefreshBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.dorroren.wispower.refresh");
        sendBroadcast(intent);
    }

    /**
     * Sends the formatted times and the priority code, not the text-view contents. startTimeout
     * runs before the request so that the whole call is covered.
     */
    protected void submitTask() {
        Mission_NewTask_Request newTaskRequest = new Mission_NewTask_Request(
                title, body, contactIdsText.toString().trim(), taskType, deviceId, beginTimeFormatted,
                endTimeFormatted, priority);
        super.startTimeout();
        newTaskRequest.getResult(submitCallback);
    }

    /**
     * Parses the text as an integer and prefixes "0" when the value is below 10; for example, "7"
     * gives "07" and "12" stays "12". Non-numeric text throws NumberFormatException.
     */
    public  String padToTwoDigits(String number){
        Integer value= new Integer(number);
        String padded=String.valueOf(number);
        if(value<10){
            padded="0"+padded;
        }
        return padded;
    }

}
