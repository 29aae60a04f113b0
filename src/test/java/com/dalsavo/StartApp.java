package com.dalsavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * The start command (see the README): starts the app under Robolectric from its launcher, as the manifest declares
 * it, beside the API stand-in (ApiTestRunner), and lets a person drive it with commands, one a line, read from the
 * file named by -Dcommands (else from the terminal). It does the host's part only: it starts the activities that
 * the app asks for, hands back their results, and shows the screen.
 * <pre>
 *   show                     the screen: activity, dialogs, toasts, each visible view's class, id name and text
 *   tap ID|TEXT              clicks a view, found by its id name, else by its text
 *   type ID|HINT TEXT...     types into a field
 *   back                     presses back
 *   wait [MS]                lets the app's background work and the main looper run (default 3000 ms at most)
 *   redirect URL             stands in for a web page: the app's WebViewClient is handed the page's redirect to URL
 *   js NAME METHOD [ARG...]  stands in for a web page: it calls METHOD of the app's JavaScript bridge NAME
 *   open URL                 a link opened from outside the app (a VIEW intent)
 *   mail                     the e-mails that the API stand-in has sent (its links can be opened with "open")
 *   quit
 * </pre>
 */
@RunWith(ApiTestRunner.class)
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
        if (!stack.isEmpty()) stack.pop().controller.pause().stop().destroy();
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
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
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
        if (below != null && cleared.isEmpty()) below.controller.stop();
        for (Entry e : cleared) (e == below ? e.controller : e.controller.pause()).stop().destroy();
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
        // Robolectric lists each start twice: among all starts, and among an activity's starts with their request codes
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null) {
            ShadowActivity.IntentForResult next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
            start(started, next != null && next.intent.filterEquals(started) ? next.requestCode : -1);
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
                // the one below is started again, then gets the result, then resumes
                stack.peek().controller.restart();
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

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        if (!stack.isEmpty()) roots.add(top().getWindow().getDecorView());
        return roots;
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
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            System.out.println(i < roots.size() - 1 ? "dialog" : "screen");
            print(roots.get(i), 1);
        }
    }

    private void print(View view, int depth) {
        if (!view.isShown()) return;
        String id = idName(view);
        String text = text(view);
        boolean listed = id != null || !text.isEmpty() || view.isClickable();
        if (listed) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) line.append("  ");
            line.append(view.getClass().getSimpleName());
            if (id != null) line.append(" #").append(id);
            if (!text.isEmpty()) line.append(" \"").append(text).append('"');
            if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
            if (!view.isEnabled()) line.append(" (disabled)");
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), listed ? depth + 1 : depth);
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
        if (view.getId() == View.NO_ID) return null;
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            return null;
        }
    }

    /** The shown view with this id name, else with this text or hint (exactly, then as a part), topmost first. */
    private View find(String target) {
        for (int pass = 0; pass < 3; pass++) {
            for (View root : roots()) {
                View found = find(root, target, pass);
                if (found != null) return found;
            }
        }
        throw new IllegalArgumentException("no view " + target);
    }

    private View find(View view, String target, int pass) {
        if (!view.isShown()) return null;
        String text = text(view).toLowerCase();
        String wanted = target.toLowerCase();
        if (pass == 0 && target.equals(idName(view))
                || pass == 1 && (text.equals(wanted) || text.equals("(" + wanted + ")"))
                || pass == 2 && !wanted.isEmpty() && text.contains(wanted)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target, pass);
                if (found != null) return found;
            }
        }
        return null;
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
