/*
 * Only package-private view fields, which a binding class in the same package can assign; it has
 * no lifecycle or behaviour.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.widget.Lib_ListViewForScrollView;

/**
 * The views that NewChooseDivActivity_ViewBinding fills, the only code naming this class; nothing
 * opens it (the division picker in use is NewChooseDivActivity2).
 */
public class NewChooseDivActivity {
    ImageView appHeadLeftIv;
    RelativeLayout appHeadBackRl;
    TextView appHeadCenterTv;
    ImageView appHeadRightIv;
    TextView appHeadRightTv;
    RelativeLayout appHead;
    RelativeLayout appSearchRl;
    Lib_ListViewForScrollView listview;
}
