/*
 * Shows the contracts linked to one device and opens a contract's detail screen when its row is
 * tapped. The device id comes from the host DeviceInfoActivity. loadContracts sends one request
 * for the first 20 entries, and EquipContractHandler parses the reply, adds the contracts to the
 * fragment's list and refreshes the adapter and empty view. The list lives in the fragment, so a
 * rebuilt view shows it again without a new request.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Device_Contract_Request;
import com.example.roi_walter.roisdk.result.Contract_Detail_DivList_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.ContractDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class ContractFragment extends BaseFragment {


    @BindView(R.id.contract_lv)
    ListView contract_lv;
    @BindView(R.id.err_div_contract)
    LinearLayout errDivContract;

    private ContractAdapter adapter;

    private int deviceId;

    /**
     * Kept across view rebuilds; the click listener reads contract ids from it by row position.
     */
    private List<Contract_Detail_DivList_Result.EquipContractBean> contracts = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract;
    }
    /**
     * One handler instance receives every loadContracts reply.
     */
    private EquipContractHandler responseHandler = new EquipContractHandler() ;

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.setContext(getContext());
        ButterKnife.bind(this, view);
        readDeviceId();
        setupListView();
        // A request is sent only when the list is empty; otherwise the kept list is shown again.
        if (contracts == null || contracts.size() <= 0) {
            loadContracts();
        } else {
            adapter.setContracts(contracts);
        }
        updateEmptyView();
    }

    private void readDeviceId() {
        // The host must be DeviceInfoActivity, or the cast throws. deviceId must be set before
        // loadContracts builds the request.
        deviceId = ((DeviceInfoActivity) getActivity()).deviceId;
    }

    private void setupListView() {
        adapter = new ContractAdapter(getContext());
        contract_lv.setAdapter(adapter);
        contract_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ContractDetailActivity.class);
                // Passes the tapped contract's id and name to the detail screen as extras.
                int contractId = contracts.get(position).getContractId();
                String contractName=contracts.get(position).getContractName();
                intent.putExtra("contractId",contractId);
                intent.putExtra("contractName",contractName);
                startActivity(intent);
            }
        });
    }

    private void updateEmptyView() {
        // Visible when no contracts are loaded; otherwise hidden but still taking space.
        if (contracts == null || contracts.size() <= 0) {
            errDivContract.setVisibility(View.VISIBLE);
        } else {
            errDivContract.setVisibility(View.INVISIBLE);
        }
    }

    protected void loadContracts() {
        // Asks for page 0 with up to 20 entries; the base timeout starts before the request is
        // sent.
        int startPage=0;
        int  maxCount=20;
        Device_Contract_Request listRequest = new Device_Contract_Request(deviceId, startPage,maxCount);
        super.startTimeout();
        listRequest.getResult(responseHandler);
    }

    /**
     * List adapter over a list reference supplied by setContracts. getItem returns null and
     * getItemId returns 0, so row data must come from the fragment's list by position, as the
     * click listener does.
     */
    private class ContractAdapter extends BaseAdapter {

        private Context context;
        private List<Contract_Detail_DivList_Result.EquipContractBean> contracts;
        private LayoutInflater inflater;


        /**
         * When a different list is passed, the old one is cleared before the reference is
         * replaced; when the same list is passed again, as the fragment does with its own
         * contracts, it is kept. Either way the list view is refreshed.
         */
        public void setContracts(List<Contract_Detail_DivList_Result.EquipContractBean> contractFiles) {
            if (this.contracts == null) {
                this.contracts = new ArrayList<>();
            } else if (this.contracts != contractFiles) {
                this.contracts.clear();
            }
            this.contracts = contractFiles;
            notifyDataSetChanged();
        }

        public ContractAdapter(Context context) {
            this.context = context;
            notifyDataSetChanged();
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Zero rows until setContracts has supplied a list.
            return contracts == null ? 0 : contracts.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        ViewHolder holder = null;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            holder = null;
            // A new row is inflated and bound once; reused rows get their holder back from the
            // view tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_contract, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each null field shows placeholder text; non-null values are shown after a fixed
            // label prefix.
            holder.itemContractName.setText(contracts.get(position).getContractName() == null ? "暂无数据" : contracts.get(position).getContractName());
            holder.itemContractNumber.setText(contracts.get(position).getContractNumber() == null ? "合同编号  ：暂无数据" : "合同编号  ："+contracts.get(position).getContractNumber());
            holder.itemContractDate.setText(contracts.get(position).getSignContractDate() == null ? "签订日期  ：暂无数据" : "签订日期  ："+contracts.get(position).getSignContractDate());
            holder.itemContractType.setText(contracts.get(position).getContractType() == null ? "合同类型  ：暂无数据" : "合同类型  ："+contracts.get(position).getContractType());
            return convertView;
        }
    }

    /**
     * Holds one row's views, bound from that row by ButterKnife in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.item_contract_name)
        TextView itemContractName;
        @BindView(R.id.item_contract_checkll)
        LinearLayout itemContractCheckll;
        @BindView(R.id.item_contract_number)
        TextView itemContractNumber;
        @BindView(R.id.item_contract_date)
        TextView itemContractDate;
        @BindView(R.id.item_contract_type)
        TextView itemContractType;


        ViewHolder( View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Parses the device contract reply. The base handler runs first, and the dialog is cancelled
     * and timeoutEnabled cleared on both success and failure.
     */
    private class EquipContractHandler extends ErrorHandler {

        @Override
        public void handleMessage( Message msg) throws IllegalStateException {
            super.setContext(getContext());
            super.handleMessage(msg);

            getLoadingDialog().cancel();
            timeoutEnabled = false;

            if (!this.isResponseFailed()) {
                String responseStr = (String) msg.obj;
                Gson g = new Gson();
                Contract_Detail_DivList_Result announcementList_result = g.fromJson(responseStr, Contract_Detail_DivList_Result.class);
                // A null result or missing list returns early; an empty list passes through and
                // leaves the empty view showing.
                if (announcementList_result == null || announcementList_result.getEquipContract() == null)
                    return;
                List<Contract_Detail_DivList_Result.EquipContractBean> equipContract = announcementList_result.getEquipContract();
                // The parsed contracts are appended to the existing list rather than swapped in,
                // and the adapter is handed that same list.
                contracts.addAll(equipContract);
                adapter.setContracts(contracts);
                updateEmptyView();
            } else {
                ToastUtil.makeText(getContext(), "解析失败！", Toast.LENGTH_SHORT).show();
            }

        }

    }

}
