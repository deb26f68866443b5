/*
 * Shows a full-screen gallery of image URLs that the user swipes through, with a title and a page
 * indicator. Callers build the launch intent with createIntent, and onCreate reads the same extras
 * back. It then wires the pager, its Picasso-backed adapter and the indicator, in that order.
 */
package cz.lansavo.tuddytuddy.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.squareup.picasso.Picasso;

import cz.lansavo.android.view.pageradapter.PicassoPhotoViewPagerAdapter;
import cz.lansavo.android.view.viewpager.HackyViewPager;
import cz.lansavo.tuddytuddy.App;
import cz.lansavo.tuddytuddy.R;

import java.util.ArrayList;

public class FullScreenImageGalleryActivity extends AppCompatActivity {

    private HackyViewPager viewPager;
    private InkPageIndicator pageIndicator;
    private TextView titleView;

    private int initialImageIndex;
    private ArrayList<String> imageUrls;
    private String title;

    Picasso picasso;

    /**
     * The extra keys used here must match the ones read in readIntentExtras.
     */
    public static Intent createIntent(Context context, String title, ArrayList<String> imageUrls, int initialImageIndex) {
        Intent intent = new Intent(context, FullScreenImageGalleryActivity.class);
        intent.putExtra("INITIAL_IMAGE_INDEX", initialImageIndex);
        intent.putStringArrayListExtra("IMAGE_URLS", imageUrls);
        intent.putExtra("TITLE", title);

        return intent;
    }

    private void initViews() {
        viewPager = (HackyViewPager) findViewById(R.id.viewPager);
        pageIndicator = (InkPageIndicator) findViewById(R.id.indicator);
        titleView = (TextView) findViewById(R.id.titleTextView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_gallery);

        initViews();
        App app = (App) getApplication();
        app.getAppComponent().inject(this);

        readIntentExtras();

        viewPager.setAdapter(new PicassoPhotoViewPagerAdapter(this.picasso, this.imageUrls));
        // Keeps two pages on each side of the current one alive, so nearby images are already
        // loaded when the user swipes to them.
        viewPager.setOffscreenPageLimit(2);
        // The adapter must be set first. An index of 3 with five URLs opens on the fourth image.
        viewPager.setCurrentItem(this.initialImageIndex);

        titleView.setText(title);
        // The indicator is attached after the adapter and starting page are set, so it shows them.
        pageIndicator.setViewPager(viewPager);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Defaults to the first image when the extra is missing.
        this.initialImageIndex = intent.getIntExtra("INITIAL_IMAGE_INDEX", 0);
        this.imageUrls = intent.getStringArrayListExtra("IMAGE_URLS");
        this.title = intent.getStringExtra("TITLE");
    }
}
