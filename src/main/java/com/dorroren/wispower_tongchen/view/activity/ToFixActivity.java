/*
 * Collects a report on one task execution (price, status code, parts, feedback text and camera
 * photos) and sends it as a single request. initData binds the views and wires the listeners. The
 * parts list adapter and the photo grid adapter both get partHandler and send their actions back
 * as messages: 1 removes a part, 2 opens the camera, 3 asks before deleting a photo. On submit,
 * validateInput calls collectInput, which rebuilds price, partsSummary and the imageFiles map from
 * shared fields. submitRepair then starts the timeout and sends the request, and ResultHandler
 * returns to MainActivity when the reply succeeds.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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

import com.example.roi_walter.roisdk.request.Mission_ToFixSubmit_Request;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ToFixAdapter;
import com.dorroren.wispower_tongchen.adapter.ToFix_GridView_Adapter;
import com.dorroren.wispower_tongchen.bean.NewPartBean;
import com.dorroren.wispower_tongchen.bean.PartBean;
import com.dorroren.wispower_tongchen.utils.ImageCompressor;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_GridViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_ScroView;
import com.dorroren.wispower_tongchen.view.widget.Widget_Sliding_ListView;
import com.dorroren.wispower_tongchen.view.widget.Widget_TextButton;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Screen for recording one task execution: price, status, parts used, feedback text and photos.
 * Submitting runs local checks, then sends Mission_ToFixSubmit_Request; the server reply is
 * handled in ResultHandler.
 */
