/*
 * Requests a paged list for one contract. The contract id is appended to
 * Constants.CONTRACT_ENCLOSURE as the method path and repeated in the query, and results arrive
 * through RequestToolEx.GET on the Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class ContractEnclosure_Request extends BaseRequestModel{
	
	//合同id
	private int contractId;
	private int pageindex;
	private int pagesize;
	
	
	
	
	
	
	
	
	public ContractEnclosure_Request(int contractId, int pageindex, int pagesize) {
		super();
		this.contractId = contractId;
		this.pageindex = pageindex;
		this.pagesize = pagesize;
	}
	// 获取请求结果
		public void getResult(Handler handler) {
			// With contractId 7 the method becomes CONTRACT_ENCLOSURE followed by "7"; the path
			// uses the getter and the query uses the field, so both reflect the latest
			// setContractId.
			RequestToolEx.GET(Constants.CONTRACT_ENCLOSURE+getContractId(), GETBizParams(), handler);
		}

		// 其他模块 将请求参数拼接成 一个字符串
		String GETBizParams() {
			// (7, 2, 10) yields "contractId=7&pageindex=2&pagesize=10"; the setters for page index
			// and size apply to the next getResult.
			String params = String.format("contractId=%s&pageindex=%s&pagesize=%s",
					contractId, pageindex,  pagesize);
			Log.e("123", params);
			return params;
		}
	




	public int getContractId() {
		return contractId;
	}






	public void setContractId(int contractId) {
		this.contractId = contractId;
	}






	public int getPageindex() {
		return pageindex;
	}






	public void setPageindex(int pageindex) {
		this.pageindex = pageindex;
	}






	public int getPagesize() {
		return pagesize;
	}






	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	
	
	
}
