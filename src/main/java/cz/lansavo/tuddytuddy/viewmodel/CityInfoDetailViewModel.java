/*
 * Renders one city-info section as a vertical stack of views built from database content items.
 * After setInfoId, registerBus attaches a ValueEventListener under "sections/<infoId>/content".
 * Each onDataChange rebuilds the items list from the snapshot's children, and showItems then
 * replaces every child of binding.contentRoot with one view per item, as chosen by createItemView
 * from the item's numeric type. Number and link items get click handlers that go through
 * callNumber or openUrl, and both start activities on the injected MainActivity. setBinding must
 * run before the first data arrives, because showItems writes into the binding. destroy detaches
 * the stored listener.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.AddressCityInfoContentBinding;
import cz.lansavo.tuddytuddy.databinding.EmergencyNumberCityInfoContentBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentCityInfoDetailBinding;
import cz.lansavo.tuddytuddy.databinding.LinkCityInfoContentBinding;
import cz.lansavo.tuddytuddy.databinding.NumberCityInfoContentBinding;
import cz.lansavo.tuddytuddy.databinding.PhaseCityInfoContentBinding;
import cz.lansavo.tuddytuddy.databinding.TextCityInfoContentBinding;
import cz.lansavo.tuddytuddy.model.entity.CityInfoContentItem;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CityInfoDetailViewModel extends BaseViewModel {

    @Inject
    ApiService apiService;
    @Inject
    MainActivity activity;

    private BaseFragment fragment;

    /**
     * Read only when registerBus builds the path, so it must hold the wanted section id before
     * that call.
     */
    private long infoId;

    /**
     * Replaced with a new list on every data change, so it holds only the children of the latest
     * snapshot.
     */
    private ArrayList<CityInfoContentItem> items;

    /**
     * Supplies the contentRoot container that receives the item views. It must be set before the
     * first onDataChange, or showItems has no binding to write into.
     */
    private FragmentCityInfoDetailBinding binding;

    /**
     * Kept together with listener so destroy can detach exactly the listener registered here. It
     * stays null until registerBus runs.
     */
    private DatabaseReference reference;
    private ValueEventListener listener;

    @Override
    public BaseFragment getFragment() {
        return fragment;
    }

    @Override
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setBinding(FragmentCityInfoDetailBinding binding) {
        this.binding = binding;
    }

    /**
     * setInfoId must run first: the path is built once here, so a later id change does not move
     * the listener. destroy removes it.
     */
    public void registerBus() {
        // The path comes from string concatenation: an infoId of 7 gives "sections/7/content", and
        // an infoId that was never set gives "sections/0/content", because a long field defaults
        // to 0.
        reference = FirebaseDatabase.getInstance().a("sections/" + infoId + "/content");

        ValueEventListener postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A fresh list for each callback lets every snapshot replace the previous content
                // instead of adding to it.
                items = new ArrayList<>();

                for (DataSnapshot data : snapshot.getChildren()) {
                    CityInfoContentItem item = data.getValue(CityInfoContentItem.class);
                    items.add(item);
                }

                showItems(items);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        // The stored value is the one destroy later passes to removeEventListener.
        listener = reference.a(postListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The check covers a destroy call that comes before registerBus has ever run.
        if (reference != null) {
            reference.removeEventListener(listener);
        }
    }

    private void showItems(List<CityInfoContentItem> items) {
        // Clearing first means a repeated data change redraws the section instead of appending
        // duplicate views below the old ones.
        binding.contentRoot.removeAllViews();

        for (CityInfoContentItem item : items) {
            View view = createItemView(item);
            binding.contentRoot.addView(view);
        }
    }

    /**
     * Maps the item's type code to a view. 0 is a bold header, 1 is a phrase with its translation
     * and pronunciation, 2 is one text line per string, 3 and 4 are tappable numbers, 5 is a
     * tappable link and 6 is a name with address lines. Any other code yields an empty View, so an
     * unknown type adds a blank child. Each layout is inflated with a null parent and attach set
     * to false, because showItems adds the root itself.
     */
    private View createItemView(CityInfoContentItem item) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view;

        if (item.getType() == 0) {

            TextView textView = createHeaderView();
            view = textView;
            textView.setText(item.getHeaderText());

        } else if (item.getType() == 1) {

            PhaseCityInfoContentBinding phaseBinding = DataBindingUtil.inflate(inflater, R.layout.phase_city_info_content, null, false);
            phaseBinding.phrase.setText(item.getPhrase());
            phaseBinding.translation.setText(item.getTranslation());
            // The pronunciation is wrapped in parentheses by concatenation, so "ah-hoy" displays
            // as "(ah-hoy)".
            phaseBinding.pronounce.setText("(" + item.getPronounce() + ")");
            view = phaseBinding.getRoot();

        } else if (item.getType() == 2) {

            TextCityInfoContentBinding textBinding = DataBindingUtil.inflate(inflater, R.layout.text_city_info_content, null, false);

            // Each string becomes its own TextView from createBodyView, so the child count under
            // textBinding.root equals the number of lines.
            List<String> lines = item.getLines();
            for (String line: lines) {
                TextView tv = createBodyView();
                tv.setText(line);
                textBinding.root.addView(tv);
            }
            view = textBinding.getRoot();

        } else if (item.getType() == 3) {

            EmergencyNumberCityInfoContentBinding numberBinding = DataBindingUtil.inflate(inflater, R.layout.emergency_number_city_info_content, null, false);
            numberBinding.numberText.setText(item.getNumber());
            numberBinding.infoText.setText(item.getText());
            numberBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This type dials the same string it displays. Type 4 below shows getNumber
                    // but dials getRealNumber, so for that type the shown and dialled strings can
                    // differ.
                    callNumber(item.getNumber());
                }
            });
            view = numberBinding.getRoot();

        } else if (item.getType() == 4) {

            NumberCityInfoContentBinding numberBinding = DataBindingUtil.inflate(inflater, R.layout.number_city_info_content, null, false);
            numberBinding.number.setText(item.getNumber());
            numberBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callNumber(item.getRealNumber());
                }
            });
            view = numberBinding.getRoot();

        } else if (item.getType() == 5) {

            LinkCityInfoContentBinding linkBinding = DataBindingUtil.inflate(inflater, R.layout.link_city_info_content, null, false);
            linkBinding.linkText.setText(item.getText());
            linkBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl(item.getLink());
                }
            });
            view = linkBinding.getRoot();

        } else if (item.getType() == 6) {

            AddressCityInfoContentBinding addressBinding = DataBindingUtil.inflate(inflater, R.layout.address_city_info_content, null, false);
            addressBinding.subjectName.setText(item.getSubjectName());

            // Handled like the type 2 lines, except that the TextViews go into addressLines below
            // the subject name.
            List<String> lines = item.getAddressLines();
            for (String line: lines) {
                TextView tv = createBodyView();
                tv.setText(line);
                addressBinding.addressLines.addView(tv);
            }
            view = addressBinding.getRoot();

        } else {
            // A plain empty View keeps the rule that every item adds exactly one child to
            // contentRoot.
            view = new View(activity);
        }
        return view;
    }

    /**
     * Body text is sized in dip units (18), so it scales with screen density; headers use 21 dip
     * in bold.
     */
    private TextView createBodyView() {
        TextView view = new TextView(activity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        return view;
    }

    private TextView createHeaderView() {
        TextView view = new TextView(activity);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
        view.setTextColor(ContextCompat.getColor(activity, R.color.text));
        // setPadding takes raw pixels, not dip, so this 12 px gap above and below a header looks
        // smaller on denser screens.
        view.setPadding(0,12,0,12);
        return view;
    }

    private void openUrl(String url) {
        // ACTION_VIEW with the parsed URI lets the system pick a handler for the link's scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    private void callNumber(String number) {
        // When CALL_PHONE is not granted, this only requests the permission (request code 101) and
        // does not dial. The user has to tap again after granting, because nothing here retries
        // the call.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CALL_PHONE}, 101);
        }
        else {
            // A number "112" becomes the URI "tel:112", and ACTION_CALL dials it directly.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            activity.startActivity(intent);
        }
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }
}
