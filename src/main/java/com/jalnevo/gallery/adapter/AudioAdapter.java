/*
 * Lists audio files as RecyclerView rows over a FileData list passed in by the caller, using the
 * shared custom_lock_video_item layout. addItems appends only names containing .mp3, and
 * removeByName drops one entry by file name; both then call notifyDataSetChanged. Binding shows
 * the audio layout only for .mp3 names whose file exists under PathConstants.FILES_DIR. A row
 * click reports the item to the FileActionListener with the action audio.
 */
package com.jalnevo.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tas.privacy.calc.R;
import com.jalnevo.j.callback.FileActionListener;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.locker.db.FileData;

import java.io.File;
import java.util.ArrayList;

public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioItemHolder itemHolder = (AudioItemHolder) holder;
        FileData item = (FileData) this.items.get(position);
        // Both branches set the visibility, so a recycled row never keeps the previous item's
        // state. The extension test is a case-sensitive substring match, so song.MP3 hides the
        // layout.
        if ((new File(PathConstants.FILES_DIR + item.getFileName())).exists() && item.getFileName().contains(".mp3")) {
            itemHolder.audioLayout.setVisibility(View.VISIBLE);
        } else {
            itemHolder.audioLayout.setVisibility(View.GONE);
        }
        itemHolder.nameView.setText(item.getFileName());
        itemHolder.itemView.setOnClickListener(view -> this.listener.onFileAction(item, "audio"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_lock_video_item, parent, false);
        return new AudioItemHolder(this, view);
    }

    public AudioAdapter(ArrayList items, Context context, FileActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    private ArrayList<FileData> items;

    private Context context;

    private FileActionListener listener;

    /**
     * If several names match key ignoring case, the loop keeps the last match and removes only
     * that one. notifyDataSetChanged runs even for a null or empty list.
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
        }
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<FileData> lists) {
        if (lists != null && lists.size() > 0) {
            for (FileData data : lists) {
                // Example: adding a.mp3, A.mp3 and b.mp3 to an empty list keeps a.mp3 and b.mp3. A
                // later a.mp3 is added again, since only the last entry is compared.
                if (data.getFileName().contains(".mp3")) {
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
