/*
 * Fetches a nonce response body off the main thread: doInBackground takes the first NonceRequest,
 * reads its URL and headers, and passes them to sendGetRequest, which issues an Apache HttpClient
 * GET. A 200 response yields the body text; any other status or any failure during the call yields
 * the string "[]".
 */
package com.zenritor.android.requests.security;

import android.os.AsyncTask;

import com.zenritor.android.exception.ExperienceException;

import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

/**
 * Expapp SDK - Security Request
 *
 * Task for fetching the server nonce used by the security headers
 */

public class SecurityCallTask extends AsyncTask<NonceRequest, Void, String> {

    @Override
    protected String doInBackground(NonceRequest... request) {
        // Only the first request is used; executing with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        NonceRequest r = request[0];
        String responseJsonString = null;
        try {
            responseJsonString = sendGetRequest(r.getUrl(), r.getHeaders());
        } catch (ExperienceException e) {
        }

        return responseJsonString;
    }

    /**
     * Method for sending the GET request to the server
     *
     * @param url - url to send the request to
     * @return json string of the response
     */
    private String sendGetRequest(String url, Map<String, String> headers) throws ExperienceException {
        String responseBody;
        try {
            CloseableHttpClient httpClient = HttpClientBuilder.create().build();
            HttpGet getRequest = new HttpGet(url);
            for (Map.Entry entry : headers.entrySet()) {
                getRequest.setHeader(entry.getKey().toString(), entry.getValue().toString());
            }

            HttpResponse response = httpClient.execute(getRequest);
            Integer statusCode = Integer.valueOf(response.getStatusLine().getStatusCode());
            // Only status 200 counts as success; for example 204 or 500 throws, and the catch
            // below turns that into "[]".
            if (statusCode.intValue() == 200) {
                HttpEntity entity = response.getEntity();
                responseBody = EntityUtils.toString(entity);
            } else {
                throw new ExperienceException("Non-OK status code for Security call: " + statusCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The catch also takes the exception thrown above, so callers receive "[]" rather than
            // an error.
            responseBody = "[]";
        }

        return responseBody;
    }
}
