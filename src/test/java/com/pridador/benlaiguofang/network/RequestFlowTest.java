/*
 * Drives the app's request classes against the shop server and checks which JsonHandler callback
 * each kind of answer reaches. Outcome is the handler every test passes in: it stores the parsed
 * result, or the failure type and failed entity, then raises done, which the tests await before
 * asserting. The get helper sends a bare GET with the base parameters to any URL. One test aims it
 * at an error answer, and another at an empty body, a page that is not JSON, and a null URL. The
 * login test listens on the default EventBus for LoginEvent and checks the cookie user and the
 * MemoryData login flag after a failed and a successful login.
 */
package com.pridador.benlaiguofang.network;

import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.authentication.LoginLogic;
import com.pridador.benlaiguofang.features.authentication.model.LoginEvent;
import com.pridador.benlaiguofang.features.siteselection.model.SiteListBeanResponse;
import com.pridador.benlaiguofang.features.siteselection.network.SiteListRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.CookieUtils;
import com.pridador.benlaiguofang.util.MD5Utils;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's request, handler and cookie code against the shop server.
 */
public class RequestFlowTest extends ShopServerTestBase {

    /** Records how the app's JsonHandler ended. */
    static class Outcome<T extends BaseResponse> extends JsonHandler<T> {
        /**
         * The class the handler is told to parse the body into, returned from getResponseClass.
         */
        final Class<T> type;
        /**
         * Set only by onRightResult, so it stays null when the request fails.
         */
        T right;
        /**
         * Null unless onFinalFailure ran, so a null here once done is set means the success
         * callback ran.
         */
        JsonHandler.FailureType failure;
        /**
         * The body that came with the failure; the error-code test reads the server's message from
         * it.
         */
        BaseResponse failed;
        /**
         * Set last in both callbacks, so the tests can wait on it alone and then read the other
         * fields.
         */
        boolean done;

        Outcome(Class<T> type) {
            this.type = type;
        }

        @Override
        public void onRightResult(T resultEntity, String responseString, String uri) {
            right = resultEntity;
            // Raised after right is stored, so a waiting test never sees done with no result.
            done = true;
        }

        @Override
        public void onFinalFailure(FailureType failureType, String uri, BaseResponse resultEntity) {
            failure = failureType;
            failed = resultEntity;
            done = true;
        }

        @Override
        public Class<T> getResponseClass() {
            // BaseResponse for the raw GETs and SiteListBeanResponse for the site list, so the
            // same recorder serves both.
            return type;
        }
    }

    /**
     * Sends a GET to url through CommonRequest with only the base parameters and returns once
     * either callback has run; url may be null, which the failure test uses to reach ON_FAILURE.
     */
    private static Outcome<BaseResponse> get(String url) {
        CommonRequest request = new CommonRequest(MainApp.getInstance(), RequestManager.RequestMethod.GET);
        request.setUrl(url);
        // The base parameters become the whole parameter set; nothing else is added.
        request.setRequestParams(request.getBaseRequestParams());
        Outcome<BaseResponse> outcome = new Outcome<>(BaseResponse.class);
        request.request(outcome);
        // The callback may come later, so the outcome is read only once done is set.
        await(() -> outcome.done);
        return outcome;
    }

    @Test
    public void rightAnswerReachesOnRightResultWithItsFields() {
        SiteListRequest request = new SiteListRequest(MainApp.getInstance());
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        // The no-argument setRequestParams fills the site list's own parameters before the request
        // is sent.
        request.setRequestParams();
        Outcome<SiteListBeanResponse> outcome = new Outcome<>(SiteListBeanResponse.class);
        request.request(outcome);
        await(() -> outcome.done);

        assertNull(outcome.failure);
        // The first hot-list city must arrive parsed into the bean's nested fields, which shows
        // the body reached SiteListBeanResponse and not just BaseResponse.
        assertEquals("北京", outcome.right.getData().getHotlist().get(0).getCityName());
        assertFalse(outcome.right.getData().getList().isEmpty());
    }

    @Test
    public void errorCodeReachesOnFinalFailureWithTheServersMessage() {
        // The MD5 of a wrong password makes the server answer with an error code, which the
        // handler routes to onFinalFailure as ABNORMAL_RESULT with the body still parsed.
        Outcome<BaseResponse> outcome = get("https://api.shop.example/IAccount/Login?customerID=13800138000&md5Pwd="
                + MD5Utils.md5("wrong"));

        assertEquals(JsonHandler.FailureType.ABNORMAL_RESULT, outcome.failure);
        assertEquals("密码错误，请重新输入", outcome.failed.getErrorMsg());
    }

    @Test
    public void bodiesThatAreNoAnswerTakeTheirOwnFailurePaths() throws Exception {
        // Binding to port 0 lets the system choose a free port, which the request URL reads back
        // from getAddress.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // A length of -1 sends the 200 with no body at all, so the app gets an empty response.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            assertEquals(JsonHandler.FailureType.EMPTY_RESPONSE,
                    get("http://127.0.0.1:" + empty.getAddress().getPort() + "/IHome/SiteList").failure);
        } finally {
            // Stopped in finally so the port is freed even when the assertion fails.
            empty.stop(0);
        }
        // An HTML page cannot be parsed as the JSON answer and gives PARSE_EXCEPTION.
        assertEquals(JsonHandler.FailureType.PARSE_EXCEPTION,
                get("https://api.shop.example/protocol/privacy.html").failure);
        // A null URL fails before any answer arrives and gives ON_FAILURE.
        assertEquals(JsonHandler.FailureType.ON_FAILURE, get(null).failure);
    }

    /** Keeps the last LoginEvent that LoginLogic posts. */
    public static class LoginEvents {
        /**
         * Null until an event arrives; the test clears it between the two logins.
         */
        LoginEvent last;

        @Subscribe
        public void onLogin(LoginEvent event) {
            last = event;
        }
    }

    @Test
    public void loginSetsTheSessionThatTheCookieCodeReads() {
        agreedProcess();
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        // Starts from logged out, so the later true can only come from the successful login.
        MemoryData.setIsLogin(false);
        LoginLogic logic = new LoginLogic(MainApp.getInstance(), 0);

        // A wrong password must post an unsuccessful event and leave both the cookie user and the
        // login flag unset.
        logic.Login("13800138000", MD5Utils.md5("wrong"), 1);
        await(() -> events.last != null);
        assertFalse(events.last.isSuccess());
        assertEquals("", CookieUtils.getUser(MainApp.getInstance()));
        assertFalse(MemoryData.isLogin());

        // Cleared so the next wait holds for the second login's event instead of returning on the
        // first.
        events.last = null;
        logic.Login("13800138000", MD5Utils.md5("fresh123"), 1);
        await(() -> events.last != null);
        assertTrue(events.last.isSuccess());
        assertFalse(CookieUtils.getUser(MainApp.getInstance()).isEmpty());
        assertTrue(MemoryData.isLogin());
        // Unregistered so this subscriber gets no events from later tests.
        EventBus.getDefault().unregister(events);
    }
}
