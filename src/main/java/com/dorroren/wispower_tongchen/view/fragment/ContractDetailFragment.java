/*
 * Shows the details of one contract: once the view exists it binds the layout's views, reads the
 * contract id from the hosting activity, and then either requests the detail or, if a result is
 * already held, redraws from that result. The reply to the request arrives in ResultHandler.
 * ResultHandler parses the JSON into contractResult, keeps the phone number and calls
 * bindContractData, which fills the text fields and the two clause lists. Tapping the phone text
 * starts a call to the stored number, asking for the call permission first where needed. The
 * handler, the adapters and the parsed result are instance state shared by these steps.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Contract_Detail_Request;
import com.example.roi_walter.roisdk.result.Contract_Detail_Result;
import com.google.gson.Gson;
import com.evnotor.ListViewUtils;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PayClauseAdapter;
import com.dorroren.wispower_tongchen.adapter.TransportClauseAdapter;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.ContractDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.widget.Lib_ListViewForScrollView;

import java.util.List;

public class ContractDetailFragment extends BaseFragment {


    @BindView(R.id.contract_detail_num)
    TextView contractDetailNum;
    @BindView(R.id.contract_detail_type)
    TextView contractDetailType;
    @BindView(R.id.contract_detail_starttime)
    TextView contractDetailStarttime;
    @BindView(R.id.contract_detail_endtime)
    TextView contractDetailEndtime;
    @BindView(R.id.contract_detail_committime)
    TextView contractDetailCommittime;
    @BindView(R.id.contract_detail_money)
    TextView contractDetailMoney;
    @BindView(R.id.contract_detail_moneytype)
    TextView contractDetailMoneytype;
    @BindView(R.id.contract_detail_provide)
    TextView contractDetailProvide;
    @BindView(R.id.contract_detail_address)
    TextView contractDetailAddress;
    @BindView(R.id.contract_detail_zip)
    TextView contractDetailZip;
    @BindView(R.id.contract_detail_personname)
    TextView contractDetailPersonname;
    @BindView(R.id.contract_detail_phone)
    TextView contractDetailPhone;
    @BindView(R.id.contract_detail_transport_list)
    Lib_ListViewForScrollView contractDetailTransportList;
    @BindView(R.id.contract_detail_pay_list)
    Lib_ListViewForScrollView contractDetailPayList;
    @BindView(R.id.contract_detail_transport_ll)
    LinearLayout contractDetailTransportLl;
    @BindView(R.id.contract_detail_pay_ll)
    LinearLayout contractDetailPayLl;
    private String TAG = "ContractDetailFragment";
    private int contractId;
    /**
     * Receives the network reply for loadDetail; it is created with the fragment, so the same
     * handler serves every request this instance makes.
     */
    private ResultHandler resultHandler = new ResultHandler();
    /**
     * The parsed reply lives on the fragment rather than the view, so when the view is recreated
     * the data is redrawn from here instead of being fetched again.
     */
    private Contract_Detail_Result contractResult;

    /**
     * Set only when a reply is parsed successfully, and read when the phone text is tapped.
     */
    private String phoneNumber;

    private TransportClauseAdapter transportAdapter;
    private PayClauseAdapter payAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_detail;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The context is handed to the base class before its own onViewCreated runs.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // The fields must be bound before init and bindContractData touch them.
        ButterKnife.bind(this, view);
        init();
        // The adapters must exist before either branch below, because bindContractData pushes its
        // lists into them.
        initAdapters();
        if (contractResult == null) {
            loadDetail();
        } else {
            bindContractData();
        }
        setlisener();
    }

    private void init() {
        // The host must be a ContractDetailActivity; any other activity fails this cast with a
        // ClassCastException.
        contractId = ((ContractDetailActivity) getActivity()).contractId;
        // Both clause sections start hidden and become visible only when a reply holds at least
        // one clause of that kind.
        contractDetailTransportLl.setVisibility(View.GONE);
        contractDetailPayLl.setVisibility(View.GONE);
    }

    private void initAdapters() {
        transportAdapter = new TransportClauseAdapter(getContext());
        contractDetailTransportList.setAdapter(transportAdapter);
        payAdapter = new PayClauseAdapter(getContext());
        contractDetailPayList.setAdapter(payAdapter);
    }

    private void setlisener() {
        contractDetailPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // ACTION_CALL places the call directly rather than opening the dialer with the
                    // number filled in.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                /**
                 *在手机上调用 上面方法 需要添加权限 之后再进入这个Activity所在的工程的 AndroidManifest.xml 文件下添加如下一句代码
                 * <uses-permission android:name="android.permission.CALL_PHONE"/>
                 */
                    if (ActivityCompat.checkSelfPermission(getActivity() , Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ) {
                        // Runtime permission requests exist only from API 23 on, so older devices
                        // skip the request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE} ,111);
                        }
                    }
                    // The call is started in the same tap, whether or not the permission was just
                    // requested; a SecurityException from it is caught below and ignored.
                    getActivity().startActivity(intent);
                }catch (SecurityException e){

                }
            }
        });

    }

    protected void loadDetail() {
        Contract_Detail_Request detailRequest = new Contract_Detail_Request(contractId);
        // The timeout starts before the request is sent, and the handler turns it off when any
        // reply arrives.
        super.startTimeout();
        detailRequest.getResult(resultHandler);
    }

    /**
     * Each text field falls back to "" when its value is null, so a partial reply still replaces
     * stale text.
     */
    private void bindContractData() {
        contractDetailNum.setText(contractResult.getContractNumber() == null ? "" : contractResult.getContractNumber());
        contractDetailType.setText(contractResult.getContractType() == null ? "" : contractResult.getContractType());
        contractDetailStarttime.setText(contractResult.getSignContractDate() == null ? "" : contractResult.getSignContractDate());
        contractDetailEndtime.setText(contractResult.getContractEffectiveDate() == null ? "" : contractResult.getContractEffectiveDate());
        contractDetailCommittime.setText(contractResult.getDeliveryDate() == null ? "" : contractResult.getDeliveryDate());
        contractDetailMoneytype.setText(contractResult.getMoneyType() == null ? "" : contractResult.getMoneyType());
        contractDetailProvide.setText(contractResult.getSupplier() == null ? "" : contractResult.getSupplier());
        contractDetailAddress.setText(contractResult.getAddress() == null ? "" : contractResult.getAddress());
        contractDetailZip.setText("" + contractResult.getPostCode() == null ? "" : "" + contractResult.getPostCode());
        contractDetailPersonname.setText(contractResult.getLinkman() == null ? "" : contractResult.getLinkman());
        contractDetailPhone.setText(contractResult.getPhoneNumber() == null ? "" : "" + contractResult.getPhoneNumber());
        contractDetailPhone.setTextColor(Color.parseColor("#30C37C"));

        // The price is shown only when it is non-negative; a negative price leaves the field as it
        // was. For example, 1500f gives "1500.0元", and because Float.toString switches to exponent
        // form at ten million, 10000000f gives "1.0E7元".
        float money = contractResult.getPrice();
        if (money >= 0) {
            String moneystr = Float.toString(money);
            contractDetailMoney.setText(moneystr + "元");
        }


        // A null or empty list hides the transport section, but the list is still passed to the
        // adapter either way.
        List<Contract_Detail_Result.ContractClauseTransportsBean.ContractClauseTransportBean> transportBeanList = contractResult.getContractClauseTransports().getContractClauseTransport();
        if (transportBeanList != null && transportBeanList.size() > 0) {
            contractDetailTransportLl.setVisibility(View.VISIBLE);
        } else {
            contractDetailTransportLl.setVisibility(View.GONE);
        }
        transportAdapter.setContractClauseTransport(transportBeanList);
        // This runs after the adapter holds the new list, so the list's height is sized to the
        // current rows inside the scroll view.
        ListViewUtils.setListViewHeightByContent(getContext(), contractDetailTransportList);

        // Payment clauses get the same show/hide and sizing treatment as the transport clauses
        // above.
        List<Contract_Detail_Result.ContractClausePaysBean.ContractClausePayBean> contractClausePayBeanList = contractResult.getContractClausePays().getContractClausePay();
        if (contractClausePayBeanList != null && contractClausePayBeanList.size() > 0) {
            contractDetailPayLl.setVisibility(View.VISIBLE);
        } else {
            contractDetailPayLl.setVisibility(View.GONE);
        }
        payAdapter.setContractClausePay(contractClausePayBeanList);
        ListViewUtils.setListViewHeightByContent(getContext(), contractDetailPayList);
    }

    /**
     * Handles the reply to the detail request; the base ErrorHandler decides whether the reply
     * counts as failed.
     */
    private class ResultHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(getContext());
            super.handleMessage(msg);
            // For every reply, success or failure, the loading dialog is dismissed and the timeout
            // disabled before the result is examined.
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String response = (String) msg.obj;
                // Gson returns null for an empty body; in that case nothing is bound and no
                // message is shown.
                contractResult = new Gson().fromJson(response, Contract_Detail_Result.class);
                if (contractResult != null) {
                    phoneNumber = contractResult.getPhoneNumber();
                    bindContractData();
                }

            } else {
                // Every failed response shows the same short toast.
                ToastUtil.makeText(getContext(), "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
