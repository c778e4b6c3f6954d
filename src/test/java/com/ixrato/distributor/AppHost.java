/*
 * Drives the app inside Robolectric for the tests. Every io-scheduler task goes through Counted
 * onto one daemon thread and is tallied in PENDING. run() alternates 50 ms steps of the main
 * looper's clock with settle(), which waits until that tally, Glide's job maps and a scan of
 * thread stacks all show no background work. open() builds and resumes an activity and stores it
 * in current, which followStarted(), savePng() and the tests read. The scheduler hook is installed
 * once per class load, and the constructor must run before launch() so each test starts from reset
 * data and cleared static state.
 */
package com.ixrato.distributor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for tests and the start example: starts the server stand-in (with only its
 * seed, so each test begins from the same data), sets the framework clock to the current time as a
 * device's clock shows it, launches the manifest's launcher activity, lets time pass on the main
 * looper once the app's background work has been done and delivered, follows the activities the app
 * starts, and reads or saves what a screen shows.
 */
public class AppHost {

    /** The longest real time that one wait lets the app's background work take. */
    private static final long WAIT_LIMIT_MS = 30_000;
    /** Tasks handed to the io scheduler (the app's server calls) that have not finished yet. */
    private static final AtomicInteger PENDING = new AtomicInteger();
    /**
     * The io scheduler under the host: one thread that makes the app's server calls in the order the
     * app makes them, so that what a screen shows doesn't hang on which of two answers came first.
     */
    private static final Scheduler IO = Schedulers.from(Executors.newSingleThreadExecutor(run -> {
        // Daemon, so a thread left waiting for tasks does not keep the JVM alive after the tests
        // end.
        Thread thread = new Thread(run, "host-io");
        thread.setDaemon(true);
        return thread;
    }));

    static {
        // Every lookup of the io scheduler goes through this handler and gets a new Counted around
        // the same single thread, so all wrappers share PENDING.
        RxJavaPlugins.setIoSchedulerHandler(io -> new Counted(IO));
    }

    public final StandInServer server;
    /**
     * The last activity built by open(); followStarted() reads what it started.
     */
    public Activity current;

    public AppHost() throws Exception {
        server = StandInServer.start();
        server.reset();
        // Aligns the framework's current-time clock with the JVM's wall clock, so the app's date
        // and time checks see the present time.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Each test is a new start of the app: no sticky event is kept, and its double-tap guard has seen no tap yet.
        de.greenrobot.event.EventBus.getDefault().removeAllStickyEvents();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        // The owner passed below is null because lastClickTime is a static field.
        java.lang.reflect.Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Launches the launcher activity that the manifest names, as a user's tap on the icon does. */
    public Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return open(intent);
    }

