/*
 * Feeds RepositoryUtils.extractData a single parsed response envelope and checks what it emits: an
 * AppRespException carrying the server's message for a non-200 code, the data converted to the
 * requested class for 200, and a non-null value when data is null. answer parses with plain Gson
 * into Object, so the data reaches extractData as Gson's generic tree, with maps for objects and
 * doubles for numbers, and extractData has to convert it.
 */
package com.pelvilin.android.phoneapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.exceptions.AppRespException;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailVo;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/**
 * The training envelope: code 200 hands on data as the asked type; any other code is an error
 * carrying the server's message.
 */
public class RepositoryUtilsTest {

    /** Parses the envelope the way Retrofit's Gson converter does for AppResponse&lt;Any&gt;. */
    private static Observable<AppResponse<Object>> answer(String json) {
        // Parsed into Object, the data becomes a map whose numbers are doubles, e.g. "id":12
        // arrives as 12.0.
        AppResponse<Object> response = new Gson().fromJson(json, new TypeToken<AppResponse<Object>>() {
        }.getType());
        // Observable.just emits this one envelope and completes, so blockingFirst returns the
        // converted value and test() sees at most one event.
        return Observable.just(response);
    }

    @Test
    public void failureCodeBecomesErrorWithServerMessage() {
        TestObserver<ShareVo> observer = RepositoryUtils.INSTANCE
                .extractData(answer("{\"code\":500,\"message\":\"section locked\",\"data\":null}"), ShareVo.class)
                .test();

        // The failure code yields only the error, with no value emitted before it.
        observer.assertNoValues();
        observer.assertError(AppRespException.class);
        assertEquals("section locked", observer.errors().get(0).getMessage());
    }

    @Test
    public void successConvertsData() {
        ShareVo vo = RepositoryUtils.INSTANCE
                .extractData(answer("{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":12,\"path\":\"http://h/s.png\"}}"), ShareVo.class)
                .blockingFirst();
        ActualTrainQDetailVo detail = RepositoryUtils.INSTANCE
                .extractData(answer("{\"code\":200,\"message\":\"ok\",\"data\":{\"audioTime\":7,\"sentence\":\"Hi\"}}"), ActualTrainQDetailVo.class)
                .blockingFirst();

        // The 12.0 from the generic tree comes out as the long 12.
        assertEquals(12L, vo.getId());
        assertEquals("http://h/s.png", vo.getPath());
        // a whole number stays whole when the field is a String
        assertEquals("7", detail.getAudioTime());
        assertEquals("Hi", detail.getSentence());
    }

    @Test
    public void successWithoutDataGivesObject() {
        Object data = RepositoryUtils.INSTANCE
                .extractData(answer("{\"code\":200,\"message\":\"ok\",\"data\":null}"), Object.class)
                .blockingFirst();

        // With code 200 and null data, a value is still emitted, so blockingFirst does not fail on
        // an empty stream.
        assertNotNull(data);
    }
}
