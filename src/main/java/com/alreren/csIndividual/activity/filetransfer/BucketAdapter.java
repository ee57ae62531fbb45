/*
 * Backs the gallery list of image buckets: each row shows a bucket's cover thumbnail, name and
 * image count, and reuses row views through a BucketViewHolder kept as the view tag. When a bucket
 * has no thumbnail path, or the file at that path is gone, the row shows a placeholder and
 * requestThumbnail queues a ThumbnailTask on Tool.threadPool. That task writes the new path into
 * the same ImageBucket object taken from the list and posts it to the activity's handler as
 * message 2.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.filetransfer.ImageBucket;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.File;
import java.util.List;

class BucketAdapter extends MyBaseAdapter {
    Context context;
    LayoutInflater inflater;
    List buckets;
    final GalleryActivity activity;

    /**
     * The bucket's isMakingThumbnail flag is set before the task is queued, so a later getView for
     * the same row during scrolling sees it and returns without queuing a second task.
     */
    private void requestThumbnail(int i, ImageBucket imagebucket) {
        if (!((ImageBucket) buckets.get(i)).isMakingThumbnail) {
            TraceLogger.logInfo("GalleryActivity", (new StringBuilder("开始生成缩略图_[coverOriginalPath]")).append(imagebucket.coverOriginalPath).append("]").toString());
            ((ImageBucket) buckets.get(i)).isMakingThumbnail = true;
            String s = imagebucket.coverOriginalPath;
            Tool.threadPool.execute(new ThumbnailTask(this, s, imagebucket));
        }
    }

    public BucketAdapter(GalleryActivity galleryactivity, Context context1, List list) {
        super();
        activity = galleryactivity;
        context = context1;
        buckets = list;
        // Uses the context field set two lines above, so this assignment must stay after it.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the list reference; getCount and getView read the new list the next time they are
     * called.
     */
    public void setBuckets(List list) {
        buckets = list;
    }

    public int getCount() {
        // A null list counts as zero rows rather than throwing.
        if (buckets == null)
            return 0;
        else
            return buckets.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {

        if (buckets != null) {
            ImageBucket imagebucket = (ImageBucket) buckets.get(i);
            BucketViewHolder bucketviewholder;
            // A new row is inflated with no parent, and its child views are looked up once and
            // stored in the tag; a recycled row skips these lookups.
            if (view == null) {
                bucketviewholder = new BucketViewHolder();
                view = inflater.inflate(com.alreren.csIndividual.R.layout.activity_filetransfer_gallery_layout_item, null);
                bucketviewholder.thumbnailView = (ImageView) view.findViewById(com.alreren.csIndividual.R.id.activity_filetransfer_gallery_item_thumbnail_iv);
                bucketviewholder.nameView = (TextView) view.findViewById(com.alreren.csIndividual.R.id.activity_filetransfer_gallery_item_name_tv);
                bucketviewholder.countView = (TextView) view.findViewById(com.alreren.csIndividual.R.id.activity_filetransfer_gallery_item_count_tv);
                bucketviewholder.itemLayout = (LinearLayout) view.findViewById(com.alreren.csIndividual.R.id.activity_filetransfer_gallery_item_ll);
                view.setTag(bucketviewholder);
            } else {
                bucketviewholder = (BucketViewHolder) view.getTag();
            }
            // The alpha is out of 255, so 150 leaves the background partly see-through; it is set
            // on every call because recycled rows come through here too.
            bucketviewholder.itemLayout.getBackground().setAlpha(150);
            try {
                // There are three cases: a stored path whose file exists is shown from its URI; a
                // stored path whose file is missing gets the placeholder plus a new thumbnail; no
                // stored path gets the same treatment.
                if (imagebucket.coverThumbnailPath != null) {
                    File file = new File(imagebucket.coverThumbnailPath);
                    if (file == null || !file.exists()) {
                        bucketviewholder.thumbnailView.setImageResource(com.alreren.csIndividual.R.drawable.me_photo);
                        TraceLogger.logInfo("GalleryActivity", "\u6570\u636E\u5E93\u4E2D\u5B58\u5728\u6B64\u56FE\u7684\u7F29\u7565\u56FE\uFF0C\u4F46\u662F\u7F29\u7565\u56FE\u6587\u4EF6\u4E0D\u5B58\u5728\uFF0C\u6240\u4EE5\u9700\u8981\u91CD\u65B0\u751F\u6210\u7F29\u7565\u56FE");
                        requestThumbnail(i, imagebucket);
                    } else {
                        bucketviewholder.thumbnailView.setImageURI(Uri.parse(imagebucket.coverThumbnailPath));
                    }
                } else {
                    TraceLogger.logInfo("GalleryActivity", "\u6570\u636E\u5E93\u4E2D\u4E0D\u5B58\u5728\u6B64\u56FE\u7684\u7F29\u7565\u56FE\uFF0C\u6240\u4EE5\u9700\u8981\u91CD\u65B0\u751F\u6210\u7F29\u7565\u56FE\uFF0C\u5E76\u5C06\u6B64\u6570\u636E\u66F4\u65B0\u5230\u7CFB\u7EDF\u591A\u5A92\u4F53\u6570\u636E\u5E93\u4E2D");
                    bucketviewholder.thumbnailView.setImageResource(com.alreren.csIndividual.R.drawable.me_photo);
                    requestThumbnail(i, imagebucket);
                }
            } catch (Exception exception) {
                // Any failure here shows the placeholder but queues no thumbnail task.
                exception.printStackTrace();
                bucketviewholder.thumbnailView.setImageResource(com.alreren.csIndividual.R.drawable.me_photo);
            }
            // Name and count are filled in for every row, whatever happened with the thumbnail.
            bucketviewholder.nameView.setText(imagebucket.bucketName);
            bucketviewholder.countView.setText(Integer.toString(imagebucket.count));
        }
        // With a null list the incoming view comes back untouched, which may be null.
        return view;
    }
}
