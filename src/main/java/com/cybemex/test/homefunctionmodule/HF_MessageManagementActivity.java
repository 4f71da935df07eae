/*
 * Shows a paged, pull-to-refresh list of messages that can be filtered by search text, a type and
 * a time range, and lets the user mark messages as read or delete them in an edit mode. Every list
 * load goes through askHttpNew, which reads the shared paging and filter fields and either
 * replaces or appends to datas, the single list the adapter shows. listHandler is given to the
 * adapter; handler codes 1 and 2 carry a row position, while the read and delete requests post
 * codes 4 and 3 to update datas locally. isAllReadStatus decides whether a read request covers all
 * messages or only chosen ids.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_MessageAdapter;
import com.cybemex.test.homefunctionmodule.builder.HF_PopForMessageManage;
import com.cybemex.test.homefunctionmodule.engine.HF_MeassgeManageEng;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_EditTextWithDeleteButton;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.request_onefix.HF_MessageDeleteRequest;
import com.example.roi_walter.roisdk.request_onefix.HF_MessageListRequest;
import com.example.roi_walter.roisdk.request_onefix.HF_MessageReadRequest;
import com.example.roi_walter.roisdk.result.HF_MessageListResult;
import com.google.gson.Gson;
import com.evnotor.ToastUtil;
import com.evnotor.WindowAlpha;
import com.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path so the screen can be opened by path; ARouter.inject is
 * called in initContentView.
 */
@Route(path = "/homefunctionmodule/HF_MessageManagementActivity")
public class HF_MessageManagementActivity extends CommonActivity {
    LinearLayout appErr;
    RelativeLayout appHead;
    ImageView appHeadBack;
    RelativeLayout appHeadBackRl;
    ImageView appHeadRightIv;
    TextView appHeadRightTvAdd;

    TextView searchTv;
    LinearLayout searchShow;
    HF_EditTextWithDeleteButton edit;

    ListView messageListview;
    SpringView messageSpringview;

    LinearLayout bottomView;
    TextView bottomRead;
    TextView bottomDelete;

    private HF_MessageAdapter adapter;
    /**
     * True while edit mode is on, with the bottom bar and selection icons visible; while true, a
     * row tap (code 2) does nothing.
     */
    private boolean bottomIsShow = false;
    HF_PopForMessageManage pop;
    /**
     * Sent as-is to HF_MessageReadRequest: "1" means the next read marks all messages with an
     * empty id string, "0" means only the ids in messageReadID.
     */
    private String isAllReadStatus="0";
    /**
     * The one backing list: appends, removals and read flags are applied here and then passed to
     * adapter.setData.
     */
    private List<HF_MessageListResult.DataBean> datas=new ArrayList<>();
    /**
     * True while a load-more request is pending, so a result is appended and an empty page or
     * error rolls pageIndex back.
     */
    private boolean isLoad=false;
    /**
     * Page requested next; for example, two load-mores from firstPage request firstPage+2, and an
     * empty reply to that page drops it back to firstPage+1.
     */
    private int pageIndex= AppConstants.firstPage;
    private int pageCount= AppConstants.pageSize;
    /**
     * Filters sent with each list request: search text, the type as a numeric string, and the time
     * range chosen in the popup.
     */
    private String editString;
    private String messageType;
    private String timeBeginStr;
    private String timeEndStr;
    /**
     * Comma-separated message ids, kept after a request so the handler can apply the same ids to
     * datas when it succeeds.
     */
    private String messageDeleteID;
    private String messageReadID;
    @Override
    protected void initContentView(Bundle savedInstanceState)
    {
        // Views must be found before initListView and initClick use them, and the first page is
        // requested only after everything is wired up.
        setContext(this);
        setContentView(R.layout.hf_activity_message);
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so events arrive only while the screen
        // exists.
        EventBus.getDefault().register(this);
        findView();
        initListView();
        initClick();
        askHttpNew();
    }
    @Subscribe
    public void onEvent(String action){
          // Only paging is reset, so the reload keeps the current search text, type and time
          // filters.
          if(HF_MeassgeManageEng.isNeedRefresh(action)){
                 isLoad=false;
              pageIndex=AppConstants.firstPage;
                 pageCount= AppConstants.pageSize;
                 askHttpNew();
          }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the same three stored filter values that a new search clears.
        SPUtils.put(this,"message_starTime","");
        SPUtils.put(this,"message_endTime","");
        SPUtils.put(this,"message_get","");

    }

