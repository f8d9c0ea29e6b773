package com.brinorix.tosh.zambiapayslipcalculator;

public final class R {

    private R() {
    }


    public static final class array {
        public static final int Notes = 2130903040;

        private array() {
        }
    }


    public static final class color {
        public static final int colorAccent = 2131099698;
        public static final int colorPrimary = 2131099699;
        public static final int colorPrimaryDark = 2131099700;
        public static final int colorSafcom = 2131099701;
        public static final int colorSafcomLight = 2131099702;
        public static final int colorTkash = 2131099703;

        private color() {
        }
    }


    public static final class drawable {
        public static final int editbutton = 2131230843;
        public static final int edittext = 2131230844;
        public static final int ic_launcher_background = 2131230849;
        public static final int ic_launcher_foreground = 2131230850;
        public static final int ic_notes = 2131230855;
        public static final int ic_payerates = 2131230856;
        public static final int ic_share = 2131230857;

        private drawable() {
        }
    }


    public static final class id {
        public static final int adView = 2131296323;
        public static final int btnCalculate = 2131296351;
        public static final int btnGeneratePayslip = 2131296352;
        public static final int drawer_layout = 2131296412;
        public static final int group1 = 2131296442;
        public static final int group2 = 2131296443;
        public static final int input_layout_CoName = 2131296461;
        public static final int input_layout_EmpNo = 2131296462;
        public static final int input_layout_Gross = 2131296463;
        public static final int input_layout_Name = 2131296464;
        public static final int input_layout_TotalDed = 2131296465;
        public static final int lblAmount = 2131296476;
        public static final int lblCompanyNHIS = 2131296477;
        public static final int lblCompanyNSSF = 2131296478;
        public static final int lblDeductions = 2131296479;
        public static final int lblDescription = 2131296480;
        public static final int lblGrossEarnings = 2131296481;
        public static final int lblMonth = 2131296482;
        public static final int lblMonthly0 = 2131296483;
        public static final int lblMonthly10 = 2131296484;
        public static final int lblMonthly35 = 2131296485;
        public static final int lblMonthly5 = 2131296486;
        public static final int lblMonthlyFromTo = 2131296487;
        public static final int lblMonthlyPAYE = 2131296488;
        public static final int lblNHIS = 2131296489;
        public static final int lblNSSF = 2131296490;
        public static final int lblNetPay = 2131296491;
        public static final int lblOtherDed = 2131296492;
        public static final int lblPAYE = 2131296493;
        public static final int lblTaxablePay = 2131296494;
        public static final int lblTaxation = 2131296495;
        public static final int lblTotalDed = 2131296496;
        public static final int lblTotalTax = 2131296497;
        public static final int lstNotes = 2131296506;
        public static final int monthSelector = 2131296530;
        public static final int nav_share = 2131296562;
        public static final int nav_view = 2131296563;
        public static final int notes = 2131296569;
        public static final int numCompanyNHIS = 2131296573;
        public static final int numCompanyNSSF = 2131296574;
        public static final int numGrossEarnings = 2131296575;
        public static final int numNHIS = 2131296576;
        public static final int numNSSF = 2131296577;
        public static final int numNetPay = 2131296578;
        public static final int numOtherDed = 2131296579;
        public static final int numPAYE = 2131296580;
        public static final int numTaxable = 2131296581;
        public static final int numTotalDed = 2131296582;
        public static final int numTotalTax = 2131296583;
        public static final int payerates = 2131296597;
        public static final int row1 = 2131296614;
        public static final int row2 = 2131296615;
        public static final int row6 = 2131296616;
        public static final int simpleProgressBar = 2131296645;
        public static final int table1 = 2131296676;
        public static final int table2 = 2131296677;
        public static final int tbl1 = 2131296691;
        public static final int tbl3 = 2131296692;
        public static final int toolbar = 2131296718;
        public static final int txtBlank1 = 2131296730;
        public static final int txtBlank3 = 2131296731;
        public static final int txtBlank4 = 2131296732;
        public static final int txtBlank5 = 2131296733;
        public static final int txtCoName = 2131296734;
        public static final int txtEmpNo = 2131296735;
        public static final int txtGross = 2131296736;
        public static final int txtName = 2131296737;
        public static final int txtNotesTitle = 2131296738;
        public static final int txtTotalDed = 2131296739;

