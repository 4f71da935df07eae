/*
 * ListView with a pull-down header that starts a refresh and a footer that appears at the last row
 * to request more data; both are hidden by a negative top padding equal to their measured height.
 * onTouchEvent moves the header through PULL_TO_REFRESH, RELEASE_REFRESH and REFRESHING and calls
 * onRefresh on release past the threshold, while onScrollStateChanged reveals the footer and calls
 * onLoadMore. The owner must then call finishLoading with isHeader true or false to hide that view
 * and allow the next refresh or load.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.evnotor.LogUtil;

import java.text.SimpleDateFormat;

public class Widget_PullToRefresh extends ListView implements AbsListView.OnScrollListener {

	/**
	 * 是否滑动到底部
	 */
	private boolean isBottom = false;

	private View headerView;
	private View footerView;
	private View iv_arrow;
	private View pb_loading;
	private TextView tv_state;
	private TextView tv_time;

	private int headerHeight;
	private int footerHeight;
	private int downY;
	/**
	 * Kept from onScroll; a pull is tracked only while position 0, the header, is first on screen.
	 */
	private int firstVisibleItem;

	private String TAG = "Widget_PullToRefresh";

	private enum PullState {	//刷新状态
		PULL_TO_REFRESH, 	//下拉
		RELEASE_REFRESH,	//松开刷新
		REFRESHING			//刷新中
	}
	/**
	 * Set to PULL_TO_REFRESH by the finishLoading call in initHeader before any touch arrives.
	 */
	private Enum<PullState> state;

	public interface RefreshListener {

		void onRefresh();

		void onLoadMore();
	}

	private boolean isNeed;

	public void setIsNeed(boolean isNeed) {
		this.isNeed = isNeed;
	}

	private RefreshListener listener;

	public Widget_PullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		initHeader();
		initFooter();
		setListener();
	}

	/**
	 * 初始化头部刷新的View
	 */
	private void initHeader() {
		headerView = View.inflate(getContext(), R.layout.refresh_header, null);
		// A zero spec is UNSPECIFIED with size 0, so the header reports its natural height before
		// any layout pass.
		headerView.measure(0, 0);
		headerHeight = headerView.getMeasuredHeight();
		LogUtil.logDebug("test", "高度:"+headerHeight);
		iv_arrow = headerView.findViewById(R.id.iv_arrow);
		pb_loading = headerView.findViewById(R.id.pb_loading);
		tv_state = (TextView) headerView.findViewById(R.id.tv_state);
		tv_time = (TextView) headerView.findViewById(R.id.tv_time);

		// Must follow the findViewById calls because it writes to tv_state, tv_time, iv_arrow and
		// pb_loading; it also hides the header and sets the starting state.
		finishLoading(true, true);

		addHeaderView(headerView);
	}

	/**
	 * 初始化底部加载的View
	 */
	private void initFooter() {
		footerView = View.inflate(getContext(), R.layout.refresh_footer, null);
		footerView.measure(0, 0);
		footerHeight = footerView.getMeasuredHeight();
		footerView.setPadding(0, -footerHeight, 0, 0);

		addFooterView(footerView);

	}

	private void setListener() {
		setOnScrollListener(this);
	}

	/**
	 * 滚动停止和惯性滚动时触发
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// getCount includes the header and footer, so this passes when the collapsed footer row is
		// the last visible position.
		if ((scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING)
				&& getLastVisiblePosition() == getCount() - 1 && !isBottom) {
			isBottom = true;
			footerView.setPadding(0, 0, 0, 0);
			setSelection(getCount());

			if (listener != null) {
				listener.onLoadMore();
			}

		}
	}

	/**
	 * 当滚动时调用
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = (int) ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Example with headerHeight 120: a 150 px drag gives paddingTop 30 and switches to
				// RELEASE_REFRESH; easing back to 100 px gives -20 and returns to PULL_TO_REFRESH.
				int deltaY = (int) ev.getY() - downY;
				if (deltaY >= 0 && firstVisibleItem == 0
						&& state != PullState.REFRESHING) {
					int paddingTop = -headerHeight + deltaY;
					headerView.setPadding(0, paddingTop, 0, 0);

					if (paddingTop >= 0 && state == PullState.PULL_TO_REFRESH) {
						state = PullState.RELEASE_REFRESH;
						tv_state.setText(R.string.freeTorefresh);
						animation(true);
					} else if (paddingTop < 0
							&& state == PullState.RELEASE_REFRESH) {
						state = PullState.PULL_TO_REFRESH;
						tv_state.setText(R.string.pushTorefresh);
						animation(false);
					}
					// Consuming the move keeps the list from scrolling while the header is being
					// dragged.
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (state == PullState.PULL_TO_REFRESH) {
					headerView.setPadding(0, -headerHeight, 0, 0);
				} else if (state == PullState.RELEASE_REFRESH) {
					// REFRESHING blocks further dragging in ACTION_MOVE until finishLoading resets
					// the state.
					state = PullState.REFRESHING;
					headerView.setPadding(0, 0, 0, 0);
					tv_state.setText(R.string.loading);
					iv_arrow.clearAnimation();
					iv_arrow.setVisibility(View.INVISIBLE);
					pb_loading.setVisibility(View.VISIBLE);
					if (listener != null) {
						listener.onRefresh();
					}
				}
				break;
		}

		return super.onTouchEvent(ev);
	}

	/**
	 * 箭头动画
	 *
	 * @param isUp 是否向上
	 */
	private void animation(boolean isUp) {
		float from, to;
		// Up turns 0 to -180 and down turns -180 to -360, so the arrow keeps rotating the same
		// way; setFillAfter holds the end angle.
		if (isUp) {
			from = 0f;
			to = -180f;
		} else {
			from = -180f;
			to = -360f;
		}
		RotateAnimation ra = new RotateAnimation(from, to,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		ra.setDuration(200);
		ra.setFillAfter(true);
		iv_arrow.startAnimation(ra);
	}

	/**
	 * 刷新结束
	 *
	 * @param clearTime 新duang过头部时是否更新时间
	 * @param isHeader  是否头部刷新结束
	 */
	public void finishLoading(boolean clearTime, boolean isHeader) {

		if (isHeader) {
			tv_state.setText(R.string.pushTorefresh);
			if (clearTime) {
				long t = System.currentTimeMillis();
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				tv_time.setText("2131296426" + sdf.format(t));
			}
			iv_arrow.setVisibility(View.VISIBLE);
			pb_loading.setVisibility(View.INVISIBLE);
			state = PullState.PULL_TO_REFRESH;
			headerView.setPadding(0, -headerHeight, 0, 0);
		} else {
			footerView.setPadding(0, -footerHeight, 0, 0);	//刷新结束后隐藏底部刷新
			isBottom = false;
		}

	}

	/**
	 * 设置刷新监听回调
	 */
	public void setOnRefreshListener(RefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * 父容器不拦截事件, 让子容器都可以获取事件(正常应用到多层嵌套时, 或存在多个点击事件时)
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Sent on every event, so the parent never intercepts any gesture over this list, vertical
		// drags included.
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(ev);
	}
}
