/*
 * Wraps the device NFC adapter for one activity and sends text read from tech-discovered tags to a
 * Handler as message 1. The constructor checks the adapter right away and reads a tag if the
 * starting intent carries one. The caller then switches foreground dispatch on and off with
 * startForeground and stopForeground. For a later intent, setIntent must be called before
 * handleNewIntent, since both read the stored intent.
 */
package com.dorroren.wispower_tongchen.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.FormatException;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.helper.NfcTagHelper;

import java.io.IOException;

/**
 * 读取NFC标签中的文本，并通过Handler发送出去。
 * 提供启动和停止前台调度的方法。
 */
public class NfcReader {
    private NfcAdapter nfcAdapter;

    /**
     * Set by initNfc: false when the device has no adapter or NFC is switched off. It stays at its
     * last value until resolveIntent runs again.
     */
    private boolean nfcEnabled = false;//nfc是否启用
    private Tag tag;
    private Intent intent;
    private Activity activity;
    /**
     * 前台调度
     */
    private PendingIntent pendingIntent;
    /**
     * 用来过滤个性化的消息
     */
    private IntentFilter intentFilter;
    /**
     * 过滤tech
     */
    String[][] techLists;
    /**
     * Holds the result of the last read and is reset to null at the start of each read.
     */
    private String text;
    private Handler handler;
    public NfcReader(Activity activity, Intent intent, PendingIntent pendingIntent, Handler handler){
        this.activity=activity;
        this.intent=intent;
        this.pendingIntent=pendingIntent;
        this.handler=handler;
        // Reading here means a tag that launched the activity is delivered without waiting for a
        // new intent.
        resolveIntent();
    }
    public void setIntent(Intent intent){
        this.intent=intent;
    }
    /**
     * Rechecks the adapter on every call, so it also shows the NFC-disabled toast each time.
     */
    public void resolveIntent() {
        initNfc();

        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()))
            if (nfcEnabled)
            {
                //获取标签
                tag = NfcTagHelper.getTag(intent, activity, null);
                readTagAndSend();
            }
    }

    /**
     * 读取标签中的数据，如果捕获到异常则显示相关错误的Toast,
     * 如果没有获取到数据，则显示相关提示Toast
     */
    private void readTagAndSend() {
        text = null;
        try {
            String tagString = NfcTagHelper.readTag(tag, activity);
            if (!CommonUtils.isEmptyText(tagString)) {
                // Only the text after the first "text/plain" marker is kept: "abctext/plainhello"
                // yields "hello". If the marker is absent, text stays null.
                String[] parts = tagString.split("text/plain");
                text = parts.length > 1 ? parts[1] : null;
            } else {
                ToastUtil.show(activity, "未获取到数据");
            }
        } catch (IOException e) {
            ToastUtil.show(activity, "获取数据失败,请重试!");
            Log.e("myonclick", "读取nfc异常", e);
        } catch (FormatException e) {
            ToastUtil.show(activity, "获取数据失败,请重试!");
            Log.e("myonclick", "读取nfc异常", e);
        }
        // Message 1 is sent even after an empty or failed read; obj is then null.
        Message msg = handler.obtainMessage(1);
        msg.obj = text;
        handler.sendMessage(msg);
    }

    /**
     * 初始NFC设置
     */
    private void initNfc() {
        nfcEnabled = true;
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity.getApplicationContext());
        if (nfcAdapter == null) {
            nfcEnabled = false;
        }
        // A present but disabled adapter shows a toast. A missing adapter only clears the flag.
        if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            Toast.makeText(activity, "请在系统设置中先启用NFC功能！", Toast.LENGTH_SHORT).show();
            nfcEnabled = false;
        }
        if (nfcEnabled) {
            // The filter and tech lists are built only when NFC is usable, so startForeground
            // never passes them unset.
            setupFilters();
        }
    }

    // 设置前台调度的过滤条件
    private void setupFilters() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(NfcAdapter.ACTION_TECH_DISCOVERED);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        // Each inner array is one alternative, so a tag supporting any one of NfcA, NfcF, NfcB or
        // NfcV matches.
        techLists = new String[][]{
                new String[]{NfcA.class.getName()},    //NfcA
                new String[]{NfcF.class.getName()},    //NfcF
                new String[]{NfcB.class.getName()},    //NfcB
                new String[]{NfcV.class.getName()},    //NfcV
        };
    }

    /**
     * 停止前台调度
     */
    public void stopForeground() {
        // The flag guard means this does nothing when NFC was unusable at the last check.
        if (nfcEnabled && nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(activity);
        }
    }

    public void handleNewIntent() {
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            // Uses nfcEnabled from the last initNfc without rechecking the adapter.
            if (nfcEnabled) {
                //读取标签中的数据
                tag = NfcTagHelper.getTag(intent, activity, null);
                readTagAndSend();
            }
        }
    }

    /**
     * 启动前台调度
     */
    public void startForeground() {
        if (nfcAdapter != null) {
            if (nfcEnabled) {
                // Dispatch delivers matching tags through pendingIntent, which normally returns
                // them to the activity as new intents.
                nfcAdapter.enableForegroundDispatch(activity, pendingIntent, new IntentFilter[]{intentFilter}, techLists);
            }
        }
        //设置前台调度的同时获取标签
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()))
            if (nfcEnabled){
                // The tag is stored here but not read, and no message is sent.
                tag = NfcTagHelper.getTag(intent, activity, null);

            }
    }
}
