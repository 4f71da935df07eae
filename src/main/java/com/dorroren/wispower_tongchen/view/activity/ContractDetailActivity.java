/*
 * Shows one contract under four tabs (detail, list, term and enclosure), each a fragment placed in
 * the contract_fragment container. The contract's name and id come from the starting intent, and
 * the name becomes the header title. initData shows the detail fragment first, afterInit collects
 * all four fragments in tab order, and onClick recolors the tabs and swaps fragments. A swap hides
 * the shown fragment and adds or shows the chosen one, so each tab's fragment is kept once
 * created. currentFragment is the state every switch reads and updates.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.ContractDetailFragment;
import com.dorroren.wispower_tongchen.view.fragment.ContractEnclosureFragment;
import com.dorroren.wispower_tongchen.view.fragment.ContractListFragment;
import com.dorroren.wispower_tongchen.view.fragment.ContractTermFragment;

import java.util.ArrayList;

public class ContractDetailActivity extends OtherActivity implements View.OnClickListener{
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
    @BindView(R.id.contract_detail)
    RadioButton contractDetail;
    @BindView(R.id.contract_list)
    RadioButton contractList;
    @BindView(R.id.contract_term)
    RadioButton contractTerm;
    @BindView(R.id.contract_enclosure)
    RadioButton contractEnclosure;
    @BindView(R.id.contract_fragment)
    FrameLayout contractFragment;
    @BindView(R.id.contract_layout_enclosure)
    LinearLayout contract_layout_enclosure;
    @BindView(R.id.contract_layout_term)
    LinearLayout contract_layout_term;
    @BindView(R.id.contract_layout_list)
    LinearLayout contract_layout_list;
    @BindView(R.id.contract_layout_detail)
    LinearLayout contract_layout_detail;
    /**
     * The fragment now visible; switchFragment hides it before showing another and then sets it to
     * the new one.
     */
    private Fragment currentFragment;
    private String tag = "ContractDetailActivity";
    /**
     * Indexed by tab: 0 detail, 1 list, 2 term, 3 enclosure; onClick picks fragments by these
     * indexes.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Filled from the intent extras in readIntentExtras.
     */
    public String contractName;
    public int contractId;
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_contract_detail);
        ButterKnife.bind(this);
        // Extras are read before setupWindow because the title text is contractName.
        readIntentExtras();
        setupWindow();
        this.contractDetail.setOnClickListener(this);
        // Detail starts as the selected tab, matching the fragment shown below.
        this.contractDetail.setSelected(true);
        this.contractDetail.setTextColor(Color.parseColor("#039be5"));
        this.contractList.setOnClickListener(this);

        this.contractEnclosure.setOnClickListener(this);
        this.contractTerm.setOnClickListener(this);
        // Passed in while currentFragment already equals it, so switchFragment takes its replace
        // branch and puts this fragment into the empty container.
        currentFragment = new ContractDetailFragment();

        switchFragment(currentFragment);

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        this.contractName = intent.getStringExtra("contractName");
        // 0 is the fallback id when the extra is missing.
        this.contractId = intent.getIntExtra("contractId",0);
    }

    @Override
    protected void afterInit() {
        // The fragment shown by initData is stored at index 0, so a first tap on detail finds
        // target equal to currentFragment and does nothing. The other three fragments are created
        // here and enter the container only on their first tap.
        fragments.add(currentFragment);
        fragments.add(new ContractListFragment());
        fragments.add(new ContractTermFragment());
        fragments.add(new ContractEnclosureFragment());
    }

    private void setupWindow() {
        // Looks the header views up by id, hides the right text and icon, and sets the title to
        // contractName, which is null if the intent carried no name.
        TextView app_head_center_tv = (TextView) this.findViewById(R.id.app_head_center_tv);
        TextView app_head_right_tv = (TextView) this.findViewById(R.id.app_head_right_tv);
        ImageView app_head_right_iv = (ImageView) this.findViewById(R.id.app_head_right_iv);
        RelativeLayout app_head_back_rl = (RelativeLayout) this.findViewById(R.id.app_head_back_rl);
        app_head_right_tv.setVisibility(View.GONE);
        app_head_right_iv.setVisibility(View.GONE);
        app_head_center_tv.setVisibility(View.VISIBLE);
        app_head_center_tv.setText(contractName);
        // The back area finishes the activity.
        app_head_back_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Starts as the shown fragment, so an unmatched id leaves target unchanged.
        Fragment target = currentFragment;
        // Each case paints its own tab's text and strip blue, gives the other three tabs grey text
        // on white strips, and picks the fragment at that tab's index.
        switch (v.getId()){
            case R.id.contract_detail:
                this.contractDetail.setTextColor(Color.parseColor("#039be5"));
                this.contractList.setTextColor(Color.parseColor("#777777"));
                this.contractTerm.setTextColor(Color.parseColor("#777777"));
                this.contractEnclosure.setTextColor(Color.parseColor("#777777"));
                contract_layout_detail.setBackgroundColor(Color.parseColor("#039be5"));
                contract_layout_list.setBackgroundColor(Color.parseColor("#ffffff"));
                contract_layout_term.setBackgroundColor(Color.parseColor("#ffffff"));
                contract_layout_enclosure.setBackgroundColor(Color.parseColor("#ffffff"));
                target = fragments.get(0);
                break;
            case R.id.contract_list:
                this.contractDetail.setTextColor(Color.parseColor("#777777"));
                this.contractList.setTextColor(Color.parseColor("#039be5"));
                this.contractTerm.setTextColor(Color.parseColor("#777777"));
                this.contractEnclosure.setTextColor(Color.parseColor("#777777"));
                contract_layout_detail.setBackgroundColor(Color.parseColor("#ffffff"));
                contract_layout_list.setBackgroundColor(Color.parseColor("#039be5"));
                contract_layout_term.setBackgroundColor(Color.parseColor("#ffffff"));
                contract_layout_enclosure.setBackgroundColor(Color.parseColor("#ffffff"));
                target = fragments.get(1);
                break;
            case R.id.contract_term:
                this.contractDetail.setTextColor(Color.parseColor("#777777"));
                this.contractList.setTextColor(Color.parseColor("#777777"));
                this.contractTerm.setTextColor(Color.parseColor("#039be5"));
                this.contractEnclosure.setTextColor(Color.parseColor("#777777"));
                contract_layout_detail.setBackgroundColor(Color.parseColor("#ffffff"));
                contract_layout_list.setBackgroundColor(Color.parseColor("#ffffff"));
                contract_layout_term.setBackgroundColor(Color.parseColor("#039be5"));
                contract_layout_enclosure.setBackgroundColor(Color.parseColor("#ffffff"));
                target = fragments.get(2);
                break;
            case R.id.contract_enclosure:
                this.contractDetail.setTextColor(Color.parseColor("#777777"));
                this.contractList.setTextColor(Color.parseColor("#777777"));
                this.contractTerm.setTextColor(Color.parseColor("#777777"));
                this.contractEnclosure.setTextColor(Color.parseColor("#039be5"));
                contract_layout_detail.setBackgroundColor(Color.parseColor("#ffffff"));
                contract_layout_list.setBackgroundColor(Color.parseColor("#ffffff"));
                contract_layout_term.setBackgroundColor(Color.parseColor("#ffffff"));
                contract_layout_enclosure.setBackgroundColor(Color.parseColor("#039be5"));
                target = fragments.get(3);
                break;
        }
        // A tap on the shown tab, or an id outside the four tabs, switches nothing; a replace
        // there would remove the hidden tabs.
        if (target != currentFragment) switchFragment(target);
    }
    private void switchFragment(Fragment to) {
        // Covers a real change between two fragments: the old one is only hidden, so its state
        // survives until it is shown again.
        if (currentFragment != null && currentFragment != to) {
            FragmentTransaction transaction = this.getSupportFragmentManager()
                    .beginTransaction();
            // First visit to a tab: add places the fragment into the container beside the hidden
            // ones.
            if (!to.isAdded()) {
                transaction.hide(currentFragment)
                        .add(R.id.contract_fragment, to)
                        .commit();
            } else {
                // Later visits just show the fragment added before.
                transaction.hide(currentFragment)
                        .show(to).commit();
            }
        } else {
            // Reached from initData, where to is already currentFragment; replace leaves to as the
            // only fragment in the container.
            this.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contract_fragment, to).commit();
        }
        // Set in every branch, so the next onClick compares against the fragment just shown.
        currentFragment = to;
    }
}
