package com.alreren.csIndividual.bean;

import android.widget.BaseAdapter;

/**
 * Common base of the app's list and grid adapters. T names what a subclass keeps per row position
 * (ContactListAdapter: its header entries); rows are bound by each subclass's getView.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
}
