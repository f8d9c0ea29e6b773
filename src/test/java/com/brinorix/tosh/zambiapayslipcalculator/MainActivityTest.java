/*
 * Robolectric tests of MainActivity driven through its views. calculate types both fields and
 * presses the button, and the shadow activity reports which intent, if any, was started. They
 * cover the extras sent to DisplayPayslip, the error on each field, and each drawer item.
 */
package com.brinorix.tosh.zambiapayslipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with a freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private void calculate(String gross, String totded) {
        ((EditText) activity.findViewById(R.id.txtGross)).setText(gross);
        ((EditText) activity.findViewById(R.id.txtTotalDed)).setText(totded);
        activity.findViewById(R.id.btnCalculate).performClick();
    }

    @Test
    public void calculateOpensThePayslipWithTheTypedValues() {
        calculate("10000", "200");

        // getNextStartedActivity removes the intent it returns, so a later call sees only later
        // starts, and it gives null when none is left.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayPayslip.class.getName(), started.getComponent().getClassName());
        assertEquals("10000", started.getStringExtra("GROSS"));
        assertEquals("200", started.getStringExtra("TOTDED"));
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndOpensNothing() {
        calculate("", "200");

        TextInputLayout gross = activity.findViewById(R.id.input_layout_Gross);
        TextInputLayout totded = activity.findViewById(R.id.input_layout_TotalDed);
        // isFilled shows the field's hint as its error.
        assertEquals(activity.getString(R.string.hintEnterGrossPay), gross.getError().toString());
        // The filled field has no error, so each field was checked on its own.
        assertNull(totded.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Filling gross clears its earlier error, because isFilled sets null for a filled field.
        calculate("10000", "");
        assertNull(gross.getError());
        assertEquals(activity.getString(R.string.hintEnterOtherDed), totded.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachDrawerItemStartsItsScreen() {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        ShadowActivity shadow = shadowOf(activity);

        // The true result comes from onNavigationItemSelected.
        assertTrue(menu.performIdentifierAction(R.id.payerates, 0));
        assertEquals(PAYERates.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        menu.performIdentifierAction(R.id.notes, 0);
        assertEquals(Notes.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The app name string is expected to contain "Zambia Payslip Calculator", and the text
        // must carry the package id.
        assertTrue(text, text.contains("Zambia Payslip Calculator") && text.contains(BuildConfig.APPLICATION_ID));
    }
}
