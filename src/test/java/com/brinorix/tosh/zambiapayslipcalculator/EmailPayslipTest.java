/*
 * Runs the chain from DisplayPayslip to EmailPayslip. The intent that DisplayPayslip starts is fed
 * to EmailPayslip, the employee fields and month are filled in, and the email button is pressed.
 * The test then reads the PDF in the public Downloads folder as text and checks the share chooser
 * that follows.
 */
package com.brinorix.tosh.zambiapayslipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class EmailPayslipTest {

    @Test
    public void savesThePdfPayslipToDownloadsAndSharesIt() throws Exception {
        DisplayPayslip payslip = DisplayPayslipTest.open("10000", "200");
        payslip.findViewById(R.id.btnGeneratePayslip).performClick();
        // Reusing the intent that DisplayPayslip actually starts keeps these extras the same as
        // the ones the app sends.
        Intent figures = shadowOf(payslip).getNextStartedActivity();
        EmailPayslip activity = Robolectric.buildActivity(EmailPayslip.class, figures).setup().get();

        ((EditText) activity.findViewById(R.id.txtName)).setText("Jane Banda");
        ((EditText) activity.findViewById(R.id.txtEmpNo)).setText("E-104");
        ((EditText) activity.findViewById(R.id.txtCoName)).setText("Copperbelt Mills");
        ((Spinner) activity.findViewById(R.id.monthSelector)).setSelection(2);
        // Runs pending main-thread work, such as the spinner's selection callback, before the
        // click reads the month.
        shadowOf(Looper.getMainLooper()).idle();
        // The button is found by its label, so it must keep the R.string.strEmailPayslip text; the
        // first match is pressed.
        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(buttons,
                activity.getString(R.string.strEmailPayslip), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        // Selection 2 is expected to give March, followed by the current year.
        String month = "March " + DateFormat.format("yyyy", new Date());
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Jane Banda " + month + " Payslip.pdf");
        // ISO-8859-1 maps each byte to one char, as the host PdfDocument writer encodes, so the
        // text operands can be matched as strings.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        // Amounts are expected right-aligned in ten characters. The parentheses in the last string
        // are escaped as PDF text requires.
        for (String shown : new String[] {"(Copperbelt Mills)", "(Payslip For  " + month + ")",
                "(Name  Jane Banda)", "(Employment No  E-104)", "(   1326.00)", "(    500.00)",
                "(    100.00)", "(   2126.00)", "(   7874.00)", "(Company NHIS Contribution \\(1%\\))"}) {
            assertTrue(shown, text.contains(shown));
        }

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertEquals("Emailing Payslip for Jane Banda", share.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI under the package's ".provider" authority, which a receiving app can open.
        assertEquals("content", uri.getScheme());
        assertEquals("com.brinorix.tosh.zambiapayslipcalculator.provider", uri.getAuthority());
    }
}
