package com.lordator.business;

import static org.junit.Assert.assertEquals;

import com.lordator.business.model.CodeData;
import com.lordator.business.model.ReqListener;
import com.lordator.business.model.RequsetImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequsetImplTest {
    private final List<Object> heard = new ArrayList<>();
    private final RequsetImpl<CodeData> request = new RequsetImpl<>(new ReqListener() {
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
    }, CodeData.class);

    @Test
    public void successParsesTheResultIntoTheClass() {
        request.onSuccess("{\"error_code\":\"0\",\"result\":{\"eoHTValidateCode\":{\"code_id\":\"7\"}}}", null, "u", 1001);
        assertEquals("7", ((CodeData) heard.get(0)).getEoHTValidateCode().getCode_id());
        assertEquals(1001, heard.get(1));
    }

    @Test
    public void serverCodesUnparseableTextAndTransportFailuresReachTheListener() {
        request.onSuccess("{\"error_code\":\"3\"}", null, "u", 1);
        request.onSuccess("<html>", null, "u", 2);
        request.onFailure("timeout", "u", 3);
        assertEquals(List.of("3", 1, "10000", 2, "10000", 3), heard);
    }
}
