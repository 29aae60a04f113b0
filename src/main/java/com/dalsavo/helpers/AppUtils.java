/*
 * Static helpers shared across screens: status bar sizing, currency and compact number formatting,
 * keyboard and visibility control, EventBus registration guards, Realm list and query helpers,
 * text dumps of intents and bundles, color blending, and an error dialog that hands focus back to
 * a field. Most helpers stand alone. The dialog path chains showErrorDialog to
 * onErrorDialogDismissed to focusAndShowKeyboard through a 400 ms post on the field. The static
 * block builds the shared currency formatter and fills SUFFIXES, which drives formatCompactNumber.
 */
package com.dalsavo.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class AppUtils {
    /**
     * Keyed by threshold; floorEntry picks the largest threshold not above a value, so 2,500,000
     * maps to 1,000,000 and M.
     */
    private static final NavigableMap<Long, String> SUFFIXES = new TreeMap();
    /**
     * US dollar formatter used by formatSuperscriptCents; the static block sets its currency to
     * USD explicitly.
     */
    public static final DecimalFormat CURRENCY_FORMAT = (DecimalFormat) DecimalFormat.getCurrencyInstance(Locale.US);
    public static final int SCRIM_COLOR = Color.parseColor("#66000000");

    static {
        SUFFIXES.put(1000L, "K");
        SUFFIXES.put(1000000L, "M");
        SUFFIXES.put(1000000000L, "B");
        CURRENCY_FORMAT.setCurrency(Currency.getInstance(Locale.US));
    }

    // System status bar height, reduced by the app's own status bar padding
    public static int getStatusBarHeight(Resources resources) {
        int result = 0;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        // The padding dimension is divided by density before it is subtracted, e.g. a 24 px status
        // bar with 16 px padding at density 2 gives 24 − 8 = 16.
        return result - ((int) (resources.getDimension(R.dimen.padding_status_bar) / resources.getDisplayMetrics().density));
    }

    public static void addStatusBarPadding(View targetView, Resources resources) {
        setStatusBarPadding(targetView, resources, true);
    }

    /**
     * With paddingSign false the height is subtracted, which undoes an earlier
     * addStatusBarPadding. Each call adds to the current top padding, so repeated calls stack. A
     * null view is ignored.
     */
    public static void setStatusBarPadding(View targetView, Resources resources, boolean paddingSign) {
        if (targetView != null) {
            int paddingHeight = getStatusBarHeight(resources);
            if (!paddingSign) {
                paddingHeight *= -1;
            }
            targetView.setPadding(targetView.getPaddingLeft(), targetView.getPaddingTop() + paddingHeight, targetView.getPaddingRight(), targetView.getPaddingBottom());
        }
    }

    /**
     * Needs layout params already set on the view. Each call grows the height by another status
     * bar height.
     */
    public static void addStatusBarHeight(View targetView, Resources resources) {
        ViewGroup.LayoutParams esc = targetView.getLayoutParams();
        esc.height += getStatusBarHeight(resources);
        targetView.setLayoutParams(esc);
    }

    /**
     * Shrinks and raises everything after the decimal point. The US currency format always has two
     * fraction digits, so 12.5 gives $12.50 with the span covering 50.
     */
    public static CharSequence formatSuperscriptCents(double amount) {
        String money = CURRENCY_FORMAT.format(amount);
        int indexOfPoint = money.indexOf('.') + 1;
        SpannableStringBuilder cs = new SpannableStringBuilder(money);
        cs.setSpan(new RelativeSizeSpan(0.7f), indexOfPoint, money.length(), 0);
        cs.setSpan(new SuperscriptSpan(), indexOfPoint, money.length(), 0);
        return cs;
    }

    public static okhttp3.RequestBody createTextRequestBody(String text) {
        // Wraps text with the multipart/form-data media type, for use as one part of a multipart
        // request.
        return okhttp3.RequestBody.create(okhttp3.MultipartBody.FORM, text);
    }

    /**
     * A null disposable and one already disposed are both no-ops.
     */
    public static void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Whitespace-only strings count as blank.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String nullIfBlank(String s) {
        return isBlank(s) ? null : s;
    }

    /**
     * On Lollipop and later the number is formatted for the default locale's country; earlier
     * versions use the one-argument overload. Blank input returns an empty string, not null.
     */
    public static String formatPhoneNumber(String text) {
        if (isBlank(text)) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return PhoneNumberUtils.formatNumber(text, Locale.getDefault().getCountry());
        }
        return PhoneNumberUtils.formatNumber(text);
    }

    /**
     * Hidden views use GONE, so they take no layout space.
     */
    public static void setVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void showKeyboard(Context context, View focusedView) {
        // Any failure, such as a null view, is swallowed, so showing the keyboard is best effort.
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    public static void showKeyboard(Activity activity) {
        showKeyboard(activity, activity.getCurrentFocus());
    }

    public static void hideKeyboard(Context context, View focusedView) {
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * getCurrentFocus can be null; the resulting exception inside hideKeyboard is caught and
     * ignored.
     */
    public static void hideKeyboard(Activity activity) {
        hideKeyboard(activity, activity.getCurrentFocus());
    }

    /**
     * Only the first character is upper-cased, using the default locale. Null or blank input is
     * returned unchanged.
     */
    public static String capitalize(String s) {
        if (isBlank(s)) {
            return s;
        }
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    /**
     * Unregistering first lets a subscriber be registered again without EventBus rejecting a
     * duplicate registration.
     */
    public static void reregister(EventBus eventBus, Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
        eventBus.register(subscriber);
    }

    public static void unregisterIfRegistered(EventBus eventBus, Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    /**
     * Uses the system display density, so no Context is needed. The result is truncated, e.g. 3 dp
     * at density 2.625 gives 7.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A case-folded match sets the flag, two blanks set it, one blank clears it, and a non-blank
     * mismatch leaves it unchanged. With no other strings the result is false.
     */
    public static boolean equalsIgnoreCaseOrBothEmpty(String s1, String... otherStrings) {
        boolean equals = false;
        for (String s2 : otherStrings) {
            if (!(isBlank(s1) || isBlank(s2))) {
                if (TextUtils.equals(s1.toLowerCase(), s2.toLowerCase())) {
                    equals = true;
                }
            } else if (isBlank(s1) && isBlank(s2)) {
                equals = true;
            } else {
                equals = false;
            }
        }
        return equals;
    }

    public static RealmQuery appendEqualToFilters(RealmQuery query, String fieldName, String[] values) {
        for (String s : values) {
            query = query.notEqualTo(fieldName, s);
        }
        return query;
    }

    /**
     * Cents are dropped by the long cast before abbreviating, e.g. 1499.99 becomes 1499 and then
     * $1.4K.
     */
    public static String formatDollarsAbbreviated(double amount) {
        return "$" + formatCompactNumber((long) amount);
    }

    public static String formatCurrencyWithCents(double amount) {
        return formatCurrency(amount, false);
    }

    /**
     * Symbols and grouping come from the default locale, but the currency is always USD. With
     * rounding, fraction digits are capped at 0, e.g. 12.6 gives $13 in a US locale; otherwise two
     * digits are shown.
     */
    public static String formatCurrency(double amount, boolean alwaysRoundToWhole) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(Locale.US));
        if (alwaysRoundToWhole) {
            format.setDecimalSeparatorAlwaysShown(false);
            format.setMaximumFractionDigits(0);
        } else {
            format.setDecimalSeparatorAlwaysShown(true);
            format.setMaximumFractionDigits(2);
        }
        return format.format(amount);
    }

    /**
     * Null and whitespace-only tokens are skipped, so no doubled delimiters appear. A list that is
     * all blank yields an empty string.
     */
    public static String joinNonBlank(String delimiter, List<String> tokens) {
        List<String> result = new ArrayList();
        for (String token : tokens) {
            if (!isBlank(token)) {
                result.add(token);
            }
        }
        return TextUtils.join(delimiter, result);
    }

    public static String joinNonBlank(String delimiter, String... tokens) {
        return joinNonBlank(delimiter, Arrays.asList(tokens));
    }

    /**
     * colorId is a color resource id, resolved against the view's context.
     */
    public static void tintImage(ImageView imageView, int colorId) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorId));
    }

    public static void clearTint(ImageView imageView) {
        imageView.setColorFilter(null);
    }

    /**
     * A FrameLayout gets the ripple as its foreground and keeps its existing background; any other
     * view has its background replaced.
     */
    public static void setSelectableBackground(View view) {
        TypedValue outValue = new TypedValue();
        // android.R.attr.selectableItemBackground
        view.getContext().getTheme().resolveAttribute(16843534, outValue, true);
        Drawable selectableRipple = ContextCompat.getDrawable(view.getContext(), outValue.resourceId);
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).setForeground(selectableRipple);
        } else {
            view.setBackground(selectableRipple);
        }
    }

    /**
     * The view must be a FrameLayout, the kind that setSelectableBackground gives a foreground;
     * any other view fails the cast.
     */
    public static void clearForeground(View view) {
        ((FrameLayout) view).setForeground(null);
    }

    /**
     * getFields scans only public fields, including inherited ones. The type must match exactly,
     * so fields declared as a subclass of type are not returned.
     */
    public static List<Field> getFieldsOfType(Class<?> c, Class<?> type) {
        List<Field> fields = new ArrayList();
        for (Field f : c.getFields()) {
            if (f.getType().equals(type)) {
                fields.add(f);
            }
        }
        return fields;
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The RecyclerView's animator must be a SimpleItemAnimator. Turning off change animations
     * stops item updates from cross-fading.
     */
    public static void disableItemAnimations(RecyclerView recyclerView) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    // Abbreviates large numbers with a K/M/B suffix and at most one decimal, e.g. 1500 -> "1.5K"
    public static String formatCompactNumber(long value) {
        // Long.MIN_VALUE has no positive counterpart, so it is raised by one before the negation
        // below.
        if (value == Long.MIN_VALUE) {
            return formatCompactNumber(Long.MIN_VALUE + 1);
        }
        if (value < 0) {
            return "-" + formatCompactNumber(-value);
        } else if (value < 1000) {
            return Long.toString(value);
        } else {
            Map.Entry<Long, String> e = SUFFIXES.floorEntry(value);
            Long divideBy = e.getKey();
            String suffix = e.getValue();
            // Dividing by a tenth of the unit keeps one extra digit: 1500 / 100 = 15.
            long truncated = value / (divideBy.longValue() / 10);
            // A decimal is shown only below ten units and only when the tenths digit is nonzero.
            // 15 gives 1.5K and 20 gives 2K; 15,500 gives truncated 155, which prints as 15K.
            boolean hasDecimal = truncated < 100 && (truncated / 10) != truncated / 10.0d;
            if (hasDecimal) {
                return (truncated / 10.0d) + suffix;
            }
            return (truncated / 10) + suffix;
        }
    }

    /**
     * No scaling is done, so the value must already be a percentage, e.g. 0.5 prints as 0.50%.
     */
    public static String formatPercent(double value) {
        return String.format(Locale.getDefault(), "%.02f%%", value);
    }

    /**
     * A null intent gives an empty string.
     */
    public static String describeIntent(Intent intent) {
        return intent == null ? "" : intent.toString() + "\nACTION: " + intent.getAction() + "\nDATA: " + intent.getData() + "\nEXTRAS: " + describeBundle(intent.getExtras());
    }

    /**
     * Primitive and object arrays are expanded element by element, nested bundles are described
     * recursively, and other values use their toString. The first flag keeps the separator off the
     * first entry.
     */
    public static String describeBundle(Bundle bundle) {
        boolean first = true;
        StringBuilder b = new StringBuilder("Bundle[");
        if (bundle == null) {
            b.append("null");
        } else {
            for (String key : bundle.keySet()) {
                if (!first) {
                    b.append(", ");
                }
                first = false;
                b.append(key).append('=');
                Object value = bundle.get(key);
                if (value instanceof int[]) {
                    b.append(Arrays.toString((int[]) value));
                } else if (value instanceof byte[]) {
                    b.append(Arrays.toString((byte[]) value));
                } else if (value instanceof boolean[]) {
                    b.append(Arrays.toString((boolean[]) value));
                } else if (value instanceof short[]) {
                    b.append(Arrays.toString((short[]) value));
                } else if (value instanceof long[]) {
                    b.append(Arrays.toString((long[]) value));
                } else if (value instanceof float[]) {
                    b.append(Arrays.toString((float[]) value));
                } else if (value instanceof double[]) {
                    b.append(Arrays.toString((double[]) value));
                } else if (value instanceof String[]) {
                    b.append(Arrays.toString((String[]) value));
                } else if (value instanceof CharSequence[]) {
                    b.append(Arrays.toString((CharSequence[]) value));
                } else if (value instanceof Parcelable[]) {
                    b.append(Arrays.toString((Parcelable[]) value));
                } else if (value instanceof Bundle) {
                    b.append(describeBundle((Bundle) value));
                } else {
                    b.append(value);
                }
            }
        }
        b.append("]");
        return b.toString();
    }

    /**
     * Keeps only objects that Realm still reports as valid, such as ones not deleted. A null list
     * gives an empty list, never null.
     */
    public static <T extends RealmModel> List<T> filterValid(List<T> list) {
        List<T> validObjects = new ArrayList();
        if (list != null) {
            for (T t : list) {
                if (RealmObject.isValid(t)) {
                    validObjects.add(t);
                }
            }
        }
        return validObjects;
    }

    /**
     * A lookup that throws NameNotFoundException means the package is not installed. Flags 0 asks
     * for no extra package details.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Alpha restarts from 0 on each call, then animates over 700 ms; the null listener clears any
     * listener left by an earlier animation. Visibility is set at once, so a target of 0 makes the
     * view GONE immediately.
     */
    public static void fadeTo(View view, float alpha) {
        view.setAlpha(0.0f);
        view.animate().alpha(alpha).setDuration(700).setListener(null);
        view.setVisibility(alpha == 0.0f ? View.GONE : View.VISIBLE);
    }

    /**
     * Mixes each channel linearly and ignores alpha, and the result is opaque. Ratio 0 gives from
     * and 1 gives to; black and white at 0.5 give 127 grey.
     */
    public static int blendColors(int from, int to, float ratio) {
        float inverseRatio = 1.0f - ratio;
        return Color.rgb((int) ((Color.red(from) * inverseRatio) + (Color.red(to) * ratio)), (int) ((Color.green(from) * inverseRatio) + (Color.green(to) * ratio)), (int) ((Color.blue(from) * inverseRatio) + (Color.blue(to) * ratio)));
    }

    /**
     * context is cast to Activity inside the try, so a non-Activity context, or an Activity that
     * is finishing, skips the dialog silently.
     */
    public static void showErrorDialog(Context context, EditText field, String errorMessage) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context).title(R.string.ada_dialog_error_title).content(errorMessage).onNegative((materialDialog, dialogAction) -> onErrorDialogDismissed(field, context, materialDialog, dialogAction)).negativeText(R.string.ada_return_to_field);
        try {
            if (!((Activity) context).isFinishing()) {
                dialogBuilder.show();
            }
        } catch (Exception e) {
        }
    }

    private static void onErrorDialogDismissed(EditText field, Context context, MaterialDialog dialog, DialogAction dialogAction) {
        // Posted on the field, so focus and the keyboard return 400 ms after the negative action
        // handler has returned.
        field.postDelayed(() -> focusAndShowKeyboard(field, context), 400);
    }

    private static void focusAndShowKeyboard(EditText field, Context context) {
        // The accessibility focus event moves screen readers to the field before input focus and
        // the keyboard follow.
        field.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        field.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isEnabled() {
        return false;
    }
}
