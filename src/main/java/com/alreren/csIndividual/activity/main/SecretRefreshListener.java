package com.alreren.csIndividual.activity.main;

import com.alreren.csIndividual.bean.OnRefreshListener;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;

/**
 * 私密电脑列表下拉刷新监听器
 *
 */
class SecretRefreshListener implements OnRefreshListener {
	final SecretFragment fragment;
	
	SecretRefreshListener(SecretFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		boolean started = false;
		try {
			// The loaded flag is set before loading starts. The finally block clears it (only in
			// the call that set it) and collapses the pull-down whether loading completes or throws.
			if (MainActivity.self.loaded) {
				return;
			} else {
				MainActivity.self.loaded = true;
				started = true;
			}
			SecretFactory.getSecretPcList = false;
			ChatFactory.getInstance().getAllContacts(4);

			// 更新数据源秘密电脑列表
			SecretFactory.getInstance().sortAllSecretContacts();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (started) {
				MainActivity.self.loaded = false;
			}
			// 收起下拉刷新
			fragment.refreshView.finishRefreshing();
		}
	}


}
