/*
 * Shows the conversation list, a banner for network and server state, and a button that starts a
 * new conversation. The list content comes from MainActivity.self.conversationList through a
 * ConversationListAdapter. refreshConversations creates the adapter on first use and after that
 * only swaps its data. The banner text is picked from Attribute.NET_CHANGED_TYPE. Long-press
 * commands from menuItems either post a delete request to DbService's handler or open a rename
 * dialog. Like the other tabs, the inflated root view is cached and detached from its old parent
 * before being returned.
 */
package com.alreren.csIndividual.activity.main;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.contact.SelecteContactActivity;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceMenuItem;
import com.alreren.csIndividual.bean.dialog.DialogTextEdit;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageFragment extends Fragment implements View.OnClickListener{
	
	final String TAG = "MessageFragment";
	View rootView;
	ListView conversationListView;
	LinearLayout addConversationLayout;
	LinearLayout networkStatusLayout;
	TextView networkStatusText;// 网络状态显示
	/**
	 * Created lazily by refreshConversations; it keeps a reference to this fragment.
	 */
	ConversationListAdapter adapter = null; // 会话消息列表适配器	
	Date lastRefreshTime = null;
	/**
	 * Stays -1 until the first onCreateView reads the row height from resources.
	 */
	int itemHeight = -1;
	List<DialogSingleChoiceMenuItem> menuItems = new ArrayList<DialogSingleChoiceMenuItem>(); // 长按事件弹出，编辑、删除会话的对话框数据
     
	
	void handleMenuCommand(int position, Conversation conversation){
		// position must be a valid index into menuItems, or get throws IndexOutOfBoundsException.
		DialogSingleChoiceMenuItem menuItem = menuItems.get(position); 
		if(menuItem != null){			
			switch(menuItem.menuCommand){
				case 0: //删除
					TraceLogger.logInfo(TAG, "删除"+conversation.title);
					// Without a running DbService the delete is dropped silently. Otherwise the
					// conversation is only queued to the database handler, so the log that follows
					// marks the send, not the removal.
					if(DbService.self != null){
						Message msg = Message.obtain();
						msg.what = MessageType.DELETE_CONVERSATION;
						msg.obj = conversation;
						DbService.self.handler.sendMessage(msg);
						TraceLogger.logInfo(TAG, "删除成功：title="+conversation.title);
					}
					break;
				case 1: //重命名
					TraceLogger.logInfo(TAG, "重命名"+conversation.title);  					
					// Renaming happens only when a conversation is given.
					if(conversation!=null){
						showRenameDialog(conversation);								
					}
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * 修改会话标题
	 */
    private void showRenameDialog(Conversation conversation){
    	DialogTextEdit trans = new DialogTextEdit(getActivity());
    	// The field is prefilled with the current name, or left empty when the name is null or
    	// empty. Both button listeners receive the dialog itself along with this fragment.
    	trans.setTitleText("修改会话标题")
    	.setEditTextContent(TextUtils.isEmpty(conversation.name)?"":conversation.name)
    	.setEditTextHint("请输入会话标题")
    	.setLeftBtnContent("保存")
    	.setRightBtnContent("取消")
    	.setLeftBtnOnClickListener(new RenameConfirmListener(this, trans, conversation))
    	.setRightBtnOnClickListener(new RenameCancelListener(this, trans));    	
    	MainActivity.self.showAlertDialog(trans, true, true, 1);    			
    }  
	
	private void showNetworkStatus(boolean show, String status){
		TraceLogger.logInfo(TAG, "显示网络状态=【"+status+"】");
		// The banner views exist only after onCreateView, so earlier calls do nothing beyond
		// logging.
		if(networkStatusLayout==null)
			return;
		if(show){
			TraceLogger.logInfo(TAG, "显示网络连接状态");
        	networkStatusText.setText(status);
         	// status is read only when show is true; hiding ignores it.
         	networkStatusLayout.setVisibility(View.VISIBLE);
		}else{
			TraceLogger.logInfo(TAG, "隐藏网络连接状态");
        	networkStatusLayout.setVisibility(View.GONE);
		}
	}
	
	public void refreshConversations(){
		// 显示消息列表内容
		if (adapter == null) {
			// Requires conversationListView, so this must run after onCreateView. The adapter is
			// created on the first call only; later calls swap in the activity's current list and
			// notify the adapter.
			adapter = new ConversationListAdapter(this, getActivity(), MainActivity.self.conversationList); // 适配器绑定数据
			conversationListView.setAdapter(adapter);
		} else {
			adapter.setConversations(MainActivity.self.conversationList);
			adapter.notifyDataSetChanged();
		}	
	}
	
	public void refreshNetworkState(){
		switch(Attribute.NET_CHANGED_TYPE){
			// Codes 20, 21 and 23 show a message and 22 hides the banner. Any other value leaves
			// the banner as it was.
			case 20:
				showNetworkStatus(true, "未连接到网络");
				break;
			case 21:
				showNetworkStatus(true, "网络不可用");
				break;
			case 22:
				showNetworkStatus(false, null);
				break;
			case 23:
				showNetworkStatus(true, "未连接到服务器");
				break;
			default:
				break;
		}		
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		case R.id.layout_add_conversation: // 添加会话
			Intent iListContactForConversation = new Intent(getActivity(), SelecteContactActivity.class);
			iListContactForConversation.putExtra("purpose", 1); 
			((MainActivity)getActivity()).dropToNextActivity(iListContactForConversation);
			break; 
		default:
			break;
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TraceLogger.logInfo(TAG, "MessageFragment界面onCreate");
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		TraceLogger.logInfo(TAG, "MessageFragment界面onCreateView");	
		// Records this tab as the active one on the shared activity.
		MainActivity.self.CURRENT_FRAGMENT = 0;
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_message, container, false);
			conversationListView = (ListView) rootView.findViewById(R.id.app_list);	
	        conversationListView.setOnItemClickListener(new ConversationClickListener(this));
	        conversationListView.setOnItemLongClickListener(new ConversationLongClickListener(this)); 						
			addConversationLayout = (LinearLayout) rootView.findViewById(R.id.layout_add_conversation);
			addConversationLayout.setOnClickListener(this);
			networkStatusLayout = (LinearLayout) rootView.findViewById(R.id.network_status_layout);	
			networkStatusText = (TextView) rootView.findViewById(R.id.network_status_text);	
		}
		// Read again on every view creation from the conversation_item_height dimension.
		itemHeight = (int) this.getActivity().getResources().getDimension(R.dimen.conversation_item_height);
		refreshConversations();
		refreshNetworkState();
		ViewGroup p = (ViewGroup) rootView.getParent();
		if (p != null) {
			p.removeView(rootView); // 从旧的父布局中移除，以便复用rootView
		}	
		// Stamped after each view creation, once the list and banner are refreshed.
		lastRefreshTime = new Date();
		return rootView;
	}

	@Override
	public void onDestroyView() {		
		super.onDestroyView();
		TraceLogger.logInfo(TAG, "MessageFragment界面onDestroyView");	
	}

	@Override
	public void onDestroy() {	
		super.onDestroy();
		TraceLogger.logInfo(TAG, "MessageFragment界面onDestroy");	
	}
	
}
