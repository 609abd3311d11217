/*
 * Builds the picker screen from its layout, pushes every edit of the search box into an
 * activity-scoped InputViewModel, and adds the results fragment into search_content only on the
 * first creation.
 */
package com.dorbedex.coincompose.tradesum.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.R;
import com.dorbedex.search.model.InputViewModel;

/**
 * Picks a trade coin, started for a result: the keyword typed goes to InputViewModel, which the
 * picker (SearchTradeCoinFragment) searches for; the picker returns the chosen coin and finishes.
 */
public class SearchTradeAddActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_add);
        // Scoped to this activity, so any fragment that asks the activity's ViewModelProvider gets
        // this same instance and sees the keyword.
        InputViewModel input = new ViewModelProvider(this).get(InputViewModel.class);
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and trims the text, so typing "  btc " sets btc.
                input.getSearchKeyword().setValue(s.toString().trim());
            }
        });
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.search_content, SearchTradeCoinFragment.newInstance()).commit();
        }
    }
}
