/*
 * Maps an institution identifier string to one of a fixed set of issuers, each carrying drawable
 * and color resource ids for display. fromInstitutionId tests the identifier against candidate
 * lists in a fixed order and falls back to Unknown. Callers then read the logos, color, card icon
 * and special flag through the getters. getLogoDrawable and getDefaultIconRes are static and do
 * not depend on any particular constant; they share the same default institutions icon.
 */
package com.dalsavo.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;

public enum CardIssuer {
    /**
     * Arguments follow the constructor: small logo, large logo, color, card icon and special flag.
     * Each constant in this first group has its own color and card icon.
     */
    AmericanExpress(R.drawable.logo_amex_small, R.drawable.logo_amex_large, R.color.credit_card_amex, R.drawable.ic_credit_card_amex, false),
    BankOfAmerica(R.drawable.logo_boa_small, R.drawable.logo_boa_large, R.color.credit_card_bofa, R.drawable.ic_credit_card_bofa, false),
    CapitalOne(R.drawable.logo_capital_one_small, R.drawable.logo_capital_one_large, R.color.credit_card_capone, R.drawable.ic_credit_card_capone, false),
    Chase(R.drawable.logo_chase_small, R.drawable.logo_chase_large, R.color.credit_card_chase, R.drawable.ic_credit_card_chase, false),
    wellsFargo(R.drawable.logo_wells_fargo_small, R.drawable.logo_wells_fargo_large, R.color.credit_card_wells_fargo, R.drawable.ic_credit_card_wells_fargo, false),
    Citi(R.drawable.logo_citi_small, R.drawable.logo_citi_large, R.color.credit_card_citi, R.drawable.ic_credit_card_citi, false),
    US(R.drawable.logo_us_bank_small, R.drawable.logo_us_bank_large, R.color.credit_card_us, R.drawable.ic_credit_card_us, false),
    PNC(R.drawable.logo_pnc_small, R.drawable.logo_pnc_large, R.color.credit_card_pnc, R.drawable.ic_credit_card_pnc, false),
    TD(R.drawable.logo_td_bank_small, R.drawable.logo_td_bank_large, R.color.credit_card_td, R.drawable.ic_credit_card_td, false),
    FidelityInvestments(R.drawable.logo_fidelity_small, R.drawable.logo_fidelity_large, R.color.credit_card_fidelity, R.drawable.ic_credit_card_fidelity, false),
    /**
     * This is the only constant built with special set to true, so isSpecial returns true for this
     * constant alone.
     */
    USAA(R.drawable.logo_usaa_small, R.drawable.logo_usaa_large, R.color.credit_card_usaa, R.drawable.ic_credit_card_usaa, true),
    Discover(R.drawable.logo_discover_small, R.drawable.logo_discover_large, R.color.credit_card_discover, R.drawable.ic_credit_card_discover, false),

