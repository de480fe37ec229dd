package com.velvotro.androidcommunications.http.fwu;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

public class FirmwareJsonTest {
    private final Gson gson = new Gson();

    @Test
    public void requestIsWrittenUnderItsFixedKeys() {
        String json = gson.toJson(new FirmwareUpdateRequest("app", "u-1", "2.1.0", "00112233"));
        assertEquals("{\"clientId\":\"app\",\"uuid\":\"u-1\",\"firmwareVersion\":\"2.1.0\",\"hardwareCode\":\"00112233\"}", json);
    }

    @Test
    public void responseIsReadFromItsFixedKeys() {
        FirmwareUpdateResponse response =
                gson.fromJson("{\"fileUrl\":\"http://127.0.0.1/fw.zip\",\"version\":\"2.2.0\"}", FirmwareUpdateResponse.class);
        assertEquals(new FirmwareUpdateResponse("2.2.0", "http://127.0.0.1/fw.zip"), response);
    }
}
