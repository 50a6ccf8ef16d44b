/*
 * Shows the audio files under the shared files directory as a three-column grid. onCreateView asks
 * for both storage permissions when either is missing. If the directory exists, it then observes
 * the view model's audio list, and AudioListObserver hands each emitted list to showItems, which
 * builds the adapter or shows the empty view. removeByName and updateItems later edit the same
 * adapter field. A native banner ad is loaded each time the view is created.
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
import com.jalnevo.browser.lightning.binding.AbstractBrowserBinding;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.gallery.adapter.AudioAdapter;
import com.jalnevo.viewmodel.MediaViewModel;

import java.io.File;
import java.util.ArrayList;

public class AudioFragment extends Fragment {
    /**
     * Read only by AudioNoOpClickListener.
     */
    public static final int INITIAL_VALUE = 0;
    private AudioAdapter adapter;
    private AbstractBrowserBinding binding;
    MediaViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across view recreations while the fragment lives.
        viewModel = (MediaViewModel) new ViewModelProvider(this).get(MediaViewModel.class);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (AbstractBrowserBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_audio, viewGroup, false);
        View view = binding.getRoot();
        boolean needsRequest = true;
        // Both checks must report granted to skip the request; one missing permission is enough to
        // ask for both under code 122.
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
        if (new File(PathConstants.FILES_DIR).exists()) {
            // Observing with the view lifecycle owner stops delivery when the view is destroyed. A
            // missing directory skips loading entirely and shows the empty view at once.
            viewModel.getAudioFiles(PathConstants.FILES_DIR).observe(getViewLifecycleOwner(), new AudioListObserver(this));
        } else {
            binding.emptyHome.setVisibility(View.VISIBLE);
        }
        // The search/copy button gets the shared listener, whose click changes nothing.
        binding.searchCopy.setOnClickListener(AudioNoOpClickListener.INSTANCE);
        // The ad is inflated with the host activity's layout inflater into the banner frame.
        AdsManager.getInstance().loadNativeAd(binding.bannerFrame, getActivity().getLayoutInflater(), R.layout.native_layout_banner);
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
     * Each non-empty emission builds a new adapter and replaces the old one, so items added
     * earlier through updateItems are not carried over. A null or empty list only makes the empty
     * view visible and leaves any existing grid in place.
     */
    void showItems(ArrayList list) {
        if (list != null && list.size() > 0) {
            adapter = new AudioAdapter(list, getActivity(), new AudioItemOpenCallback(this));
            binding.imagesList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            binding.imagesList.setAdapter(adapter);
            return;
        }
        binding.emptyHome.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until a list has been shown or added. Name matching is left to the adapter.
     */
    public void removeByName(String name) {
        AudioAdapter audioAdapter = adapter;
        if (audioAdapter != null) {
            audioAdapter.removeByName(name);
        }
    }

    /**
     * With an adapter present, the list is appended. Otherwise a non-empty list creates the grid
     * and hides the empty view. The list must be non-null when no adapter exists yet, because its
     * size is read directly.
     */
    public void updateItems(ArrayList list) {
        if (adapter != null) {
            adapter.addItems(list);
        } else if (list.size() > 0) {
            // This path wires AudioItemSelectCallback; showItems wires AudioItemOpenCallback. Both
            // open the tapped file in FullScreenActivity.
            adapter = new AudioAdapter(list, getActivity(), new AudioItemSelectCallback(this));
            binding.imagesList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            binding.imagesList.setAdapter(adapter);
            binding.emptyHome.setVisibility(View.GONE);
        }
    }
}
