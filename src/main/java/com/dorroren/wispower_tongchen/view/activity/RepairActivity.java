/*
 * Shows repair orders in nine tabbed list pages and keeps the filter they share in a
 * GuaranteeBean. initContentView binds views, registers on EventBus, then builds the header, the
 * filter popup and the pager, in that order. The popup edits only local fields (dates,
 * department); submit copies them into guaranteeBean and posts filterDoneMsg. A branch chosen
 * elsewhere arrives as an EventBus event, which resets both the local filter and the bean and
 * posts repairsChooseBranch. The department is picked in a child activity whose result is applied
 * in onActivityResult.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.mitaVia.AppConstants;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.HF_ChangeShopFromRepair;
import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.result.HF_ChangeShopResult;
import com.evnotor.TextFormatUtil;
import com.evnotor.WindowAlpha;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeBean;
import com.dorroren.wispower_tongchen.constants.RetryPolicy;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.DateNavigationUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.fragment.NewGuaranteeAllListFragment;
import com.dorroren.wispower_tongchen.view.fragment.NewGuaranteeCompleteListFragment;
import com.dorroren.wispower_tongchen.view.fragment.NewGuaranteeEvaluateListFragment;
import com.dorroren.wispower_tongchen.view.fragment.NewGuaranteeNoneffectiveListFragment;
import com.dorroren.wispower_tongchen.view.fragment.NewGuaranteeRefuseListFragment;
import com.dorroren.wispower_tongchen.view.fragment.NewGuaranteeSeedListFragment;
import com.dorroren.wispower_tongchen.view.fragment.NewGuaranteeTimeSeedListFragment;
import com.dorroren.wispower_tongchen.view.fragment.NewGuaranteeToDoListFragment;
import com.dorroren.wispower_tongchen.view.fragment.NewGuaranteeWaitSureListFragment;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout2black;
import com.dorroren.wispower_tongchen.view.widget.popup.ClickGuard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RepairActivity extends CommonActivity {

	@BindView(R.id.guarantee_window)
	ImageView guaranteeWindow;
	private LayoutInflater inflater;
	private View popupView;
	private TextView startTimeText;
	private TextView endTimeText;
	private TextView resetButton;
	private TextView submitButton;
	private Widget_MarkLinearLayout2black departmentView;

	@BindView(R.id.main_guarantee_tabs)
	PagerSlidingTabStrip mainGuaranteeTabs;
	@BindView(R.id.main_guarantee_viewpager)
	ViewPager mainGuaranteeViewpager;
	@BindView(R.id.main_guarantee_tittle)
	TextView mainGuaranteeTittle;

	/**
	 * One page per tab, added in initFragments in the same order as tabTitles, so index i of both
	 * lists refers to the same tab.
	 */
	private List<Fragment> fragments = new ArrayList<>();

	private
	ClickGuard popupWindow;
	/**
	 * Dashed dates used for the start/end comparisons; null means no bound has been chosen or it
	 * was cleared.
	 */
	private String startDate, endDate;
	RelativeLayout headLayout;
	/**
	 * Shared filter state, created in initHeader; it changes only on submit or on a branch event,
	 * not while the popup is being edited.
	 */
	private GuaranteeBean guaranteeBean;

	public GuaranteeBean getGuaranteeBean() {
		return guaranteeBean;
	}

	/**
	 * Nine titles for nine fragments, so getPageTitle's modulo maps positions 0 to 8 directly to
	 * these entries.
	 */
	private String[] tabTitles = new String[]{"全部", "待确认", "待处理", "待执行", "待评价", "已完成",
			"定时派单", "不予处理", "无效报修"};

	/**
	 * Dash-free forms of startDate/endDate that are copied into guaranteeBean; an empty string
	 * means no time bound.
	 */
	private String startTimeStr = "";
	private String endTimeStr = "";
	private String departmentId = "";
	/**
	 * Starts as the user's own branch; onEvent replaces it with the chosen branch id, and the
	 * search and department screens receive it.
	 */
	private String organizationId = Constants.USER_BRANCH_ID+"";

	private String tag = "RepairActivity";



	@Override
	protected void initContentView(Bundle savedInstanceState) {
		super.setContext(RepairActivity.this);
		// ButterKnife.bind must run before initHeader, which uses mainGuaranteeTittle and
		// guaranteeWindow; initPopup must run before any filter click, since that click hands
		// popupView to the popup.
		setContentView(R.layout.fragment_main_guarantee);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		initHeader();
		initPopup();
		initFragments();
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	//	监听上个页面传过来的值
	@Subscribe
	public void onEvent(Object object) {
		// this subscriber also receives other events, such as the ones this activity posts itself
		if (!(object instanceof HF_ChangeShopResult.ClientBranchsBean)) {
			return;
		}
		HF_ChangeShopResult.ClientBranchsBean clientBranchsBean = (HF_ChangeShopResult.ClientBranchsBean) object;
		if (clientBranchsBean!=null) {
			organizationId = clientBranchsBean.getId()+"";
			departmentId = "";
			// The create button (guaranteeWindow) is shown only while the selected branch is the
			// user's own branch.
			if (Constants.USER_BRANCH_ID == Integer.parseInt(organizationId)) {
				guaranteeWindow.setVisibility(View.VISIBLE);
			} else {
				guaranteeWindow.setVisibility(View.GONE);
			}
			// Clearing every local filter field and the bean together keeps the popup and the
			// lists consistent with the new branch.
			startTimeStr = "";
			endTimeStr = "";
			startDate = null;
			endDate = null;
			startTimeText.setText("开始时间");
			endTimeText.setText("结束时间");
			departmentView.setValue("请选择");
			departmentView.setTextColor(Color.parseColor("#A1A6BB"));
			guaranteeBean.setOrganizationId(organizationId);
			guaranteeBean.setDepartmentId("");
			guaranteeBean.setStartTimeStr("");
			guaranteeBean.setEndTimeStr("");
			guaranteeBean.setSearch("");
			mainGuaranteeTittle.setText(clientBranchsBean.getNameFull());
			// Posted after the bean is updated, so subscribers read the new organizationId and the
			// cleared filter.
			EventBus.getDefault().post(AppConstants.repairsChooseBranch);
		}
	}

	private void initHeader() {
		TextView tittleV = (TextView) findViewById(R.id.hf_newhead_name);
		ImageView backV = (ImageView) findViewById(R.id.hf_newhead_back);
		ImageView searchIv = (ImageView) findViewById(R.id.hf_newhead_ivleft);
		ImageView filterIv = (ImageView) findViewById(R.id.hf_newhead_ivright);
		ImageView changeBranchIv = (ImageView) findViewById(R.id.hf_newhead_center);
		headLayout = (RelativeLayout) findViewById(R.id.hf_newhead_head);
		// The branch-switch icon is shown only when this stored flag equals 1; the default -1 is
		// used when nothing is stored, which keeps it hidden.
		int switchBranch = (int) SPUtils.get(this,Constants.IsSwitchBranch,-1);
		// The bean starts with the user's own branch as organizationId and empty strings for the
		// other filter values.
		guaranteeBean = new GuaranteeBean("",Constants.USER_BRANCH_ID+"", "", "", "");
		tittleV.setText("报修列表");
		String changeBranch = (String) SPUtils.get(this,Constants.FullBranchName,"");
		mainGuaranteeTittle.setText(changeBranch);
		changeBranchIv.setVisibility(View.GONE);
		filterIv.setImageResource(R.mipmap.bt_home_nav_screen);
		backV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		if (switchBranch == 1) {
			changeBranchIv.setVisibility(View.VISIBLE);
		} else {
			changeBranchIv.setVisibility(View.GONE);
		}
		searchIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(RepairActivity.this, SearchFormGuaranteeActivityNew.class);
				intent.putExtra("organizationId",organizationId);
				startActivity(intent);
			}
		});
		changeBranchIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(RepairActivity.this, HF_ChangeShopFromRepair.class);
				startActivity(intent);
			}
		});
		guaranteeWindow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(RepairActivity.this, GuaranteeCreateActivity.class);
				startActivity(intent);
			}
		});

		filterIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The first click creates the popup around popupView; later clicks close it if it
				// is showing and otherwise reopen it.
				if (popupWindow == null) {
					popupWindow = new ClickGuard(RepairActivity.this, popupView);
				} else if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
					return;
				}
				// The window is dimmed to half alpha while the popup is open; the dismiss listener
				// restores full alpha however the popup closes.
				WindowAlpha.setWindowAlpha(RepairActivity.this, 0.5f);
				popupWindow.showAsDropDown(headLayout);
				popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						WindowAlpha.setWindowAlpha(RepairActivity.this, 1.0f);
					}
				});
			}
		});
	}

	//筛选的弹出界面
	private void initPopup() {
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = inflater.inflate(R.layout.pop_guarantee_choose, null);
		startTimeText = (TextView) popupView.findViewById(R.id.pop_guarantee_start_time);
		endTimeText = (TextView) popupView.findViewById(R.id.pop_guarantee_end_time);
		resetButton = (TextView) popupView.findViewById(R.id.pop_guarantee_reset);
		submitButton = (TextView) popupView.findViewById(R.id.pop_guarantee_submit);
		departmentView = (Widget_MarkLinearLayout2black) popupView.findViewById(R.id.pop_guarantee_choose_department);
		startTimeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PopBirthHelper popBirthHelper = new PopBirthHelper(RepairActivity.this);
				popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
					@Override
					public void onClickOk(String date) {
						String[] dateParts = date.split("-");
						// Month and day are passed through padZero and rejoined with dashes,
						// giving the dashed form that compareDates receives.
						String newStartDate = dateParts[0] + "-" + TextFormatUtil.padZero(dateParts[1]) + "-" + TextFormatUtil.padZero(dateParts[2]);
						// A start date is rejected only when compareDates returns 1 against the
						// current endDate; otherwise it is stored, with dashes removed for
						// startTimeStr and replaced by dots for display.
						if (DateNavigationUtils.compareDates(newStartDate, endDate) == 1) {
							ToastUtil.makeText(RepairActivity.this, getResources().getString(R.string.CREATE_TIME_ERR),
									Toast.LENGTH_SHORT).show();
						} else {
							startDate = newStartDate;
							startTimeStr = startDate.replaceAll("\\-", "");
							startTimeText.setText(startDate.replaceAll("\\-", "."));
						}
					}
				});
				popBirthHelper.show(mainGuaranteeViewpager);
			}
		});
		endTimeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PopBirthHelper popBirthHelper = new PopBirthHelper(RepairActivity.this);
				popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
					@Override
					public void onClickOk(String date) {
						String[] dateParts = date.split("-");
						endDate = dateParts[0] + "-" + TextFormatUtil.padZero(dateParts[1]) + "-" + TextFormatUtil.padZero(dateParts[2]);
						// The end date is accepted only when it equals or follows the start.
						// Otherwise endTimeStr and endDate are cleared, so no end bound is sent or compared.
						if (-1 == DateNavigationUtils.compareDates(startDate, endDate)
								|| 0 == DateNavigationUtils.compareDates(startDate, endDate)) {
							endTimeStr = endDate.replaceAll("\\-", "");
							endTimeText.setText(endDate.replaceAll("\\-", "."));
						} else {
							endTimeStr = "";
							endDate = null;
							ToastUtil.makeText(RepairActivity.this, "结束时间必须大于开始时间",
									Toast.LENGTH_LONG).show();
						}
					}
				});
				popBirthHelper.show(mainGuaranteeViewpager);
			}
		});
		departmentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// isDoubleClick guards against opening the department picker twice from rapid
				// taps.
				if (!CommonUtils.isDoubleClick()) {
					Intent intent = new Intent(RepairActivity.this, RepairDepartmentActivity.class);
					intent.putExtra("branchId",organizationId);
					// The current organizationId is sent as branchId, so the picker offers
					// departments of the selected branch.
					startActivityForResult(intent, RetryPolicy.pickerRequestCode);
				}
			}
		});
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reset only clears the popup's local fields and labels; guaranteeBean keeps its
				// old values until submit is pressed.
				startTimeStr = "";
				endTimeStr = "";
				startDate = null;
				endDate = null;
				departmentId = "";
				startTimeText.setText("开始时间");
				endTimeText.setText("结束时间");
				departmentView.setValue("请选择");
				departmentView.setTextColor(Color.parseColor("#A1A6BB"));
			}
		});
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The filter is copied into guaranteeBean before filterDoneMsg is posted, so
				// listeners read the new values.
				guaranteeBean.setDepartmentId(departmentId + "");
				guaranteeBean.setEndTimeStr(endTimeStr);
				guaranteeBean.setStartTimeStr(startTimeStr);
				guaranteeBean.setOrganizationId(organizationId+"");
				EventBus.getDefault().post(AppConstants.filterDoneMsg);
				// The submit button lives inside popupView, which is only shown through
				// popupWindow, so popupWindow has been created by the time this runs.
				popupWindow.dismiss();
			}
		});
	}

	private void initFragments() {
		fragments.add(new NewGuaranteeAllListFragment());
		fragments.add(new NewGuaranteeWaitSureListFragment());
		fragments.add(new NewGuaranteeToDoListFragment());
		fragments.add(new NewGuaranteeSeedListFragment());
		fragments.add(new NewGuaranteeEvaluateListFragment());
		fragments.add(new NewGuaranteeCompleteListFragment());
		fragments.add(new NewGuaranteeTimeSeedListFragment());
		fragments.add(new NewGuaranteeRefuseListFragment());
		fragments.add(new NewGuaranteeNoneffectiveListFragment());
		// The adapter keeps reading the fragments list, so it must be filled before setAdapter and
		// before the tab strip is attached.
		mainGuaranteeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments == null ? null : fragments.get(position);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return tabTitles[position % tabTitles.length];
			}

			@Override
			public int getCount() {
				return fragments == null ? 0 : fragments.size();
			}
		});
		// The tab strip reads its titles from the adapter's getPageTitle, so the pager must have
		// its adapter before this call.
		mainGuaranteeTabs.setViewPager(mainGuaranteeViewpager);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The branch on resultCode ignores requestCode; both 30 and 3000 are treated as a
		// department choice.
		if (data != null) {
			switch (resultCode) {
				case 30:
				case 3000:
					// A choice is applied only when the id is not 0 and a name is present; for
					// example id 12 with a name sets departmentId to "12" and turns the label to
					// the darker colour.
					if (data.getIntExtra("departmentId", -1) != 0 && data.getStringExtra("departmentName") != null) {
						departmentId = data.getIntExtra("departmentId", -1) + "";
						String departName = data.getStringExtra("departmentName");
						departmentView.setValue(departName);
						departmentView.setTextColor(Color.parseColor("#101010"));
					}
					break;
				default:
					break;
			}
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in initContentView, so this activity stops receiving branch
		// and other events once destroyed.
		EventBus.getDefault().unregister(this);
	}


}
