/*
 * Checks how RequsetImpl turns raw answers into listener calls: an error_code of "0" parses the
 * result into the given class, other codes and unparseable text and transport failures reach
 * onFailure, and a real checklist call made through SendManage arrives with its type. The listener
 * records each call as its object or message followed by its type, so heard is read in pairs.
 */
package com.lordator.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.volley.plus.RequestParams;
import com.lordator.business.entity.CheckData;
import com.lordator.business.model.CodeData;
import com.lordator.business.model.ReqListener;
import com.lordator.business.model.RequsetImpl;
import com.lordator.business.model.SendManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequsetImplTest {
    private final List<Object> heard = new ArrayList<>();
    private final ReqListener listener = new ReqListener() {
        @Override
        public void onSuccess(Object object, int type) {
            heard.add(object);
            heard.add(type);
        }

        @Override
        public void onFailure(String message, int type) {
            heard.add(message);
            heard.add(type);
        }
    };
    /**
     * A new instance per test, so heard always starts empty.
     */
    private final RequsetImpl<CodeData> request = new RequsetImpl<>(listener, CodeData.class);

    @Test
    public void successParsesTheResultIntoTheClass() {
        request.onSuccess("{\"error_code\":\"0\",\"result\":{\"eoHTValidateCode\":{\"code_id\":\"7\"}}}", null, "u", 1001);
        assertEquals("7", ((CodeData) heard.get(0)).getEoHTValidateCode().getCode_id());
        assertEquals(1001, heard.get(1));
        // An answer with no result member still reaches onSuccess, with null as its object.
        request.onSuccess("{\"error_code\":\"0\"}", null, "u", 1002);
        assertEquals(Arrays.asList(null, 1002), heard.subList(2, 4));
    }

    @Test
    public void serverCodesUnparseableTextAndTransportFailuresReachTheListener() {
        request.onSuccess("{\"error_code\":\"3\"}", null, "u", 1);
        request.onSuccess("<html>", null, "u", 2);
        request.onFailure("timeout", "u", 3);
        // Code "3" is passed on as the message, while both the html text and the timeout arrive as
        // "10000", each with its own type.
        assertEquals(List.of("3", 1, "10000", 2, "10000", 3), heard);
    }

    @Test
    public void theChecklistCallHandsOnTheCompanysInspections() {
        // Makes sure the backend this request goes to is running; the answer arrives on the main
        // looper, so waitFor is needed.
        Backend.ensureStarted();
        RequestParams params = new RequestParams();
        params.put("compId", "1");
        SendManage.postCheckList(params, listener);
        Screens.waitFor(() -> !heard.isEmpty());
        // 1021 is the type this call is reported under.
        assertEquals(1021, heard.get(1));
        assertFalse(((CheckData) heard.get(0)).getEoHTBookList().isEmpty());
    }
}
