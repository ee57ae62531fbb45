package com.alreren.csIndividual.activity.filetransfer;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the child views of one file list row; the fields have no behaviour of their own.
 */
public class FileListViewHolder {
    ImageView thumbnailView;
    TextView titleView;
    TextView subtitleView;
    TextView countView;
    CheckBox checkBox;
}
