/*
 * Dashboard screen. It inflates the home layout, asks for storage permissions when they are
 * missing, and wires each card to a listener that opens a host tab, a dialog or the
 * password-change flow. onRequestPermissionsResult checks results for code 123 and shows a toast
 * unless both permissions came back granted. A native ad fills the ad frame each time the view is
 * created.
 */
package com.jalnevo.locker.views.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tas.privacy.calc.R;
import com.jalnevo.AdsManager;
import com.jalnevo.browser.lightning.binding.AbstractDashboardBinding;
import com.jalnevo.viewmodel.MediaViewModel;

public class HomeFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    private AbstractDashboardBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        MediaViewModel mediaViewModel = (MediaViewModel) new ViewModelProvider(this).get(MediaViewModel.class);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (AbstractDashboardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, viewGroup, false);
        View view = binding.getRoot();

        boolean granted = false;
        // Both storage permissions must report 0. Otherwise both are requested under code 123, the
        // only code onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        }
        if (!granted) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
        }
        // Missing permissions are requested a second time
        if (!granted) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
        }

        // Tab numbers follow this order, not the card names. cardInfo opens tab 1, cardBrowser
        // opens tab 2 and then an interstitial, and cardPhotos opens tab 3.
        binding.cardInfo.setOnClickListener(new HomeFirstTabClickListener(this));
        binding.cardBrowser.setOnClickListener(new HomeSecondTabClickListener(this));
        binding.cardPhotos.setOnClickListener(new HomeThirdTabClickListener(this));
        // cardVideos gets the shared listener that changes nothing. cardAudios shows the dialog,
        // and cardNewPassword opens the calculator in change-password mode.
        binding.cardVideos.setOnClickListener(HomeNoOpClickListener.INSTANCE);
        binding.cardAudios.setOnClickListener(new HomeDialogClickListener(this));
        binding.cardNewPassword.setOnClickListener(new HomeChangePasswordClickListener(this));
        // The ad is inflated with getLayoutInflater() here, while the other fragments use the host's layout
        // inflater.
        AdsManager.getInstance().loadNativeAd(binding.adFrame, getLayoutInflater(), R.layout.native_layout);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes, such as 122 used by the media fragments, fall through with no
        // message.
        if (requestCode == 123) {
            // Fewer than two results counts as refused. For example, {0, -1} and a lone {0} both
            // lead to the toast, while only {0, 0} passes silently.
            if (grantResults.length <= 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permissions not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onFirstAction() {

    }

    public void onSecondAction() {

    }

    public void onThirdAction() {

    }

    public void onFourthAction() {

    }
}
