/*
 * Fragment that renders one Poster taken from its arguments. newInstance packs the poster as a
 * Parcelable, onCreate unpacks it, and onCreateView builds an AdjustableImageView and picks how to
 * fill it by the poster's runtime type. Remote images and video frames load asynchronously through
 * Glide, tied to this fragment's lifecycle, while drawables and bitmaps are set directly. Keeping
 * the poster in the arguments lets the system rebuild the page after recreation.
 */
package com.jalnevo.locker.views.fragments.posters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jalnevo.j.callback.event.MarkerListener;
import com.jalnevo.locker.models.posters.BitmapImage;
import com.jalnevo.locker.models.posters.DrawableImage;
import com.jalnevo.locker.models.posters.Poster;
import com.jalnevo.locker.models.posters.RemoteImage;
import com.jalnevo.locker.models.posters.RemoteVideo;
import com.jalnevo.locker.views.custom_views.posters.AdjustableImageView;

/**
 * One page of the poster slider: the poster's image, or the first frame of its video.
 */
public class PosterFragment extends Fragment {
    private static final String ARG_POSTER = "poster";

    private Poster poster;

    /** The listener is not kept: a page reports nothing back to the slider. */
    public static PosterFragment newInstance(Poster poster, MarkerListener listener) {
        PosterFragment fragment = new PosterFragment();
        Bundle args = new Bundle();
        // Storing the poster in arguments requires Poster to be Parcelable; the Bundle outlives
        // this instance across recreation.
        args.putParcelable(ARG_POSTER, poster);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without newInstance, and this line
        // then throws NullPointerException.
        poster = getArguments().getParcelable(ARG_POSTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdjustableImageView imageView = new AdjustableImageView(requireContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // adjustViewBounds with FIT_CENTER lets the measured height follow the image's aspect
        // ratio when the parent leaves the height open.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The first matching instanceof branch wins, so a poster type that extends another takes
        // the earlier branch.
        if (poster instanceof RemoteImage) {
            // Glide.with(this) ties the request to the fragment, so it is cancelled when the
            // fragment stops and a late image is not delivered into a dead view.
            Glide.with(this).load(((RemoteImage) poster).getUrl()).into(imageView);
        } else if (poster instanceof DrawableImage) {
            imageView.setImageResource(((DrawableImage) poster).getResourceId());
        } else if (poster instanceof BitmapImage) {
            // The bitmap is shown as is.
            imageView.setImageBitmap(((BitmapImage) poster).getBitmap());
        } else if (poster instanceof RemoteVideo) {
            // Glide decodes a video Uri to one frame of the video (a RemoteAudio to its cover art, if any).
            Glide.with(this).asBitmap().load(((RemoteVideo) poster).getUri()).into(imageView);
        }
        // The raw posters carry no picture, so their page stays blank.
        return imageView;
    }
}
