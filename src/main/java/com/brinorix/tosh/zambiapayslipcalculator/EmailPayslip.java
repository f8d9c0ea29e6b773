/*
 * Builds a one-page PDF payslip from payroll figures handed over by the launching Intent plus a
 * name, employment number and company name typed on this screen. It saves the PDF to the public
 * Downloads folder and offers it through a share chooser. onCreate copies the twelve extras into
 * the ...Str2 fields. The month spinner then replaces monthStr2 with the chosen month and the
 * current year. createPDF reads those fields when it runs: it pads the figures, draws the page,
 * writes the file and, if the file exists, sends it with ACTION_SEND.
 */
package com.brinorix.tosh.zambiapayslipcalculator;

import android.Manifest;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Date;

public class EmailPayslip extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    /**
     * Spinner entries; onItemSelected indexes this array by position, so the order must stay
     * January to December.
     */
    String[] months = { "January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November", "December"};

    /**
     * Payroll figures as text, filled in onCreate and read by createPDF, which overwrites each one
     * with a copy right-aligned to width 10 before drawing it.
     */
    public String grossStr2;
    public String taxableStr2;
    public String PAYEStr2;
    public String NSSFStr2;
    public String NHISStr2;
    public String totdedStr2;
    public String netpayStr2;
    /**
     * Payslip period used in the PDF title, file name and email text; it first holds the MONTH2
     * extra and is then replaced by each spinner selection.
     */
    public String monthStr2;
    public String otherdedStr2;
    public String coNSSFStr2;
    public String coNHISStr2;
    public String taxRateStr2;
    private EditText myName;
    private EditText myEmpNo;
    private EditText myConame;
    /**
     * Month name alone from the latest spinner pick; the local monthStr declared in onCreate
     * shadows this field there.
     */
    public String monthStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_payslip);
        //==================ads==================================================
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdview;
        mAdview=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        myName = findViewById(R.id.txtName);
        myEmpNo = findViewById(R.id.txtEmpNo);
        myConame = findViewById(R.id.txtCoName);

        // Marks the field as a person's name so the keyboard can adapt, while still accepting
        // plain text.
        myName.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

        //===============bundle/intent stuff===================
        Intent intent = getIntent();
        // Each getStringExtra returns null when the launching Intent did not supply that key.
        String grossStr = intent.getStringExtra("GROSS2");
        String taxableStr = intent.getStringExtra("TAXABLE2");
        String PAYEStr = intent.getStringExtra("PAYE2");
        String NSSFStr = intent.getStringExtra("NSSF2");
        String NHISStr = intent.getStringExtra("NHIS2");
        String totdedStr = intent.getStringExtra("TOTDED2");
        String netpayStr = intent.getStringExtra("NETPAY2");
        String monthStr = intent.getStringExtra("MONTH2");
        String otherdedStr = intent.getStringExtra("OTHDED2");
        String coNSSFStr = intent.getStringExtra("CONSSF2");
        String coNHISStr = intent.getStringExtra("CONHIS2");
        String taxRateStr = intent.getStringExtra("TAXRATE2");

        // String.valueOf with a null String reference uses the Object overload and returns the
        // text "null", so a missing extra is printed as that word instead of throwing.
        grossStr2 = String.valueOf(grossStr);
        taxableStr2 = String.valueOf(taxableStr);
        PAYEStr2 = String.valueOf(PAYEStr);
        NSSFStr2 = String.valueOf(NSSFStr);
        NHISStr2 = String.valueOf(NHISStr);
        totdedStr2 = String.valueOf(totdedStr);
        netpayStr2 = String.valueOf(netpayStr);
        monthStr2 = String.valueOf(monthStr);
        otherdedStr2 = String.valueOf(otherdedStr);
        coNSSFStr2 = String.valueOf(coNSSFStr);
        coNHISStr2 = String.valueOf(coNHISStr);
        taxRateStr2 = String.valueOf(taxRateStr);

//=====================spinner adapter etc========================================
        Spinner spin = findViewById(R.id.monthSelector);
        spin.setOnItemSelectedListener(this);

        // The same one-line layout is used for both the closed spinner and its dropdown rows.
        ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line,months);
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        //Setting the ArrayAdapter data on the Spinner
        spin.setAdapter(adapter);
//        =========================adapters end======================================

        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                0
        );
    }
