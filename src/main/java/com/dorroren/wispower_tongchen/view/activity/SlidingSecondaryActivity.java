/*
 * Hosts four secondary screens in one activity, choosing the layout from the int "position" extra:
 * feedback, about, version check, or personal info with password change and avatar upload. Each
 * screen is built by its own init method, which calls setContentView and wires the shared header
 * bar. Network work follows one pattern: show loading or start the timeout, build a request
 * object, pass messageHandler and a callback, then parse the JSON with Gson on the UI thread. The
 * avatar flow runs from the picker popup through an external picker and back into
 * onActivityResult, which saves the bitmap, fills uploadFiles and calls uploadHead.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.format.DateFormat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestTool;
import com.example.roi_walter.roisdk.request.ChangePwd_Request;
import com.example.roi_walter.roisdk.request.FeedBack_Request;
import com.example.roi_walter.roisdk.request.UserHead_Request;
import com.example.roi_walter.roisdk.request.Version_Request;
import com.example.roi_walter.roisdk.result.ChangePwd_Result;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.example.roi_walter.roisdk.result.User_Head_Result;
import com.example.roi_walter.roisdk.result.Version_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.callback.Validator;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.ImagePickerUtils;
import com.dorroren.wispower_tongchen.helper.ImageUtils;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.dorroren.wispower_tongchen.utils.BitmapUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.utils.StorageUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;
import com.widget.ConfirmDialog;
import com.widget.IconMenuPopup;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SlidingSecondaryActivity extends OtherActivity {

    private String TAG = "SlidingSecondaryActivity";
    private Context activityContext;
    private LayoutInflater layoutInflater;
    private EditText oldPwdEdit;
    private EditText newPwdEdit;
    private EditText feedbackMsgEdit;
    private EditText feedbackNameEdit;
    private EditText feedbackQqEdit;
    private CheckBox showPwdCheckBox;
    private View personalView;
    private Widget_CornerImage headImage;
    /**
     * Holds the avatar file to upload, keyed by file name; onActivityResult clears it before
     * adding, so at most one entry is ever sent.
     */
    private Map<String, File> uploadFiles = new HashMap<>();
    /**
     * Picker labels, filled once on first use and then reused; their order decides which popup
     * position means camera, gallery or cancel.
     */
    private List<String> menuItems = new ArrayList<>();
    /**
     * Trimmed copies of the feedback inputs, taken at submit time and used only for the Validator
     * check.
     */
    private String feedbackContent;
    /**
     * The "position" extra that showPage switched on; 100 when the extra is absent.
     */
    private int mode;
    private String qqText;
    private String nameText;

    /**
     * setContext and layoutInflater are assigned before showPage because initPersonalPage inflates
     * its layout through layoutInflater.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        activityContext = this;
        layoutInflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A missing extra yields 100, which falls to the default case and opens the personal page;
        // for example, position 3 opens the version page instead.
        mode = getIntent().getIntExtra("position",100);
        showPage(mode);
    }

    /**
     * Values outside 0 to 3 fall through to the personal page.
     */
    public void showPage(int whichPage){
        switch (whichPage){
            case 0:
                initFeedbackPage(); //反馈界面
                break;
            case 2:
                initAboutPage();    //关于我们界面
                break;
            case 3:
                initVersionPage();  //版本更新界面
                break;
            case 1:
                break;
            default:
                initPersonalPage(); //个人信息界面
                break;
        }
    }


    /**
     * The header's right text view is turned into the submit button, and the right icon is hidden.
     */
    private void initFeedbackPage() {
        setContentView(R.layout.feedback);
        feedbackMsgEdit = (EditText)findViewById(R.id.et_feedback_msg);
        feedbackNameEdit = (EditText)findViewById(R.id.et_feedback_name);
        feedbackQqEdit = (EditText)findViewById(R.id.et_feedback_QQ);
        TextView tv_title = (TextView)findViewById(R.id.app_head_center_tv);
        TextView submitBtn = (TextView)findViewById(R.id.app_head_right_tv);
        ImageView imageiv = (ImageView)findViewById(R.id.app_head_right_iv);
        RelativeLayout tv_btn = (RelativeLayout)findViewById(R.id.app_head_back_rl);
        submitBtn.setText("提交");
        submitBtn.setTextSize(16);
        imageiv.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.feedback));
        tv_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed only for validation; submitFeedback reads the edit fields
                // again itself.
                feedbackContent = feedbackMsgEdit.getText().toString().trim();
                qqText = feedbackQqEdit.getText().toString().trim();
                nameText = feedbackNameEdit.getText().toString().trim();
                // finish is called right after submitFeedback sends the request, not after the
                // reply arrives.
                if(Validator.checkFeedbackInput(activityContext, feedbackContent, nameText, qqText)){
                    submitFeedback();
                    finish();
                }
            }
        });
    }

    /**
     * Sends the message, name and QQ text untrimmed, read again from the edit fields; the local
     * feedbackContent shadows the field of the same name.
     */
    protected void submitFeedback() {
        super.showDefaultLoading();
        //获取输入框内容
        String feedbackContent = feedbackMsgEdit.getText().toString();
        String feedbackName = feedbackNameEdit.getText().toString();
        String feedbackQq = feedbackQqEdit.getText().toString();

        FeedBack_Request feedBack_request = new FeedBack_Request(feedbackContent, feedbackName, feedbackQq);
        feedBack_request.getResult(messageHandler,new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // runOnUiThread keeps parsing and the Toast on the main thread, whatever thread
                // the callback arrives on; a null parse result shows nothing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FeedBack_Result feedBack_result = new Gson().fromJson(json, FeedBack_Result.class);
                        if(feedBack_result!=null){
                            Toast.makeText(SlidingSecondaryActivity.this,feedBack_result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
    //关于我们界面
    private void initAboutPage() {
        // Hides both right-hand header controls and makes two text views clickable: one opens
        // EPowerActivity, the other places a phone call.
        setContentView(R.layout.aboutus);
        TextView tv_tel = (TextView)findViewById(R.id.textView);
        TextView tv_power_plant = (TextView)findViewById(R.id.textView1);
        TextView tv_title = (TextView)findViewById(R.id.app_head_center_tv);
        TextView submitBtn = (TextView)findViewById(R.id.app_head_right_tv);
        ImageView imageiv = (ImageView)findViewById(R.id.app_head_right_iv);
        RelativeLayout tv_btn = (RelativeLayout)findViewById(R.id.app_head_back_rl);
        submitBtn.setVisibility(View.GONE);
        imageiv.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.aboutUs));
        tv_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //跳转到EPower页面
        tv_power_plant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SlidingSecondaryActivity.this,EPowerActivity.class));
            }
        });
        //打电话咨询
        tv_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isDoubleClick drops rapid repeat taps, so one tap starts at most one call
                // intent.
                if(!CommonUtils.isDoubleClick()){
                    // The number comes from the tel string resource, parsed as a Uri for
                    // ACTION_CALL, which needs the CALL_PHONE permission.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(activityContext.getApplicationContext().getString(R.string.tel)));
                    //打电话前判断权限
                    if(ActivityCompat.checkSelfPermission(SlidingSecondaryActivity.this, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
                        //Android版本不低于23时申请电话权限
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Below API 23 nothing is requested here; when the permission is
                            // missing, this tap only asks for it with request code 111 and places
                            // no call.
                            String[] mPermissionList = new String[]{Manifest.permission.CALL_PHONE};
                            requestPermissions(mPermissionList, 111);
                        }
                    }else{
                        startActivity(intent);
                    }
                }

            }
        });
    }
    //版本更新界面处理
    private void initVersionPage() {
        // The page exists to run the check; every dialog it can lead to closes the activity when
        // confirmed.
        setContentView(R.layout.version);
        checkVersion();

    }
    //版本更新界面检查版本的网络请求
    protected void checkVersion() {
        // Sends the device UDID and Constants.VERSION; the reply's hasNewVersion flag decides
        // which dialog follows.
        super.showDefaultLoading();

        Version_Request version_request = new Version_Request(com.example.roi_walter.roisdk.base.UDID.getInstance().getUDID(this), Constants.VERSION);
        version_request.getResult(messageHandler,new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Version_Result version_result = new Gson().fromJson(json, Version_Result.class);
                        if(version_result!=null){
                            // A result whose OS is not exactly "Android" is treated as up to date
                            // and shows the latest-version dialog; a null result shows nothing.
                            if(version_result.getOS().equals("Android")){   //判断操作系统
                                handleVersionResult(version_result);
                            }
                            else{
                                showLatestVersionDialog();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Picks between the two dialogs using only hasNewVersion; no version numbers are compared
     * here.
     */
    private void handleVersionResult(Version_Result result) {
        if (result.isHasNewVersion()) {
            showUpdateDialog(result);
        }
        else{
            showLatestVersionDialog();
        }
    }

    private void showLatestVersionDialog(){
        // One-button dialog: the negative label is empty and its listener does nothing, while
        // confirming dismisses the dialog and closes the activity.
        ConfirmDialog confirmDialog = new ConfirmDialog(SlidingSecondaryActivity.this, "已是最新版本", "提示", "确定", "");
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void dialogPositiveListener(View view, DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
            @Override
            public void dialogNegativeListener(View view, DialogInterface dialogInterface, int i) {
            }
        }).showDialog();
    }
    //提示更新版本对话框
    private void showUpdateDialog(final Version_Result versionResult) {
        // The release notes text is fixed in code, not taken from versionResult; only the download
        // URL comes from the reply.
        ConfirmDialog confirmDialog = new ConfirmDialog(SlidingSecondaryActivity.this, "1,修复了部分功能\n2,新增了一些功能\n3,界面更优美\n4,使用更流畅", "检测到有新版本", "更新", "取消");
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void dialogPositiveListener(View view, DialogInterface dialogInterface, int i) {
                // Opens the URL in whatever app handles ACTION_VIEW, then finishes, so the user
                // leaves this screen whether they update or cancel.
                Uri uri = Uri.parse(versionResult.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                finish();

            }
            @Override
            public void dialogNegativeListener(View view, DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        }).showDialog();

    }




      //个人信息界面
    private void initPersonalPage() {
        // The inflated root is kept in personalView because showPhotoPicker anchors its popup on
        // it.
        personalView = layoutInflater.inflate(R.layout.activity_personal, null);
        setContentView(personalView);
        TextView tv_tip = (TextView)findViewById(R.id.app_head_center_tv);
        TextView submitBtn = (TextView)findViewById(R.id.app_head_right_tv);
        ImageView imageiv = (ImageView)findViewById(R.id.app_head_right_iv);
        RelativeLayout tv_btn = (RelativeLayout)findViewById(R.id.app_head_back_rl);
        submitBtn.setVisibility(View.GONE);
        imageiv.setVisibility(View.GONE);
        tv_tip.setText(getString(R.string.editmessage));
        tv_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView submitText = (TextView)findViewById(R.id.app_submit_text);
        oldPwdEdit = (EditText)findViewById(R.id.tv_old_pwd);
        newPwdEdit = (EditText)findViewById(R.id.tv_new_pwd);
        showPwdCheckBox = (CheckBox)findViewById(R.id.showPwd);

        TextView nameTextView = (TextView)findViewById(R.id.personal_name);
        TextView phoneTextView = (TextView)findViewById(R.id.personal_phone_number);
        headImage = ((Widget_CornerImage)findViewById(R.id.personal_iv));
        RelativeLayout userHeadLayout = (RelativeLayout) findViewById(R.id.user_head_rl);

        // Name, phone and avatar come from static values in Constants, not from a request made
        // here.
        nameTextView.setText(Constants.DISPLAY_NAME);
        phoneTextView.setText(Constants.PHONE_NUMBER);
        AvatarLoader.loadAvatar(activityContext, (Activity)activityContext, Constants.USER_ICON, headImage, Constants.DISPLAY_NAME);

        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePassword();
            }
        });
        userHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoPicker();
            }
        });
        // Toggling applies to both password fields together: HideReturnsTransformationMethod shows
        // plain text, and PasswordTransformationMethod masks it.
        showPwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    //显示密码
                    newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    oldPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }else{
                    //隐藏密码为星号显示
                    newPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    oldPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
            }
        });
    }


    //个人界面修改密码
    public void changePassword() {
        // The keyboard is hidden before validation, so it closes even when Validator rejects the
        // input and the method returns early.
        String oldPwd = oldPwdEdit.getText().toString();
        String newPwd = newPwdEdit.getText().toString();
        InputMethodManager manager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏输入法键盘
        manager.hideSoftInputFromWindow(oldPwdEdit.getWindowToken(), 0);
        manager.hideSoftInputFromWindow(newPwdEdit.getWindowToken(), 0);
        if (!Validator.checkPasswordInput(activityContext,oldPwd,newPwd))
            return;
        requestChangePassword(oldPwd, newPwd);
    }

    //个人界面修改密码网络请求
    protected void requestChangePassword(final String oldPwd, final String newPwd) {
        // Both passwords are hashed with RequestTool.ToMD5 before they are put into the request,
        // so the raw text is never placed in it.
        super.showDefaultLoading();

        ChangePwd_Request changePwd_request = new ChangePwd_Request(RequestTool.ToMD5(oldPwd), RequestTool.ToMD5(newPwd));
        changePwd_request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleChangePwdResult(json);

                    }
                });
            }
        });
    }
    /**
     * Only an exact, case-sensitive "OK" code counts as success; any other code or a null parse
     * shows no message. Confirming opens LoginActivity and finishes, while cancelling only
     * dismisses and keeps this screen.
     */
    private void handleChangePwdResult(String json) {
        ChangePwd_Result changePwd_result = new Gson().fromJson(json, ChangePwd_Result.class);
        if(changePwd_result != null&&"OK".equals(changePwd_result.getCode())){
            ConfirmDialog confirmDialog = new ConfirmDialog(SlidingSecondaryActivity.this, "密码修改成功，请重新登录", "修改成功", "确定", "取消");
            confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void dialogPositiveListener(View view, DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    activityContext.startActivity(new Intent(activityContext,com.dorroren.wispower_tongchen.view.activity.LoginActivity.class));
                    finish();
                }

                @Override
                public void dialogNegativeListener(View view, DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).showDialog();
        }
    }

    /**
     * Acts only when the result is RESULT_OK and external storage is mounted; any other result is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && StorageUtils.isStorageMounted()) {
            String fileName;
            Bitmap bitmap;
            // requestCode 2000 is the branch that loads a captured bitmap and names it with
            // ImageUtils.createImageFileName.
            if (requestCode == 2000) {
                bitmap = ImageUtils.loadCapturedBitmap();
                fileName = ImageUtils.createImageFileName();
                String bitmapPath = Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath;
                BitmapUtils.saveBitmap(bitmap, bitmapPath, fileName);
                // The file is rebuilt from the same folder and name. Only if saveBitmap actually
                // produced it does the preview change and the upload start.
                File uploadFile = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath, fileName);
                if (uploadFile.exists()) {
                    // Clearing first keeps a single entry, so an earlier pick is never uploaded
                    // alongside the new one.
                    uploadFiles.clear();
                    uploadFiles.put(fileName, uploadFile);
                    headImage.setImageBitmap(bitmap);
                    uploadHead();
                }
            }
            // requestCode 1000 reads the chosen image from the returned Intent.
            if (requestCode == 1000) {
                bitmap = ImageUtils.loadBitmapFromIntent(activityContext, data);
                // hh is a 12-hour field, so 14:05:09 becomes _020509 in the name; two picks within
                // the same second produce the same name.
                fileName = new DateFormat().format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                String bitmapPath = Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath;
                BitmapUtils.saveBitmap(bitmap, bitmapPath, fileName);
                File uploadFile = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath, fileName);
                if (uploadFile.exists()) {
                    uploadFiles.clear();
                    uploadFiles.put(fileName, uploadFile);
                    headImage.setImageBitmap(bitmap);
                    uploadHead();
                }
            }
        }
    }

    /*用户修改头像：更新前端头像界面*/
    protected void uploadHead() {
        // Uses startTimeout rather than showDefaultLoading; uploadFiles must already hold the new
        // file, as onActivityResult arranges before calling this.
        super.startTimeout();

        UserHead_Request userHead_request = new UserHead_Request(uploadFiles);
        userHead_request.getResult(messageHandler,new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleUploadResult(json);

                    }
                });
            }
        });
    }

    /**
     * Unlike the password reply, success here needs the lowercase code "ok"; a null parse shows no
     * toast at all.
     */
    private void handleUploadResult(String json) {
        User_Head_Result head_result = new Gson().fromJson(json, User_Head_Result.class);
        if(head_result != null){//相应操作的返回数据不为空
            if("ok".equals(head_result.getCode())){
                ToastUtil.show(this, "头像修改成功!");
                // Posts the homeUserPhotoRefresh constant on the default EventBus for any
                // subscriber that shows the avatar elsewhere.
                EventBus.getDefault().post(AppConstants.homeUserPhotoRefresh);
            }
            else
                ToastUtil.show(this, "头像修改失败!");
        }
    }

    private void showPhotoPicker() {
        // Labels are added only while the list is empty, so repeated openings don't duplicate
        // them.
        if (CommonUtils.isListEmpty(menuItems)) {
            menuItems.add("拍照");
            menuItems.add("图库选择");
            menuItems.add("取消");
        }
        // A new popup is built on every call and anchored at the bottom of personalView.
        final IconMenuPopup popup = new IconMenuPopup(activityContext, menuItems, null, -1, 0);
        popup.showAtBottom(personalView, 1.0F);
        // The window is dimmed to half alpha while the popup shows; the dismiss listener restores
        // full alpha however the popup closes.
        DisplayUtils.setWindowAlpha((Activity) activityContext, 0.5F);
        popup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.setWindowAlpha((Activity) activityContext, 1.0F);
            }
        });

        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions follow menuItems order: 0 is camera, 1 is gallery, 2 is cancel; every
                // path dismisses the popup.
                if(position == 2)
                    popup.dismiss();
                if(position == 0){
                    //调取拍照
                    ImagePickerUtils.requestCameraPermissionAndCapture(SlidingSecondaryActivity.this);
                    popup.dismiss();
                }
                if(position == 1){
                    //调取图库
                    ImagePickerUtils.pickImageFromGallery(SlidingSecondaryActivity.this);
                    popup.dismiss();
                }
            }
        });
    }

    /**
     * Only request code 2000 is handled. A first grant result of PERMISSION_GRANTED starts
     * capture; anything else, including an empty result array, shows a denial toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2000:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    ImagePickerUtils.captureImage(this);
                else
                    ToastUtil.show(this, "权限被拒绝");
                break;
        }
    }
}
