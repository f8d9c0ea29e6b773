/*
 * Collects a gross pay and an amount of other deductions and refuses to go on while either field
 * is empty. It then passes both to DisplayPayslip as typed text; no arithmetic happens here.
 * onCreate wires the toolbar to the drawer and registers the activity as the drawer's item
 * listener, so every drawer tap comes to onNavigationItemSelected. That method starts the rates
 * screen, the notes screen or a share chooser, then closes the drawer.
 */
package com.brinorix.tosh.zambiapayslipcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The launcher. Takes the gross pay and other deductions and opens DisplayPayslip with them; its
 * drawer opens the PAYE rates and the notes, and shares the app.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Kept as a field because onNavigationItemSelected closes it after each item.
     */
    private DrawerLayout drawer;
    /**
     * Each layout shows its field's error and each EditText holds the value, so isFilled takes one
     * of each pair.
     */
    private TextInputLayout inputGross;
    private TextInputLayout inputTotalDed;
    private EditText txtGross;
    private EditText txtTotalDed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        // The toggle puts the drawer button on the toolbar, and listening to the drawer keeps the
        // button's icon in step as the drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sets the button to match the drawer's present state, which matters when the activity is
        // recreated with the drawer open.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        inputGross = findViewById(R.id.input_layout_Gross);
        inputTotalDed = findViewById(R.id.input_layout_TotalDed);
        txtGross = findViewById(R.id.txtGross);
        txtTotalDed = findViewById(R.id.txtTotalDed);

        findViewById(R.id.btnCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so each press sends the current contents.
                String gross = txtGross.getText().toString();
                String totded = txtTotalDed.getText().toString();
                // Both checks run, so that each empty field shows its error.
                if (isFilled(inputGross, gross) & isFilled(inputTotalDed, totded)) {
                    // Values go on unparsed: with 10000 and 200 typed, DisplayPayslip gets the
                    // strings "10000" and "200" under GROSS and TOTDED.
                    Intent intent = new Intent(MainActivity.this, DisplayPayslip.class);
                    intent.putExtra("GROSS", gross);
                    intent.putExtra("TOTDED", totded);
                    startActivity(intent);
                }
            }
        });
    }

    /** An empty field shows its hint as the error. */
    private static boolean isFilled(TextInputLayout layout, String text) {
        // Only a zero-length string counts as empty, so a field of spaces passes. A filled field
        // gets null, which clears an error left by an earlier press.
        layout.setError(text.isEmpty() ? layout.getHint() : null);
        return !text.isEmpty();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.payerates) {
            startActivity(new Intent(this, PAYERates.class));
        } else if (id == R.id.notes) {
            startActivity(new Intent(this, Notes.class));
        } else if (id == R.id.nav_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                    + " works out a Zambian payslip: https://play.google.com/store/apps/details?id="
                    + BuildConfig.APPLICATION_ID);
            startActivity(Intent.createChooser(share, getString(R.string.share)));
        }
        // Runs for every id, including one that matches no branch.
        drawer.closeDrawer(GravityCompat.START);
        // True marks the item as handled, so the drawer shows it as selected.
        return true;
    }
}
