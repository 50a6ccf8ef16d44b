/*
 * Shows the video files under the shared files directory as a three-column grid. onCreateView
 * requests both storage permissions if either is missing and loads the banner ad. If the directory
 * exists, it then observes the view model's video list, and VideosListObserver passes each emitted
 * list to showVideos. removeByName and updateVideos later work on the adapter that showVideos set.
 */
package com.jalnevo.locker.views.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tas.privacy.calc.R;
import com.jalnevo.AdsManager;
import com.jalnevo.browser.lightning.binding.BrowserHomeAltBinding;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.gallery.adapter.VideoAdapter;
import com.jalnevo.viewmodel.MediaViewModel;

import java.io.File;
import java.util.ArrayList;

public class VideosFragment extends Fragment {
    /**
     * Read only by VideosNoOpClickListener.
     */
    public static final int INITIAL_VALUE = 0;
    private VideoAdapter adapter;
    private BrowserHomeAltBinding binding;
    MediaViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // reused across view recreations.
        viewModel = (MediaViewModel) new ViewModelProvider(this).get(MediaViewModel.class);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (BrowserHomeAltBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_videos, viewGroup, false);
        View view = binding.getRoot();
        boolean needsRequest = true;
        // Both permissions must be granted to skip the request; one missing is enough to request
        // both under code 122.
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            needsRequest = false;
        }
        if (needsRequest) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 122);
        }

        // Missing permissions are requested a second time
        if (needsRequest) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 122);
        }

        // Unlike the images and audio screens, the ad is requested before the file list is
        // observed. It is inflated with the host activity's layout inflater.
        AdsManager.getInstance().loadNativeAd(binding.bannerContainer, getActivity().getLayoutInflater(), R.layout.native_layout_banner);

        if (new File(PathConstants.FILES_DIR).exists()) {
            // Delivery stops when the view is destroyed. A missing directory skips loading and
            // shows the empty view at once.
            viewModel.getVideoFiles(PathConstants.FILES_DIR).observe(getViewLifecycleOwner(), new VideosListObserver(this));
        } else {
            binding.emptyHomeView.setVisibility(View.VISIBLE);
        }
        // The search/copy button gets the shared listener, whose click changes nothing.
        binding.searchCopyButton.setOnClickListener(VideosNoOpClickListener.INSTANCE);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Each non-empty emission replaces the adapter with a new one built on VideosItemOpenCallback.
     * Items added earlier through updateVideos are not carried over. A null or empty list only
     * reveals the empty view.
     */
    void showVideos(ArrayList list) {
        if (list != null && list.size() > 0) {
            adapter = new VideoAdapter(list, getActivity(), new VideosItemOpenCallback(this));
            binding.imagesList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            binding.imagesList.setAdapter(adapter);
            return;
        }
        binding.emptyHomeView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing before an adapter exists. Matching by name is left to the adapter.
     */
    public void removeByName(String name) {
        VideoAdapter videoAdapter = adapter;
        if (videoAdapter != null) {
            videoAdapter.removeByName(name);
        }
    }

    /**
     * An existing adapter gets the list appended. Otherwise a non-empty list creates the grid and
     * hides the empty view. The list must be non-null while no adapter exists, since its size is
     * read directly.
     */
    public void updateVideos(ArrayList list) {
        if (adapter != null) {
            adapter.addItems(list);
        } else if (list.size() > 0) {
            // This path wires VideosItemSelectCallback, while showVideos wires
            // VideosItemOpenCallback.
            adapter = new VideoAdapter(list, getActivity(), new VideosItemSelectCallback(this));
            binding.imagesList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            binding.imagesList.setAdapter(adapter);
            binding.emptyHomeView.setVisibility(View.GONE);
        }
    }
}
