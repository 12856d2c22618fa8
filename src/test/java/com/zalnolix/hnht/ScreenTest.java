package com.zalnolix.hnht;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Model.Author.AuthorServer;
import com.zalnolix.hnht.Util.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the app's screens under Robolectric against a fresh server stand-in. The io scheduler runs
 * on a pool the test can wait for, so that settle() lets every call and its callback finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    protected Application app;
    private ExecutorService io;
    private final AtomicInteger pending = new AtomicInteger();

    @Before
    public void startApp() {
        io = Executors.newFixedThreadPool(4);
        Executor counted = command -> {
            pending.incrementAndGet();
            io.execute(() -> {
                try {
                    command.run();
                } finally {
                    pending.decrementAndGet();
                }
            });
        };
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(counted));
        app = RuntimeEnvironment.getApplication();
        Global.init(app);
        settle();
    }

    @After
    public void stopApp() {
        RxJavaPlugins.reset();
        io.shutdownNow();
    }

    /** Runs the main looper and the io work until both are quiet, then moves the clock on by millis. */
    protected void settle(long millis) {
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            // A millisecond on the clock lets the paused Choreographer draw, which lifts the
            // barrier that a pending layout puts before the posted callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            if (pending.get() == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
                if (pending.get() == 0) break;
            }
            org.junit.Assert.assertTrue("the io work did not finish", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            settle(0);
        }
    }

    protected void settle() {
        settle(0);
    }

    /** Settles until the condition holds, for work that runs outside the io pool. */
    protected void settleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            settle(10);
        }
        org.junit.Assert.assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    /** Signs in as the app does after a login: the token's user stored at key 1. */
    protected void signIn(String email, String password) throws Exception {
        String token = new AuthorServer().Login(email, password).token;
        Global.mDaoSession.getDataUserDao().insert(new DataUser(1L, token));
    }

    protected void signInSeedGuest() throws Exception {
        signIn("an@mail.example", "matkhau1");
    }

    /**
     * Taps the view and lets the app react. ButterKnife ignores a tap until the one before it has
     * been settled, so every tap goes through here.
     */
    protected void click(android.view.View view) {
        view.performClick();
        settle();
    }

    protected void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The view showing exactly this text, searched from root, or null. */
    protected android.view.View withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Starts the screen the given one asked for, with the intent it built. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen was started", intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The alert shown last, skipping the progress dialog. */
    protected AlertDialog alert() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog instanceof AlertDialog && dialog.isShowing() && shadowOf((AlertDialog) dialog).getMessage() != null) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    protected String alertMessage() {
        AlertDialog alert = alert();
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    protected void pressOk() {
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }
}