    private void findView()
    {
        appErr= (LinearLayout) this.findViewById(R.id.app_err);

        appHead= (RelativeLayout) this.findViewById(R.id.hf_message_head);
        appHeadBack= (ImageView) this.findViewById(R.id.hf_message_head_back);

        appHeadRightIv= (ImageView) this.findViewById(R.id.hf_message_head_iv);
        appHeadRightTvAdd= (TextView) this.findViewById(R.id.hf_message_head_edit);

        // Kept as a local because its title is set once here and never changed.
        TextView appHeadName= (TextView) this.findViewById(R.id.hf_message_head_name);

        searchTv= (TextView) this.findViewById(R.id.message_search_tv);

        searchShow= (LinearLayout) this.findViewById(R.id.message_search_show);

        edit = (HF_EditTextWithDeleteButton) this.findViewById(R.id.message_search_et);

        messageListview= (ListView) this.findViewById(R.id.hf_listview_f);
        messageSpringview= (SpringView) this.findViewById(R.id.hf_springview_f);

        bottomView= (LinearLayout) this.findViewById(R.id.hf_message_bottom_view);
        bottomRead= (TextView) this.findViewById(R.id.hf_message_readed);
        bottomDelete= (TextView) this.findViewById(R.id.hf_message_delete);

        appHeadName.setText("消息管理");
        appHeadRightTvAdd.setVisibility(View.VISIBLE);
        appHeadRightTvAdd.setText("编辑");
        appHeadRightIv.setImageResource(R.mipmap.hf_nav_funnel);

        // Hidden until the edit action turns edit mode on.
        bottomView.setVisibility(View.GONE);

    }

    private void initListView(){
        messageSpringview.setType(SpringView.Type.FOLLOW);
        messageSpringview.setListener(mOnFreshListener);
        messageSpringview.setHeader(new RefreshHeader(this));
        messageSpringview.setFooter(new RefreshFooter(this));
        appErr.setVisibility(View.GONE);

        // The adapter starts without selection icons, because bottomIsShow is false at this point.
        adapter = new HF_MessageAdapter(this,listHandler,bottomIsShow);
        messageListview.setAdapter(adapter);
    }

    /**
     * Refresh restarts at the first page using the current search box text; load-more asks for the
     * next page and appends.
     */
    private SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            editString=edit.getText().toString();
            // The spinner is closed at once, before the request finishes, so it never waits on the
            // result.
            messageSpringview.onFinishFreshAndLoad();
            isLoad=false;
            pageIndex= AppConstants.firstPage;
              askHttpNew();
        }

        @Override
        public void onLoadmore() {
            messageSpringview.onFinishFreshAndLoad();
            isLoad=true;
            // Advanced before the request; askHttpNew steps it back if the page is empty or fails.
            pageIndex++;
            askHttpNew();
        }
    };

    private void initClick(){
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击搜索框 隐藏搜索框
        searchShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchShow.setVisibility(View.GONE);
            }
        });
        //点击搜索 添加搜索框 搜索数据
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchShow.setVisibility(View.VISIBLE);
                // With empty text this only shows the box. Otherwise the text becomes editString,
                // the box is cleared, type is reset to "0" and the time range to empty, so a
                // search replaces any popup filters and reloads page one.
                if(!TextUtils.isEmpty(edit.getText().toString())){
                    editString=edit.getText().toString();
                    edit.setText("");
                    messageType="0";
                    timeBeginStr="";
                    timeEndStr="";
                    SPUtils.put(HF_MessageManagementActivity.this,"message_starTime","");
                    SPUtils.put(HF_MessageManagementActivity.this,"message_endTime","");
                    SPUtils.put(HF_MessageManagementActivity.this,"message_get","");
                    isLoad=false;
                    pageIndex= AppConstants.firstPage;
                    pageCount= AppConstants.pageSize;
                    askHttpNew();
                }
            }
        });
