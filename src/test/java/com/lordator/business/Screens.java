package com.lordator.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

/**
 * Drives the app's screens as a user does, against the backend stand-in.
 */
public class Screens {
    public static final String ACCOUNT = "13800000000";
    public static final String PASSWORD = "123456";
    private static final List<Activity> started = new ArrayList<>();

    /** The manifest's launcher activity, started as the launcher starts it. */
    public static Activity launch() {
        Backend.ensureStarted();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = start(intent);
        idle(1000);
        return activity;
    }

    /** Starts the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A start(Intent intent) {
        Backend.ensureStarted();
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            started.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <A extends Activity> A start(Class<A> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the screen of the given type that from started (other screens started meanwhile are passed over). */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = started(from, type);
        assertTrue("did not start " + type.getSimpleName(), intent != null);
        return start(intent);
    }

    /** The next intent that started a screen of the given type (screens are started from one list). */
    public static Intent started(Activity from, Class<?> type) {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    /** The intent with which from started a screen of type for a result (or its form's class). */
    public static Intent startedForResult(Activity from, Object type) {
        String name = type instanceof Class ? ((Class<?>) type).getName() : type.getClass().getName();
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (started.intent.getComponent().getClassName().equals(name)) return started.intent;
        }
        throw new AssertionError("nothing started for a result: " + name);
    }

    /** Screens that stay open between tests would still hear the event bus. */
    public static void closeAll() {
        for (Activity activity : started) EventBus.getDefault().unregister(activity);
        started.clear();
        // FileProvider and the chat stand-in outlive the test's app, as a process would not.
        try {
            java.lang.reflect.Field listener = com.lordator.business.common.AppContext.class.getDeclaredField("messageListener");
            listener.setAccessible(true);
            com.hyphenate.chat.EMClient.getInstance().chatManager().removeMessageListener(
                    (com.hyphenate.EMMessageListener) listener.get(com.lordator.business.common.AppContext.getInstance()));
            java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets millis of the main thread's time pass. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread until the condition holds, as answers from the backend arrive and its clock moves on. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until every request sent has been answered and its answer handed on. */
    public static void settle() {
        java.util.Set<?> requests;
        try {
            java.lang.reflect.Field queue = com.lordator.business.common.net.VolleyManager.class.getDeclaredField("mQueue");
            queue.setAccessible(true);
            java.lang.reflect.Field current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            requests = (java.util.Set<?>) current.get(queue.get(com.lordator.business.common.net.VolleyManager.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        waitFor(() -> {
            synchronized (requests) {
                return requests.isEmpty();
            }
        });
    }

    /**
     * Waits for a list's first page, then lets the refresh that its screen starts on opening (after
     * 150 ms, then 1000 ms) run and be answered, so that a later page is not replaced by it.
     */
    public static void settle(android.widget.ListView list) {
        waitFor(() -> list.getAdapter().getCount() >= 20);
        idle(1200);
        settle();
        waitFor(() -> list.getAdapter().getCount() >= 20);
    }

    /** Waits for the next toast and gives its text. */
    public static String toast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** Waits until from starts a screen of the given type, and starts it. */
    public static <A extends Activity> A await(Activity from, Class<A> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = started(from, type)) != null);
        return start(found[0]);
    }

    public static void type(Activity activity, int id, String text) {
        ShadowToast.reset();
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps a view; the toasts before it are forgotten. */
    public static void click(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        idle(10);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Logs in on the login screen and gives the home screen it opens. */
    public static Activity login(String account, String password) {
        Activity login = start(com.lordator.business.ui.activity.login.LoginActivity.class);
        type(login, R.id.account_tv, account);
        type(login, R.id.passward_tv, password);
        click(login, R.id.login);
        return await(login, com.lordator.business.ui.activity.HomeActivity.class);
    }

    /** Presses a button of the dialog shown last: R.id.negative_btn is the confirming one. */
    public static void dialog(int button) {
        ShadowToast.reset();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(button).performClick());
        idle(10);
    }

    /** Picks a day in the date dialog that a tap on view opens. */
    public static void pickDate(Activity activity, int view, int year, int month, int day) {
        click(activity, view);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    /** Makes a small picture file, as a camera or gallery would give. */
    public static java.io.File picture(String name) {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try {
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** Answers the photo picker that a screen opened, from the gallery with these pictures. */
    public static void answerGallery(java.io.File... pictures) {
        Activity gallery = start(started(null, cn.finalteam.galleryfinal.GalleryActivity.class));
        Intent request = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Intent result = new Intent();
        if (pictures.length == 1) {
            result.setData(android.net.Uri.fromFile(pictures[0]));
        } else {
            android.content.ClipData clip = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(pictures[0]));
            for (int i = 1; i < pictures.length; i++) clip.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(pictures[i])));
            result.setClipData(clip);
        }
        shadowOf(gallery).receiveResult(request, Activity.RESULT_OK, result);
        idle(10);
    }

    /** Answers the photo picker that a screen opened, from the camera. */
    public static void answerCamera() {
        Activity camera = start(started(null, cn.finalteam.galleryfinal.GalleryActivity.class));
        Intent request = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        android.net.Uri output = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = camera.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(camera).receiveResult(request, Activity.RESULT_OK, null);
        idle(10);
    }

    /** Picks the picture that a tap on view asks for, from the gallery. */
    public static void pickPicture(Activity screen, int view) {
        click(screen, view);
        popup(R.id.gallery_photo_tv);
        answerGallery(picture("p" + System.nanoTime()));
        idle(200);
    }

    /** Opens the ledger entry labelled label from the ledger list, or gives null when there is none. */
    public static <A extends Activity> A openEntry(Activity list, String label, Class<A> form) {
        android.widget.ExpandableListView view = list.findViewById(R.id.expendlist);
        android.widget.ExpandableListAdapter adapter = view.getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                TextView row = adapter.getChildView(group, child, false, null, view).findViewById(R.id.child_tv);
                if (label.equals(row.getText().toString())) {
                    view.expandGroup(group);
                    view.performItemClick(null, view.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(group, child)), 0);
                    return next(list, form);
                }
            }
        }
        return null;
    }

    /** Taps a choice of the popup window shown last. */
    public static void popup(int choice) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().findViewById(choice).performClick());
        idle(10);
    }

    /** Turns the wheel of the choice dialog shown last to item index, and confirms it. */
    public static void pickOption(int index) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.view.View wheel = find(dialog.getWindow().getDecorView(), com.lordator.business.common.widget.WheelView3d.WheelView3d.class);
        float y = 200;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 50, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 1000, android.view.MotionEvent.ACTION_MOVE, 50, y - 80 * index, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 2000, android.view.MotionEvent.ACTION_UP, 50, y - 80 * index, 0));
        for (android.view.View button : dialog.getWindow().getDecorView().getTouchables()) {
            if (button instanceof TextView && "确定".contentEquals(((TextView) button).getText())) button.performClick();
        }
        idle(10);
    }

    @SuppressWarnings("unchecked")
    public static <V extends android.view.View> V find(android.view.View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The position of the first row of list whose item passes test, or -1. */
    public static <T> int row(Activity activity, int list, java.util.function.Predicate<T> test) {
        android.widget.AdapterView<?> rows = activity.findViewById(list);
        if (rows.getAdapter() == null) return -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            @SuppressWarnings("unchecked")
            T item = (T) rows.getAdapter().getItem(i);
            if (item != null && test.test(item)) return i;
        }
        return -1;
    }

    /** Waits for the row whose item passes test, taps it, and gives the screen it opens. */
    public static <A extends Activity, T> A tapRow(Activity activity, int list, java.util.function.Predicate<T> test, Class<A> next) {
        waitFor(() -> row(activity, list, test) >= 0);
        ((android.widget.AdapterView<?>) activity.findViewById(list)).performItemClick(null, row(activity, list, test), 0);
        idle(10);
        return next(activity, next);
    }

    /** The last SMS code the backend wrote to its log for phone. */
    public static String smsCode(String phone) throws IOException {
        String log = new String(Files.readAllBytes(Paths.get("target/backend.log")), StandardCharsets.UTF_8);
        Matcher matcher = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(log);
        String code = null;
        while (matcher.find()) code = matcher.group(1);
        return code;
    }
}
