/*
 * Shows the activity_text layout as its whole content, holding no state and handling no input.
 */
package com.ixrato.distributor.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixrato.distributor.R;

public class TextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

    }

}
