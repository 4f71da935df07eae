/*
 * Wires a WarnningUnDoDetilsActivity to its layout. The constructor looks up each required view
 * and stores it in the target's field. It gives the back icon and both action texts a debouncing
 * click listener that forwards to target.onClick. Those three views are also kept here so that
 * unbind can remove their listeners after clearing every bound field, and it clears the target
 * last. Construction must come before unbind, and unbind may run only once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.HorizontalScrollViewMy;
import com.dorroren.wispower_tongchen.view.widget.LineChartView;
import com.dorroren.wispower_tongchen.view.widget.LineViewBottomFromWarn;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout2;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout3;

public class WarnningUnDoDetilsActivity_ViewBinding<T extends WarnningUnDoDetilsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the listeners set in the constructor; each is the same view
     * that is stored in the matching target field.
     */
    private View leftIvView;
    private View wrongView;
    private View knowView;

    @UiThread
    public WarnningUnDoDetilsActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Clickable ids are first looked up untyped so that one View can both be cast into the
        // field and receive the listener; the error description names both the field and the
        // onClick method that depend on this id.
        view = Utils.findRequiredView(source, R.id.app_head_left_iv, "field 'appHeadLeftIv' and method 'onClick'");
        target.appHeadLeftIv = Utils.castView(view, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        leftIvView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap reaches onClick once; the accepted click passes its view, whose id selects
        // the branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
        target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.warnningUndoUnit = Utils.findRequiredViewAsType(source, R.id.warnning_undo_unit, "field 'warnningUndoUnit'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        target.warnningUndoTittle = Utils.findRequiredViewAsType(source, R.id.warnning_undo_tittle, "field 'warnningUndoTittle'", Widget_LinearLayout2.class);
        target.warnningUndoTime = Utils.findRequiredViewAsType(source, R.id.warnning_undo_time, "field 'warnningUndoTime'", Widget_LinearLayout2.class);
        target.warnningUndoType = Utils.findRequiredViewAsType(source, R.id.warnning_undo_type, "field 'warnningUndoType'", Widget_LinearLayout2.class);
        target.warnningUndoBody = Utils.findRequiredViewAsType(source, R.id.warnning_undo_body, "field 'warnningUndoBody'", Widget_LinearLayout3.class);
        target.warnningUndoLine = Utils.findRequiredViewAsType(source, R.id.warnning_undo_line, "field 'warnningUndoLine'", LineChartView.class);
        // The false-alarm text follows the same pattern, and so does the acknowledge text below;
        // all three clickable views forward to the single onClick.
        view = Utils.findRequiredView(source, R.id.warnning_undo_wrong, "field 'warnningUndoWrong' and method 'onClick'");
        target.warnningUndoWrong = Utils.castView(view, R.id.warnning_undo_wrong, "field 'warnningUndoWrong'", TextView.class);
        wrongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.warnning_undo_konw, "field 'warnningUndoKonw' and method 'onClick'");
        target.warnningUndoKonw = Utils.castView(view, R.id.warnning_undo_konw, "field 'warnningUndoKonw'", TextView.class);
        knowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views are only found by type and get no listener.
        target.warnningUndoScv = Utils.findRequiredViewAsType(source, R.id.warnning_undo_scv, "field 'warnningUndoScv'", ScrollView.class);
        target.warnningUndoHlv = Utils.findRequiredViewAsType(source, R.id.warnning_undo_hlv, "field 'warnningUndoHlv'", HorizontalScrollViewMy.class);
        target.warnningUndoLinebottom = Utils.findRequiredViewAsType(source, R.id.warnning_undo_linebottom, "field 'warnningUndoLinebottom'", LineViewBottomFromWarn.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every bound field is cleared, including the three clickable ones whose views this object
        // still holds for listener removal.
        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadCenterIv = null;
        target.appHeadCenterLl = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.warnningUndoUnit = null;
        target.appHead = null;
        target.warnningUndoTittle = null;
        target.warnningUndoTime = null;
        target.warnningUndoType = null;
        target.warnningUndoBody = null;
        target.warnningUndoLine = null;
        target.warnningUndoWrong = null;
        target.warnningUndoKonw = null;
        target.warnningUndoScv = null;
        target.warnningUndoHlv = null;
        target.warnningUndoLinebottom = null;

        // Removing each listener drops the anonymous listener that captured target, and nulling
        // the field lets this binding release the view as well.
        leftIvView.setOnClickListener(null);
        leftIvView = null;
        wrongView.setOnClickListener(null);
        wrongView = null;
        knowView.setOnClickListener(null);
        knowView = null;

        // Cleared last so the check above catches any later call.
        this.target = null;
    }
}
