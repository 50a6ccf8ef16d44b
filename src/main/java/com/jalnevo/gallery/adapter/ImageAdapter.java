/*
 * Adapter for a mixed media list over a caller-supplied FileData list, inflating the same
 * custom_lock_video_item row as the audio and video adapters. Binding resolves each name to a file
 * under PathConstants.FILES_DIR and, if that file exists, picks a kind by name. A .png or .jpg
 * name loads the picture through Glide, a .flv or .mp4 name loads a bitmap frame through
 * ThumbnailTarget and shows the top and play overlays, and a .mp3 name shows the audio layout.
 * addItems accepts only .jpg and .png names, and removeByName removes an entry by name.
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
import com.bumptech.glide.RequestManager;
import com.tas.privacy.calc.R;
import com.jalnevo.j.callback.FileActionListener;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.locker.db.FileData;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageItemHolder holder = (ImageItemHolder) viewHolder;
        FileData item = (FileData) this.items.get(position);
        // A recycled row starts blank; each kind below shows only its own overlay and picture.
        holder.audioLayout.setVisibility(View.GONE);
        holder.topView.setVisibility(View.GONE);
        holder.playView.setVisibility(View.GONE);
        holder.imageView.setImageDrawable(null);
        if ((new File(PathConstants.FILES_DIR + item.getFileName())).exists()) {
            // The double negation reduces to png or jpg. Because this test runs first, a name
            // containing both .png and .mp4 is treated as an image.
            boolean isImage = !(!item.getFileName().contains(".png") && !item.getFileName().contains(".jpg"));
            View topView;
            if (!isImage) {
                boolean isVideo = !(!item.getFileName().contains(".flv") && !item.getFileName().contains(".mp4"));
                if (!isVideo) {
                    if (item.getFileName().contains(".mp3")) {
                        holder.audioLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    RequestBuilder bitmapRequest = Glide.with(this.context).asBitmap();
                    bitmapRequest.load(Uri.fromFile(new File(PathConstants.FILES_DIR + item.getFileName())));
                    // The bitmap goes to ThumbnailTarget rather than straight into the ImageView,
                    // so the target can choose by API level between setting it as the image or as
                    // a rounded background.
                    bitmapRequest.into(new ThumbnailTarget(this, holder));
                    topView = holder.topView;
                    topView.setVisibility(View.VISIBLE);
                    holder.playView.setVisibility(View.VISIBLE);
                }
            } else {
                RequestManager requestManager = Glide.with(this.context);
                Uri uri = Uri.fromFile(new File(PathConstants.FILES_DIR + item.getFileName()));
                RequestBuilder request = requestManager.asDrawable();
                request.load(uri);
                request.into(holder.imageView);
                topView = holder.topView;
                topView.setVisibility(View.GONE);
                holder.playView.setVisibility(View.GONE);
            }
        }
        holder.nameView.setText(item.getFileName());
        // Every row, of any kind, gets an AudioClickListener, so clicks report the item with the
        // action audio. Rows whose file is missing still show the name and still take clicks.
        holder.itemView.setOnClickListener(new AudioClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_lock_video_item, parent, false);
        ImageItemHolder itemHolder = new ImageItemHolder(this, view);

        return itemHolder;
    }

    public ImageAdapter(ArrayList items, Context context, FileActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    private ArrayList<FileData> items;
    Context context;
    FileActionListener listener;

    /**
     * When several names match, the last one is removed. Unlike AudioAdapter, nothing is refreshed
     * for a null or empty list.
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
                // These are case-sensitive substring tests: photo.JPG is skipped, while any name
                // that holds .png anywhere passes.
                if (data.getFileName().contains(".jpg") || data.getFileName().contains(".png")) {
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
