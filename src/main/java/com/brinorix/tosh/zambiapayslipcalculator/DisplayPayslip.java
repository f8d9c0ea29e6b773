/*
 * Turns a gross pay figure and an "other deductions" figure, both passed in as strings on the
 * launching intent, into a payslip breakdown. onCreate parses the two figures and derives NSSF
 * (capped), NHIS, banded PAYE, the effective tax rate, total deductions and net pay. It shows each
 * value to two decimals and also keeps that text in string fields. onGeneratePayslip reads those
 * fields and forwards them to EmailPayslip, so it depends on onCreate having run first. The screen
 * also loads a Mobile Ads banner.
 */
package com.brinorix.tosh.zambiapayslipcalculator;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;

public class DisplayPayslip extends AppCompatActivity {

    /**
     * gross2 and totded2 are parsed from the intent; NSSF, NHIS, Taxable, totalTax, PAYE, taxRate,
     * totalDed and NetPay are all derived from them in onCreate.
     */
    public double gross2, totalTax, Taxable, tax, PAYE, NSSF,NHIS,totded2,totalDed,NetPay,taxRate, CoNSSF;
    /**
     * Keys that onGeneratePayslip uses when it puts the formatted values on the intent for
     * EmailPayslip.
     */
    public static final String EXTRA_GROSS2 = "GROSS2";
    public static final String EXTRA_TAXABLE2 = "TAXABLE2";
    public static final String EXTRA_PAYE2 = "PAYE2";
    public static final String EXTRA_NSSF2 = "NSSF2";
    public static final String EXTRA_NHIS2 = "NHIS2";
    public static final String EXTRA_TOTDED2 = "TOTDED2";
    public static final String EXTRA_NETPAY2 = "NETPAY2";
    public static final String EXTRA_MONTH2 = "MONTH2";
    public static final String EXTRA_OTHDED2 = "OTHDED2";
    public static final String EXTRA_CONSSF2 = "CONSSF2";
    public static final String EXTRA_CONHIS2 = "CONHIS2";
    public static final String EXTRA_TAXRATE2 = "TAXRATE2";
    /**
     * Two-decimal text of the computed amounts, written in onCreate and read only when the payslip
     * intent is built.
     */
    public String grossStr , taxableStr, PAYEStr, NSSFStr , totdedStr , netpayStr ,otherdedStr ,NHISStr,taxRateStr, coNSSFStr, coNHISStr;
    public String monthStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_payslip);

        // The completion callback is empty, and the banner request below is sent without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Reads the literal keys "GROSS" and "TOTDED", not the EXTRA_ constants declared above.
        final Intent intent = getIntent();
        final String gross = intent.getStringExtra("GROSS");
        final String totded = intent.getStringExtra("TOTDED");

        // Capture the layout's TextViews
        final TextView txtGross = findViewById(R.id.numGrossEarnings);
        final TextView txtTAXABLE = findViewById(R.id.numTaxable);
        final TextView txtTotalTAX = findViewById(R.id.numTotalTax);
        final TextView txtPAYE = findViewById(R.id.numPAYE);
        final TextView txtNSSF = findViewById(R.id.numNSSF);
        final TextView txtNHIS = findViewById(R.id.numNHIS);
        final TextView txtOtherDed = findViewById(R.id.numOtherDed);
        final TextView txtTOTALDED = findViewById(R.id.numTotalDed);
        final TextView txtNETPAY = findViewById(R.id.numNetPay);
        final TextView txtCoNSSF = findViewById(R.id.numCompanyNSSF);
        final TextView txtCoNHIS = findViewById(R.id.numCompanyNHIS);
        final TextView lblNSSF = findViewById(R.id.lblNSSF);
        final TextView lblNHIS = findViewById(R.id.lblNHIS);

        // Double.parseDouble throws NullPointerException if an extra is absent and
        // NumberFormatException if it is not numeric.
        gross2 = Double.parseDouble(gross);
        totded2 = Double.parseDouble(totded);

        // Locale.getDefault() makes the decimal separator follow the device locale, and the same
        // text is forwarded to EmailPayslip.
        txtGross.setText(String.format(Locale.getDefault(),"%.2f",gross2));
        txtGross.setPaintFlags(txtGross.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        grossStr = String.format(Locale.getDefault(),"%.2f",gross2);
        // NSSF is 5% of gross, capped at 1342
        double NSS = gross2*5/100;
        if(NSS > 1342) {
            NSSF=1342;
        }else{
            NSSF=NSS;
        }
        lblNSSF.setText(getResources().getString(R.string.strNSSF));

        // NHIS is 1% of gross with no cap, so gross 20000 gives 200.
        NHIS = gross2*1/100;
        lblNHIS.setText(getResources().getString(R.string.strNHIS));

        txtNSSF.setText(String.format(Locale.getDefault(),"%.2f",NSSF));
        NSSFStr = String.format(Locale.getDefault(),"%.2f",NSSF);
        txtNHIS.setText(String.format(Locale.getDefault(),"%.2f",NHIS));
        NHISStr = String.format(Locale.getDefault(),"%.2f",NHIS);
        // The employer NSSF and NHIS lines show the same amounts as the employee deductions.
        txtCoNSSF.setText(String.format(Locale.getDefault(),"%.2f",NSSF));
        coNSSFStr = String.format(Locale.getDefault(),"%.2f",NSSF);
        txtCoNHIS.setText(String.format(Locale.getDefault(),"%.2f",NHIS));
        coNHISStr = String.format(Locale.getDefault(),"%.2f",NHIS);

        totalTax = 0;
        // Tax is charged on the full gross, so NSSF and NHIS are not subtracted before the bands
        // are applied.
        Taxable = gross2;
        txtTAXABLE.setText(String.format(Locale.getDefault(),"%.2f",Taxable));
        taxableStr = String.format(Locale.getDefault(),"%.2f",Taxable);

        // PAYE tax bands
        if(1<=Taxable && Taxable<=5100) {totalTax = 0;}

        if(5100 < Taxable && Taxable <= 7100) {
            tax = (Taxable-5100)*0.20;
            totalTax = tax;
        }
        if(7100< Taxable && Taxable <= 9200) {
            tax = (Taxable-7100)*0.30;
            totalTax = tax + 400;
        }
        // For example, gross 10000 gives (10000 − 9200) × 0.37 = 296, plus 1030, for PAYE of 1326.
        if(Taxable> 9200 ) {
            tax = (Taxable-9200)*0.37;
            totalTax = tax + 1030;
        }

        txtTotalTAX.setText(String.format(Locale.getDefault(),"%.2f",totalTax));
        // This is the effective rate as a percent of gross, so 1326 / 10000 × 100 = 13.26.
        taxRate=(totalTax/gross2)*100;
        taxRateStr = String.format(Locale.getDefault(),"%.2f",taxRate);
        PAYE = totalTax;
        txtPAYE.setText(String.format(Locale.getDefault(),"%.2f",PAYE));
        PAYEStr = String.format(Locale.getDefault(),"%.2f",PAYE);
        txtOtherDed.setText(String.format(Locale.getDefault(),"%.2f",totded2));
        otherdedStr = String.format(Locale.getDefault(),"%.2f",totded2);
        // With gross 10000 and no other deductions, the total is 1326 + 500 + 100 + 0 = 1926.
        totalDed = PAYE + NSSF + NHIS + totded2;
        txtTOTALDED.setText(String.format(Locale.getDefault(),"%.2f",totalDed));
        totdedStr = String.format(Locale.getDefault(),"%.2f",totalDed);
        // The same sum as totalDed is recomputed here, so net pay is gross minus total deductions:
        // 10000 − 1926 = 8074.
        NetPay = gross2- (PAYE + NSSF + NHIS + totded2);
        txtNETPAY.setText(String.format(Locale.getDefault(),"%.2f",NetPay));
        txtNETPAY.setPaintFlags(txtNETPAY.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        netpayStr = String.format(Locale.getDefault(),"%.2f",NetPay);


    }

    /**
     * The View parameter lets this method act as a click handler. It packs the strings prepared in
     * onCreate into an intent and opens EmailPayslip.
     */
    public void onGeneratePayslip(View view) {
        Intent bIntent = new Intent(this, EmailPayslip.class);
        bIntent.putExtra(EXTRA_GROSS2,grossStr);
        bIntent.putExtra(EXTRA_TAXABLE2,taxableStr);
        bIntent.putExtra(EXTRA_PAYE2,PAYEStr);
        bIntent.putExtra(EXTRA_NSSF2,NSSFStr);
        bIntent.putExtra(EXTRA_NHIS2,NHISStr);
        bIntent.putExtra(EXTRA_TOTDED2,totdedStr);
        bIntent.putExtra(EXTRA_NETPAY2,netpayStr);
        bIntent.putExtra(EXTRA_MONTH2,monthStr);
        bIntent.putExtra(EXTRA_OTHDED2,otherdedStr);
        bIntent.putExtra(EXTRA_CONSSF2,coNSSFStr);
        bIntent.putExtra(EXTRA_CONHIS2,coNHISStr);
        bIntent.putExtra(EXTRA_TAXRATE2,taxRateStr);
        startActivity(bIntent);
    }


}
