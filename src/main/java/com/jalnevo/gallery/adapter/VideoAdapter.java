/*
 * Lists video files as RecyclerView rows over a caller-supplied FileData list, sharing the
 * custom_lock_video_item layout. Each bind first resets the recycled row. If the file exists under
 * PathConstants.FILES_DIR, it loads a bitmap frame with Glide into the thumbnail, shows the top
 * and play overlays, sets the name, and reports clicks to the FileActionListener with the action
 * video. addItems accepts .mp4 and .flv names, removeByName drops one entry by name, and both
 * refresh the whole list.
 */
package com.jalnevo.gallery.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tas.privacy.calc.R;
import com.jalnevo.j.callback.FileActionListener;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.locker.db.FileData;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoItemHolder itemHolder = (VideoItemHolder) holder;
        FileData item = (FileData) this.items.get(position);
        // A recycled row is cleared first, so a missing file leaves it blank: no name, thumbnail,
        // overlay or click handler.
        Glide.with(this.context).clear(itemHolder.imageView);
        itemHolder.topView.setVisibility(View.GONE);
        itemHolder.playView.setVisibility(View.GONE);
        itemHolder.itemView.setOnClickListener(null);
        itemHolder.nameView.setText("");
        if ((new File(PathConstants.FILES_DIR + item.getFileName())).exists()) {
            // Media
            RequestBuilder request = Glide.with(this.context).asBitmap();
            request.load(Uri.fromFile(new File(PathConstants.FILES_DIR + item.getFileName())));
            request.into(itemHolder.imageView);
            itemHolder.topView.setVisibility(View.VISIBLE);
            itemHolder.playView.setVisibility(View.VISIBLE);
            // The lambda captures this bind's item, so a recycled row reports the item it
            // currently shows.
            itemHolder.itemView.setOnClickListener(view -> this.listener.onFileAction(item, "video"));

            itemHolder.nameView.setText(item.getFileName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_lock_video_item, parent, false);
        return new VideoItemHolder(this, view);
    }

    public VideoAdapter(ArrayList items, Context context, FileActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    private ArrayList<FileData> items;

    private Context context;

    private FileActionListener listener;

    /**
     * Only the last case-insensitive match is removed. Nothing is refreshed for a null or empty
     * list.
     */
    public void removeByName(String key) {
        if (this.items != null && this.items.size() > 0) {
            FileData removeItem = null;
            for (int x = 0; x < items.size(); x++) {
                if (items.get(x).getFileName().equalsIgnoreCase(key)) {
                    removeItem = items.get(x);
                }
            }
            if (removeItem != null) {
                this.items.remove(removeItem);
            }
            notifyDataSetChanged();
        }
    }

    public void addItems(ArrayList<FileData> lists) {
        if (lists != null && lists.size() > 0) {
            for (FileData data : lists) {
                // Example: clip.mp4 followed by Clip.mp4 adds one entry, since the second equals
                // the last ignoring case. clip.MP4 is skipped by the case-sensitive extension
                // test.
                if (data.getFileName().contains(".mp4") || data.getFileName().contains(".flv")) {
                    // skip an item that repeats the last one in the list
                    if (items.isEmpty() || !items.get(items.size() - 1).getFileName().equalsIgnoreCase(data.getFileName())) {
                        items.add(data);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

}
