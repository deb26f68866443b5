/*
 * Stand-in for the Facebook SDK's sign-in screen (com.facebook.FacebookActivity): Facebook login is
 * a sign-in service that can't be had here. The user enters the name of their account and logs in,
 * or cancels. The result Intent carries the access token "fb-<account>" (EXTRA_TOKEN), which the
 * app's backend stand-in checks; started without a login request it ends with an error
 * (EXTRA_ERROR). Views are tagged "account", "login" and "cancel".
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FacebookActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_ERROR = "error";

    private EditText account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        if (permissions == null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ERROR, "No login request"));
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView request = new TextView(this);
        request.setText("Log in with Facebook. Requested: " + TextUtils.join(", ", permissions));
        layout.addView(request);
        account = new EditText(this);
        account.setTag("account");
        account.setHint("Account name");
        layout.addView(account);
        Button login = new Button(this);
        login.setTag("login");
        login.setText("Log in");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logIn();
            }
        });
        layout.addView(login);
        Button cancel = new Button(this);
        cancel.setTag("cancel");
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        layout.addView(cancel);
        setContentView(layout);
    }

    private void logIn() {
        String name = account.getText().toString().trim();
        if (!name.matches("[A-Za-z0-9._-]+")) {
            account.setError("Enter an account name (letters, digits, . _ -)");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, "fb-" + name));
        finish();
    }
}
