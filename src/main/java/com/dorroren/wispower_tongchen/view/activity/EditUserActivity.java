/*
 * Lets a user edit their phone, email, department, role and avatar. It starts from a
 * UserDetailResult passed in the launching Intent and sends the changes with UserEdit_Request.
 * Department and role come back from picker activities through onActivityResult. An avatar comes
 * from the camera (request 2000) or the gallery (request 1000). A camera image is saved on a
 * worker thread with the handler passed along, and message 1 then compresses it with Luban and
 * renames the output to picFileName. On save, validateInput copies the inputs into phone, email
 * and picFiles, then submitUser posts them.
 */
package com.dorroren.wispower_tongchen.view.activity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.new_base.AskHttpRebackEn;
import com.example.roi_walter.roisdk.request.UserEdit_Request;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.example.roi_walter.roisdk.result.UserDetailResult;
import com.google.gson.Gson;
import com.evnotor.BitmapLoader;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.constants.RetryPolicy;
import com.dorroren.wispower_tongchen.helper.BroadcastUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.ImagePickerUtils;
import com.dorroren.wispower_tongchen.helper.PopupHelper;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.dorroren.wispower_tongchen.utils.BitmapUtils;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.utils.ValidateUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EditUserActivity extends OtherActivity {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.edit_user_department_rl)
    RelativeLayout editUserDepartmentRl;
    @BindView(R.id.edit_user_role_rl)
    RelativeLayout editUserRoleRl;
    @BindView(R.id.edit_user_head_rl)
    RelativeLayout editUserHeadRl;
    @BindView(R.id.edit_user_pic)
    Widget_CornerImage editUserPic;
    @BindView(R.id.edit_user_phone)
    EditText editUserPhone;
    @BindView(R.id.edit_user_department)
    TextView editUserDepartment;
    @BindView(R.id.edit_user_role)
    TextView editUserRole;
    @BindView(R.id.edit_user_email)
    EditText editUserEmail;
    @BindView(R.id.edit_user_name)
    TextView editUserName;
    @BindView(R.id.edit_user_login_name)
    TextView editUserLoginName;


    private String TAG = "EditUserActivity";


    /**
     * Read from the "userInfo" extra in showUserInfo. It supplies the starting form values and the
     * branch id sent to the department picker.
     */
    private UserDetailResult userDetail;

    /**
     * Taken from the "userId" extra, with -1 when the extra is absent, and passed unchanged to
     * UserEdit_Request.
     */
    private int userId;

    /**
     * Keyed by file name. validateInput adds the file for the current picFileName when it exists
     * on disk, and nothing here removes entries. A second save after picking another image
     * therefore passes both files.
     */
    private Map<String, File> picFiles = new HashMap<String, File>();

    /**
     * Stays null until validateInput sees a non-empty, valid entry. If the field is later cleared,
     * the last stored value is kept and still sent.
     */
    private String phone;
    /**
     * departmentId and roleId start from userDetail. They are replaced only when a picker returns
     * an id other than -1 together with a non-null name.
     */
    private int departmentId;
    private int roleId;
    private String email;

    /**
     * Kept for display only. The request built in submitUser carries the ids, not these names.
     */
    private String departmentName;
    private String roleName;

    /**
     * Built from the pattern yyyyMMdd_hhmmss plus ".jpg" whenever an image is picked.
     * validateInput looks for a file with this name in the app image folder. The compress callback
     * renames Luban's output to this name.
     */
    private String picFileName;

    /**
     * A single instance reused by every showPhotoPopup call. Each of the three popup options
     * dismisses it.
     */
    private PopupWindow popupWindow = new PopupWindow(); //弹窗

    /**
     * Message codes: 1 carries a file name relative to external storage and starts compression, 2
     * hides the loading dialog, 3 shows it. AvatarLoader.saveBitmap gets this handler, so these codes must
     * match what it sends. The handler is built on the main thread, so these callbacks can update
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // ignoreBy(100) is Luban's size threshold in KB, below which it skips compression. The
            // output lands in the app image folder, which is where validateInput later looks.
            if (msg.what == 1) {
                //取得路径名
                final String fileName = (String) msg.obj;
                //压缩一下
                Luban.with(EditUserActivity.this)
                        .load(new File(Environment.getExternalStorageDirectory(), fileName))
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File img) {
                                // Luban chooses its own output name, so the file is renamed to
                                // picFileName. If the rename fails, the image is still shown from
                                // the old name, but validateInput only looks for picFileName.
                                if (img.exists()) {
                                    File named = new File(img.getParentFile(), picFileName);
                                    if (img.renameTo(named)) {
                                        img = named;
                                    }
                                    Picasso.with(EditUserActivity.this).load(img).error(R.mipmap.logo).into(editUserPic);

                                    // The uncompressed source at the external-storage root, named
                                    // by msg.obj, is deleted once the Picasso load has been
                                    // queued.
                                    File tmp = new File(Environment.getExternalStorageDirectory(), fileName);
                                    if (tmp.exists()) {
                                        tmp.delete();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
                        .launch();
            }

            if (msg.what == 2) {
                hideLoading();
            }

            if (msg.what == 3) {
                showLoading("正在处理图片...");
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_edit_user);
        // Binding must come before showUserInfo and the listener setup, because those methods
        // dereference the bound view fields.
        ButterKnife.bind(this);

        showUserInfo();
        initHeader();
        bindClickListeners();
    }

    /**
     * Copies the department and role ids and names into the fields that onActivityResult may
     * replace and submitUser sends. It then fills the avatar and text views; name and login name
     * are display-only.
     */
    private void showUserInfo() {
        userDetail = (UserDetailResult) getIntent().getSerializableExtra("userInfo");
        userId = getIntent().getIntExtra("userId", -1);

        departmentId = userDetail.getDepartmentId();
        roleId = userDetail.getRoleId();
        departmentName = userDetail.getDepartmentName();
        roleName = userDetail.getRoleName();

        if (userDetail != null) {
            AvatarLoader.loadAvatar(EditUserActivity.this, this,
                    userDetail.getPic(),
                    editUserPic, userDetail.getDisplay_name());
            editUserPhone.setText(userDetail.getPhone_number());
            editUserDepartment.setText(userDetail.getDepartmentName());
            editUserRole.setText(userDetail.getRoleName());
            editUserEmail.setText(userDetail.getEmail());
            editUserName.setText(userDetail.getDisplay_name());
            editUserLoginName.setText(userDetail.getUsername());
        }
    }

    /**
     * Turns the header's right-hand text into the save button and hides the right icon. The back
     * area simply finishes the activity without saving.
     */
    private void initHeader() {
        appHeadCenterTv.setText("编辑");
        appHeadRightTv.setText("保存");
        appHeadRightIv.setVisibility(View.GONE);

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateInput runs before the double-click guard. A rapid second tap still
                // re-reads the fields and may add to picFiles, but it does not submit again.
                if (validateInput()) {
                    if (!CommonUtils.isDoubleClick()) {
                        submitUser();
                    }
                }
            }
        });
    }

    /**
     * The department and role rows start pickers for a result. onActivityResult matches their
     * replies by result code rather than by these request codes.
     */
    private void bindClickListeners() {
        editUserDepartmentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(EditUserActivity.this, ReceiverFromEditUserActivity.class);
                    // The branch id is sent as a String built by concatenation, for example 7
                    // becomes "7".
                    intent.putExtra("branchId", "" + userDetail.getBranchId());
                    startActivityForResult(intent, RetryPolicy.pickerRequestCode);
                }
            }
        });
        editUserRoleRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(EditUserActivity.this, RoleActivity.class);
                    startActivityForResult(intent, RetryPolicy.rolePickerRequestCode);
                }
            }
        });
        editUserHeadRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //修改头像
                showPhotoPopup();
            }
        });
    }

    /**
     * Inflates a fresh popup view on each call and shows it in the shared popupWindow. Camera
     * capture goes through ImagePickerUtils. Both onRequestPermissionsResult and onActivityResult
     * watch request code 2000 for that path, while the gallery path uses ACTION_PICK with request
     * 1000.
     */
    private void showPhotoPopup() {
        // 获取自定义布局文件的视图
        View popupView = View.inflate(this, R.layout.pop_head_fix_image, null);
        final View popup = popupView.findViewById(R.id.pop_head_popup);
        PopupHelper.showPopupWithAnimation(this, popupWindow, popupView, popup);
        TextView photo = (TextView) popupView.findViewById(R.id.pop_head_photo);
        TextView picStorage = (TextView) popupView.findViewById(R.id.pop_head_picture_storage);
        TextView cancel = (TextView) popupView.findViewById(R.id.pop_head_cancel);
        //照相
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePickerUtils.requestCameraPermissionAndCapture(EditUserActivity.this);
                popupWindow.dismiss();

            }
        });
        //相册
        picStorage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1000);
                popupWindow.dismiss();

            }
        });
        // 取消弹窗
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2000) {
            // Treats the first entry as the camera permission. An empty results array, as with a
            // cancelled request, counts as denied.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                ImagePickerUtils.captureImage(EditUserActivity.this);
            } else {
                ToastUtil.show(EditUserActivity.this, "权限被拒绝");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each block below is tested on its own, so nothing stops one callback from matching more
        // than one. The picker blocks key on the result code; the image blocks key on the request
        // code.
        if (resultCode == RetryPolicy.pickedResultCode &&
                data != null && data.getIntExtra("departmentId", -1) != -1 &&
                data.getStringExtra("departmentName") != null) {
            departmentId = data.getIntExtra("departmentId", -1);
            departmentName = data.getStringExtra("departmentName");
            editUserDepartment.setText(departmentName);
            // The text switches to R.color.text_blank once a value has been chosen; the role block
            // does the same.
            editUserDepartment.setTextColor(getResources().getColor(R.color.text_blank));

        }

        if (resultCode == RetryPolicy.rolePickedResultCode &&
                data != null && data.getIntExtra("roleId", -1) != -1 &&
                data.getStringExtra("roleName") != null) {
            roleId = data.getIntExtra("roleId", -1);
            roleName = data.getStringExtra("roleName");
            editUserRole.setText(roleName);
            editUserRole.setTextColor(getResources().getColor(R.color.text_blank));

        }

        // The camera capture is read from image.jpg at the external-storage root. If storage is
        // not mounted, the result is dropped and picFileName stays as it was.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                return;
            }
            final Bitmap avatarBitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory() + "/image.jpg");
            DateFormat df = new DateFormat();
            // The hh pattern is a 12-hour hour, so a capture at 15:07:09 gives a name ending in
            // _030709.jpg.
            picFileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            // The bitmap is saved off the main thread. Loading-dialog updates and compression then
            // arrive through the handler's messages 3, 2 and 1.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    com.evnotor.AvatarLoader.saveBitmap(handler, avatarBitmap, Environment
                            .getExternalStorageDirectory().getAbsolutePath(), picFileName);
                }
            }).start();
        }
        // For a gallery pick, the chosen URI is resolved to a file path through the MediaStore
        // DATA column. Returning early on a null cursor or a failed decode leaves picFileName and
        // the current avatar unchanged.
        if (requestCode == 1000 && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(
                    selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            L.i("picturePath=" + picturePath);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_4444 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, halving the
            // decoded size.
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            Bitmap bm = BitmapFactory.decodeFile(picturePath, options);
            if (bm == null) {
                return;
            }

            DateFormat df = new DateFormat();
            picFileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            // The copy goes straight into the image folder under picFileName, with no Luban pass,
            // so validateInput finds it directly.
            BitmapUtils.saveBitmap(bm, Environment
                    .getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath, picFileName);

            editUserPic.setImageBitmap(bm);
        }
    }

    /**
     * Shows the default loading dialog and submits the edit; here it is
     * called from the save tap after validation.
     */
    protected void submitUser() {
        super.showDefaultLoading();
        // phone and email hold whatever validateInput last stored, and picFiles may be empty when
        // no new image exists.
        UserEdit_Request user_request = new UserEdit_Request(userId, CommonUtils.trimOrEmpty(phone), departmentId, roleId, CommonUtils.trimOrEmpty(email), picFiles);
        user_request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                // Parsing and UI work are posted to the main thread. askRebackIsOk decides whether
                // the response is parsed at all and receives messageHandler.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (AskHttpRebackEn.askRebackIsOk(response, messageHandler)) {
                            FeedBack_Result feedback_result = new Gson().fromJson(response, FeedBack_Result.class);
                            handleSubmitResult(feedback_result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Success requires the code to equal exactly "ok". It then shows the server's message,
     * broadcasts refreshCallDetailIconAction and finishes. Any other code only shows the message
     * and keeps the form open.
     */
    private void handleSubmitResult(FeedBack_Result result) {
        if (result != null && "ok".equals(result.getCode())) {
            ToastUtil.show(this, result.getMessage());
            //刷新icon,并回退
            BroadcastUtils.sendActionBroadcast(this, BroadcastActions.refreshCallDetailIconAction);
            finish();
        } else {
            ToastUtil.show(this, result.getMessage());
        }
    }


    /**
     * A check with side effects. It first attaches the picked image if the file exists, then
     * checks phone and email only when non-empty, storing each valid value. It returns false on
     * the first bad format, by which point the picture may already be in picFiles. For example, an
     * empty email passes and leaves email unchanged.
     */
    private boolean validateInput() {
        if (picFileName != null && !"".equals(picFileName)) {
            File pic = new File(Environment
                    .getExternalStorageDirectory() + AppConstants.imageFolderPath, picFileName);
            if (pic.exists()) {
                picFiles.put(picFileName, pic);
                LogUtil.logError("pic", picFiles.size() + "");
            }
        }
        if (editUserPhone.getText() != null && !"".equals(editUserPhone.getText().toString())) {
            if (!ValidateUtil.isPhoneNumber(editUserPhone.getText().toString())) {
                ToastUtil.show(this, "手机格式不对");
                return false;
            } else {
                phone = editUserPhone.getText().toString();
            }
        }
        if (editUserEmail.getText() != null && !"".equals(editUserEmail.getText().toString())) {
            if (!ValidateUtil.isEmail(editUserEmail.getText().toString())) {
                ToastUtil.show(this, "邮箱格式不对");
                return false;
            } else {
                email = editUserEmail.getText().toString();
            }
        }
        return true;
    }
}
