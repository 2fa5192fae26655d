/*
 * Resets app-wide static state by reflection each time an Application is created, then hands over
 * to App.onCreate. afterTest holds the test open until its network answers are in. Every reset
 * goes through get and set, which reach declared fields by name, so a renamed field in an app
 * class fails here with IllegalStateException when the next test starts.
 */
package com.example.infoxmed_android;

import android.os.Handler;

import androidx.core.content.FileProvider;

import com.example.infoxmed_android.manager.chat.ChatWebSocketManager;
import com.example.infoxmed_android.util.ActivityCollectorUtil;
import com.example.infoxmed_android.util.ButtonUtils;
import com.example.infoxmed_android.util.NoDoubleClick;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * The app as every test starts it (robolectric.properties): Robolectric makes a new Application
 * for each test but keeps the static state of the classes, so what a new process would not carry
 * over is cleared first - the double-tap guards' last tap, EventBus's main-thread delivery (whose
 * message Robolectric drops with the last test's looper), FileProvider's folders of the last test,
 * the paper screens' shared socket, and the open-screen tracker (ActivityCollectorUtil registers its
 * callbacks once, on the first Application it is given, and keeps that test's screens: each test's
 * Application registers it anew, as the one Application of a real process does) - and then the app
 * starts as usual. After each test, the requests it sent are answered in it.
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        try {
            set(NoDoubleClick.class, null, "lastClickTime", 0L);
            set(ButtonUtils.class, null, "lastClickTime", 0L);
            set(ButtonUtils.class, null, "lastButtonId", -1);
            // Clearing handlerActive makes the next post send a fresh message rather than count on
            // one already in flight.
            Handler poster = (Handler) get(EventBus.class, EventBus.getDefault(), "mainThreadPoster");
            set(poster.getClass(), poster, "handlerActive", false);
            // poll is private, so it is called reflectively, and it is called until it returns
            // null, which leaves the queue empty.
            Object queue = get(poster.getClass(), poster, "queue");
            Method poll = queue.getClass().getDeclaredMethod("poll");
            poll.setAccessible(true);
            while (poll.invoke(queue) != null) {
                // the last test's undelivered events
            }
            ((Map<?, ?>) get(FileProvider.class, null, "sCache")).clear();
            synchronized (ActivityCollectorUtil.class) { // its lock: a socket's thread may be asking
                set(ActivityCollectorUtil.class, null, "registered", false);
                ((List<?>) get(ActivityCollectorUtil.class, null, "activities")).clear();
            }
            // A socket left over from the last test is destroyed. When none was made, the field is
            // null and this step does nothing.
            ChatWebSocketManager socket = (ChatWebSocketManager) get(ChatWebSocketManager.class, null, "instance");
            if (socket != null) {
                socket.destroy();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs after the resets, so App's start finds them already cleared.
        super.onCreate();
    }

    /**
     * Required by TestLifecycleApplication. Nothing needs doing before a test.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** The test's requests are answered in it, not in the next test's screens. */
    @Override
    public void afterTest(Method method) {
        StandIn.answersIn();
    }

    private static Object get(Class<?> type, Object target, String name) throws ReflectiveOperationException {
        // Finds only fields declared on exactly this class, not inherited ones, which is why the
        // poster's fields are looked up on its runtime class.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
