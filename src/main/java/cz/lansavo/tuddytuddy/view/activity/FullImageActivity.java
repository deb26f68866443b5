/*
 * Shows one image full screen: the URL comes from the launching intent's "url" extra, and Picasso
 * loads it into the layout's image view.
 */
package cz.lansavo.tuddytuddy.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import cz.lansavo.tuddytuddy.App;
import cz.lansavo.tuddytuddy.R;

public class FullImageActivity extends AppCompatActivity {

    Picasso picasso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        App app = (App) getApplication();
        // Injection supplies picasso, so it must happen before the load below.
        app.getAppComponent().inject(this);

        String url = getIntent().getExtras().getString("url");
        ImageView imageView = (ImageView) findViewById(R.id.full_image_view);
        picasso.load(url).into(imageView);

    }


}
