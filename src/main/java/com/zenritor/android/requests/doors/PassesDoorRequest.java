/*
 * Web view request whose path comes from ExpUrlUtils.addIdentifier with "/passes/register" and the
 * program id, which stays null if the no-argument constructor is used.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;
import com.zenritor.android.utils.ExpUrlUtils;

public class PassesDoorRequest extends WebViewRequest {
    public String programId;

    public PassesDoorRequest() {
    }

    public PassesDoorRequest(String programId) {
        this.programId = programId;
    }

    @Override
    public String getPath() {
        return ExpUrlUtils.addIdentifier("/passes/register", programId);
    }

}
