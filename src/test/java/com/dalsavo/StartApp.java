package com.dalsavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (see the README): starts the app under Robolectric from its launcher, as the manifest declares
 * it, beside the API stand-in (ApiTestRunner), and lets a person drive it with commands, one a line, read from the
 * file named by -Dcommands (else from the terminal). It does the host's part only: it starts the activities that
 * the app asks for, hands back their results, and shows the screen, as tall as the job tests' screen.
 * <pre>
 *   show                     the screen, topmost first: activity, pop-up, dialogs, toasts, each visible view's class,
 *                            id name, text, 'content description' and a web page's &lt;address&gt;
 *   tap ID|TEXT[#N]          clicks a view, found by its id name, else by its text or content description, else by
 *                            its class (#N: the Nth of them, from 1, in show's order); a link's text in a text clicks
 *                            the link, a row of a list or pop-up is chosen; a disabled view takes no tap
 *   type ID|HINT TEXT...     types into a field
 *   back                     presses back
 *   wait [MS]                lets the app's background work and the main looper run (default 3000 ms at most)
 *   redirect URL             stands in for a web page: the app's WebViewClient is handed the page's redirect to URL
 *   js NAME METHOD [ARG...]  stands in for a web page: it calls METHOD of the app's JavaScript bridge NAME
 *   open URL                 a link opened from outside the app (a VIEW intent)
 *   push URI                 a push notification opened: what the push library broadcasts to the app, with its URI
 *   pick FILE                allows the permissions the app asked for, and picks the picture FILE where it asked for one
 *   device ID                the phone's ANDROID_ID becomes ID (another phone)
 *   restart                  closes every screen and starts the app again from its launcher, 10 minutes later
 *   mail                     the e-mails that the API stand-in has sent (its links can be opened with "open")
 *   quit
 * </pre>
 */
@RunWith(ApiTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class StartApp {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** the drivers whose activities are still open (Robolectric keeps statics, EventBus's too, from test to test) */
    private static final List<StartApp> OPEN = new ArrayList<>();
    private final Deque<Entry> stack = new ArrayDeque<>();
    /** every activity started, in order */
    final List<Class<? extends Activity>> started = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private int toastsSeen;
    /** the last start for a result that left the app (a picture chooser), with the activity that asked: "pick" answers it */
    private Entry outside;
    /** the views of the fragments of the top activity: where several share a container, the last added is on top */
    private final Set<View> fragmentViews = new HashSet<>();

    @Test
    public void run() throws Exception {
        String file = System.getProperty("commands");
        try (BufferedReader in = new BufferedReader(new FileReader(file == null || file.isEmpty() ? "/dev/tty" : file))) {
            launch();
            show();
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    if (!command(line)) break;
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                System.out.flush();
            }
        }
        close();
    }

    /** Pauses, stops and destroys every open activity, the top first. */
    void close() {
        OPEN.remove(this);
        if (!stack.isEmpty()) stack.peek().controller.pause();
        for (Entry e : shown(stack.iterator())) e.controller.stop();
        while (!stack.isEmpty()) stack.pop().controller.destroy(); // the ones below are stopped already
    }

    static void closeAll() {
        for (StartApp open : new ArrayList<>(OPEN)) open.close();
    }

    /** Starts the app from its launcher, as the manifest declares it, and lets it settle. */
    void launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle(3000);
    }

    /** Runs one command; false to stop. */
    boolean command(String line) throws Exception {
        String[] words = line.split("\\s+");
        String rest = words.length > 1 ? line.substring(words[0].length()).trim() : "";
        switch (words[0]) {
            case "quit":
                return false;
            case "show":
                show();
                return true;
            case "wait":
                settle(words.length > 1 ? Long.parseLong(words[1]) : 3000);
                return true;
            case "tap": {
                View view = find(rest);
                if (clickLink(view, rest) || clickLink(view, rest.replaceFirst("#\\d+$", ""))) break; // the Nth view's link
                // the tap goes to the view that takes clicks, or chooses the row of a list (a spinner is tapped whole)
                while (!view.isClickable() && !isRow(view) && view.getParent() instanceof View) view = (View) view.getParent();
                if (!view.isEnabled()) {
                    System.out.println("  (disabled: the tap does nothing)");
                } else if (!view.isClickable() && isRow(view)) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            }
            case "type": {
                View view = find(words[1]);
                EditText field = view instanceof EditText ? (EditText) view : first(view, EditText.class);
                if (field == null) throw new IllegalArgumentException("no field " + words[1]);
                field.requestFocus();
                field.setText(rest.substring(words[1].length()).trim());
                break;
            }
            case "back":
                top().onBackPressed();
                break;
            case "redirect": {
                WebView web = webView();
                WebViewClient client = shadowOf(web).getWebViewClient();
                if (client == null || !client.shouldOverrideUrlLoading(web, rest)) {
                    web.loadUrl(rest);
                    if (client != null) client.onPageFinished(web, rest);
                }
                break;
            }
            case "js": {
                Object bridge = shadowOf(webView()).getJavascriptInterface(words[1]);
                if (bridge == null) throw new IllegalArgumentException("no JavaScript bridge " + words[1]);
                Object[] args = Arrays.copyOfRange(words, 3, words.length);
                Method method = null;
                for (Method m : bridge.getClass().getMethods()) {
                    if (m.getName().equals(words[2]) && m.getParameterCount() == args.length) method = m;
                }
                if (method == null) throw new IllegalArgumentException("no method " + words[2] + " with " + args.length + " arguments");
                method.setAccessible(true); // a page reaches the bridge's methods even on a private class
                method.invoke(bridge, args);
                break;
            }
            case "open": {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rest)).setPackage(app.getPackageName());
                start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
                break;
            }
            case "push":
                // a notification opened: the push library broadcasts it to the app with the push's link as "uri"
                app.sendBroadcast(new Intent(app.getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED")
                        .setPackage(app.getPackageName()).putExtra("uri", rest));
                break;
            case "pick":
                // the phone's permission dialog (another app) allows what the app asked for
                if (outside != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(outside.intent.getAction())) {
                    String[] asked = outside.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    shadowOf(app).grantPermissions(asked);
                    answer(new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length])); // 0: granted
                    settle(3000);
                }
                // then the picture chooser (another app) hands back the file
                if (outside == null) throw new IllegalStateException("the app asks for no picture");
                answer(new Intent().setData(Uri.fromFile(new File(rest))));
                break;
            case "device":
                Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, rest);
                return true;
            case "restart":
                // the app's process ends; it starts again later, past the app's lock timeout
                close();
                ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
                launch();
                show();
                return true;
            case "mail":
                for (Object mail : ApiTestRunner.server().store().outbox()) System.out.println("  " + mail);
                return true;
            default:
                System.out.println("! unknown command: " + words[0]);
                return true;
        }
        settle(3000);
        show();
        return true;
    }

    // region activities

    Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("the app has closed");
        return stack.peek().activity();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void start(Intent intent, int requestCode) throws ClassNotFoundException {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                System.out.println("  (leaves the app: " + intent + ")");
                // a share sheet shows the text that the app hands it
                Intent shared = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
                if (shared.hasExtra(Intent.EXTRA_TEXT)) System.out.println("  (shares: " + shared.getStringExtra(Intent.EXTRA_TEXT) + ")");
                if (requestCode >= 0 && !stack.isEmpty()) outside = new Entry(stack.peek().controller, intent, requestCode);
                return;
            }
            name = info.activityInfo.name;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // as on Android: the current screen pauses, the new one starts, then the ones that it replaces stop
        List<Entry> cleared = new ArrayList<>();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) cleared.add(stack.pop());
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            boolean inStack = false;
            for (Entry e : stack) inStack |= e.activity().getClass() == type;
            while (inStack && stack.peek().activity().getClass() != type) cleared.add(stack.pop());
            if (inStack) cleared.add(stack.pop());
        }
        Entry below = !cleared.isEmpty() ? cleared.get(0) : stack.peek();
        if (below != null) below.controller.pause();
        started.add(type);
        if (!OPEN.contains(this)) OPEN.add(this);
        ActivityController controller = Robolectric.buildActivity(type, intent);
        stack.push(new Entry(controller, intent, requestCode));
        controller.setup();
        // a translucent one (as its theme says) leaves the ones that show through it paused
        if (cleared.isEmpty() && !translucent(stack.peek().activity())) for (Entry e : shown(stack.stream().skip(1).iterator())) e.controller.stop();
        for (Entry e : cleared) (e == below ? e.controller : e.controller.pause()).stop().destroy();
    }

    /** The screens shown from this one down: each, and the one under it while it is translucent. */
    private static List<Entry> shown(Iterator<Entry> from) {
        List<Entry> shown = new ArrayList<>();
        while (from.hasNext() && (shown.isEmpty() || translucent(shown.get(shown.size() - 1).activity()))) shown.add(from.next());
        return shown;
    }

    /** Whether the activity's window lets the ones below show (its theme's windowIsTranslucent): as on Android, they
     * are then paused, not stopped. */
    private static boolean translucent(Activity activity) {
        TypedArray theme = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = theme.getBoolean(0, false);
        theme.recycle();
        return translucent;
    }

    /** Hands the result of the start that left the app back to the activity that asked for it. */
    private void answer(Intent result) {
        Entry asked = outside;
        outside = null;
        shadowOf(asked.activity()).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    /** Lets the app run until nothing has happened for a while: the main looper, and the activities that it starts
     * and finishes. Background threads (network, Rx) post to the main looper, so quiet there means settled. */
    void settle(long maxMillis) throws Exception {
        long end = System.currentTimeMillis() + maxMillis;
        long quietSince = System.currentTimeMillis();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < end) {
            boolean busy = !main.isIdle();
            // the app's clock moves with the real one, so that its delayed work comes due
            main.idleFor(Duration.ofMillis(20));
            long next = main.getNextScheduledTaskTime().toMillis();
            busy |= next > 0 && next <= SystemClock.uptimeMillis() + 1500;
            busy |= nextActivity();
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 400) return;
            Thread.sleep(20);
        }
    }

    /** Starts the next activity that the app asked for, or closes a finished one; true if it did. */
    private boolean nextActivity() throws ClassNotFoundException {
        // Robolectric lists each start twice, the newest first: among all starts, and with their request codes; they
        // are started in the order the app asked for them
        Deque<Intent> asked = new ArrayDeque<>();
        Deque<Integer> requestCodes = new ArrayDeque<>();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            ShadowActivity.IntentForResult next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
            asked.push(started);
            requestCodes.push(next != null && next.intent.filterEquals(started) ? next.requestCode : -1);
        }
        if (!asked.isEmpty()) {
            while (!asked.isEmpty()) start(asked.pop(), requestCodes.pop());
            return true;
        }
        boolean changed = false;
        Iterator<Entry> below = stack.iterator();
        if (below.hasNext()) below.next();
        while (below.hasNext()) {
            Entry e = below.next();
            if (e.activity().isFinishing()) {
                below.remove();
                e.controller.destroy();
                changed = true;
            }
        }
        if (!stack.isEmpty() && top().isFinishing()) {
            // Android's order: the finishing one pauses, the one below comes back, then the finishing one stops
            Entry done = stack.pop();
            ShadowActivity shadow = shadowOf(done.activity());
            done.controller.pause();
            if (!stack.isEmpty()) {
                // the one below is started again (if the finishing one hid it), then gets the result, then resumes
                if (!translucent(done.activity())) for (Entry e : shown(stack.iterator())) e.controller.restart();
                if (done.requestCode >= 0) {
                    shadowOf(top()).receiveResult(done.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                stack.peek().controller.resume();
            }
            done.controller.stop().destroy();
            changed = true;
        }
        return changed;
    }

    // endregion

    // region the screen

    /** The windows shown, the topmost first, each with what it is: an open pop-up, the dialogs (but those of a screen
     * underneath the top one), the top activity. */
    private Map<View, String> roots() {
        Map<View, String> roots = new LinkedHashMap<>();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) roots.put(popup.getContentView().getRootView(), "pop-up");
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // a dialog's window goes with its screen's: none of a closed screen's stays
            Context owner = dialogs.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialogs.get(i).isShowing() && (!(owner instanceof Activity) || owner == top())) roots.put(dialogs.get(i).getWindow().getDecorView(), "dialog");
        }
        fragmentViews.clear();
        if (!stack.isEmpty()) {
            roots.put(top().getWindow().getDecorView(), "screen");
            if (top() instanceof FragmentActivity) addFragmentViews(((FragmentActivity) top()).getSupportFragmentManager());
        }
        return roots;
    }

    private void addFragmentViews(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment.getView() != null) fragmentViews.add(fragment.getView());
            if (fragment.isAdded()) addFragmentViews(fragment.getChildFragmentManager());
        }
    }

    /** A group's children, the topmost first where a frame holds the views of stacked fragments (the last added on top). */
    private List<View> children(ViewGroup group) {
        List<View> children = new ArrayList<>();
        int fragments = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
            if (fragmentViews.contains(group.getChildAt(i))) fragments++;
        }
        if (fragments > 1 && group instanceof FrameLayout) Collections.reverse(children);
        return children;
    }

    private void show() {
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            return;
        }
        System.out.println("activity " + top().getClass().getName());
        if (ShadowToast.shownToastCount() > toastsSeen) {
            System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            toastsSeen = ShadowToast.shownToastCount();
        }
        for (Map.Entry<View, String> root : roots().entrySet()) {
            System.out.println(root.getValue());
            print(root.getKey(), 1);
        }
    }

    private void print(View view, int depth) {
        if (!view.isShown()) return;
        String id = idName(view);
        String text = text(view);
        String address = view instanceof WebView ? shadowOf((WebView) view).getLastLoadedUrl() : null;
        boolean listed = id != null || !text.isEmpty() || view.isClickable() || view.getContentDescription() != null || address != null;
        if (listed) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) line.append("  ");
            line.append(view.getClass().getSimpleName());
            if (id != null) line.append(" #").append(id);
            if (!text.isEmpty()) line.append(" \"").append(text).append('"');
            if (view.getContentDescription() != null) line.append(" '").append(view.getContentDescription()).append('\'');
            if (address != null) line.append(" <").append(address).append('>');
            if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
            if (!view.isEnabled()) line.append(" (disabled)");
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            for (View child : children((ViewGroup) view)) print(child, listed ? depth + 1 : depth);
        }
    }

    private static String text(View view) {
        if (!(view instanceof TextView)) return "";
        TextView text = (TextView) view;
        String shown = text.getText() == null ? "" : text.getText().toString().replace('\n', ' ');
        if (shown.isEmpty() && text.getHint() != null) shown = "(" + text.getHint() + ")";
        return shown;
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) return null; // a generated id names no resource
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            return null;
        }
    }

    /** The shown view with this id name, else with this text, hint or content description (exactly, then as a part),
     * else of this class, topmost first; with "#N" after it, the Nth such view. */
    private View find(String target) {
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(target);
        for (int pass = 0; pass < 4; pass++) {
            View found = find(target, 0, pass);
            if (found == null && nth.matches()) found = find(nth.group(1), Integer.parseInt(nth.group(2)) - 1, pass);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no view " + target);
    }

    private View find(String target, int index, int pass) {
        List<View> found = new ArrayList<>();
        for (View root : roots().keySet()) find(root, target, pass, found);
        return index >= 0 && index < found.size() ? found.get(index) : null;
    }

    private void find(View view, String target, int pass, List<View> found) {
        if (!view.isShown()) return;
        String wanted = target.toLowerCase();
        boolean matches = pass == 0 && target.equals(idName(view)) || pass == 3 && target.equals(view.getClass().getSimpleName());
        for (CharSequence shown : new CharSequence[]{text(view), view.getContentDescription()}) {
            String text = shown == null ? "" : shown.toString().toLowerCase();
            matches |= pass == 1 && (text.equals(wanted) || text.equals("(" + wanted + ")"))
                    || pass == 2 && !wanted.isEmpty() && text.contains(wanted);
        }
        if (matches) found.add(view);
        if (view instanceof ViewGroup) {
            for (View child : children((ViewGroup) view)) find(child, target, pass, found);
        }
    }

    /** A row of a list or pop-up, chosen as a whole (a spinner's shown choice is not: the spinner is tapped). */
    private static boolean isRow(View view) {
        return view.getParent() instanceof AdapterView && !(view.getParent() instanceof AbsSpinner);
    }

    /** Clicks the link (a clickable span) whose text is the target, in a text; false if there is none. */
    private static boolean clickLink(View view, String target) {
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) return false;
        Spanned text = (Spanned) ((TextView) view).getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String linked = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().trim();
            if (linked.equalsIgnoreCase(target.trim())) {
                link.onClick(view);
                return true;
            }
        }
        return false;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private WebView webView() {
        WebView web = first(top().getWindow().getDecorView(), WebView.class);
        if (web == null) throw new IllegalStateException("no web page on this screen");
        return web;
    }

    // endregion
}
