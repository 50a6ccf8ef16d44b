/*
 * Shows the hidden images and imports new ones into PathConstants.FILES_DIR. onCreate asks
 * MediaViewModel for the image files there and passes the LiveData to ImagesObserver, but only
 * when the folder already exists. setupAdapter builds the three-column grid and stores the adapter
 * that later imports append to. A picker result with request code 100 becomes a list of URIs, one
 * per selected item. importImages copies each file into FILES_DIR and lists it once the copy
 * succeeds.
 */
package com.jalnevo.locker.views.activities;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tas.privacy.calc.R;
import com.jalnevo.browser.lightning.binding.ImagesBindingBase;
import com.jalnevo.gallery.adapter.ImageAdapter;
import com.jalnevo.j.media.MediaPathUtils;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.viewmodel.MediaViewModel;
import com.jalnevo.locker.db.FileData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagesActivity extends AppCompatActivity {
	
	private ImagesBindingBase binding;
	private ImageAdapter adapter;

	MediaViewModel viewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_images);

		viewModel = new ViewModelProvider(this).get(MediaViewModel.class);
		// With no folder yet, nothing is observed here. importImages skips listing while adapter
		// is null.
		if (new File(PathConstants.FILES_DIR).exists()) {
			viewModel.getImageFiles(PathConstants.FILES_DIR).observe(ImagesActivity.this, new ImagesObserver(ImagesActivity.this));
		}
		findViewById(R.id.add_new_image_btn).setOnClickListener(new AddImageClickListener(this));
	}






	void importImages(ArrayList<Uri> uris) {

		if (uris.size() > 0) {

			for (int i = 0; i < uris.size(); i++) {
				// A fresh one-item list per URI, handed to adapter.addItems.
				ArrayList<FileData> list = new ArrayList<>();

				String path = MediaPathUtils.getPathFromUri(this, uris.get(i));

				// Splits the resolved path: "/sdcard/DCIM/a.jpg" gives fileName "a.jpg" and
				// sourcePath "/sdcard/DCIM/", which are joined again to open the source.
				String fileName = path.substring(path.lastIndexOf("/") + 1);
				String sourcePath = MediaPathUtils.substringBeforeLast(path , fileName);

				String targetLocation = PathConstants.FILES_DIR;
				File dir = new File(targetLocation);
				if (!dir.exists()) {
					dir.mkdir();
				}

				InputStream in;
				OutputStream out;
				try {

					//create output directory if it doesn't exist
					File outputDir = new File(targetLocation);
					if (!outputDir.exists()) {
						outputDir.mkdirs();
					}


					in = new FileInputStream(sourcePath + fileName);
					// A file of the same name already in FILES_DIR is overwritten. The source is
					// only copied, never removed.
					out = new FileOutputStream(targetLocation + File.separator + fileName);


					byte[] buffer = new byte[1024];
					int read;
					// Copies in 1 KB chunks until read returns -1.
					while ((read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
					}
					in.close();

					// write the output file
					out.flush();
					out.close();


					Toast.makeText(ImagesActivity.this, "Successfull", Toast.LENGTH_SHORT).show();
					// Listed only once its copy is in place.
					list.add(new FileData(fileName, MediaPathUtils.getExtension(new File(path)), ""));
					// The adapter is null until the grid is set up; the copied file stays in
					// FILES_DIR either way.
					if(adapter!=null)
					adapter.addItems(list);
					// Skips the failure toast below, which only a caught exception reaches.
					continue;

				} catch (FileNotFoundException e) {
					e.getMessage();
				} catch (Exception e) {
					e.getMessage();
				}
				Toast.makeText(ImagesActivity.this, "Could not import " + fileName, Toast.LENGTH_SHORT).show();

			}
		}
	}

	static void setupAdapter(ImagesActivity activity, ArrayList<FileData> data) {
		// The new adapter replaces any earlier one, and imports append to whichever is current.
		activity.adapter = new ImageAdapter(data, activity, new ImageItemClickListener(activity));
		activity.binding.imageList.setLayoutManager(new GridLayoutManager(activity, 3));
		activity.binding.imageList.setAdapter(activity.adapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 100 with RESULT_OK is handled; a canceled pick does nothing.
		if (requestCode == 100 && resultCode == RESULT_OK) {

			ArrayList<Uri> uris = new ArrayList<>();
			// Several picked items arrive in ClipData; a single item comes only through getData.
			if(data.getClipData()!=null)
			{
				ClipData clipData=data.getClipData();
				for (int i = 0; i < clipData.getItemCount(); i++) {
					ClipData.Item item = clipData.getItemAt(i);
					Uri uri = item.getUri();
					uris.add(uri);
				}
				importImages(uris);
				String message = "onActivityResult: " + uris;
			}
			else
			{
				uris.add(data.getData());
				importImages(uris);
			}
		}
	}
}
