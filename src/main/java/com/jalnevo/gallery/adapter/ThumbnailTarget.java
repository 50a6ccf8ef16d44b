/*
 * Glide target that receives a decoded video frame for one ImageAdapter row and places it in that
 * row's ImageView. It keeps the adapter for its context, to read the card_radius dimension.
 */
package com.jalnevo.gallery.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tas.privacy.calc.R;
import com.jalnevo.j.media.RoundedDrawable;

class ThumbnailTarget extends CustomTarget {
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        // From Lollipop up, the bitmap becomes the image itself. Below that, it is wrapped in a
        // RoundedDrawable and set as the background instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.holder.imageView.setImageBitmap(bitmap);
        } else {
            RoundedDrawable roundedCornersDrawable = new RoundedDrawable(bitmap, this.adapter.context.getResources().getDimension(R.dimen.card_radius), 0);
            this.holder.imageView.setBackground(roundedCornersDrawable);
        }
    }

    ThumbnailTarget(ImageAdapter adapter, ImageItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    final ImageAdapter adapter;
    final ImageItemHolder holder;
}