public class ToFixActivity extends OtherActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Log tag used by onActivityResult, FileNameFilter and loadImageFiles.
     */
    private String TAG = ToFixActivity.class.getSimpleName();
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
    @BindView(R.id.tofix_money)
    EditText tofixMoney;
    @BindView(R.id.tofix_statu)
    TextView tofixStatu;
    @BindView(R.id.tofix_stute_ll)
    RelativeLayout tofixStuteLl;
    @BindView(R.id.tofix_fankui_et)
    EditText tofixFankuiEt;
    @BindView(R.id.tofix_addContainer)
    LinearLayout tofixAddContainer;
    @BindView(R.id.tofix_addPic)
    ImageView tofixAddPic;
    @BindView(R.id.tofix_sumbit)
    TextView tofixSumbit;
    /**
     * Shared by openCamera and the submit click; each sets it false and back to true within one
     * call.
     */
    private boolean idle = true;
    /**
     * Mirrors the parts toggle; it is set in bindListeners together with the visibility of the
     * list and the footer.
     */
    private boolean switchOn = false;
    @BindView(R.id.tofix_lv)
    Widget_Sliding_ListView tofixLv;
    private ToFixAdapter partsAdapter;
    @BindView(R.id.foot_tofix_ll)
    LinearLayout footTofixLl;
    @BindView(R.id.foot_tofix_rl)
    RelativeLayout footTofixRl;
    @BindView(R.id.tofix_on_off)
    Widget_TextButton tofixOnOff;
    private LayoutInflater inflater;
    private Dialog dialog;
    private View dialogView;
    private TextView dialogCancelTv;
    private TextView dialogSubmitTv;
    private TextView dialogNameTv;
    private TextView dialogNumberTv;
    /**
     * Kept index-aligned with partRows: both get one entry per accepted dialog submit, and
     * PartHandler case 1 removes the same index from both.
     */
    private List<PartBean> parts = new ArrayList<>();
    private ArrayList<NewPartBean> partRows = new ArrayList<>();
    @BindView(R.id.sc)
    Widget_ScroView sc;
    /**
     * File name mapped to its File under /sdcard/myImage; filled by loadImageFiles and passed
     * as-is to the submit request.
     */
    private Map<String, File> imageFiles = new HashMap<>();
    /**
     * One generated name per captured photo, in capture order; name i belongs to photos entry i +
     * 1.
     */
    private List<String> imageNames = new ArrayList<>();
    private ResultHandler resultHandler = new ResultHandler();
    private PartHandler partHandler = new PartHandler();
    @BindView(R.id.tofix_addpic_container)
    Lib_GridViewForScrollView tofixAddpicContainer;
    /**
     * Grid data: entry 0 is the Integer added in initPhotoGrid, and each later entry is a Bitmap
     * thumbnail.
     */
    private List<Object> photos = new ArrayList<>();
    private ToFix_GridView_Adapter photoGridAdapter;
    /**
     * Holds "name,number;" for each part; the empty string means no parts and stops validateInput.
     */
    private String partsSummary = "";
    private double price;
    private String feedback;
    /**
     * Read from the "excuteId" extra, or -1 when the extra is missing; validateInput returns false
     * on -1 without showing a toast.
     */
    private int executeId;
    /**
     * Stays 0 until a status is picked in the popup, which sets 10, 20 or 30; validateInput
     * rejects 0.
     */
    private int statusCode;
    private Bundle extras;
    private Bitmap thumbnail;

    /**
     * Order matters: ButterKnife.bind must run before any bound field is used, and initDialog must
     * run before bindListeners, because the dialog's TextViews are only created there.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_tofix);
        ButterKnife.bind(this);
        sc.setListView(tofixLv);
        initHeader();
        readIntent();
        initDialog();
        bindListeners();
        initListView();
        initPhotoGrid();
    }

    /**
     * The Integer entry keeps the grid non-empty before any photo exists. The grid view itself
     * takes no clicks; camera and delete requests come from the adapter through partHandler.
     */
    private void initPhotoGrid() {
        photos.add(100);
        photoGridAdapter = new ToFix_GridView_Adapter(context, photos, partHandler);
        tofixAddpicContainer.setAdapter(photoGridAdapter);
        tofixAddpicContainer.setEnabled(false);
        tofixAddpicContainer.setClickable(false);
    }

    /**
     * 打开摄像头拍照
     */
    private void openCamera() {
        // idle is cleared and restored within the same call, so it only blocks re-entry while this
        // method runs.
        if (idle) {
            idle = false;
            Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // On API 23 and above the permission request goes out and the capture intent is
            // started right after it, in the same call; a SecurityException from the start is
            // caught and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        11111);
            }
            try {
                startActivityForResult(mIntent, 11111);
            } catch (SecurityException e) {

            }
            idle = true;
        }
    }

    /**
     * The extra key is spelled "excuteId", and the sender must use the same key.
     */
    private void readIntent() {
        executeId = getIntent().getIntExtra("excuteId", -1);
    }

    /**
     * The dialog is built once and reused, so the name and number texts keep their last values
     * between shows.
     */
    private void initDialog() {
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.dialog_tofix, null);
        dialogCancelTv = (TextView) dialogView.findViewById(R.id.tofix_dialog_cancer);
        dialogSubmitTv = (TextView) dialogView.findViewById(R.id.tofix_dialog_submit);
        dialogNameTv = (TextView) dialogView.findViewById(R.id.tofix_dialog_name);
        dialogNumberTv = (TextView) dialogView.findViewById(R.id.tofix_dialog_number);

        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(dialogView);
    }

    private void initHeader() {
        appHeadBackRl.setOnClickListener(this);
        appHeadCenterTv.setText("执行任务");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        tofixLv.setVisibility(View.GONE);
        footTofixRl.setVisibility(View.GONE);
        // Keeps at most two digits after the first dot. For example, "12.345" has posDot 2 and 3
        // decimals, so delete(5, 6) gives "12.34". Each delete fires the watcher again, so a paste
        // such as "1.2345" is trimmed one digit per pass down to "1.23". No dot, or a dot at index
        // 0, leaves the text unchanged.
        tofixMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int posDot = str.indexOf(".");
                if (posDot <= 0) {
                    return;
                } else {
                    if (str.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
    }

    private void bindListeners() {
        tofixStuteLl.setOnClickListener(this);
        tofixAddPic.setOnClickListener(this);
        tofixSumbit.setOnClickListener(this);
        footTofixLl.setOnClickListener(this);
        dialogCancelTv.setOnClickListener(this);
        dialogSubmitTv.setOnClickListener(this);
        // Only shows or hides the parts list and its footer; parts already added stay in parts and
        // are still submitted.
        tofixOnOff.setOnCheckedChangeListener(new Widget_TextButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checked == false) {
                    tofixLv.setVisibility(View.GONE);
                    footTofixRl.setVisibility(View.GONE);
                    switchOn = false;
                } else {
                    tofixLv.setVisibility(View.VISIBLE);
                    footTofixRl.setVisibility(View.VISIBLE);
                    switchOn = true;
                }
            }
        });
    }

    private void initListView() {
        partsAdapter = new ToFixAdapter(this, partHandler);
        tofixLv.setAdapter(partsAdapter);
        tofixLv.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.app_head_back_rl:
            finish();
            break;
        case R.id.tofix_stute_ll:
            hideKeyboard();
            showStatusPopup();
            break;
        case R.id.tofix_sumbit:
            // validateInput is evaluated first, so collectInput updates the fields even when idle
            // is false.
            if (validateInput() && idle) {
                idle = false;
                submitRepair();
                idle = true;
            }
            break;
        case R.id.foot_tofix_ll:
            hideKeyboard();
            dialog.show();
            break;
        case R.id.tofix_dialog_cancer:
            dialog.dismiss();
            break;
        case R.id.tofix_dialog_submit:
            hideKeyboard();
            String name = dialogNameTv.getText().toString().trim();
            String number = dialogNumberTv.getText().toString().trim();
            if (validatePart(name, number)) {
                PartBean partBean = new PartBean();
                partBean.setName(name);
                partBean.setNumber(number);
                parts.add(partBean);
                // The list shows each part as a typed-in part: id 0 and no price.
                partRows.add(new NewPartBean(name, Integer.parseInt(number), 0, ""));
                // The same partRows list is handed to the adapter after each add.
                partsAdapter.setmDatas(partRows);
                dialog.dismiss();
            }
            break;
        }
    }

    private void hideKeyboard() {
        // peekDecorView returns null before the window's decor exists, and in that case nothing is
        // hidden.
        View decorView = getWindow().peekDecorView();
        if (decorView != null) {
            InputMethodManager mInputMeothodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mInputMeothodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    /**
     * The checks run in order and only the first failing one shows a toast. A missing executeId
     * fails without any message.
     */
    private boolean validateInput() {
        boolean isComplete = false;
        collectInput();
        if (executeId != -1) {
            if (price <= 0) {
                ToastUtil.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
            } else if (statusCode == 0) {
                ToastUtil.makeText(this, "请选择状态", Toast.LENGTH_SHORT).show();
            } else if ("".equals(partsSummary)) {
                ToastUtil.makeText(this, "请添加配件", Toast.LENGTH_SHORT).show();
            } else if ("".equals(feedback)) {
                ToastUtil.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            } else {
                isComplete = true;
            }
        }

        return isComplete;
    }

    private void collectInput() {
        // price is only overwritten when the field is not empty. If 5 was entered and the field is
        // then cleared, price keeps 5 and passes the price check.
        String priceStr = tofixMoney.getText().toString().trim();
        if (priceStr != null && !"".equals(priceStr)) {
            try {
                price = Double.parseDouble(priceStr);
            } catch (NumberFormatException e) {
                price = 0;
            }
        }

        feedback = tofixFankuiEt.getText().toString().trim();

        // partsSummary is only rebuilt when parts exist; PartHandler case 1 is what resets it to
        // empty.
        if (parts != null && parts.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < parts.size(); i++) {
                // For example, parts A with 2 and B with 1 give "A,2;B,1;".
                sb.append(parts.get(i).getName() + "," + parts.get(i).getNumber() + ";");
            }
            partsSummary = sb.toString();
        }

        // Adds to imageFiles and never clears it, so files found on earlier submits remain as
        // entries.
        loadImageFiles(imageFiles, imageNames);
    }

    private boolean validatePart(String name, String number) {
        boolean flag = false;
        if ("".equals(name)) {
            ToastUtil.makeText(this, "配件名不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(number)) {
            ToastUtil.makeText(this, "数量不能为空", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    private PopupWindow popupWindow;

    /**
     * A new content view is inflated on each call, and its three rows are relabelled as statuses.
     * Each row sets the label and statusCode and then dismisses the shared popupWindow.
     */
    private void showStatusPopup() {
        final View popupView = android.view.View.inflate(this, R.layout.pop_choosephote, null);
        RelativeLayout rl_paizhao = (RelativeLayout) popupView.findViewById(R.id.choose_rl_paizhao);
        RelativeLayout rl_tuku = (RelativeLayout) popupView.findViewById(R.id.choose_rl_tuku);
        RelativeLayout rl_duanxin = (RelativeLayout) popupView.findViewById(R.id.choose_rl_duanxin);
        TextView tv_paizhao = (TextView) popupView.findViewById(R.id.choose_tv_paizhao);
        TextView tv_tuku = (TextView) popupView.findViewById(R.id.choose_tv_tuku);
        TextView tv_duanxin = (TextView) popupView.findViewById(R.id.choose_tv_duanxin);
        tv_paizhao.setText("停机");
        tv_tuku.setText("启用");
        tv_duanxin.setText("故障");
        rl_duanxin.setVisibility(View.VISIBLE);

        Button btn_cancle = (Button) popupView.findViewById(R.id.choose_cancle);
        rl_paizhao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tofixStatu.setText("停机");
                statusCode = 10;
                popupWindow.dismiss();
            }
        });
        rl_tuku.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tofixStatu.setText("启用");
                statusCode = 20;
                popupWindow.dismiss();
            }
        });
        rl_duanxin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tofixStatu.setText("故障");
                statusCode = 30;
                popupWindow.dismiss();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        startPopupAnimation(popupView);
        showPopup(popupView);
    }

    private void showPopup(View popupView) {
        // The PopupWindow is created once and reused, and its content view is replaced on every
        // show. The background drawable is set together with outside-touchable so that a tap
        // outside dismisses it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);

            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

        }

        popupWindow.setContentView(popupView);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    private void startPopupAnimation(View popupView) {
        // The whole view fades in while the inner choose_popup layout slides up from the bottom.
        popupView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        LinearLayout menuLayout = (LinearLayout) popupView.findViewById(R.id.choose_popup);
        menuLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11111 matches the request code used in openCamera.
        if (requestCode == 11111) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                LogUtil.logError(TAG, "SD卡不存在或者不可用！");
                return;
            }
            // Names have one-second resolution, and "hh" is a 12-hour clock with no AM/PM marker.
            // For example, 01:05:00 and 13:05:00 on the same day both give "..._010500.jpg".
            String imageName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            if (null != data && null != data.getExtras()) {
                extras = data.getExtras();
                // With no output URI in the capture intent, the camera returns only a small bitmap
                // under the "data" extra.
                Bitmap cameraPhoto = (Bitmap) extras.get("data");
                if (cameraPhoto == null) {
                    Toast.makeText(ToFixActivity.this, "未获取到图片", Toast.LENGTH_SHORT).show();
                } else {
                    // names stay aligned with the photo grid, which starts after the add button
                    imageNames.add(imageName);
                    // Scaled and cropped to a square whose side is the R.dimen.y118 size in
                    // pixels, for the grid cell.
                    thumbnail = ThumbnailUtils.extractThumbnail(cameraPhoto,
                            getResources().getDimensionPixelSize(R.dimen.y118),
                            getResources().getDimensionPixelSize(R.dimen.y118));
                    photos.add(thumbnail);
                    photoGridAdapter.setDataGridView(photos);
                    File file = new File("/sdcard/myImage/");
                    if (!file.exists()) {
                        file.mkdirs();// 创建文件夹
                    }
                    // The full returned bitmap is compressed to the file; loadImageFiles later
                    // finds it by this same name.
                    saveBitmap(cameraPhoto, "/sdcard/myImage/" + imageName);
                }
            }
        }

    }

    protected void submitRepair() {
        // The last two arguments are passed as empty strings.
        Mission_ToFixSubmit_Request request = new Mission_ToFixSubmit_Request(executeId, price, statusCode,
                partsSummary, feedback, imageFiles, "", "");
        // startTimeout runs before the request is sent, and ResultHandler clears timeoutEnabled
        // when any reply arrives.
        super.startTimeout();
        request.getResult(resultHandler);
    }

    private void saveBitmap(Bitmap bitmap, String path) {
        ImageCompressor.compressToFile(bitmap, new File(path));
    }

    /**
     * position is an index into the grid, which is also photos. imageNames has no entry for photos
     * entry 0, so the matching name sits at position - 1.
     */
    private void confirmDeletePhoto(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ToFixActivity.this);
        builder.setMessage("确认删除该照片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                photos.remove(position);
                // Removes the name and also that name's file entry from imageFiles, so the deleted
                // photo is not uploaded; the file on disk is left in place.
                imageFiles.remove(imageNames.remove(position - 1));
                photoGridAdapter.setDataGridView(photos);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The base handleMessage runs first and sets the state read by isResponseFailed. The loading
     * dialog is cancelled and the timeout disabled on both outcomes. On success it opens
     * MainActivity with CLEAR_TOP and the extra "flag" = 1, then finishes this screen.
     */
    private class ResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(ToFixActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String result = (String) msg.obj;
                FeedBack_Result mFeedBack_Result = new Gson().fromJson(result, FeedBack_Result.class);
                Intent intent = new Intent();
                intent.setClass(ToFixActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("flag", 1);
                startActivity(intent);
                finish();
            } else {
                ToastUtil.makeText(ToFixActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Receives messages from the two adapters: what 1 carries an Integer part index in obj, 2
     * requests the camera, and 3 carries a grid position in arg1.
     */
    private class PartHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 1:
                int index = (Integer) msg.obj;
                parts.remove(index);
                partRows.remove(index);
                partsAdapter.notifyDataSetChanged();
                // The reset is needed because collectInput skips rebuilding when parts is empty.
                // Without it, removing the last part would leave the old summary in place and
                // submit would still pass.
                partsSummary = "";

                if (parts != null && parts.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < parts.size(); i++) {
                        sb.append(parts.get(i).getName() + "," + parts.get(i).getNumber() + ";");
                    }
                    partsSummary = sb.toString();
                }
                break;
            case 2:
                LogUtil.logDebug("678", "jshdfdhfkdfjdkfhdkfjdkfjdkfjdkfjdk");
                openCamera();

                break;
            case 3:
                confirmDeletePhoto(msg.arg1);
                break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only shows the tapped row index; parts are removed through PartHandler instead.
        Toast.makeText(parent.getContext(), "点击了" + position, Toast.LENGTH_SHORT).show();
    }

    /**
     * Accepts only a file whose name equals the given name exactly, so each lookup matches at most
     * one file.
     */
    class FileNameFilter implements FilenameFilter {

        private String fileName;

        public FileNameFilter(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public boolean accept(File dir, String filename) {
            LogUtil.logDebug(TAG, "name------>" + fileName);
            if (filename.equals(fileName)) {
                return true;
            }
            return false;
        }

    }

    /**
     * Lists /sdcard/myImage once for each stored name. listFiles returns null when the folder is
     * missing or unreadable, and that name is skipped. Keys are file names, so repeated calls
     * overwrite the same entries rather than adding duplicates.
     */
    private void loadImageFiles(Map<String, File> imageFiles, List<String> imageNames) {
        // 获得存有图片文件的文件夹
        if (imageNames != null && imageNames.size() > 0) {
            for (int i = 0; i < imageNames.size(); i++) {
                File file = new File("/sdcard/myImage/");
                File[] files = file.listFiles(new FileNameFilter(imageNames.get(i)));
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    imageFiles.put(f.getName(), new File("/sdcard/myImage/" + f.getName()));
                }
                LogUtil.logDebug(TAG, "files---------->" + files.length);
            }
        }

    }
}
