/*
 * Receives point selections from a LineChartViewForArray and passes the selected point's values to
 * a Handler as message what=1, carrying an HF_AmmeterBean. A Dialog is created on the first
 * selection and dismissed on later ones if it is still showing.
 */
package com.cybemex.test.homefunctionmodule.interf;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.bean.HF_AmmeterBean;
import com.brisaNex.LineChartViewForArray;

public class HF_ArrLineChartCallBack implements LineChartViewForArray.PointSelectListener {

    private Dialog dialog;
    private Context context;
    private int windowHeight;
    private Handler handler;
    private int[] backPoint = new int[]{R.mipmap.hf_ball_bule, R.mipmap.hf_ball_orange, R.mipmap.hf_ball_red, R.mipmap.hf_ball_cyan, R.mipmap.hf_ball_gray};

    public HF_ArrLineChartCallBack(Context context, int windowHeight, Handler handler) {
        this.context = context;
        this.windowHeight = windowHeight;
        this.handler = handler;
    }

    @Override
    public void callBack(int index, float Ximage, float Xdis, float Yimage, float Ydis, float[] val, int[] flags, int coef) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CustomDialog);
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // With a null handler, a selection only touches the dialog and sends nothing.
        if (handler != null) {
            // val needs at least five entries: indexes 1 to 4 become the bean's first four
            // arguments and index 0 becomes its last.
            HF_AmmeterBean hf_ammeterBean = new HF_AmmeterBean(val[1], val[2], val[3], val[4], val[0]);
            Message message = handler.obtainMessage(1);
            message.obj = hf_ammeterBean;
            handler.sendMessage(message);
        }
    }
}
