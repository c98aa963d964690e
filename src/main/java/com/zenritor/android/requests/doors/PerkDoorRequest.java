/*
 * Web view request whose path comes from ExpUrlUtils.addIdentifier with "/perk" and the perk
 * program id, which is null after the no-argument constructor.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;
import com.zenritor.android.utils.ExpUrlUtils;

public class PerkDoorRequest extends WebViewRequest {
    public String perkProgramId;

    public PerkDoorRequest() {
    }

    public PerkDoorRequest(String perkProgramId) {
        this.perkProgramId = perkProgramId;
    }

    @Override
    public String getPath() {
        return ExpUrlUtils.addIdentifier("/perk", perkProgramId);
    }
}
