/*
 * Robolectric tests of DisplayPayslip. open starts it with the GROSS and TOTDED extras that
 * MainActivity sends, and shown reads one text view. The tests check every figure for one salary,
 * the extras handed to EmailPayslip, and PAYE and NAPSA at each band edge.
 */
package com.brinorix.tosh.zambiapayslipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayPayslipTest {

    static DisplayPayslip open(String gross, String totded) {
        Intent intent = new Intent().putExtra("GROSS", gross).putExtra("TOTDED", totded);
        // setup runs create, start, resume and visible, so the views hold their figures before any
        // is read.
        return Robolectric.buildActivity(DisplayPayslip.class, intent).setup().get();
    }

    static String shown(DisplayPayslip activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePayslipAndHandsItsFiguresToEmailPayslip() {
        // PAYE is 20% of 2000 plus 30% of 2100 plus 37% of 800, so 400 + 630 + 296 = 1326. NAPSA
        // at 5% is 500 and NHIS at 1% is 100, giving 1326 + 500 + 100 + 200 = 2126, and net pay is
        // 10000 - 2126 = 7874.
        DisplayPayslip activity = open("10000", "200");

        assertEquals("10000.00", shown(activity, R.id.numGrossEarnings));
        assertEquals("10000.00", shown(activity, R.id.numTaxable));
        assertEquals("1326.00", shown(activity, R.id.numTotalTax));
        assertEquals("1326.00", shown(activity, R.id.numPAYE));
        assertEquals("NAPSA", shown(activity, R.id.lblNSSF));
        assertEquals("500.00", shown(activity, R.id.numNSSF));
        assertEquals("NHIS", shown(activity, R.id.lblNHIS));
        assertEquals("100.00", shown(activity, R.id.numNHIS));
        assertEquals("200.00", shown(activity, R.id.numOtherDed));
        assertEquals("2126.00", shown(activity, R.id.numTotalDed));
        assertEquals("7874.00", shown(activity, R.id.numNetPay));
        assertEquals("500.00", shown(activity, R.id.numCompanyNSSF));
        assertEquals("100.00", shown(activity, R.id.numCompanyNHIS));

        assertTrue(activity.findViewById(R.id.btnGeneratePayslip).performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmailPayslip.class.getName(), started.getComponent().getClassName());
        String[] keys = {"GROSS2", "TAXABLE2", "PAYE2", "NSSF2", "NHIS2", "TOTDED2", "NETPAY2",
                "MONTH2", "OTHDED2", "CONSSF2", "CONHIS2", "TAXRATE2"};
        for (String key : keys) {
            assertTrue(key, started.hasExtra(key));
        }
        // Exactly the twelve keys above and no others.
        assertEquals(12, started.getExtras().size());
        assertEquals("2126.00", started.getStringExtra("TOTDED2"));
        assertEquals("7874.00", started.getStringExtra("NETPAY2"));
        // PAYE as a percentage of gross: 1326 / 10000 = 13.26.
        assertEquals("13.26", started.getStringExtra("TAXRATE2"));
    }

    @Test
    public void appliesEachPayeBandAndCapsNapsa() {
        // gross -> PAYE, NAPSA
        String[][] cases = {
                {"5100", "0.00", "255.00"},
                {"7100", "400.00", "355.00"},
                {"9200", "1030.00", "460.00"},
                {"26840", "7556.80", "1342.00"},
                {"30000", "8726.00", "1342.00"},
        };
        // 7100 gives 20% of 2000 = 400, and 9200 adds 30% of 2100 for 1030. 26840 adds 37% of
        // 17640 for 7556.80, and its 5% NAPSA is exactly the 1342 cap. 30000 would give 1500
        // NAPSA, cut to 1342.
        for (String[] c : cases) {
            DisplayPayslip activity = open(c[0], "0");
            // The gross is the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], shown(activity, R.id.numPAYE));
            assertEquals(c[0], c[2], shown(activity, R.id.numNSSF));
        }
    }
}