    /**
     * This constant still has its own color and card icon, unlike most constants that follow it.
     */
    NavyFCU(R.drawable.logo_navy_federal_small, R.drawable.logo_navy_federal_large, R.color.credit_card_navyFCU, R.drawable.ic_credit_card_nfcu, false),
    /**
     * From here on, constants use credit_card_default and the generic card icon, unless a constant
     * names its own color.
     */
    CapitalOne360(R.drawable.logo_capital_one_360_small, R.drawable.logo_capital_one_360_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    HSBC(R.drawable.logo_hsbc_small, R.drawable.logo_hsbc_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    Betterment(R.drawable.logo_betterment_small, R.drawable.logo_betterment_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    CharlesSchwab(R.drawable.logo_charles_schwab_small, R.drawable.logo_charles_schwab_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    Navient(R.drawable.logo_navient_small, R.drawable.logo_navient_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    SiliconValley(R.drawable.logo_svb_small, R.drawable.logo_svb_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    AllyFinancial(R.drawable.logo_ally_small, R.drawable.logo_ally_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    Suntrust(R.drawable.logo_sun_trust_small, R.drawable.logo_sun_trust_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    Simple(R.drawable.logo_simple_small, R.drawable.logo_simple_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    Amegy(R.drawable.logo_amegy_bank_small, R.drawable.logo_amegy_bank_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    eTrade(R.drawable.logo_etrade_small, R.drawable.logo_etrade_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    EdwardJones(R.drawable.logo_edward_jones_small, R.drawable.logo_edward_jones_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    FirstRepublic(R.drawable.logo_first_republic_bank_small, R.drawable.logo_first_republic_bank_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    /**
     * This constant and the next pass the same small drawable for both logos, so getLargeLogoRes
     * returns the small logo for them.
     */
    Goldman(R.drawable.logo_goldman_sachs_small, R.drawable.logo_goldman_sachs_small, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    GoldmanWealth(R.drawable.logo_gs_wealth_management_small, R.drawable.logo_gs_wealth_management_small, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    /**
     * Constants that pass getDefaultIconRes for both logos show the shared institutions icon
     * instead of their own logo. Calling that static method inside a constant's arguments is
     * allowed because it only returns a resource id from R.
     */
    MerrillLynch(getDefaultIconRes(), getDefaultIconRes(), R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    MorganStanley(getDefaultIconRes(), getDefaultIconRes(), R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    /**
     * This is the only constant in this later group with its own color; it still uses the generic
     * card icon.
     */
    PayPal(R.drawable.logo_paypal_small, R.drawable.logo_paypal_large, R.color.credit_card_paypal, R.drawable.ic_credit_card_generic, false),
    LouisCCU(R.drawable.logo_st_louis_community_small, R.drawable.logo_st_louis_community_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    Venmo(getDefaultIconRes(), getDefaultIconRes(), R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    Vanguard(getDefaultIconRes(), getDefaultIconRes(), R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    WealthFront(R.drawable.logo_wealthfront_small, R.drawable.logo_wealthfront_large, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    CoastalFCU(getDefaultIconRes(), getDefaultIconRes(), R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),
    /**
     * The same drawable serves as both the small and the large logo.
     */
    Clarity(R.drawable.logo_clarity, R.drawable.logo_clarity, R.color.credit_card_default, R.drawable.ic_credit_card_generic, false),

    /**
     * Fallback returned by fromInstitutionId when no test matches; it uses the default icon for
     * both logos.
     */
    Unknown(getDefaultIconRes(), getDefaultIconRes(), R.color.credit_card_default, R.drawable.ic_credit_card_generic, false);

    /**
     * Resource ids, and the special flag below, are set once per constant by the constructor; no
     * setter exists in this enum.
     */
    private int smallLogoRes;
    private int largeLogoRes;
    private int colorRes;
    private int iconRes;
    private boolean special;

    CardIssuer(int smallLogoRes, int largeLogoRes, int colorRes, int iconRes, boolean special) {
        this.smallLogoRes = smallLogoRes;
        this.largeLogoRes = largeLogoRes;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.special = special;
    }

    /**
     * Each test passes iid and a list of candidate strings to
     * AppUtils.equalsIgnoreCaseOrBothEmpty, and the first test that returns true decides the
     * result. Every constant except Unknown has exactly one test, and every path returns a
     * constant, so the result is never null. Order matters where lists overlap: "capital one"
     * appears only in the CapitalOne360 list, and that test runs before the CapitalOne test.
     */
    public static CardIssuer fromInstitutionId(String iid) {
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "amex", "ins_10", "american express")) return AmericanExpress;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "bofa", "ins_1")) return BankOfAmerica;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "chase", "ins_3")) return Chase;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "wells", "ins_4")) return wellsFargo;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "citi", "ins_5")) return Citi;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "us", "ins_6")) return US;
        // This test has to stay above the CapitalOne test so that identifiers listed here resolve
        // to CapitalOne360.
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "capone360", "3038", "capital one")) return CapitalOne360;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "capone", "7872", "ins_9", "capital_one_transactions")) return CapitalOne;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "pnc", "ins_13")) return PNC;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "td", "ins_14")) return TD;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "2854")) return HSBC;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_100048", "9913", "fidelity")) return FidelityInvestments;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "usaa", "ins_7", "22147")) return USAA;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_100083", "25261")) return Betterment;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "schwab")) return CharlesSchwab;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "3148")) return Navient;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_107401", "24874")) return SiliconValley;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_100012", "10780")) return AllyFinancial;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "suntrust", "ins_16")) return Suntrust;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_100007", "26115")) return Simple;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_100003", "ins_100065", "13796", "discover")) return Discover;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "nfcu", "ins_15")) return NavyFCU;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_100472", "6235")) return Amegy;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_100096", "12")) return eTrade;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_102625", "5865")) return EdwardJones;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_103413", "2851")) return FirstRepublic;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "100013")) return Goldman;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "8041", "ins_103871")) return GoldmanWealth;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_105423", "ins_105426", "3419", "26123")) return MerrillLynch;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "1477")) return MorganStanley;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_100020", "7298")) return PayPal;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_107583", "8055")) return LouisCCU;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "30671")) return Venmo;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_108768", "1460")) return Vanguard;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_108948", "25311")) return WealthFront;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "ins_101952", "4094")) return CoastalFCU;
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(iid, "clarity")) return Clarity;

        // Reached when none of the tests above returned true.
        return Unknown;
    }

    /**
     * Ignores which issuer is in question and always builds the default institutions icon tinted
     * with clarity_blue. The drawable is wrapped so tinting works through DrawableCompat. It is
     * then mutated so the tint applies only to this copy and not to other places that load the
     * same resource.
     */
    public static Drawable getLogoDrawable(Context context) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, CardIssuer.getDefaultIconRes()));
        DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(context, R.color.clarity_blue));
        return drawable;
    }

    public int getSmallLogoRes() {
        return smallLogoRes;
    }

    public int getLargeLogoRes() {
        return largeLogoRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isSpecial() {
        return special;
    }

    /**
     * Also serves as the logo for constants that have no drawable of their own, so changing it
     * changes both those constants and getLogoDrawable.
     */
    public static int getDefaultIconRes() {
        return R.drawable.ic_tab_institutions;
    }
}