        private id() {
        }
    }


    public static final class layout {
        public static final int activity_display_payslip = 2131492892;
        public static final int activity_email_payslip = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_notes = 2131492895;
        public static final int activity_payerates = 2131492896;
        public static final int nav_header = 2131492958;

        private layout() {
        }
    }


    public static final class menu {
        public static final int drawer_menu = 2131558400;

        private menu() {
        }
    }


    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }


    public static final class string {
        public static final int NotesTitle = 2131755008;
        public static final int True = 2131755009;
        public static final int Zero = 2131755010;
        public static final int app_name = 2131755039;
        public static final int blank = 2131755041;
        public static final int btnCalculate = 2131755044;
        public static final int btnNotes = 2131755045;
        public static final int btnPAYERates = 2131755046;
        public static final int cmdNetToGross = 2131755052;
        public static final int falsey = 2131755079;
        public static final int hintChooseMonth = 2131755081;
        public static final int hintEmploymentNo = 2131755082;
        public static final int hintEnterCompanyName = 2131755083;
        public static final int hintEnterGrossPay = 2131755084;
        public static final int hintEnterMonthlyPremiums = 2131755085;
        public static final int hintEnterName = 2131755086;
        public static final int hintEnterNetPay = 2131755087;
        public static final int hintEnterOtherDed = 2131755088;
        public static final int hintEnterPension = 2131755089;
        public static final int lblGross = 2131755092;
        public static final int lblInsurance = 2131755093;
        public static final int lblPension = 2131755094;
        public static final int lblTotalDed = 2131755095;
        public static final int navigation_drawer_close = 2131755149;
        public static final int navigation_drawer_open = 2131755150;
        public static final int share = 2131755174;
        public static final int strAmount = 2131755176;
        public static final int strCoNHIS = 2131755177;
        public static final int strCoNSSF = 2131755178;
        public static final int strCoName = 2131755179;
        public static final int strDeductions = 2131755180;
        public static final int strDescription = 2131755181;
        public static final int strEmailPayslip = 2131755182;
        public static final int strEmpNo = 2131755183;
        public static final int strEmployerDeductions = 2131755184;
        public static final int strGeneratePayslip = 2131755185;
        public static final int strGrossEarnings = 2131755186;
        public static final int strMonth = 2131755187;
        public static final int strMonthly0 = 2131755188;
        public static final int strMonthly10 = 2131755189;
        public static final int strMonthly35 = 2131755190;
        public static final int strMonthly5 = 2131755191;
        public static final int strMonthlyFromTo = 2131755192;
        public static final int strMonthlyPAYE = 2131755193;
        public static final int strNHIS = 2131755194;
        public static final int strNSSF = 2131755195;
        public static final int strName = 2131755196;
        public static final int strNetPay = 2131755197;
        public static final int strNetToGross0 = 2131755198;
        public static final int strNetToGross10 = 2131755199;
        public static final int strNetToGross15 = 2131755200;
        public static final int strNetToGross20 = 2131755201;
        public static final int strNetToGross25 = 2131755202;
        public static final int strNetToGross30 = 2131755203;
        public static final int strNetToGross35 = 2131755204;
        public static final int strNetToGrossCompanyPension = 2131755205;
        public static final int strNetToGrossEmpPension = 2131755206;
        public static final int strNetToGrossNHIF = 2131755207;
        public static final int strNetToGrossNSSF = 2131755208;
        public static final int strNetToGrossNetPay = 2131755209;
        public static final int strNetToGrossPAYE = 2131755210;
        public static final int strNetToGrossPayGross = 2131755211;
        public static final int strOtherDed = 2131755212;
        public static final int strOtherDedIncPension = 2131755213;
        public static final int strPAYE = 2131755214;
        public static final int strPayslip = 2131755215;
        public static final int strTaxablePay = 2131755216;
        public static final int strTaxation = 2131755217;
        public static final int strTotalDed = 2131755218;
        public static final int strTotalTax = 2131755219;
        public static final int truey = 2131755220;

        private string() {
        }
    }


    public static final class style {
        public static final int AppTheme = 2131820552;
        public static final int AppTheme_NoActionBar = 2131820553;

        private style() {
        }
    }


    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int provider_paths = 2131951619;

        private xml() {
        }
    }
}
