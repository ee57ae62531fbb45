/*
 * List adapter for the contact picker. It keeps a map from each Attribute.index letter to the
 * first row whose contact index matches, and IndexBarTouchListener reads this map to jump. The map
 * is rebuilt whenever the list is replaced. getView binds the name, the face, the checkbox state
 * from the activity's selectedIds and a section header. It also records each row's index text in
 * headerIndexs so setHeaderText can fill the pinned header.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.TextHolder;
import com.alreren.csIndividual.bean.contact.ViewListView1.ItemHeaderStateWatcherInterface;
import com.alreren.csIndividual.tool.Attribute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SelecteContactListAdapter extends MyBaseAdapter implements ItemHeaderStateWatcherInterface {
	final SelecteContactActivity activity;
	final String tag = "SelecteContactListAdapter";
	private List<Contact> contacts;
	private Context context;
	Map<String, Integer> indexPositions;

	// map表，key是索引字符索引，值是在列表中位置
	public SelecteContactListAdapter(final SelecteContactActivity activity,
			final Context context, final List list) {
		this.activity = activity;
		this.context = context;
		contacts = list;

		// E.g. contact indexes [A, A, B] give {A=0, B=2}: the inner loop breaks at the first
		// match, letters without contacts get no entry, and null entries are skipped.
		indexPositions = new HashMap<String, Integer>();
		for (int i = 0; i < Attribute.index.length; i++) {
			for (int j = 0; j < contacts.size(); j++) {
				if (null != contacts.get(j)
						&& contacts.get(j).index
								.equalsIgnoreCase(Attribute.index[i])) {
					indexPositions.put(Attribute.index[i], j);// 索引字母对应j值，在listview中出现位置
					break;
				}
			}

		}
	}

	// The search text, handed over by SelecteContactActivity's first handler; no row marks it.
	String searchKey;

	void setSearchKey(final String searchKey) {
		this.searchKey = searchKey;
	}

	public Map<String, Integer> getIndexPositions() {
		return indexPositions;
	}

	public void updateContacts(final List<Contact> list) {
		contacts = list;
		// Builds a new map rather than clearing the old one, the same way as the constructor.
		indexPositions = new HashMap<String, Integer>();
		for (int i = 0; i < Attribute.index.length; i++) {
			for (int j = 0; j < contacts.size(); j++) {
				if (null != contacts.get(j)
						&& contacts.get(j).index
								.equalsIgnoreCase(Attribute.index[i])) {
					indexPositions.put(Attribute.index[i], j);// 索引字母对应j值，在listview中出现位置
					break;
				}
			}

		}
	}

	public int getCount() {

		return contacts.size();
	}

	public Object getItem(final int position) {

		return contacts.get(position);
	}

	/**
	 * The id is just the position, so it changes when the list is replaced.
	 */
	public long getItemId(final int position) {

		return position;
	}

	public View getView(final int position, final View v, final ViewGroup group) {
		View view;
		ContactViewHolder holder;
		final Contact contact = contacts.get(position);
		// A null convertView, or a recycled view without a ContactViewHolder tag, is inflated
		// fresh; otherwise the cached child views are reused.
		if (null == v) {
			view = LayoutInflater.from(context).inflate(
					R.layout.contact_item, null);
			holder = new ContactViewHolder();
			holder.headerText = (TextView) view
					.findViewById(R.id.tv_contact_item_header);
			holder.nickText = (TextView) view
					.findViewById(R.id.friend_listview_item_nickname);
			holder.checkBox = (CheckBox) view
					.findViewById(R.id.contact_item_checkbox);
			holder.faceImage = (ImageView) view
					.findViewById(R.id.friend_listview_item_face);
			view.setTag(holder);
		} else {
			view = v;
			holder = (ContactViewHolder) view.getTag();
			if (null == holder) {
				view = LayoutInflater.from(context).inflate(
						R.layout.contact_item, null);
				holder = new ContactViewHolder();
				holder.headerText = (TextView) view
						.findViewById(R.id.tv_contact_item_header);
				holder.nickText = (TextView) view
						.findViewById(R.id.friend_listview_item_nickname);
				holder.checkBox = (CheckBox) view
						.findViewById(R.id.contact_item_checkbox);
				holder.faceImage = (ImageView) view
						.findViewById(R.id.friend_listview_item_face);
				view.setTag(holder);
			}
		}

		holder.nickText.setText(contact.getShowNickName());
		// Purposes 1, 2 and 4 show the normal face, and 3, 5 and 6 the secret face; any other
		// value loads no face.
		switch (activity.purpose) {
		case 1:
		case 2:
		case 4:
			activity.loadFace(contact, holder.faceImage);
			break;
		case 3:
		case 5:
		case 6:
			activity.loadSecretFace(contact, holder.faceImage);
			break;
		}
		// Both branches are needed because a recycled row keeps its previous checkbox state.
		if (activity.selectedIds.contains(contact.id_user)) {
			holder.checkBox.setChecked(true);
		}else{
			holder.checkBox.setChecked(false);
		}
		
		String currentStr = contact.index;
		// Position 0 compares against " ", so the first row always gets a header; e.g. indexes [A,
		// A, B] show headers at rows 0 and 2.
		String previewStr = (position - 1) >= 0 ? contacts.get(position - 1).index : " ";
		headerIndexs.put(position, new TextHolder(currentStr)); //通过headerIndexs其中就能获取当前位置position的标题
		if (!previewStr.equals(currentStr)) {
			holder.headerText.setVisibility(View.VISIBLE);
			holder.headerText.setText(currentStr);
		} else
			holder.headerText.setVisibility(View.GONE);

		return view;
	}

	@Override
	public void setHeaderText(final View header, final int position) {
		final TextView headerText = (TextView) header;
		// Reads the entry getView recorded for this position; a position never bound has no entry.
		headerText.setText(headerIndexs.get(position).getText());
	}

}
