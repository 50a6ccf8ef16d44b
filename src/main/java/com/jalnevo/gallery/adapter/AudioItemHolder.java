/*
 * View holder for AudioAdapter rows that looks up ids in the custom_lock_video_item row once. Only
 * the name text, top view and audio layout are kept as fields; the image and play views go into
 * locals.
 */
package com.jalnevo.gallery.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tas.privacy.calc.R;

public class AudioItemHolder extends RecyclerView.ViewHolder {

    public View topView;
    public FrameLayout audioLayout;
    public TextView nameView;

    public AudioItemHolder(AudioAdapter adapter, View itemView) {
        super(itemView);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image_view);
        this.nameView = (TextView) itemView.findViewById(R.id.tv_image_name);
        this.topView = itemView.findViewById(R.id.video_top);
        ImageView playView = (ImageView) itemView.findViewById(R.id.iv_play);
        this.audioLayout = (FrameLayout) itemView.findViewById(R.id.audio_layout);
    }

}
