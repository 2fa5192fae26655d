/*
 * Sends JSON bodies through MyPresenterImpl.getpost with a bean class and checks the object that
 * comes back. post turns the asynchronous MyView callbacks into a return value. success or error
 * fills a one-slot array, StandIn.waitFor waits until it is set, and an error is thrown again on
 * the test thread as an AssertionError naming the path.
 */
package com.example.infoxmed_android.persenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.RemmendBean;
import com.example.infoxmed_android.bean.home.GuidelineByIdBean;
import com.example.infoxmed_android.view.MyView;
import com.yf.module_data.home.ai.AiChatFollowWordsBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The {code, msg, data} answers the screens read - a list under data, an object under data, a
 * {count, list} under data - go through the app's own request path (MyPresenterImpl,
 * MyModelImpl, Gson) into the screens' beans; an answer with another code reaches the screen too.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeShapesTest {

    @BeforeClass
    public static void server() {
        // Called once before the tests; the store read below belongs to this same server.
        StandIn.server();
    }

    @Test
    public void eachEnvelopeShapeParsesIntoItsScreensBean() {
        LiteratureBean hot = post("home/hotDocument", "{\"pageNum\":1,\"pageSize\":10}", LiteratureBean.class);
        // Page 1 of 10 returns as many items as the store holds documents, and getDocPublishTime
        // keeps the value as a String.
        assertEquals(StandIn.server().store().list("documents").size(), hot.getData().size());
        assertEquals("1624147200000", hot.getData().get(0).getDocPublishTime());

        GuidelineByIdBean guideline = post("guideline/getGuidelineById", "{\"guidelineId\":3002}", GuidelineByIdBean.class);
        assertEquals("脓毒症与脓毒性休克管理指南（示例）", guideline.getData().getTitleCn());

        RemmendBean videos = post("college/new/getKpVideoList", "{\"pageNum\":1,\"pageSize\":2}", RemmendBean.class);
        assertTrue(videos.getData().getCount() > 0);
        // The list holds at most pageSize items: with a count of 5 it holds 2, with a count of 1
        // it holds 1.
        assertEquals(Math.min(2, videos.getData().getCount()), videos.getData().getList().size());

        AiChatFollowWordsBean signedOut = post("infoxmed20/getWxydFollowWordsList", "{}", AiChatFollowWordsBean.class);
        // Called while signed out, this path answers with code 401, and the bean still reaches
        // success carrying that code.
        assertEquals(401, signedOut.getCode());
    }

    private static <T> T post(String path, String json, Class<T> type) {
        // A one-element array is used because the anonymous MyView can only write to state
        // reachable from an effectively final local.
        Object[] answer = new Object[1];
        new MyPresenterImpl(new MyView() {
            @Override
            public void success(Object data) {
                answer[0] = data;
            }

            @Override
            public void error(String error) {
                // The error is stored rather than thrown because it arrives in a callback; post
                // throws it after the wait.
                answer[0] = new AssertionError(path + ": " + error);
            }
        }).getpost(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), type);
        StandIn.waitFor(path, () -> answer[0] != null);
        if (answer[0] instanceof AssertionError) {
            throw (AssertionError) answer[0];
        }
        // type.cast throws ClassCastException if success delivered an object of another type.
        return type.cast(answer[0]);
    }
}
