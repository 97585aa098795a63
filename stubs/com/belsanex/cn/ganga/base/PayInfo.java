// Stand-in for the aggregation framework's payment request, filled in by the game.
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

public class PayInfo {
	public boolean isCharge;
	public SFOnlinePayResultListener payCallback;
	public String itemName;
	public int defaultCount;
	public int unitPrice;// in fen
}
