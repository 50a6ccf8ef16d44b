/*
 * View holder for ImageAdapter rows that looks up the picture, name, top overlay, play icon and
 * audio layout once from the custom_lock_video_item row. Binding then only toggles visibility and
 * sets content on these fields.
 */
package com.jalnevo.gallery.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tas.privacy.calc.R;

public class ImageItemHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView nameView;
    public ImageView playView;
    public View topView;
    public FrameLayout audioLayout;

    public ImageItemHolder(ImageAdapter adapter, View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView.findViewById(R.id.image_view);
        this.nameView = (TextView) itemView.findViewById(R.id.tv_image_name);
        this.topView = itemView.findViewById(R.id.video_top);
        this.playView = (ImageView) itemView.findViewById(R.id.iv_play);
        this.audioLayout = (FrameLayout) itemView.findViewById(R.id.audio_layout);
    }

}
