/*
 * Performs the HTTP POST for an EventInfoRequest on an AsyncTask background thread and hands back
 * the response body as text. doInBackground takes the request and passes its URL, headers and body
 * to sendPostRequest. That method's string becomes the task result, which the caller reads through
 * get.
 */
package com.zenritor.android.core.utils;

import android.os.AsyncTask;

import com.zenritor.android.exception.ExperienceException;
import com.zenritor.android.model.api.EventInfoRequest;

import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

public class RestCallTask extends AsyncTask<EventInfoRequest, Void, String> {

    @Override
    protected String doInBackground(EventInfoRequest... reqInfo) {
        // Only the first request is used; any further arguments are ignored.
        EventInfoRequest eventInfo = reqInfo[0];
        String responseJsonString = null;
        try {
            responseJsonString = sendPostRequest(eventInfo.getUrl(), eventInfo.getHeaders(), eventInfo.getEntity());
        } catch (ExperienceException e1) {
            // Fail quiet.
        }
        return responseJsonString;
    }

    /**
     * Any failure turns into the string "[]", whether it is the non-200 status thrown just below,
     * a network error or an encoding error. The stack trace is printed first. The parser reads
     * "[]" as an empty event list, so to the caller an error looks the same as a reply with no
     * events.
     */
    private String sendPostRequest(String url, Map<String, String> headers, String entity){
        String response;
        try {
            // Set up client and post
            CloseableHttpClient httClient = HttpClientBuilder.create().build();
            HttpPost post = new HttpPost(url);

            // Set up JSON	request
            StringEntity str = new StringEntity(entity);
            post.setEntity(str);

            // Add headers
            for (Map.Entry<String, String> header : headers.entrySet()) {
                post.setHeader(header.getKey(), header.getValue());
            }

            // Execute the request
            HttpResponse resp = httClient.execute(post);

            // Check that status code is OK
            Integer statusCode = resp.getStatusLine().getStatusCode();
            if (statusCode != HttpStatus.SC_OK) {
                throw new ExperienceException("Non-OK status code for API call: "+statusCode);
            }

            // Return JSON string
            response = EntityUtils.toString(resp.getEntity());
        } catch (Exception e) {
            e.printStackTrace();
            response = "[]";
        }
        return response;
    }

}
