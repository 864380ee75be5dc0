package com.photo.sharekit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.evnonex.photocollagenew.R;

/**
 * Share kit: shows the saved image whose file Uri is the intent data, and its Share button sends
 * that image through the system chooser.
 */
public class Photoshare extends Activity implements OnClickListener {

	private Uri imageUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photoshare);
		imageUri = getIntent().getData();
		// Without intent data the image view stays empty, but the Share button is still wired up.
		if (imageUri != null) {
			((ImageView) findViewById(R.id.sharedImage)).setImageBitmap(BitmapFactory.decodeFile(imageUri.getPath()));
		}
		findViewById(R.id.shareImageButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		// The receiving app gets the same file Uri that is shown on this screen.
		share.putExtra(Intent.EXTRA_STREAM, imageUri);
		startActivity(Intent.createChooser(share, "Share image"));
	}
}