//=========================return value from spinner===============================
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        //this sets and gets everything current from the spinner/android
        String year = (String) DateFormat.format("yyyy", new Date());
        // The position maps straight into months, so position 0 is January and position 11 is
        // December.
        monthStr = months[position];
        // For position 2 this gives "March", a space, then the four-digit year from the device
        // clock.
        monthStr2 = monthStr + " " + year;          //this is the final string combining month and year
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The steps run in a fixed order: show progress, draw one page, finish it, save, close the
     * document, hide progress, then share.
     */
    public void createPDF(View view) {
        final ProgressBar simpleProgressBar = findViewById(R.id.simpleProgressBar);
        simpleProgressBar.setVisibility(View.VISIBLE);
        Toast.makeText(this,"Creating pdf payslip",Toast.LENGTH_SHORT).show();
        //Create an instance of PdfDocument object
        PdfDocument doc = new PdfDocument();
        //Start creating page
        PdfDocument.PageInfo pageInfo2 = new PdfDocument.PageInfo.Builder(300, 600, 1).create();
        PdfDocument.Page page2 = doc.startPage(pageInfo2);

        //Use PdfDocument.PageInfo class to specify attributes of page like page number, height and width. To start create page use PdfDocument.startPage(PageInfo) which return an object of Page. And to finish a page use finishPage(Page) method.

//FONTS=================================================================
        Paint title = new Paint();
        title.setTypeface(Typeface.DEFAULT_BOLD);

        Paint descstyle = new Paint();
        descstyle.setTextSize(9);
        descstyle.setTypeface(Typeface.DEFAULT_BOLD);

        Paint infostyle = new Paint();
        infostyle.setTypeface(Typeface.DEFAULT_BOLD);

        Paint normstyle = new Paint();
        normstyle.setTextSize(9);

        //lineStyle
        Paint linestyle = new Paint();
        // Outer border pen: a one-unit stroke, drawn as an outline only, with anti-aliasing on.
        linestyle.setStrokeWidth(1);
        linestyle.setStyle(Paint.Style.STROKE);
        linestyle.setAntiAlias(true);

        //lineStyle2
        Paint linestyle_other = new Paint();
        //grayfill paint
        Paint grayfill = new Paint();
        // Light grey band painted behind the Description/Amount header row.
        grayfill.setColor(Color.LTGRAY);
        grayfill.setStyle(Paint.Style.FILL_AND_STROKE);

        //====================================================
        String CoName = myConame.getText().toString();
        // Reads monthStr2 as it stands when createPDF is called, after any spinner change.
        String TopTitle = "Payslip For  " + monthStr2; //this one has month
        String EmpNo = "Employment No  " + myEmpNo.getText().toString(); //this is employment no
        String EmployeeName = "Name  " + myName.getText().toString(); //this is the employees name
        // Name without the "Name" prefix, reused in the file name, email subject, body and chooser
        // title.
        String rawName = myName.getText().toString(); //this is employees name for saving
//===========================graphics============================
        page2.getCanvas().drawRect(15, 105, 280, 122, grayfill); //fillrect
//===================End graphics==============================

//setup the standardised texts===================================
        grossStr2 = String.format("%10s", grossStr2);
        // %10s pads shorter values with leading spaces to 10 characters, so "1500.00" gains three
        // spaces, while longer values are kept whole. Because the result is stored back into the
        // field, a second call leaves a 10-character value unchanged.
        NSSFStr2 = String.format("%10s", NSSFStr2);
        NHISStr2 = String.format("%10s", NHISStr2);
        taxableStr2 = String.format("%10s", taxableStr2);
        PAYEStr2 = String.format("%10s", PAYEStr2);
        totdedStr2 = String.format("%10s", totdedStr2);
        netpayStr2 = String.format("%10s", netpayStr2);
        otherdedStr2 = String.format("%10s", otherdedStr2);
        coNSSFStr2 = String.format("%10s", coNSSFStr2);
        coNHISStr2 = String.format("%10s", coNHISStr2);
        taxRateStr2 = String.format("%10s", taxRateStr2);

        // Left-aligns "Description" in 60 columns, adds one space, then right-aligns "Amount(K)"
        // in 30, so one drawText call places both headings.
        String TopBar = String.format("%-60s %30s", "Description" , "Amount(K)");

        Canvas canvas = page2.getCanvas();
        canvas.drawText(CoName,17 ,55, title);
//change the last number to shift things vertically
        page2.getCanvas().drawText(TopTitle,17 ,70, title);
        page2.getCanvas().drawText(EmployeeName,17 ,100, infostyle);
        page2.getCanvas().drawText(EmpNo,17,85, infostyle);
        // The baseline at y 120 falls inside the grey band from 105 to 122, which was drawn
        // earlier, so the band stays behind the text.
        page2.getCanvas().drawText(TopBar,17, 120, descstyle);

        // Labels sit at x 17 and amounts at x 220, to the right of the column divider at x 200.
        // Each label and its value share the same y.
        page2.getCanvas().drawText("Gross Earnings",17, 135, normstyle);
        page2.getCanvas().drawText(grossStr2,220, 135, descstyle);

        page2.getCanvas().drawText("Taxation",17, 155, descstyle);
        page2.getCanvas().drawText("Taxable Pay",17, 170, normstyle);
        page2.getCanvas().drawText(taxableStr2,220, 170, normstyle);
        // Total Tax and the PAYE deduction row below both show PAYEStr2.
        page2.getCanvas().drawText("Total Tax",17, 180, normstyle);
        page2.getCanvas().drawText(PAYEStr2,220, 180, normstyle);

        page2.getCanvas().drawText("Deductions",17, 200, descstyle);
        page2.getCanvas().drawText("PAYE",17, 210, normstyle);
        page2.getCanvas().drawText(PAYEStr2,220, 210, normstyle);
        page2.getCanvas().drawText("NAPSA (5%)",17, 220, normstyle);
        page2.getCanvas().drawText(NSSFStr2,220, 220, normstyle);
        page2.getCanvas().drawText("NHIS (1%)",17, 230, normstyle);
        page2.getCanvas().drawText(NHISStr2,220, 230, normstyle);
        page2.getCanvas().drawText("Other Deductions",17, 240, normstyle);
        page2.getCanvas().drawText(otherdedStr2,220, 240, normstyle);
        page2.getCanvas().drawText("Total Deductions",17, 250, descstyle);
        page2.getCanvas().drawText(totdedStr2,220, 250, descstyle);

        page2.getCanvas().drawText("Net Pay",17, 270, descstyle);
        page2.getCanvas().drawText(netpayStr2,220, 270, descstyle);

        page2.getCanvas().drawText("Employer Deductions",17, 290, descstyle);
        // Employer contribution rows at y 310 and 320 sit below the divider at y 275, inside the
        // box bottom at 325.
        page2.getCanvas().drawText(coNSSFStr2,220, 310, normstyle);
        page2.getCanvas().drawText("Company NAPSA Contribution (5%)",17, 310, normstyle);
        page2.getCanvas().drawText(coNHISStr2,220, 320, normstyle);
        page2.getCanvas().drawText("Company NHIS Contribution (1%)",17, 320, normstyle);

        // Four strokes outline the box from x 15 to 280 and y 45 to 325, which encloses every
        // drawn row.
        page2.getCanvas().drawLine(15, 45, 280, 45, linestyle);
        page2.getCanvas().drawLine(15, 45, 15, 325, linestyle);
        page2.getCanvas().drawLine(15, 325, 280, 325, linestyle);
        page2.getCanvas().drawLine(280, 45, 280, 325, linestyle);

        // linestyle_other keeps Paint defaults, whose zero stroke width draws hairlines. These
        // mark the rule under the title, the rule above the employer block and the amount column
        // divider.
        page2.getCanvas().drawLine(15, 75, 280, 75, linestyle_other);
        page2.getCanvas().drawLine(15, 275, 280, 275, linestyle_other);
        page2.getCanvas().drawLine(200, 105, 200, 325, linestyle_other);


//==================================Save pdf & share intent==========================================================
// After you are done use finishPage(Page) to finish.
        doc.finishPage(page2);
//Finally save document to external storage.
//First set the path
        String directory_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
//Create an instance of file object by using above path, employee name and month
        String SaveName = rawName + " " + monthStr2 + " Payslip" + ".pdf";
        // Builds the path as Downloads plus rawName, a space, monthStr2 and " Payslip.pdf". Saving
        // again with the same name and month writes over the earlier file.
        File file = new File(directory_path + SaveName);
//Now call the writeTo(OutputStream) method of doc object, don't forget to close the document after saving
//if os version is API26 at least then use Files.newOutputStream(file.toPath())

        try {
            Toast.makeText(this,"Saving pdf payslip",Toast.LENGTH_SHORT).show();
            // API 26 and up uses Files.newOutputStream, and older versions use FileOutputStream.
            // In both branches try-with-resources closes the stream even when writeTo throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try (OutputStream out = Files.newOutputStream(file.toPath())) {
                    doc.writeTo(out);
                }

            }  else {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    doc.writeTo(out);
                }
            }

        }catch (Exception e ){
            // Any save failure is only reported by toast. The method then carries on to close the
            // document and attempt sharing.
            e.printStackTrace();
            Toast.makeText(this,"Error saving pdf payslip",Toast.LENGTH_SHORT).show();
        }

        // close the document
        doc.close();
        // Hidden after the save attempt whether it succeeded or not.
        simpleProgressBar.setVisibility(View.INVISIBLE);
//==================================attach and email pdf payslip at the same time==========================================================
        Uri uri = FileProvider.getUriForFile(EmailPayslip.this, getApplicationContext().getPackageName() + ".provider", file);

        try {
            Intent myIntent = new Intent();
            // The chooser is offered only when the file exists, so a save that created no file
            // shares nothing.
            if (file.exists()) {

                myIntent.setAction(Intent.ACTION_SEND);
                myIntent.setType("application/pdf");
                myIntent.putExtra(Intent.EXTRA_SUBJECT, "Emailing Payslip for " + rawName);
                myIntent.putExtra(Intent.EXTRA_TEXT,  "Dear " + rawName + "\n Kindly find attached payslip for " + monthStr2);
                // Attaches the content URI from the FileProvider authority formed from the package
                // name plus ".provider", rather than a raw file path.
                myIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(myIntent,  "Share Payslip for " + rawName));

            }
        } catch (Exception e)  {
            e.printStackTrace();
            // Reached if building the intent or starting the chooser throws; the user sees a toast
            // and nothing is shared.
            Toast.makeText(this,"This payslip cant be shared",Toast.LENGTH_SHORT).show();
        }

    }
}