//      弹出框
        appHeadRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap and anchored below the header.
                pop=new HF_PopForMessageManage(HF_MessageManagementActivity.this,messageListview);
                pop.showAsDropDown(appHead);
                // Dims the window to half opacity; the dismiss listener restores it to 1.
                WindowAlpha.setWindowAlpha(HF_MessageManagementActivity.this, (float) 0.5);//降低透明度
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowAlpha.setWindowAlpha(HF_MessageManagementActivity.this, 1);
                    }
                });
                pop.setmCallBack(new HF_PopForMessageManage.OnCallBack() {
                    @Override
                    public void callBack(String status, String timeBegin, String timeEnd) {
                        messageType=status;
                        timeBeginStr=timeBegin;
                        timeEndStr=timeEnd;
                        pop.dismiss();
                        editString="";
                        isLoad=false;
                        pageIndex= AppConstants.firstPage;
                        pageCount= AppConstants.pageSize;
                        askHttpNew();
                    }
                });
            }
        });
//      点击编辑 可以批量已读和删除
        appHeadRightTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles edit mode; in both directions the bottom bar labels, pending ids and
                // selection flags are then reset.
                if(!bottomIsShow){
                    bottomIsShow=true;
                    adapter.setShowChooseIcon(bottomIsShow);
                    bottomView.setVisibility(View.VISIBLE);
                    appHeadRightTvAdd.setText("取消");
                    appHeadRightIv.setVisibility(View.GONE);
                }else{
                    bottomIsShow=false;
                    adapter.setShowChooseIcon(bottomIsShow);
                    bottomView.setVisibility(View.GONE);
                    appHeadRightTvAdd.setText("编辑");
                    appHeadRightIv.setVisibility(View.VISIBLE);
                }
                //初始化底部栏
                bottomRead.setText("全部已读");
                bottomDelete.setText("删除");
                bottomDelete.setTextColor(getResources().getColor(R.color.text_color_hint));
                bottomRead.setTextColor(getResources().getColor(R.color.black));
                messageDeleteID="";
                messageReadID="";
                //清空所有条目的选中状态
                for(int i=0;i<datas.size();i++){
                    datas.get(i).setIsChooose(0);
                }
                // Nothing is selected after the toggle, so the read button means read all,
                // matching what code 1 sets when the selection state calls for all-read.
                isAllReadStatus="1";
            }
        });
//         底部已读(全部或选中)
        bottomRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In all-read mode the user must confirm, then the request goes out with an empty
                // id string; otherwise only the ids of the chosen rows are sent without asking.
                if("1".equals(isAllReadStatus)){
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否要将所有数据设置为已读?", "提示", "是", "否");
                    confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void dialogPositiveListener(View view, DialogInterface dialog, int which) {
                            dialog.dismiss();
                            messageReadID="";
                            askReadHttpNew();

                        }
                        @Override
                        public void dialogNegativeListener(View view, DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).showDialog();

                }else{
                       messageReadID=HF_MeassgeManageEng.getChooseIdStr(datas);
                       askReadHttpNew();

                }
            }
        });
