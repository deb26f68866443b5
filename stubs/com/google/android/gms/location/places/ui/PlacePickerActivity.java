/*
 * Stand-in for the place picker screen of the Play services app (which Robolectric and a JVM don't
 * have): the user enters a place's name, latitude and longitude and selects it, or cancels. The
 * result Intent carries PlacePicker's EXTRA_* values. Views are tagged "name", "latitude",
 * "longitude", "select" and "cancel".
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class PlacePickerActivity extends Activity {

    private EditText name;
    private EditText latitude;
    private EditText longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        name = field(layout, "name", "Place name", InputType.TYPE_CLASS_TEXT);
        int number = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        latitude = field(layout, "latitude", "Latitude", number);
        longitude = field(layout, "longitude", "Longitude", number);
        button(layout, "select", "Select this place").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select();
            }
        });
        button(layout, "cancel", "Cancel").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        setContentView(layout);
    }

    private void select() {
        Double lat = number(latitude, -90, 90);
        Double lng = number(longitude, -180, 180);
        if (name.getText().toString().trim().isEmpty()) {
            name.setError("Enter a name");
        } else if (lat != null && lng != null) {
            setResult(RESULT_OK, new Intent()
                    .putExtra(PlacePicker.EXTRA_NAME, name.getText().toString().trim())
                    .putExtra(PlacePicker.EXTRA_LATITUDE, lat)
                    .putExtra(PlacePicker.EXTRA_LONGITUDE, lng));
            finish();
        }
    }

    /** The field's number, or null (with an error shown) when it is not one within min..max. */
    private Double number(EditText field, double min, double max) {
        try {
            double value = Double.parseDouble(field.getText().toString().trim());
            if (value >= min && value <= max) {
                return value;
            }
        } catch (NumberFormatException e) {
            // shown below
        }
        field.setError("Enter a number from " + (int) min + " to " + (int) max);
        return null;
    }

    private EditText field(LinearLayout layout, String tag, String hint, int inputType) {
        EditText field = new EditText(this);
        field.setTag(tag);
        field.setHint(hint);
        field.setInputType(inputType);
        layout.addView(field);
        return field;
    }

    private Button button(LinearLayout layout, String tag, String text) {
        Button button = new Button(this);
        button.setTag(tag);
        button.setText(text);
        layout.addView(button);
        return button;
    }
}