    public Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through creation, start and resume to a visible window
            // before its state is read.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            // Four 50 ms steps, so the first posted work and the first server answers land before
            // the caller looks at the screen.
            run(200);
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets millis of app time pass in steps of 50 ms; before each step, and at the end, waits until
     * the app's background work has been done and delivered to the main looper.
     */
    public void run(long millis) {
        // One real-time deadline covers the whole call: once 30 s have passed, each later settle()
        // idles the looper once and returns instead of waiting again.
        long deadline = System.currentTimeMillis() + WAIT_LIMIT_MS;
        settle(deadline);
        // Steps round up to whole 50 ms: run(120) takes t = 0, 50 and 100, three steps and 150 ms
        // of app time, while run(0) only settles.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle(deadline);
        }
    }

    /** Runs the main looper until no background work is left and nothing is due on it, or the deadline. */
    private static void settle(long deadline) {
        while (true) {
            // Runs only what is due now; the clock moves only in run()'s idleFor steps.
            shadowOf(Looper.getMainLooper()).idle();
            // Both checks are needed: a background task may post to the looper after idle()
            // returned, and a looper task may start new background work.
            if (!backgroundBusy() && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                return;
            }
            try {
                // A short real sleep gives background threads time to progress instead of
                // spinning.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the caller and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** True while a server call or an image load is pending, or a thread of the app's own is running its code. */
    private static boolean backgroundBusy() {
        if (PENDING.get() > 0 || imagesLoading()) {
            return true;
        }
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread thread = e.getKey();
            // Waiting or blocked threads, such as idle pool workers, count as not busy; only
            // RUNNABLE ones are inspected.
            if (thread == Thread.currentThread() || thread.getState() != Thread.State.RUNNABLE) {
                continue;
            }
            // Thread-N is the JVM's default name for a thread created without one.
            if (e.getValue().length == 0 && thread.getName().startsWith("Thread-")) {
                return true; // started by the app, not yet in its run()
            }
            for (StackTraceElement frame : e.getValue()) {
                String type = frame.getClassName();
                // Any frame on the stack counts, so an app call deep under library code still
                // marks the thread busy.
                if (type.startsWith("com.ixrato.") || type.startsWith("myandroid.liuhe.")
                        || type.startsWith("com.bumptech.glide.load.engine.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True while Glide's engine holds a load that has not finished (it drops each as it hands on the result). */
    private static boolean imagesLoading() {
        try {
            // A null static instance means Glide was never set up, so no load can be pending.
            Object glide = field(com.bumptech.glide.Glide.class, null, "glide");
            if (glide == null) {
                return false;
            }
            Object engine = field(glide.getClass(), glide, "engine");
            Object jobs = field(engine.getClass(), engine, "jobs");
            // A job in either map means a load is still in flight.
            return !((Map<?, ?>) field(jobs.getClass(), jobs, "jobs")).isEmpty()
                    || !((Map<?, ?>) field(jobs.getClass(), jobs, "onlyCacheJobs")).isEmpty();
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test rather than letting settle() overlook image loads.
            throw new IllegalStateException(e);
        }
    }

    /**
     * owner is null for a static field.
     */
    private static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The io scheduler, counting the tasks handed to it without delay until each has run or is dropped. */
    private static final class Counted extends Scheduler {
        private final Scheduler inner;

        Counted(Scheduler inner) {
            this.inner = inner;
        }

        @Override
        public Worker createWorker() {
            // Each Counted worker gets its own inner worker and its own set of finishers for tasks
            // not yet counted done.
            Worker worker = inner.createWorker();
            java.util.Set<Runnable> open = java.util.concurrent.ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    // Delayed tasks pass through uncounted, so a timer waiting in real time does
                    // not hold settle() busy until the deadline.
                    if (delay > 0) {
                        return worker.schedule(run, delay, unit);
                    }
                    // The flag lets finish decrement only once. A task that completes and is then
                    // disposed, or finished again by dispose(), moves PENDING from 1 to 0 and
                    // stays there. Without it the count would reach -1, and backgroundBusy() would
                    // miss the next task.
                    java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
                    Runnable finish = new Runnable() {
                        @Override
                        public void run() {
                            if (done.compareAndSet(false, true)) {
                                open.remove(this);
                                PENDING.decrementAndGet();
                            }
                        }
                    };
                    // Counted before scheduling, so settle() never sees 0 while the task waits in
                    // the queue.
                    PENDING.incrementAndGet();
                    open.add(finish);
                    Disposable task = worker.schedule(() -> {
                        // The finally counts a task done even when it throws.
                        try {
                            run.run();
                        } finally {
                            finish.run();
                        }
                    });
                    // A disposed task may never run and reach its finally, so disposing also
                    // counts it done here.
                    return Disposables.fromAction(() -> {
                        task.dispose();
                        finish.run();
                    });
                }

                @Override
                public void dispose() {
                    // Tasks dropped with the worker never run, so every finisher still open is
                    // run; the concurrent set allows removal during this loop.
                    worker.dispose();
                    for (Runnable finish : open) {
                        finish.run();
                    }
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    /** The activity that the current one started last, now opened; null when it started none. */
    public Activity followStarted() {
        // getNextStartedActivity takes the intent off the shadow's list, so each started activity
        // is followed once.
        Intent next = shadowOf(current).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    /** The text of every shown TextView (buttons and edits included), top to bottom. */
    public static List<String> visibleText(View view) {
        // Depth-first, with each parent before its children in child order.
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view removes its whole subtree from the result.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text is trimmed, and whitespace-only text is skipped.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG, as a person would see the screen. */
    public static File savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view has zero size, so 480 by 800 is used.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The first draw starts any cross-fade; the second, half a second later, shows where it ends.
        root.draw(new android.graphics.Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Clears to transparent so pixels from the first draw don't remain under the second.
        bitmap.eraseColor(0);
        root.draw(new android.graphics.Canvas(bitmap));
        // The file's path must have a parent directory; mkdirs creates it when missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