//         底部删除选中
        bottomDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty result means no row is chosen; the button is then greyed and no request
                // is sent.
                String chosenIds=HF_MeassgeManageEng.getChooseIdStr(datas);
                if(TextUtils.isEmpty(chosenIds)){
                    bottomDelete.setTextColor(getResources().getColor(R.color.text_color_hint));
                }else{
                    bottomDelete.setTextColor(getResources().getColor(R.color.black));
                    // Stored so code 3 can remove exactly these rows from datas after the server
                    // accepts the delete.
                    messageDeleteID=chosenIds;
                    askDeleteHttpNew();

                }
            }
        });

    }

    @Override
    protected void askHttpNew(){
        super.askHttpNew();
        // Integer.parseInt throws on null or empty text, so a missing type defaults to "0" first.
        if(TextUtils.isEmpty(messageType)){
            messageType="0";
        }
          new HF_MessageListRequest(pageIndex,pageCount,timeBeginStr,timeEndStr,editString,Integer.parseInt(messageType)).getResult(handler,new AskHttpAbstract() {
              @Override
              public void OnSuccessful(final String jsonStr) {
                 // The result is applied on the UI thread because it changes the adapter and
                 // views.
                 runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         // An empty reply to a load-more undoes the page step and shows a
                         // no-more-data toast; an empty reply to a first-page load clears the
                         // list.
                         if(TextUtils.isEmpty(jsonStr))
                         {
                             if (isLoad) {
                                 pageIndex--;
                                 isLoad = false;
                                 ToastUtil.show(HF_MessageManagementActivity.this,"没有更多数据了!");
                             }else{
                                 datas.clear();
                                 adapter.setData(null);
                             }
                             controlEmpty();
                         }else{
                             HF_MessageListResult messageListResult = new Gson().fromJson(jsonStr, HF_MessageListResult.class);
                             // A non-empty page is appended during load-more, otherwise it
                             // replaces the list.
                             if (messageListResult != null && messageListResult.getData() != null && messageListResult.getData().size()> 0) {
                                 List<HF_MessageListResult.DataBean> data = messageListResult.getData();
                                 if (isLoad) {
                                     isLoad = false;
                                     datas.addAll(data);
                                 } else {
                                     datas.clear();
                                     datas.addAll(data);
                                 }
                                 adapter.setData(datas);
                                 controlEmpty();
                             } else {
                                 // A reply that parses but has no rows is handled the same way as
                                 // an empty reply.
                                 if (isLoad) {
                                     pageIndex--;
                                     isLoad = false;
                                     ToastUtil.show(HF_MessageManagementActivity.this,"没有更多数据了!");
                                 }else{
                                     datas.clear();
                                     adapter.setData(null);
                                 }
                                 controlEmpty();
                             }
                         }
                     }
                 });
              }

              @Override
              public void OnErr(Exception e) {
                  // A failed load-more steps pageIndex back so the next load-more asks for the
                  // same page again.
                  if (isLoad) {
                      pageIndex--;
                      isLoad = false;
                  }
                  controlEmpty();
                  super.OnErr(e);
              }
          });
    }


    /**
     * Sends messageDeleteID; on code "ok" it posts code 3 to remove the rows locally. The server
     * message is shown in both cases, but nothing is shown if code is absent.
     */
    protected void askDeleteHttpNew(){
        super.askHttpNew();
        new HF_MessageDeleteRequest(messageDeleteID).getResult(handler,new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            if (jsonObject != null && !jsonObject.isNull("code")) {
                                if("ok".equals(jsonObject.getString("code"))){
                                    listHandler.sendEmptyMessage(3);
                                    ToastUtil.show(HF_MessageManagementActivity.this,jsonObject.getString("message"));
                                }else{
                                    ToastUtil.show(HF_MessageManagementActivity.this,jsonObject.getString("message"));
                                }
                            }
                        }
                       catch (JSONException e) {
                            e.printStackTrace();
                       }
                    }
                });
              }
        });
    }

    /**
     * Sends messageReadID together with isAllReadStatus; on code "ok" it posts code 4 so read
     * flags are updated locally without reloading.
     */
    protected void askReadHttpNew(){
        super.askHttpNew();
        new HF_MessageReadRequest(messageReadID,isAllReadStatus).getResult(handler,new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            if (jsonObject != null && !jsonObject.isNull("code")) {
                                if("ok".equals(jsonObject.getString("code"))){
                                    listHandler.sendEmptyMessage(4);
                                    ToastUtil.show(HF_MessageManagementActivity.this,jsonObject.getString("message"));
                                }else{
                                    ToastUtil.show(HF_MessageManagementActivity.this,jsonObject.getString("message"));
                                }
                            }
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Created as a field while the activity is built, so its messages run on the main thread and
     * can touch views directly.
     */
    private Handler listHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Code 1 toggles the chosen flag of the row at arg1 between 0 and 1.
                int position = msg.arg1;
                //更新数据
                if (datas.get(position).getIsChooose() == 0) {
                    datas.get(position).setIsChooose(1);
                } else {
                    datas.get(position).setIsChooose(0);
                }
                adapter.notifyDataSetChanged();
                // When HF_MeassgeManageEng.isAllChooseStatus returns true, the bar goes back to
                // the all-read state with delete greyed; otherwise read applies only to the chosen
                // ids and delete is enabled.
                if (HF_MeassgeManageEng.isAllChooseStatus(datas)) {
                    bottomRead.setText("全部已读");
                    bottomDelete.setText("删除");
                    bottomDelete.setTextColor(getResources().getColor(R.color.text_color_hint));
                    bottomRead.setTextColor(getResources().getColor(R.color.black));
                    isAllReadStatus="1";
                } else {
                    bottomRead.setText("已读");
                    bottomDelete.setText("删除");
                    bottomDelete.setTextColor(getResources().getColor(R.color.black));
                    bottomRead.setTextColor(getResources().getColor(R.color.black));
                    isAllReadStatus="0";
                }
            }
            if (msg.what == 2) {
                // Code 2 opens a message, but not during edit mode, where taps are meant for
                // selection.
                if(bottomIsShow){
                    return;
                }
                String readStatus=datas.get(msg.arg1).getReadFlag();
                String messageId=datas.get(msg.arg1).getMessageId();
                // An unread row ("0") is flagged "1" locally at once, and a read request is sent
                // for this single id with isAllReadStatus "0".
                if("0".equals(readStatus)){
                    datas.get(msg.arg1).setReadFlag("1");
                    adapter.setData(datas);
                    messageReadID=messageId;
                    isAllReadStatus="0";
                    askReadHttpNew();

                }
                // Edit mode is reset before the detail view opens for the tapped row.
                bottomIsShow=false;

                adapter.setShowChooseIcon(bottomIsShow);
                bottomView.setVisibility(View.GONE);
                appHeadRightTvAdd.setText("编辑");
                appHeadRightIv.setVisibility(View.VISIBLE);
                HF_MeassgeManageEng.gotoDetailView(datas.get(msg.arg1));
               }
            // Code 3 follows a successful delete: it leaves edit mode and resets isAllReadStatus
            // to "1".
            if (msg.what==3){
                    isAllReadStatus="1";
                    bottomIsShow=false;
                    adapter.setShowChooseIcon(bottomIsShow);
                    bottomView.setVisibility(View.GONE);
                    appHeadRightTvAdd.setText("编辑");
                    appHeadRightIv.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(messageDeleteID)&&messageDeleteID.length()>0){
                        // For example, "5,9" splits into "5" and "9", and rows whose messageId
                        // equals either one are removed from datas.
                        String ids[] =  messageDeleteID.split("\\,");
                        for(int j=0;j<ids.length;j++){
                            for(int i=0;i<datas.size();i++){
                                if(datas.get(i).getMessageId().equals(ids[j])){
                                    datas.remove(i);
                                }
                            }
                        }

                        // If rows remain they are shown; if the page is now empty, page one is
                        // requested again so more messages can appear.
                        if(datas!=null&&datas.size()>0){
                            adapter.setData(datas);
                        }else{
                            //判断是否还有数据了 如果没有数据了 就请求后台
                            bottomIsShow=false;

                            adapter.setShowChooseIcon(bottomIsShow);
                            bottomView.setVisibility(View.GONE);
                            appHeadRightTvAdd.setText("编辑");
                            appHeadRightIv.setVisibility(View.VISIBLE);
                            isLoad = false;
                            pageIndex = AppConstants.firstPage;
                            pageCount= AppConstants.pageSize;
                            askHttpNew();
                        }
                    }
               }
            // Code 4 follows a successful read: it leaves edit mode, then marks the listed ids as
            // read and unselected.
            if (msg.what==4){
                     isAllReadStatus="1";
                     bottomIsShow=false;
                     adapter.setShowChooseIcon(bottomIsShow);
                     bottomView.setVisibility(View.GONE);
                     appHeadRightTvAdd.setText("编辑");
                     appHeadRightIv.setVisibility(View.VISIBLE);
                     if(!TextUtils.isEmpty(messageReadID)&&messageReadID.length()>0){
                             String ids[] =  messageReadID.split("\\,");
                             for(int j=0;j<ids.length;j++){
                                 for(int i=0;i<datas.size();i++){
                                     if(datas.get(i).getMessageId().equals(ids[j])){
                                         datas.get(i).setReadFlag("1");
                                         datas.get(i).setIsChooose(0);
                                     }
                                 }
                             }
                     adapter.setData(datas);
                     }else{
                         // An empty id string means an all-read request, so every loaded row is
                         // flagged "1" and the bar returns to its all-read state.
                         for(int i=0;i<datas.size();i++){
                             datas.get(i).setReadFlag("1");
                         }
                         adapter.setData(datas);
                         bottomDelete.setTextColor(getResources().getColor(R.color.text_color_hint));
                         bottomRead.setTextColor(getResources().getColor(R.color.black));
                         bottomRead.setText("全部已读");
                         isAllReadStatus="1";
                     }
            }
        }
    };

    /**
     * Shows the empty or error view whenever datas has no rows, and hides it otherwise.
     */
    private void controlEmpty(){
        if (datas != null && datas.size() > 0) {
            appErr.setVisibility(View.GONE);
        } else {
            appErr.setVisibility(View.VISIBLE);
        }
    }

}
